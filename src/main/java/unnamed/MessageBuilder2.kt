/*
 * Carries a message to display, either a string resource ID or literal text, optionally with a
 * LifecycleOwner. The constructor is private, so instances come only from the companion factories.
 * The fields change only through the with/set methods, which overwrite without clearing: chaining
 * withMessage after of(resId) leaves both resId and message set.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner

class MessageBuilder2 private constructor() {

    var owner: LifecycleOwner? = null
        private set
    var resId: Int? = null
        private set
    var message: String? = null
        private set

    companion object {

        @JvmStatic
        fun of(resId: Int): MessageBuilder2 {
            return MessageBuilder2().withResId(resId)
        }

        @JvmStatic
        fun ofLifecycle(owner: LifecycleOwner, resId: Int): MessageBuilder2 {
            return MessageBuilder2().withOwnerAndResId(owner, resId)
        }

        @JvmStatic
        fun ofLifecycleText(owner: LifecycleOwner, text: String): MessageBuilder2 {
            // setOwnerAndMessage returns Unit, so apply is what makes this factory return the
            // builder.
            return MessageBuilder2().apply { setOwnerAndMessage(owner, text) }
        }

        @JvmStatic
        fun ofText(text: String): MessageBuilder2 {
            return MessageBuilder2().withMessage(text)
        }
    }

    fun withResId(resId: Int): MessageBuilder2 {
        this.resId = resId
        return this
    }

    fun withOwnerAndResId(owner: LifecycleOwner, resId: Int): MessageBuilder2 {
        this.owner = owner
        this.resId = resId
        return this
    }

    fun withMessage(message: String): MessageBuilder2 {
        this.message = message
        return this
    }

    fun setOwnerAndMessage(owner: LifecycleOwner, message: String) {
        this.owner = owner
        this.message = message
    }

}
