/*
 * Callback with one action method that takes and returns nothing.
 */
package unnamed;

public interface ActionCallback2 {
    void onAction();
}
