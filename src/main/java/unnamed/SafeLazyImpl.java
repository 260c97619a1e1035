/*
 * Computes a value once through an initializer and caches it in b. It uses compare-and-swap so
 * that concurrent callers all end up with the same stored value. While no value is stored, b holds
 * AccountServicesHelper.KIND_16, which getValue and isInitialized both test against.
 */
package unnamed;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

public final class SafeLazyImpl implements i21, Serializable {
    public static final long VALUE_OFFSET;
    public volatile Function0 initializer;
    // Looked up by name for the CAS offset
    public volatile Object b;

    @Override
    public final Object getValue() {
        Object obj = this.b;
        AccountServicesHelper uninitialized = AccountServicesHelper.KIND_16;
        if (obj != uninitialized) {
            return obj;
        }
        // Several threads may run the initializer at once; only the first swap from the sentinel
        // succeeds. The others leave the loop once b no longer reads as the sentinel and return
        // the stored value, so their own results are dropped. The winner sets initializer to null.
        // If initializer is already null, b is returned as it stands.
        Function0 function = this.initializer;
        if (function != null) {
            Object newValue = function.invoke();
            do {
                if (UnsafeHolder.unsafe.compareAndSwapObject(this, VALUE_OFFSET, uninitialized, newValue)) {
                    this.initializer = null;
                    return newValue;
                }
            } while (UnsafeHolder.unsafe.getObjectVolatile(this, VALUE_OFFSET) == uninitialized);
        }
        return this.b;
    }

    @Override
    public final boolean isInitialized() {
        return this.b != AccountServicesHelper.KIND_16;
    }

    @Override
    public final String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }

    static {
        // A failure to find field b is rethrown unchecked from the static block, so the class
        // fails to load.
        try {
            VALUE_OFFSET = UnsafeHolder.unsafe.objectFieldOffset(SafeLazyImpl.class.getDeclaredField("b"));
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }
}
