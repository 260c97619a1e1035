/* The update check's endpoint: the latest version's info for this app (CheckAppInfoModel). */
package unnamed

import com.ralbenex.accountservices.moudle.CheckAppInfoModel
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface AppInfoService {
    @GET("/appInfo/checkAppInfo")
    fun checkAppInfo(@Query("packageName") packageName: String): Observable<CheckAppInfoModel>
}
