/*
 * The SDK's Retrofit client: one instance per process on the server address R.string.account_server_base_url,
 * Gson bodies and RxJava 3 calls; the SDK's service interfaces are created from it (client().create(...)).
 */
package unnamed

import com.norletor.petNotic.R
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object ServiceHolder {
    private val retrofit: Retrofit by lazy {
        val app = AccountHolder.getInstance().initializer.holder.application!!
        Retrofit.Builder()
            .baseUrl(app.getString(R.string.account_server_base_url))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
    }

    @JvmStatic
    fun client(): Retrofit = retrofit
}
