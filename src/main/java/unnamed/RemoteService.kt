/*
 * Declares Retrofit endpoints for fetching remote configuration: each method maps its arguments to
 * URL query parameters on a fixed path and returns an RxJava Observable, so nothing is requested
 * until a caller subscribes.
 */
package unnamed

import com.ralbenex.accountservices.remote.bean.AppConfigBean
import com.ralbenex.accountservices.remote.bean.RemoteBean
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RemoteService {

    companion object {
        const val URL_CONFIG = "/appConfig/json/findConfigJson"

        // 配置接口
        const val URL_SUB_PAGE_CONFIG = "/subPageConfig/findJson"

        // 好评弹窗配置
        const val URL_GOOD_REPUTATION = "/goodReputationGui/findJson"
    }

    /**
     * Sent as POST even so, with appName and os carried in the query string rather than a request
     * body.
     */
    @POST(URL_GOOD_REPUTATION)
    fun getGoodReputation(
        @Query("appName") appName: String,
        @Query("os") os: String
    ): Observable<GoodReputationResult>

    @GET(URL_CONFIG)
    fun getConfig(
        @Query("appName") appName: String,
        @Query("os") os: String,
        @Query("channel") channel: String,
        @Query("region") region: String,
        @Query("code") code: String
    ): Observable<AppConfigBean>

    // 获取订阅页结构
    @POST(URL_SUB_PAGE_CONFIG)
    fun getSubPageConfig(
        @Query("appName") appName: String,
        @Query("field") field: String
    ): Observable<RemoteBean>

}
