/*
 * Serializes Float values. deserialize reads a float from the decoder and boxes it. serialize
 * accepts any Number and writes its float value. One shared INSTANCE and a descriptor named
 * kotlin.Float are exposed.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class rg0 implements KSerializer {
    public static final rg0 INSTANCE = new rg0();
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Float", PrimitiveKind.FLOAT.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        return Float.valueOf(decoder.decodeFloat());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Any Number is accepted, so a Double such as 1.5 is narrowed to a float before it is
        // written.
        float floatValue = ((Number) obj).floatValue();
        encoder.getClass();
        encoder.encodeFloat(floatValue);
    }
}
