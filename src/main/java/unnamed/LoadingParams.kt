/*
 * A loading event posted on EventBus for the activity that owns it: show or hide, with an optional text or
 * string-resource tag, mask and delay.
 */
package unnamed

class LoadingParams(
    val owner: Any? = null,
    val isShow: Boolean = true,
    val tag: String? = null,
    val tagId: Int? = null,
    val hideMask: Boolean = false,
    val delayTime: Long = 0L,
)
