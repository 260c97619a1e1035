/*
 * Writes a Long as a primitive long through the encoder and reads it back the same way, exposing
 * one shared descriptor named kotlin.Long.
 */
package unnamed;

public final class LongSerializer implements RouteDescriptor {
    public static final LongSerializer instance = new LongSerializer();
    /**
     * Shared by every use; the descriptor carries the LONG primitive kind.
     */
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Long", PrimitiveKinds.LONG);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        // Any Number is accepted and narrowed with longValue, so a Double 2.9 is written as 2.
        encoder.encodeLong(((Number) value).longValue());
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return Long.valueOf(decoder.decodeLong());
    }
}
