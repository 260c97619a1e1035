/*
 * One builder class serving four message types, chosen by type: 0 for ts1, 1 for qt1, 2 for ku1
 * and any other value for ListMessage. Every method switches on type and runs the matching branch.
 * Merging messages accumulates their items and unknown fields, and bit 0 of bitField marks items
 * as a private mutable copy. Building freezes that copy and hands it to the new message, clearing
 * the bit so that the next merge copies again before adding. g parses input and merges the result,
 * merging even a partial message before rethrowing a failure.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder4 extends hl0 implements gc1 {
    /**
     * Bit 0 set means items is a list this builder created and may mutate; when it is clear the
     * list may be shared with a message, so it must be copied before any add.
     */
    public int bitField;
    public List items;

    /**
     * type is fixed for the builder's lifetime, and values other than 0 to 2 all take the
     * ListMessage branch.
     */
    public MessageBuilder4(int i) {
        this.type = i;
    }

    /**
     * Clones by building a message from the current state and merging it into a fresh empty
     * builder of the same kind; any type above 2 yields a type-3 clone. Building also freezes this
     * builder's own list, so both builders then share it until either one merges again.
     */
    @Override
    public final Object clone() {
        switch (this.type) {
            case 0:
                MessageBuilder4 messageBuilder4 = new MessageBuilder4(0);
                messageBuilder4.items = Collections.emptyList();
                messageBuilder4.mergeFromFirst(buildFirst());
                return messageBuilder4;
            case 1:
                MessageBuilder4 messageBuilder42 = new MessageBuilder4(1);
                messageBuilder42.items = Collections.emptyList();
                messageBuilder42.mergeFromSecond(buildSecond());
                return messageBuilder42;
            case 2:
                MessageBuilder4 messageBuilder43 = new MessageBuilder4(2);
                messageBuilder43.items = Collections.emptyList();
                messageBuilder43.mergeFromThird(buildThird());
                return messageBuilder43;
            default:
                MessageBuilder4 messageBuilder44 = new MessageBuilder4(3);
                // The ListMessage branch starts from the empty c41.b instead of
                // Collections.emptyList, because its merge casts items to d41.
                messageBuilder44.items = c41.b;
                messageBuilder44.mergeFromFourth(buildFourth());
                return messageBuilder44;
        }
    }

    /**
     * Builds the message for this type and throws u4 if it reports itself uninitialized.
     */
    @Override
    public final fc1 f() {
        switch (this.type) {
            case 0:
                ts1 buildFirst = buildFirst();
                if (buildFirst.isInitialized()) {
                    return buildFirst;
                }
                throw new u4();
            case 1:
                qt1 buildSecond = buildSecond();
                if (buildSecond.isInitialized()) {
                    return buildSecond;
                }
                throw new u4();
            case 2:
                ku1 buildThird = buildThird();
                if (buildThird.isInitialized()) {
                    return buildThird;
                }
                throw new u4();
            default:
                ListMessage buildFourth = buildFourth();
                if (buildFourth.isInitialized()) {
                    return buildFourth;
                }
                throw new u4();
        }
    }

    @Override
    public final hl0 g(et input, yd0 ex) {
        try {
            switch (this.type) {
                case 0: {
                    ts1 parsed;
                    ts1 partial = null;
                    try {
                        try {
                            // Keeps the checked parse exception catchable below
                            if (false) {
                                throw (mt0) null;
                            }
                            // getClass() only null-checks the parser field; parsing itself happens
                            // in the message constructor.
                            ts1.f.getClass();
                            parsed = new ts1(input, ex);
                        } catch (mt0 e2) {
                            // The exception carries the partly parsed message in a; it is saved so
                            // the outer catch can merge what was read before rethrowing.
                            partial = (ts1) e2.a;
                            throw e2;
                        }
                    } catch (Throwable th) {
                        // partial is non-null only when the failure was an mt0 carrying a message,
                        // so any other throwable is rethrown without a merge.
                        if (partial != null) {
                            mergeFromFirst(partial);
                        }
                        throw th;
                    }
                    mergeFromFirst(parsed);
                    return this;
                }
                case 1: {
                    qt1 parsed;
                    qt1 partial = null;
                    try {
                        try {
                            if (false) {
                                throw (mt0) null;
                            }
                            qt1.f.getClass();
                            parsed = new qt1(input, ex);
                        } catch (mt0 e3) {
                            partial = (qt1) e3.a;
                            throw e3;
                        }
                    } catch (Throwable th2) {
                        if (partial != null) {
                            mergeFromSecond(partial);
                        }
                        throw th2;
                    }
                    mergeFromSecond(parsed);
                    return this;
                }
                case 2: {
                    ku1 parsed;
                    ku1 partial = null;
                    try {
                        try {
                            if (false) {
                                throw (mt0) null;
                            }
                            ku1.f.getClass();
                            parsed = new ku1(input, ex);
                        } catch (mt0 e4) {
                            partial = (ku1) e4.a;
                            throw e4;
                        }
                    } catch (Throwable th3) {
                        if (partial != null) {
                            mergeFromThird(partial);
                        }
                        throw th3;
                    }
                    mergeFromThird(parsed);
                    return this;
                }
                default: {
                    ListMessage parsed;
                    ListMessage listMessage = null;
                    try {
                        try {
                            if (false) {
                                throw (mt0) null;
                            }
                            ListMessage.PARSER.getClass();
                            parsed = new ListMessage(input);
                        } catch (mt0 e5) {
                            listMessage = (ListMessage) e5.a;
                            throw e5;
                        }
                    } catch (Throwable th4) {
                        if (listMessage != null) {
                            mergeFromFourth(listMessage);
                        }
                        throw th4;
                    }
                    mergeFromFourth(parsed);
                    return this;
                }
            }
        } catch (Throwable undeclared) {
            // Checked exceptions escape through sneakyThrow because g declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Casts the message to the type this builder serves, so a message of another kind throws
     * ClassCastException.
     */
    @Override
    public final hl0 h(ml0 message) {
        switch (this.type) {
            case 0:
                mergeFromFirst((ts1) message);
                return this;
            case 1:
                mergeFromSecond((qt1) message);
                return this;
            case 2:
                mergeFromThird((ku1) message);
                return this;
            default:
                mergeFromFourth((ListMessage) message);
                return this;
        }
    }

    public final ts1 buildFirst() {
        ts1 message = new ts1(this);
        // When items is the builder's own copy it is wrapped unmodifiable and bit 0 cleared, so
        // the message and builder share a list neither can change; a later merge copies before
        // adding.
        if ((this.bitField & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= -2;
        }
        message.b = this.items;
        return message;
    }

    public final qt1 buildSecond() {
        qt1 message = new qt1(this);
        if ((this.bitField & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= -2;
        }
        message.b = this.items;
        return message;
    }

    public final ListMessage buildFourth() {
        ListMessage listMessage = new ListMessage(this);
        if ((this.bitField & 1) == 1) {
            // ListMessage lists are frozen with d41.h() instead of Collections.unmodifiableList.
            this.items = ((d41) this.items).h();
            this.bitField &= -2;
        }
        listMessage.list = (d41) this.items;
        return listMessage;
    }

    public final ku1 buildThird() {
        ku1 message = new ku1(this);
        if ((this.bitField & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= -2;
        }
        message.b = this.items;
        return message;
    }

    public final void mergeFromFirst(ts1 message) {
        // The default instance is skipped entirely, unknown fields included.
        if (message == ts1.e) {
            return;
        }
        if (!message.b.isEmpty()) {
            // An empty builder adopts the incoming list without copying it and clears bit 0.
            // Example: merging [a] into an empty builder shares the message's list; merging [b]
            // next copies it to a new ArrayList [a], sets the bit and adds, giving [a, b] while
            // the first message's list stays [a].
            if (this.items.isEmpty()) {
                this.items = message.b;
                this.bitField &= -2;
            } else {
                if ((this.bitField & 1) != 1) {
                    this.items = new ArrayList(this.items);
                    this.bitField |= 1;
                }
                this.items.addAll(message.b);
            }
        }
        // Unknown fields are combined through e on every non-default merge, even one with no
        // items.
        this.a = this.a.e(message.a);
    }

    public final void mergeFromSecond(qt1 message) {
        if (message == qt1.e) {
            return;
        }
        if (!message.b.isEmpty()) {
            if (this.items.isEmpty()) {
                this.items = message.b;
                this.bitField &= -2;
            } else {
                if ((this.bitField & 1) != 1) {
                    this.items = new ArrayList(this.items);
                    this.bitField |= 1;
                }
                this.items.addAll(message.b);
            }
        }
        this.a = this.a.e(message.a);
    }

    public final void mergeFromFourth(ListMessage listMessage) {
        if (listMessage == ListMessage.DEFAULT_INSTANCE) {
            return;
        }
        if (!listMessage.list.isEmpty()) {
            // Same adopt-or-copy rule as the other merges, except the private copy is a c41 so the
            // list stays a d41.
            if (((d41) this.items).isEmpty()) {
                this.items = listMessage.list;
                this.bitField &= -2;
            } else {
                if ((this.bitField & 1) != 1) {
                    this.items = new c41((d41) this.items);
                    this.bitField |= 1;
                }
                ((d41) this.items).addAll(listMessage.list);
            }
        }
        this.a = this.a.e(listMessage.unknownFields);
    }

    public final void mergeFromThird(ku1 message) {
        if (message == ku1.e) {
            return;
        }
        if (!message.b.isEmpty()) {
            if (this.items.isEmpty()) {
                this.items = message.b;
                this.bitField &= -2;
            } else {
                if ((this.bitField & 1) != 1) {
                    this.items = new ArrayList(this.items);
                    this.bitField |= 1;
                }
                this.items.addAll(message.b);
            }
        }
        this.a = this.a.e(message.a);
    }

    /**
     * Chosen by the constructor and never changed.
     */
    public final int type;

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the compiler accepts the throw;
        // at run time the cast is erased and the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
