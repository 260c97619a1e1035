/*
 * A handle a consumer uses to ask for a given count of items or to cancel.
 */
package unnamed;

public interface Subscription {
    void cancel();

    void request(long count);
}
