/*
 * Wraps a container and returns that same instance from t(), so callers get back exactly what was
 * passed in.
 */
package unnamed;

public final class ContainerProperty extends kotlin.reflect.jvm.internal.i {

    public final kotlin.reflect.jvm.internal.f container;

    public ContainerProperty(kotlin.reflect.jvm.internal.f container) {
        this.container = container;
    }

    @Override
    public final kotlin.reflect.jvm.internal.l t() {
        return this.container;
    }
}
