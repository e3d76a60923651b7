package com.google.appinventor.components.runtime;

import android.widget.TextView;

/**
 * Stand-in for App Inventor's Label: a text view on the form.
 */
public class Label extends TextView {

    public Label(Form form) {
        super(form);
        form.layout.addView(this);
    }

    public void Visible(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }
}
