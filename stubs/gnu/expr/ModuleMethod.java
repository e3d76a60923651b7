package gnu.expr;

import gnu.mapping.CallContext;

/**
 * Stand-in for Kawa's ModuleMethod: one method of a module, named by its selector.
 */
public class ModuleMethod {

    public final ModuleBody module;

    public final int selector;

    /**
     * Kawa keeps name and numArgs; this stub drops both.
     */
    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
    }

    /** Asks the module to match the argument, then applies the method to the matched value. */
    public Object apply1(Object arg1) throws Throwable {
        CallContext callContext = new CallContext();
        if (module.match1(this, arg1, callContext) != 0 || callContext.pc != 1) {
            throw new IllegalArgumentException("No method with selector " + selector + " takes one argument");
        }
        return module.apply1(this, callContext.value1);
    }

    public Object applyN(Object[] args) {
        return module.applyN(this, args);
    }
}
