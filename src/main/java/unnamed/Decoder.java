package unnamed;

/**
 * Reads values one at a time: primitives directly, nested structures through beginStructure,
 * nullability through decodeNotNullMark and decodeNull, and whole objects through a
 * PayloadSerializer.
 */
public interface Decoder {
   CompositeDecoder beginStructure(SerialDescriptor descriptor);

   boolean decodeBoolean();

   byte decodeByte();

   char decodeChar();

   double decodeDouble();

   int decodeEnum(SerialDescriptor descriptor);

   float decodeFloat();

   Decoder decodeInline(SerialDescriptor descriptor);

   int decodeInt();

   long decodeLong();

   boolean decodeNotNullMark();

   Void decodeNull();

   Object decodeSerializableValue(PayloadSerializer deserializer);

   short decodeShort();

   String decodeString();
}
