/*
 * A toast event posted on EventBus for the activity that owns it: a text or a string resource.
 */
package unnamed

class ToastMessage(val owner: Any? = null, val msg: String? = null, val resId: Int? = null)
