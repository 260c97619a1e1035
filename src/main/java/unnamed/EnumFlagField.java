/*
 * Flag field that packs an enum value into an int. The constructor sizes the bit field from the
 * number of entries, and findEntry takes those bits from the given offset and returns the entry
 * whose number matches.
 */
package unnamed;

public final class EnumFlagField extends FlagField {
   public final NumberedEntry[] enumEntries;

   public EnumFlagField(int offset, NumberedEntry[] enumEntries) {
      super(offset, bitWidth(enumEntries));
      this.enumEntries = enumEntries;
   }

   // Number of bits needed to store the highest entry index.
   private static int bitWidth(NumberedEntry[] entries) {
      if (entries == null) {
         ErrorThrower.throwParameterIsNull("Argument for @NotNull parameter 'enumEntries' of kotlin/reflect/jvm/internal/impl/metadata/deserialization/Flags$EnumLiteFlagField.bitWidth must not be null");
         throw null;
      }

      // The width is the highest set bit of the largest index plus one: 5 entries give index 4,
      // binary 100, so 3 bits. A single entry still takes 1 bit.
      int base = 1;
      int width = entries.length - 1;
      if (width == 0) {
         width = 1;
      } else {
         for(int bit = 31; bit >= 0; --bit) {
            if ((1 << bit & width) != 0) {
               width = base + bit;
               return width;
            }
         }

         Logger2.throwForClass(entries.getClass(), "Empty enum: ");
         throw null;
      }

      return width;
   }

   @Override
   public final Object findEntry(int flags) {
      int mask = (1 << this.bitWidth) - 1;
      int offset = this.offset;
      NumberedEntry[] entries = this.enumEntries;
      // Masks the field's bits where they sit and shifts them down: offset 2, width 3 and flags
      // 0b10100 give 5.
      int value = (flags & mask << offset) >> offset;

      for(int i = 0; i < entries.length; ++i) {
         NumberedEntry entry = entries[i];
         if (entry.getNumber() == value) {
            return entry;
         }
      }

      // Returns null when no entry has the stored number.
      return null;
   }
}
