/*
 * Holds the descriptor it was built with and returns that same object from t on every call.
 */
package unnamed;

public final class DescriptorHolder extends kotlin.reflect.jvm.internal.h {
    public final kotlin.reflect.jvm.internal.m descriptor;

    public DescriptorHolder(kotlin.reflect.jvm.internal.m descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public final kotlin.reflect.jvm.internal.l t() {
        return this.descriptor;
    }
}
