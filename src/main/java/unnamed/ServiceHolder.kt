/*
 * Builds the SDK's Retrofit client for the account server (RxJava 3 calls, Gson bodies) and holds its service
 * interfaces. The server's address is the remote config's baseRoot (the setting account_server_base_url);
 * every request carries the device headers and, when signed in, the session's token, and its parameters go
 * encrypted (QueryEncryptInterceptor, mode 0).
 */
package unnamed

import com.norletor.petNotic.R
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object ServiceHolder {
    /** The lock the SDK's services are created under. */
    @JvmField
    val lock = Any()

    /** The empty value InviteViewModel's state flows start at. */
    @JvmField
    val EMPTY = Any()

    @JvmField
    @Volatile
    var passportApi: PassportApi? = null

    @Volatile
    private var retrofit: Retrofit? = null

    @Volatile
    private var accountApiInstance: AccountApi? = null

    @Volatile
    private var verificationCodeApiInstance: VerificationCodeApi? = null

    private fun baseRoot(): String =
        AccountHolder.getInstance().initializer.remoteConfig?.baseRoot
            ?: AccountHolder.getInstance().initializer.holder.application!!.getString(R.string.account_server_base_url)

    @JvmStatic
    @Synchronized
    fun client(): Retrofit = retrofit ?: Retrofit.Builder()
        .baseUrl(baseRoot())
        .client(
            OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor { chain ->
                    val builder = chain.request().newBuilder()
                    UserSession.token?.let { builder.header("token", it) }
                    chain.proceed(builder.build())
                }
                .addInterceptor(QueryEncryptInterceptor(0))
                .build()
        )
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()
        .also { retrofit = it }

    /** The device headers, for the requests of QueryEncryptInterceptor's other mode. */
    @JvmStatic
    fun addHeaders(builder: Request.Builder) = DeviceHeaders.addHeaders(builder)

    @JvmStatic
    @Synchronized
    fun accountApi(): AccountApi = accountApiInstance ?: client().create(AccountApi::class.java).also { accountApiInstance = it }

    @JvmStatic
    @Synchronized
    fun verificationCodeApi(): VerificationCodeApi =
        verificationCodeApiInstance ?: client().create(VerificationCodeApi::class.java).also { verificationCodeApiInstance = it }
}
