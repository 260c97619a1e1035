package unnamed;

/**
 * Exposes the t9 annotations of an element through one getter.
 */
public interface w8 {
    t9 getAnnotations();
}
