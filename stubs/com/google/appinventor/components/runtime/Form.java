package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

/**
 * Stand-in for App Inventor's Form: the screen's Activity, which lays out its components in one
 * column and hands their events to the screen's handlers.
 */
public abstract class Form extends Activity {

    LinearLayout layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        $define();
        dispatchEvent(this, "Initialize");
    }

    /** Creates the screen's components. */
    public abstract void $define();

    /**
     * Calls the handler named after the component's field (or the screen) and the event; an error
     * that it raises is shown to the user.
     */
    public void dispatchEvent(Object component, String eventName) {
        try {
            String componentName = getClass().getSimpleName();
            for (Field field : getClass().getFields()) {
                if (field.get(this) == component) {
                    componentName = field.getName();
                }
            }
            getClass().getMethod(componentName + "$" + eventName).invoke(this);
        } catch (InvocationTargetException e) {
            Toast.makeText(this, e.getCause().getMessage(), Toast.LENGTH_LONG).show();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
