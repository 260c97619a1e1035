/*
 * The update-check branch of the merged AccountServicesHelper (its fetchAppInfo), which is not in the build:
 * asks AppInfoService and answers the CheckAppInfoModel, or on a failure one with code -1 and the failure's text.
 */
package unnamed

import com.ralbenex.accountservices.moudle.CheckAppInfoModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object AppInfoFetch {
    private val service: AppInfoService by lazy { ServiceHolder.client().create(AppInfoService::class.java) }

    suspend fun fetchAppInfo(packageName: String): CheckAppInfoModel? = withContext(Dispatchers.IO) {
        try {
            service.checkAppInfo(packageName).blockingFirst()
        } catch (e: Exception) {
            CheckAppInfoModel().apply {
                code = -1
                msg = e.message
            }
        }
    }
}
