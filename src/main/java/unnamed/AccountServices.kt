/*
 * The SDK's account state as its view models reach it (AccountServices.holder): the one AccountHolder.
 */
package unnamed

object AccountServices {
    @JvmStatic
    val holder: AccountHolder
        get() = AccountHolder.getInstance()
}
