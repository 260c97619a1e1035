/*
 * Callback whose hooks are all optional; handle returns the unit value by default.
 */
package unnamed;

public interface Callback {

    default void onStop(){}

    default void start(){}

    default void complete(){}

    default Object handle(CallbackContext context){ return UnitValue.INSTANCE; }
}
