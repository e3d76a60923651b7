/*
 * A closure frame with the same flow as the frame above, but under selector 3 and with its own
 * source-location literals. Given an index, it reads that item from each of two global lists,
 * passes the first item through a component method, and appends the pair to the captured $List. It
 * then passes $List to a component method and sets a property to false. The runtime calls match1
 * and then apply1 to dispatch the call.
 */
package io.zaldatec.bebejav570.dxnew;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen2$frame2 extends ModuleBody {

    /**
     * Selector 3 routes calls to lambda28; 4097 encodes an arity of exactly one argument.
     */
    final ModuleMethod lambda$Fn27 = new ModuleMethod(this, 3, null, 4097);

    /**
     * Captured list read by lambda28; this frame only reads it and never assigns it.
     */
    Object $List;

    Object lambda28(Object number) {
        // An unbound local variable is reported as a runtime error
        Object list = this.$List;
        if (list instanceof Package) {
            Object[] objArr = new Object[3];
            objArr[0] = "The variable ";
            objArr[1] = runtime.getDisplayRepresentation(Screen2.Lit81);
            objArr[2] = " is not bound in the current context";
            list = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
        }
        // An unknown global name yields the runtime's null value instead of failing at the lookup.
        Object firstList = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit3, runtime.$Stthe$Mnnull$Mnvalue$St);
        Object firstIndex = number;
        if (number instanceof Package) {
            Object[] objArr2 = new Object[3];
            objArr2[0] = "The variable ";
            objArr2[1] = runtime.getDisplayRepresentation(Screen2.Lit83);
            objArr2[2] = " is not bound in the current context";
            firstIndex = runtime.signalRuntimeError(strings.stringAppend(objArr2), "Unbound Variable");
        }
        // For number 3, item 3 of the first global list is converted by this component call, and
        // the result becomes the first element of the pair.
        Object firstItem = runtime.callComponentMethod(Screen2.Lit48, Screen2.Lit82, LList.list1(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(firstList, firstIndex), Screen2.Lit148, "select list item")), Screen2.Lit149);
        Object secondList = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit4, runtime.$Stthe$Mnnull$Mnvalue$St);
        Object secondIndex = number;
        if (number instanceof Package) {
            Object[] objArr3 = new Object[3];
            objArr3[0] = "The variable ";
            objArr3[1] = runtime.getDisplayRepresentation(Screen2.Lit83);
            objArr3[2] = " is not bound in the current context";
            secondIndex = runtime.signalRuntimeError(strings.stringAppend(objArr3), "Unbound Variable");
        }
        // Both lists are indexed by the same number, so entries at matching positions are paired,
        // and the pair is added to $List as a single entry.
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(list, runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list2(firstItem, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(secondList, secondIndex), Screen2.Lit150, "select list item")), Screen2.Lit151, "make a list")), Screen2.Lit152, "add items to list");
        Object shownList = this.$List;
        if (shownList instanceof Package) {
            Object[] objArr4 = new Object[3];
            objArr4[0] = "The variable ";
            objArr4[1] = runtime.getDisplayRepresentation(Screen2.Lit81);
            objArr4[2] = " is not bound in the current context";
            shownList = runtime.signalRuntimeError(strings.stringAppend(objArr4), "Unbound Variable");
        }
        // This comes after the append, so the component sees $List with the new pair.
        runtime.callComponentMethod(Screen2.Lit124, Screen2.Lit89, LList.list1(shownList), Screen2.Lit153);
        // The procedure returns the value produced by setting the property.
        return runtime.setAndCoerceProperty$Ex(Screen2.Lit64, Screen2.Lit45, Boolean.FALSE, Screen2.Lit17);
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable {
        // Any selector other than 3 falls through to ModuleBody's default handling.
        switch (moduleMethod.selector) {
            case 3:
                return lambda28(arg1);
            default:
                return super.apply1(moduleMethod, arg1);
        }
    }

    @Override
    public int match1(ModuleMethod moduleMethod, Object arg1, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 3:
                // The argument and procedure are staged in the context for apply1; pc 1 selects
                // the one-argument path, and the return value of 0 means the argument was
                // accepted.
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, arg1, callContext);
        }
    }
}
