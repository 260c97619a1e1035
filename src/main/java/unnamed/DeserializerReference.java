/*
 * Adapts a method of the receiver to a one-argument function: each call casts the argument to
 * ClassKey and calls d on the receiver with it and true.
 */
package unnamed;

public final class DeserializerReference extends FunctionReferenceBase implements UnaryFunction {
    @Override
    public final Object invoke(Object obj) {
        ClassKey p0 = (ClassKey) obj;
        return ((kotlin.reflect.jvm.internal.impl.serialization.deserialization.c) this.receiver).d(p0, true);
    }

    public DeserializerReference(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
