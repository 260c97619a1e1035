/*
 * Acts as a coroutine exception handler that does something only on API 26 and 27. There it looks
 * up the static Thread.getUncaughtExceptionPreHandler by reflection, calls it, and passes the
 * exception and the current thread to the handler it returns. The lookup is cached in _preHandler,
 * so it runs once per instance. On other API levels the exception is ignored here.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class UncaughtPreHandlerExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    /**
     * Holding this means no lookup has happened yet. After the first lookup the field holds the
     * Method found or null, so a failed lookup is not retried.
     */
    private volatile Object _preHandler = this;

    public UncaughtPreHandlerExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        try {
            if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 28) {
                Object obj = this._preHandler;
                Method handler;
                if (obj != this) {
                    handler = (Method) obj;
                } else {
                    try {
                        Method candidate = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", null);
                        // A method that is not both public and static is treated as not found, and
                        // that null result is cached.
                        if (!Modifier.isPublic(candidate.getModifiers()) || !Modifier.isStatic(candidate.getModifiers())) {
                            candidate = null;
                        }
                        handler = candidate;
                    } catch (Throwable ignored) {
                        handler = null;
                    }
                    this._preHandler = handler;
                }
                Object result;
                if (handler != null) {
                    // The method is static, so it is invoked with a null receiver and no
                    // arguments. A result that is not an UncaughtExceptionHandler is ignored.
                    result = handler.invoke(null, null);
                } else {
                    result = null;
                }
                Thread.UncaughtExceptionHandler handler2;
                if (result instanceof Thread.UncaughtExceptionHandler) {
                    handler2 = (Thread.UncaughtExceptionHandler) result;
                } else {
                    handler2 = null;
                }
                if (handler2 != null) {
                    Thread currentThread = Thread.currentThread();
                    handler2.uncaughtException(currentThread, exception);
                }
            }
        } catch (Throwable thrown) {
            // Any failure, including a checked exception from Method.invoke, is rethrown as it is
            // instead of being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the reflective call without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
