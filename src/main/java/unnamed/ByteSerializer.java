/*
 * Serializes single bytes under the descriptor name kotlin.Byte, using decodeByte and encodeByte.
 */
package unnamed;

public final class ByteSerializer implements az0 {
    public static final ByteSerializer instance = new ByteSerializer();
    public static final iq1 descriptor = new iq1("kotlin.Byte", hq1.f);

    @Override
    public final Object deserialize(b30 decoder) {
        decoder.getClass();
        return Byte.valueOf(decoder.decodeByte());
    }

    @Override
    public final j92 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ha0 encoder, Object obj) {
        encoder.encodeByte(((Number) obj).byteValue());
    }
}
