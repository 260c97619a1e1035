/*
 * Holds the member server's service (MemberApi), created once from the SDK's Retrofit client
 * (ServiceHolder.client(): the account server's address, token header, Gson and RxJava 3).
 */
package unnamed

import retrofit2.Retrofit

object ApiClient {
    @JvmField
    @Volatile
    var memberApi: MemberApi? = null

    @JvmStatic
    fun getServiceGenerator(): Retrofit = ServiceHolder.client()
}
