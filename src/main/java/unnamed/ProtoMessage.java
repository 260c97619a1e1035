/*
 * Holds an eight-field message in protocol-buffer style. The parsing constructor reads tags until
 * tag 0 and fills the public fields. It sets a presence bit in bitField for each optional field it
 * sees and copies unrecognised tags into unknownFields. getSerializedSize, writeTo and
 * isInitialized all read the same presence bits, so a field counts only when its bit is set; count
 * and extraPayload take bits 0x08 and 0x10, out of field order. Size and initialization results
 * are cached in mutable fields and never cleared here, so the public fields must stay unchanged
 * once either has been computed.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoMessage extends AbstractProtoMessage {

    public static final MessageParser PARSER = new MessageParser(27);

    /**
     * Parses one message from input into this object. Every field starts at its default first, so
     * a field that never appears in the stream keeps that default.
     */
    public ProtoMessage(InputReader input, ExtensionRegistry extensionRegistry) throws InvalidProtocolException {
        this.type = 0;
        this.code = 0;
        this.payload = Payload.DEFAULT_INSTANCE;
        this.count = 0;
        this.extraPayload = Payload.DEFAULT_INSTANCE;
        this.flags = 0;
        this.items = java.util.Collections.emptyList();
        this.details = ArgumentProto.DEFAULT_INSTANCE;

        // parseUnknownField writes the bytes of unrecognised fields here, and the finally block
        // turns them into unknownFields.
        ByteDataOutput unknownFieldsOutput = new ByteDataOutput();
        OutputWriter unknownFieldsCodedOutput = OutputWriter.newInstance(unknownFieldsOutput, 1);
        boolean done = false;
        // Set once items has been replaced by a mutable list.
        boolean[] readingFlags = new boolean[1];
        try {
            while (!done) {
                // Each tag packs the field number and wire type as (field << 3) | type; a tag of 0
                // means the input has ended.
                int tag = input.readTag();
                if (tag == 0) {
                    done = true;

                } else {
                    // Tag 8 is field 1 as a varint (1 << 3 | 0). The other branches follow the
                    // same rule; for example, 26 = 3 << 3 | 2 is the length-delimited field 3.
                    if (tag == 8) {
                        bitField |= 0x00000001;
                        type = input.readInt32();

                    } else if (tag == 16) {
                        bitField |= 0x00000002;
                        code = input.readInt32();

                    } else if (tag == 26) {
                        // If field 3 was already read earlier in the stream, the new occurrence is
                        // merged into the earlier value instead of replacing it. On first sight
                        // the parsed value is kept as it is.
                        PayloadBuilder subBuilder = null;
                        if ((bitField & 0x00000004) == 0x00000004) {
                            subBuilder = Payload.newBuilder(payload);
                        }
                        payload = (Payload) input.readMessage(Payload.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(payload);
                            payload = subBuilder.buildPartial();
                        }
                        bitField |= 0x00000004;

                    } else if (tag == 34) {
                        // Field 4 follows the same merge rule, but its presence bit is 0x10, not
                        // 0x08.
                        PayloadBuilder subBuilder = null;
                        if ((bitField & 0x00000010) == 0x00000010) {
                            subBuilder = Payload.newBuilder(extraPayload);
                        }
                        extraPayload = (Payload) input.readMessage(Payload.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(extraPayload);
                            extraPayload = subBuilder.buildPartial();
                        }
                        bitField |= 0x00000010;

                    } else if (tag == 40) {
                        // Field 5 uses bit 0x08, which is why bit order and field-number order
                        // differ in this class.
                        bitField |= 0x00000008;
                        count = input.readInt32();

                    } else if (tag == 48) {
                        bitField |= 0x00000020;
                        flags = input.readInt32();

                    } else if (tag == 58) {
                        // On the first item, the shared empty list is swapped for a mutable
                        // ArrayList. Later items append to it, so repeated field 7 keeps stream
                        // order.
                        if (!readingFlags[0]) {
                            items = new java.util.ArrayList<AnnotationProto>();
                            readingFlags[0] = true;
                        }
                        items.add((AnnotationProto) input.readMessage(AnnotationProto.PARSER, extensionRegistry));

                    } else if (tag == 66) {
                        ArgumentBuilder subBuilder = null;
                        // Here the builder starts empty and then takes the earlier details value.
                        // The merge still starts from the old value, and the newly read one is
                        // merged into it.
                        if ((bitField & 0x00000040) == 0x00000040) {
                            subBuilder = ArgumentBuilder.create();
                            subBuilder.mergeFrom(details);
                        }
                        details = (ArgumentProto) input.readMessage(ArgumentProto.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(details);
                            details = subBuilder.buildPartial();
                        }
                        bitField |= 0x00000040;

                    } else {
                        // When parseUnknownField returns false, reading stops just as it would at
                        // the end of input.
                        if (!parseUnknownField(
                                input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                            done = true;
                        }
                    }
                }
            }
        } catch (InvalidProtocolException e) {
            // The partly filled message is attached to the exception, so a caller can still reach
            // the fields parsed before the failure.
            e.unfinishedMessage = this;
            throw e;
        } catch (java.io.IOException e) {
            // Any other I/O failure is rethrown as InvalidProtocolException with the same message
            // and with the partial message attached.
            InvalidProtocolException exception = new InvalidProtocolException(e.getMessage());
            exception.unfinishedMessage = this;
            throw exception;
        } finally {
            // Runs after both success and failure. A list that was made mutable is frozen as
            // unmodifiable; an untouched empty list is left as it is.
            if (readingFlags[0]) {
                items = Collections.unmodifiableList(items);
            }
            try {
                unknownFieldsCodedOutput.flush();
            } catch (java.io.IOException e) {
                // ignored, whatever was buffered is kept
            } finally {
                // Assigned in the inner finally so that the final field unknownFields is set even
                // when flushing throws.
                this.unknownFields = unknownFieldsOutput.toByteData();
            }
            finishParsing();
        }
    }

    /**
     * Built with the no-argument constructor. bitField stays 0, so no field reports as present,
     * and serializing it emits only extensions and unknown fields.
     */
    public static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();

    static {
        DEFAULT_INSTANCE.type = 0;
        DEFAULT_INSTANCE.code = 0;
        DEFAULT_INSTANCE.payload = Payload.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.count = 0;
        DEFAULT_INSTANCE.extraPayload = Payload.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.flags = 0;
        DEFAULT_INSTANCE.items = java.util.Collections.emptyList();
        DEFAULT_INSTANCE.details = ArgumentProto.DEFAULT_INSTANCE;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        return ProtoMessageBuilder.create();
    }

    @Override
    public final SerializableMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Raw bytes of unrecognised fields. writeTo writes them back unchanged, and getSerializedSize
     * counts them.
     */
    public final ByteData unknownFields;

    // Presence bits of the optional fields.
    public int bitField;

    public int type;

    public int code;

    public Payload payload;

    public int count;

    public Payload extraPayload;

    public int flags;

    public List<AnnotationProto> items;

    public ArgumentProto details;

    @Override
    public final MessageBuilder toBuilder() {
        ProtoMessageBuilder builder = ProtoMessageBuilder.create();
        builder.mergeFrom(this);
        return builder;
    }

    /**
     * Cached serialized size; -1 means it has not been computed yet.
     */
    public int memoizedSize = -1;
    @Override
    public final int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        // Example: with only type = 5 and code = 300 present, standard varint sizing gives 2 bytes
        // for field 1 and 3 bytes for field 2, 5 in total, plus extension and unknown-field bytes.
        size = 0;
        if ((bitField & 0x00000001) == 0x00000001) {
            size += OutputWriter.computeInt32Size(1, type);
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            size += OutputWriter.computeInt32Size(2, code);
        }
        if ((bitField & 0x00000004) == 0x00000004) {
            size += OutputWriter.computeMessageSize(3, payload);
        }
        if ((bitField & 0x00000010) == 0x00000010) {
            size += OutputWriter.computeMessageSize(4, extraPayload);
        }
        if ((bitField & 0x00000008) == 0x00000008) {
            size += OutputWriter.computeInt32Size(5, count);
        }
        if ((bitField & 0x00000020) == 0x00000020) {
            size += OutputWriter.computeInt32Size(6, flags);
        }
        // Repeated field 7 has no presence bit. Each element adds its own tagged size, and an
        // empty list adds nothing.
        for (int i = 0; i < items.size(); i++) {
            size += OutputWriter.computeMessageSize(7, items.get(i));
        }
        if ((bitField & 0x00000040) == 0x00000040) {
            size += OutputWriter.computeMessageSize(8, details);
        }
        size += getExtensionsSerializedSize();
        size += unknownFields.size();
        memoizedSize = size;
        return size;
    }

    @Override
    public final void writeTo(OutputWriter output) {
        // Computes and caches this message's size before any bytes are written.
        getSerializedSize();

        ExtensionWriter extensionWriter = new ExtensionWriter(this);

        if ((bitField & 0x00000001) == 0x00000001) {
            output.writeInt32(1, type);
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            output.writeInt32(2, code);
        }
        if ((bitField & 0x00000004) == 0x00000004) {
            output.writeMessage(3, payload);
        }
        // Field 4 is written before field 5 to keep field numbers ascending, even though its
        // presence bit 0x10 is higher than field 5's 0x08.
        if ((bitField & 0x00000010) == 0x00000010) {
            output.writeMessage(4, extraPayload);
        }
        if ((bitField & 0x00000008) == 0x00000008) {
            output.writeInt32(5, count);
        }
        if ((bitField & 0x00000020) == 0x00000020) {
            output.writeInt32(6, flags);
        }
        for (int i = 0; i < items.size(); i++) {
            output.writeMessage(7, items.get(i));
        }
        if ((bitField & 0x00000040) == 0x00000040) {
            output.writeMessage(8, details);
        }
        // Extensions with field numbers below 200.
        extensionWriter.writeUntil(200, output);
        // Bytes kept from parsing are appended after every known field and extension.
        output.writeUnknownFields(unknownFields);
    }

    /**
     * Cached result of isInitialized: -1 means unknown, 0 means false and 1 means true.
     */
    public byte memoizedInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // Field 2 (code) is required: without its presence bit the message is never initialized.
        // When it is present, every present nested message, every item and all extensions must
        // also be initialized, and the first failure caches 0.
        if ((bitField & 0x00000002) == 0x00000002) {
            if ((bitField & 0x00000004) == 0x00000004) {
                if (!payload.isInitialized()) {
                    memoizedInitialized = 0;
                    return false;
                }
            }
            if ((bitField & 0x00000010) == 0x00000010) {
                if (!extraPayload.isInitialized()) {
                    memoizedInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < items.size(); i++) {
                if (!items.get(i).isInitialized()) {
                    memoizedInitialized = 0;
                    return false;
                }
            }
            if ((bitField & 0x00000040) == 0x00000040) {
                if (!details.isInitialized()) {
                    memoizedInitialized = 0;
                    return false;
                }
            }
            if (!extensionsAreInitialized()) {
                memoizedInitialized = 0;
                return false;
            }
            memoizedInitialized = 1;
            return true;

        } else {
            memoizedInitialized = 0;
            return false;
        }
    }

    /**
     * Used for DEFAULT_INSTANCE; leaves unknownFields empty.
     */
    public ProtoMessage() {
        this.unknownFields = ByteData.EMPTY;
    }

    /**
     * Passes the builder to the superclass constructor first, then takes the builder's
     * unknown-field bytes.
     */
    public ProtoMessage(ProtoMessageBuilder builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }
}
