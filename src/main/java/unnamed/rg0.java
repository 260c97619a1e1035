/*
 * Serializes Float values. deserialize reads a float from the decoder and boxes it. serialize
 * accepts any Number and writes its float value. One shared INSTANCE and a descriptor named
 * kotlin.Float are exposed.
 */
package unnamed;

public final class rg0 implements az0 {
    public static final rg0 INSTANCE = new rg0();
    public static final iq1 descriptor = new iq1("kotlin.Float", hq1.i);

    @Override
    public final Object deserialize(b30 decoder) {
        decoder.getClass();
        return Float.valueOf(decoder.decodeFloat());
    }

    @Override
    public final j92 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ha0 encoder, Object obj) {
        // Any Number is accepted, so a Double such as 1.5 is narrowed to a float before it is
        // written.
        float floatValue = ((Number) obj).floatValue();
        encoder.getClass();
        encoder.encodeFloat(floatValue);
    }
}
