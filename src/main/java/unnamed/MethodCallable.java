/*
 * Calls a reflected Method: call rejects a null args array, passes the arguments to d, then
 * invokes through f with a null second argument.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodCallable extends zn implements tj {

    public MethodCallable(Method method, boolean z, int i) {
        super(method, z, i);
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        args.getClass();
        d(args);
        return f(args, null);
    }
}
