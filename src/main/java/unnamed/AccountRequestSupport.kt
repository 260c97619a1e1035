/*
 * The request step of the SDK's account repositories (the handleRequest branch of the merged
 * AccountRequestHelper, whose other branches are kotlin-reflect and calendar helpers): awaits the call on IO,
 * and turns a reply whose code is not 200, or a failure, into Result.failure(ResponseException) with the
 * server's message or a local text for connect, timeout and parse errors; a toast shows it when asked.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.google.gson.JsonParseException
import com.norletor.petNotic.R
import com.ralbenex.accountservices.moudle.BaseModel
import io.reactivex.rxjava3.core.Observable
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class AccountRequestSupport {

    open suspend fun <T : BaseModel> handleRequest(call: Observable<out T>, showToast: Boolean = false, isOld: Boolean = false): Result<T> {
        val ctx = AccountHolder.getInstance().initializer.holder.application!!
        return try {
            val data: T = withContext(Dispatchers.IO) { call.blockingFirst() }
            if (data.code == SUCCESS) {
                Result.success(data)
            } else {
                throw ResponseException(data.code, data.msg)
            }
        } catch (ce: CancellationException) {
            throw ce
        } catch (th: Throwable) {
            val cause = if (th is RuntimeException && th.cause != null && th !is ResponseException) th.cause!! else th
            val (code, reason) = when (cause) {
                is ResponseException -> cause.code to (cause.msg ?: "")
                is ConnectException, is UnknownHostException -> -1 to ctx.getString(R.string.account_services_connect_error)
                is InterruptedIOException -> -1 to ctx.getString(R.string.account_services_connect_timeout)
                is JsonParseException, is IllegalStateException -> -1 to ctx.getString(R.string.account_services_parse_error)
                else -> -1 to ctx.getString(R.string.account_services_unknown_error)
            }
            AccountLog.info("account request failed: $code $reason ($cause)")
            if (showToast && reason.isNotEmpty()) {
                Handler(Looper.getMainLooper()).post { Toast.makeText(ctx, reason, Toast.LENGTH_SHORT).show() }
            }
            Result.failure(ResponseException(code, reason, cause))
        }
    }

    companion object {
        /** The code of a successful reply. */
        const val SUCCESS = 200
    }
}
