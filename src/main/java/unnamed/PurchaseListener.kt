/*
 * What a purchase reports to its page: an error with its code and message, a request to log in first
 * (answers whether the user logged in), the order created, and the payment confirmed by the server.
 */
package unnamed

import com.ralbenex.accountservices.moudle.v2.OrderData
import kotlinx.coroutines.Deferred

interface PurchaseListener {
    fun onError(code: Int, message: String)
    fun requestLogin(message: String): Deferred<Boolean>
    fun onSuccess(orderData: OrderData)
    fun onPaid(message: String)
}
