/*
 * The SDK's analytics service: App.onCreate sets the Application it reports from. Each flush of points goes to
 * the SDK's server (point/report under the account server's address, through the SDK's HTTP client) as one
 * form, in the background; a failed send is dropped.
 */
package unnamed

import android.app.Application
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

open class AnalyticsServiceImpl : AnalyticsService {
    var application: Application? = null

    override fun send(points: Map<String, String>) {
        val client = ServiceHolder.client()
        val form = FormBody.Builder().apply { points.forEach { (key, value) -> add(key, value) } }.build()
        val request = Request.Builder().url(client.baseUrl().resolve("point/report")!!).post(form).build()
        client.callFactory().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
            }

            override fun onResponse(call: Call, response: Response) {
                response.close()
            }
        })
    }
}
