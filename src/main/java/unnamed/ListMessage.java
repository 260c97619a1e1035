/*
 * Message holding a repeated field of em byte strings plus preserved unknown fields. The parsing
 * constructor reads tags until input ends, collecting tag-10 values and copying every other tag
 * into an unknown-fields buffer. b() computes and caches the serialized size, e() writes the list
 * and then the unknown fields, and a() and c() create type-3 MessageBuilder4 instances.
 */
package unnamed;

import java.io.IOException;

public final class ListMessage extends ml0 implements gc1 {
    public static final bx0 PARSER = new bx0(21);
    public static final ListMessage DEFAULT_INSTANCE = new ListMessage();
    /**
     * -1 means not yet checked, 1 means initialized and 0 means not initialized.
     */
    public byte memoizedIsInitialized;
    /**
     * -1 until b() first runs; after that the cached value is returned unchanged.
     */
    public int memoizedSerializedSize;
    public d41 list;
    public final em unknownFields;

    public ListMessage(et byteStringCopy) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        try {
            // Starts with the shared empty list and switches to a fresh c41 only on the first
            // element, so messages without the field share one empty list.
            this.list = c41.b;
            cm unknownFieldsBuffer = new cm();
            ft unknownFieldsOutput = ft.j(unknownFieldsBuffer, 1);
            boolean done = false;
            boolean listCopied = false;
            while (!done) {
                try {
                    try {
                        // Keeps the checked parse exception catchable below
                        if (false) {
                            throw (mt0) null;
                        }
                        // Tag 0 means the end of input and stops the loop.
                        int n = byteStringCopy.n();
                        if (n != 0) {
                            // Tag 10 is field 1 with wire type 2, the same pair that e() writes
                            // for each element.
                            if (n == 10) {
                                o51 f = byteStringCopy.f();
                                if (!listCopied) {
                                    this.list = new c41();
                                    listCopied = true;
                                }
                                this.list.d(f);
                                continue;
                            }
                            // Any other tag is handed to q, which writes it to the unknown-fields
                            // output; a false result stops parsing.
                            if (byteStringCopy.q(n, unknownFieldsOutput)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (mt0 e) {
                        // Attaching this partly built message lets MessageBuilder4.g merge the
                        // fields read before the failure.
                        e.a = this;
                        throw e;
                    } catch (IOException e2) {
                        // Plain IOExceptions are wrapped in mt0 so that callers see a single
                        // exception type carrying the partial message.
                        mt0 parseException = new mt0(e2.getMessage());
                        parseException.a = this;
                        throw parseException;
                    }
                } catch (Throwable th) {
                    // Even on failure the list is frozen and the unknown fields flushed, so the
                    // partial message attached to the exception is complete.
                    if (listCopied) {
                        this.list = this.list.h();
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        unknownFieldsOutput.k();
                    } catch (IOException ignored) {
                    } finally {
                        // The finally block assigns unknownFields even if the flush fails, because
                        // this final field must be set before the constructor exits.
                        this.unknownFields = unknownFieldsBuffer.h();
                    }
                    throw th;
                }
            }
            if (listCopied) {
                this.list = this.list.h();
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                unknownFieldsOutput.k();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = unknownFieldsBuffer.h();
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The builder supplies unknown fields here; buildFourth assigns list after construction.
     */
    public ListMessage(MessageBuilder4 messageBuilder4) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = messageBuilder4.a;
    }

    public ListMessage() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = em.a;
    }

    static {
        // Runs after DEFAULT_INSTANCE is created and gives it the shared empty list.
        DEFAULT_INSTANCE.list = c41.b;
    }

    /**
     * Returns a builder already holding this message's contents.
     */
    @Override
    public final hl0 a() {
        MessageBuilder4 messageBuilder4 = new MessageBuilder4(3);
        messageBuilder4.items = c41.b;
        messageBuilder4.mergeFromFourth(this);
        return messageBuilder4;
    }

    @Override
    public final int b() {
        // Cached after the first computation, which is possible because list and unknownFields are
        // not reassigned once construction ends.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.list.size(); i3++) {
            em c = this.list.c(i3);
            i2 += ft.f(c.size()) + c.size();
        }
        // Each element costs one tag byte, counted by list.size(), plus ft.f of its length plus
        // its length. Example: elements of 3 and 5 bytes with no unknown fields give 2 + ft.f(3) +
        // 3 + ft.f(5) + 5.
        int size = this.unknownFields.size() + this.list.size() + i2;
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Returns an empty builder, unlike a(), which copies this message's contents.
     */
    @Override
    public final hl0 c() {
        MessageBuilder4 messageBuilder4 = new MessageBuilder4(3);
        messageBuilder4.items = c41.b;
        return messageBuilder4;
    }

    @Override
    public final void e(ft fourthByteOutput) {
        // Computes and caches the size before any bytes are written.
        b();
        for (int i = 0; i < this.list.size(); i++) {
            em c = this.list.c(i);
            // Each element is written as a field 1, wire type 2 tag, then a length prefix and the
            // bytes; unknown fields follow the whole list.
            fourthByteOutput.x(1, 2);
            fourthByteOutput.v(c.size());
            fourthByteOutput.r(c);
        }
        fourthByteOutput.r(this.unknownFields);
    }

    @Override
    public final boolean isInitialized() {
        // No fields are checked, so the first call caches 1 and every call returns true.
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
