/*
 * Imitates App Inventor's YAIL runtime with one shared map for components and globals.
 */
package com.google.youngandroid;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

/**
 * Stand-in for App Inventor's YAIL runtime: the list primitives, one form environment of components
 * and globals, and the calls that blocks make on components.
 */
public class runtime extends ModuleBody {

    static final runtime $instance = new runtime();

    public static final ModuleMethod make$Mnyail$Mnlist = new ModuleMethod($instance, 1, null, -4096);

    public static final ModuleMethod yail$Mnlist$Mnget$Mnitem = new ModuleMethod($instance, 2, null, 8194);

    public static final ModuleMethod yail$Mnlist$Mnadd$Mnto$Mnlist$Ex = new ModuleMethod($instance, 3, null, -4095);

    public static final ModuleMethod yail$Mnlist$Mnlength = new ModuleMethod($instance, 4, null, 4097);

    public static final Object $Stthe$Mnnull$Mnvalue$St = null;

    static final HashMap<Object, Object> formEnvironment = new HashMap<>();

    @Override
    public Object applyN(ModuleMethod moduleMethod, Object[] args) {
        switch (moduleMethod.selector) {
            case 1:
                LList list = new LList();
                Collections.addAll(list, args);
                return list;
            case 2:
                LList items = (LList) args[0];
                int index = ((Number) args[1]).intValue();
                if (index < 1 || index > items.size()) {
                    return signalRuntimeError("Attempt to get item number " + index + " of a list of length " + items.size(), "Select list item");
                }
                return items.get(index - 1);
            case 3:
                ((LList) args[0]).addAll(Arrays.asList(args).subList(1, args.length));
                return null;
            case 4:
                return ((LList) args[0]).size();
            default:
                return super.applyN(moduleMethod, args);
        }
    }

    public static Object callYailPrimitive(ModuleMethod primitive, Object args, Object types, Object description) {
        // Types and description are ignored here, whereas App Inventor's runtime coerces each
        // argument to its type first.
        return primitive.applyN(((LList) args).toArray());
    }

    public static void addToCurrentFormEnvironment(Object name, Object value) {
        formEnvironment.put(name, value);
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Object name, Object defaultValue) {
        return formEnvironment.getOrDefault(name, defaultValue);
    }

    /** Calls the component's method of that name and arity, each text argument in its display form. */
    public static Object callComponentMethod(Object componentName, Object methodName, Object args, Object types) {
        Object[] values = ((LList) args).toArray();
        for (int i = 0; i < values.length; i++) {
            if ("text".equals(((LList) types).get(i))) {
                values[i] = getDisplayRepresentation(values[i]);
            }
        }
        return invoke(componentName, methodName, values);
    }

    public static Object setAndCoerceProperty$Ex(Object componentName, Object property, Object value, Object type) {
        // The type is ignored, so no coercion takes place, unlike in App Inventor's runtime.
        return invoke(componentName, property, new Object[] {value});
    }

    static Object invoke(Object componentName, Object methodName, Object[] values) {
        Object component = formEnvironment.get(componentName);
        for (Method method : component.getClass().getMethods()) {
            if (method.getName().equals(methodName) && method.getParameterCount() == values.length) {
                try {
                    return method.invoke(component, values);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e.getCause());
                }
            }
        }
        throw new IllegalArgumentException(componentName + " has no method " + methodName);
    }

    /** Applies body to each number from start to end inclusive. */
    public static void yailForRange(ModuleMethod body, Object start, Object end, Object step) throws Throwable {
        // Only counts upward, whereas App Inventor's runtime also counts down for a negative step.
        for (int number = ((Number) start).intValue(); number <= ((Number) end).intValue(); number += ((Number) step).intValue()) {
            body.apply1(number);
        }
    }

    public static String getDisplayRepresentation(Object value) {
        return String.valueOf(value);
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new RuntimeException(errorType + ": " + message);
    }
}
