package unnamed;

/**
 * Two plain marker values, SUPERTYPE and COMMON, with no data.
 */
public enum SupertypeSource {
    SUPERTYPE,
    COMMON
}
