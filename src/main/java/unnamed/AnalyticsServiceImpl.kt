/*
 * The SDK's analytics service: App.onCreate sets the Application it reports from. Each flush of points goes to
 * the SDK's server (point/report under the account server's address) as one form, in the background; a failed
 * send is dropped. It has a client of its own: the SDK client's interceptor adds the device headers, and their
 * failures are reported through this service.
 */
package unnamed

import android.app.Application
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

open class AnalyticsServiceImpl : AnalyticsService {
    var application: Application? = null

    private val client by lazy { OkHttpClient() }

    override fun send(points: Map<String, String>) {
        val form = FormBody.Builder().apply { points.forEach { (key, value) -> add(key, value) } }.build()
        val request = Request.Builder().url(ServiceHolder.client().baseUrl().resolve("point/report")!!).post(form).build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
            }

            override fun onResponse(call: Call, response: Response) {
                response.close()
            }
        })
    }
}
