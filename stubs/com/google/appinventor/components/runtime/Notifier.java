package com.google.appinventor.components.runtime;

import android.widget.Toast;

/**
 * Stand-in for App Inventor's Notifier: an alert is a toast.
 */
public class Notifier {

    final Form form;

    public Notifier(Form form) {
        this.form = form;
    }

    public void ShowAlert(String notice) {
        Toast.makeText(form, notice, Toast.LENGTH_SHORT).show();
    }
}
