/*
 * Mutable holder for a single PrivacyState, which is null until assigned.
 */
package unnamed;

public final class StateHolder {
    public PrivacyState state;
}
