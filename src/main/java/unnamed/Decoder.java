package unnamed;

/**
 * Reads values one at a time: primitives directly, nested structures through beginStructure,
 * nullability through decodeNotNullMark and decodeNull, and whole objects through a
 * PayloadSerializer.
 */
public interface Decoder {
   kotlinx.serialization.encoding.CompositeDecoder beginStructure(kotlinx.serialization.descriptors.SerialDescriptor descriptor);

   boolean decodeBoolean();

   byte decodeByte();

   char decodeChar();

   double decodeDouble();

   int decodeEnum(kotlinx.serialization.descriptors.SerialDescriptor descriptor);

   float decodeFloat();

   Decoder decodeInline(kotlinx.serialization.descriptors.SerialDescriptor descriptor);

   int decodeInt();

   long decodeLong();

   boolean decodeNotNullMark();

   Void decodeNull();

   Object decodeSerializableValue(PayloadSerializer deserializer);

   short decodeShort();

   String decodeString();
}
