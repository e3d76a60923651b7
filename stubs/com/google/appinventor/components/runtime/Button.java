package com.google.appinventor.components.runtime;

/**
 * Stand-in for App Inventor's Button: a button on the form whose click goes to the form as Click.
 */
public class Button extends android.widget.Button {

    public Button(Form form) {
        super(form);
        form.layout.addView(this);
        setOnClickListener(view -> form.dispatchEvent(this, "Click"));
    }
}
