/*
 * Builds ItemsMessage values with three repeated list fields and two singular message fields. In
 * bitField0, bits 1, 2 and 4 mean that items, subItems and entries are private ArrayList copies
 * the builder may append to, and bits 8 and 16 mean that extra and unknownFields have been set.
 * Lists are shared with built messages and copied only before the builder appends to them, so
 * buildPartial and mergeFrom must keep these bits accurate.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder extends
		ExtensionBuilderBase {

	public int bitField0;
	public List items;
	public List subItems;
	public List entries;
	public ExtraMessage extra;
	public MergeableMessage unknownFields;

	public static MessageBuilder create() {
		MessageBuilder builder = new MessageBuilder();
		List list = Collections.EMPTY_LIST;
		builder.items = list;
		builder.subItems = list;
		builder.entries = list;
		builder.extra = ExtraMessage.defaultInstance;
		builder.unknownFields = MergeableMessage.defaultInstance;
		return builder;
	}

	@Override
	public final Object clone() {
		// buildPartial freezes this builder's lists, so the clone starts out sharing them; either
		// side copies a list before its next append.
		MessageBuilder builder = create();
		builder.mergeFrom(buildPartial());
		return builder;
	}

	@Override
	public final BuildableMessage build() {
		// Unlike buildPartial, build rejects a message whose isInitialized check fails.
		ItemsMessage result = buildPartial();
		if (!result.isInitialized()) {
			throw new MissingFieldsException();
		}
		return result;
	}

	@Override
	public final BuilderBase mergeFromInput(CodedInput input, ExtensionLookup extensionRegistry) {
		try {
			ItemsMessage message = null;
			try {
				ItemsMessage.parser.getClass();
				// A failure of any other type leaves message null, so nothing is merged before the
				// rethrow.
				message = new ItemsMessage(input, extensionRegistry);
			} catch (Throwable e) {
				// Keep whatever was parsed before the failure.
				if (e instanceof InvalidMessageException) {
					message = (ItemsMessage) ((InvalidMessageException) e).unfinishedMessage;
				}
				throw e;
			} finally {
				if (message != null) {
					mergeFrom(message);
				}
			}
			return this;
		} catch (Throwable th) {
			throw sneakyThrow(th);
		}
	}

	@Override
	public final BuilderBase mergeFromMessage(GeneratedMessageBase message) {
		mergeFrom((ItemsMessage) message);
		return this;
	}

	public final ItemsMessage buildPartial() {
		ItemsMessage message = new ItemsMessage(this);
		// In the message, bit 1 means extra is present and bit 2 means unknownFields is present;
		// resultBits starts at 1 and is cleared when bit 8 is unset.
		int resultBits = 1;

		int bits = this.bitField0;
		// Wrapping a list in an unmodifiable view and clearing its ownership bit hands it to the
		// message, so a later append in mergeFrom copies it instead of changing the built message.
		// For example, bitField0 25 (bits 1, 8 and 16) becomes 24, and the message bits become 3.
		if ((bits & 1) == 1) {
			this.items = Collections.unmodifiableList(this.items);
			bits = this.bitField0 & -2;
			this.bitField0 = bits;
		}
		message.items = this.items;
		if ((bits & 2) == 2) {
			this.subItems = Collections.unmodifiableList(this.subItems);
			bits = this.bitField0 & -3;
			this.bitField0 = bits;
		}
		message.subItems = this.subItems;
		if ((bits & 4) == 4) {
			this.entries = Collections.unmodifiableList(this.entries);
			bits &= -5;
			this.bitField0 = bits;
		}
		message.entries = this.entries;
		if ((bits & 8) != 8) {
			resultBits = 0;
		}

		message.extra = this.extra;
		if ((bits & 16) == 16) {
			resultBits |= 2;
		}

		message.unknownFields = this.unknownFields;
		message.bitField0 = resultBits;
		return message;
	}

	public final void mergeFrom(ItemsMessage message) {
		if (message == ItemsMessage.defaultInstance) {
			return;
		}
		if (!message.items.isEmpty()) {
			// An empty builder list adopts the incoming list as it is and clears the ownership
			// bit, since that list belongs to the other message.
			if (this.items.isEmpty()) {
				this.items = message.items;
				this.bitField0 &= -2;
			} else {
				// Copies on the first append so that a shared or unmodifiable list is never
				// changed.
				if ((this.bitField0 & 1) != 1) {
					this.items = new ArrayList(this.items);
					this.bitField0 |= 1;
				}
				this.items.addAll(message.items);
			}
		}
		if (!message.subItems.isEmpty()) {
			if (this.subItems.isEmpty()) {
				this.subItems = message.subItems;
				this.bitField0 &= -3;
			} else {
				if ((this.bitField0 & 2) != 2) {
					this.subItems = new ArrayList(this.subItems);
					this.bitField0 |= 2;
				}
				this.subItems.addAll(message.subItems);
			}
		}

		if (!message.entries.isEmpty()) {
			if (this.entries.isEmpty()) {
				this.entries = message.entries;
				this.bitField0 &= -5;
			} else {
				if ((this.bitField0 & 4) != 4) {
					this.entries = new ArrayList(this.entries);
					this.bitField0 |= 4;
				}
				this.entries.addAll(message.entries);
			}
		}

		int messageBits = message.bitField0;
		if ((messageBits & 1) == 1) {
			ExtraMessage value = message.extra;

			ExtraMessage current = this.extra;
			// extra is merged field by field only when both sides have one and the builder's is
			// not the default; otherwise the incoming value replaces it.
			if ((this.bitField0 & 8) == 8 && current != ExtraMessage.defaultInstance) {
				ExtraMessageBuilder builder = ExtraMessage.newBuilder(current);
				builder.mergeFrom(value);
				this.extra = builder.buildPartial();
			} else {
				this.extra = value;
			}
			this.bitField0 |= 8;
		}

		if ((messageBits & 2) == 2) {
			MergeableMessage value = message.unknownFields;

			MergeableMessage current = this.unknownFields;
			if ((this.bitField0 & 16) == 16 && current != MergeableMessage.defaultInstance) {
				MergeableMessageBuilder builder = new MergeableMessageBuilder(2);
				builder.items = Collections.EMPTY_LIST;
				builder.mergeFromThird(current);
				builder.mergeFromThird(value);
				this.unknownFields = builder.buildThird();
			} else {
				this.unknownFields = value;
			}
			this.bitField0 |= 16;
		}

		this.mergeExtensions(message);
		this.unknownData = this.unknownData.concat(message.unknownData);
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
