/*
 * The signed-in account (the data of the last login), kept in the app's MMKV so it outlives the process;
 * null when signed out. Its token goes with every request to the account server (ServiceHolder).
 */
package unnamed

import com.google.gson.Gson
import com.ralbenex.accountservices.moudle.v2.LoginData

object UserSession {
    private const val KEY = "bgas_user_session"

    @Volatile
    private var loaded = false

    @Volatile
    private var data: LoginData? = null

    @JvmStatic
    val current: LoginData?
        get() {
            if (!loaded) {
                data = MmkvUtils.mmkv.decodeString(KEY, null)?.let { Gson().fromJson(it, LoginData::class.java) }
                loaded = true
            }
            return data
        }

    /** The same session, under the name the SDK's other files read it by. */
    @JvmStatic
    val account: LoginData?
        get() = current

    @JvmStatic
    val token: String?
        get() = current?.token?.takeIf { it.isNotEmpty() }

    @JvmStatic
    fun save(session: LoginData?) {
        data = session
        loaded = true
        MmkvUtils.mmkv.encode(KEY, session?.let { Gson().toJson(it) } ?: "")
    }

    /** Merges fresher account details (user info) into the session, keeping its token. */
    @JvmStatic
    fun update(info: LoginData) {
        val token = current?.token ?: return
        info.token = token
        save(info)
    }

    @JvmStatic
    fun clear() {
        save(null)
        AccountHolder.getInstance().loginConfig.vipState.vip = false
    }
}
