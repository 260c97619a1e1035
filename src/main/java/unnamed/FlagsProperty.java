/*
 * Property accessor for the int flags field of an x01. get boxes the value, and set accepts any
 * Number and stores its intValue.
 */
package unnamed;

public final class FlagsProperty extends se1 {
	public static final FlagsProperty FLAGS = new FlagsProperty(x01.class, "flags", "getFlags$kotlin_metadata()I", 0);

	@Override
	public final Object get(Object obj) {
		return Integer.valueOf(((x01) obj).flags);
	}

	public FlagsProperty(Class cls, String str, String str2, int i) {
		super(cls, str, str2, i);
	}

	@Override
	public final void set(Object obj, Object obj2) {
		((x01) obj).flags = ((Number) obj2).intValue();
	}
}
