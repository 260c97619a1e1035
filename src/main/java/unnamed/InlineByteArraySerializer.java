/*
 * Encodes and decodes an InlineByteArray one byte at a time as inline elements of the shared
 * descriptor. Decoding goes through an InlineByteArrayBuilder: toBuilder seeds it with the
 * existing bytes, and readElement appends each decoded byte at the builder's position.
 */
package unnamed;

public final class InlineByteArraySerializer extends ArraySerializerBase {
	public static final InlineByteArraySerializer instance = new InlineByteArraySerializer(ByteElementSerializer.instance);

	public InlineByteArraySerializer(ElementSerializer elementSerializer) {
		super(elementSerializer);
	}

	@Override // unnamed.ArraySerializerBase
	public final int collectionSize(Object obj) {
		return ((InlineByteArray) obj).storage.length;
	}

	@Override // unnamed.ArraySerializerBase
	public final void readElement(ElementDecoder decoder, int index, Object obj) {
		InlineByteArrayBuilder builder = (InlineByteArrayBuilder) obj;

		byte value = decoder.decodeInlineElement(descriptor, index).decodeByte();

		// Makes room for one more byte before the write, so that position is a valid index into
		// buffer.
		ArrayBuilderBase.ensureExtraCapacity(builder);
		byte[] buffer = builder.buffer;
		int position = builder.position;
		builder.position = position + 1;
		buffer[position] = value;
	}

	@Override // unnamed.ArraySerializerBase
	public final Object toBuilder(Object obj) {
		// The builder takes the storage array itself rather than a copy, and position starts at
		// its length so that new bytes land after the old ones.
		byte[] bytes = ((InlineByteArray) obj).storage;
		InlineByteArrayBuilder builder = new InlineByteArrayBuilder();
		builder.buffer = bytes;
		builder.position = bytes.length;
		builder.ensureCapacity(10);
		return builder;
	}

	@Override // unnamed.ArraySerializerBase
	public final Object emptyCollection() {
		byte[] bytes = {};
		return new InlineByteArray(bytes);
	}

	@Override // unnamed.ArraySerializerBase
	public final void writeContent(ElementEncoder encoder, Object obj, int size) {
		byte[] bytes = ((InlineByteArray) obj).storage;

		// size must not exceed storage.length, or bytes[index] throws.
		for (int index = 0; index < size; index++) {
			encoder.encodeInlineElement(descriptor, index).encodeByte(bytes[index]);
		}
	}
}
