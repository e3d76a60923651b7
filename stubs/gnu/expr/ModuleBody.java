package gnu.expr;

import gnu.mapping.CallContext;

/**
 * Stand-in for Kawa's ModuleBody: a module whose methods are told apart by their selector. The
 * defaults here know no selector.
 */
public class ModuleBody {

    public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable {
        throw new IllegalArgumentException("No method with selector " + moduleMethod.selector);
    }

    public Object applyN(ModuleMethod moduleMethod, Object[] args) {
        throw new IllegalArgumentException("No method with selector " + moduleMethod.selector);
    }

    public int match1(ModuleMethod moduleMethod, Object arg1, CallContext callContext) {
        return -1;
    }
}
