/*
 * Singleton AccountRequestHelper subclass with no members of its own.
 */
package unnamed;

public final class EmptyValue extends AccountRequestHelper {
    public static final EmptyValue INSTANCE = new EmptyValue();
}
