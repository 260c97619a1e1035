/*
 * Turns account-service calls into a Result instead of thrown exceptions, and gathers static
 * helpers for system-config files, month calendar ranges, stack inspection and certificate pins.
 * handleRequest awaits the Observable, maps each failure to a code and a localized message, and
 * logs it with the caller's name. It may then show a toast or restart the app before returning a
 * ResponseException, and it rethrows only cancellation.
 */
package unnamed

import android.os.Environment
import com.ralbenex.accountservices.moudle.BaseModel
import com.norletor.petNotic.R
import io.reactivex.rxjava3.core.Observable
import java.io.File
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.UnknownHostException
import java.security.cert.X509Certificate
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import org.json.JSONException

/**
 * 账号服务请求辅助类。
 */
abstract class AccountRequestHelper {

    open suspend fun handleRequest(
        call: Observable<BaseModel>,
        showToast: Boolean,
    ): Result<BaseModel> {
        // The caller name is used only in the failure log, so if it can't be found the value stays
        // UNKNOWN and the request still runs.
        var url = UNKNOWN
        try {
            url = getCallerMethodName()
        } catch (e: Exception) {
            // ignore 虽然不能获取方法名，但不影响继续
        }
        // A null result from awaitHandle becomes a failure with code -1 and a NullPointerException
        // cause, so a success always carries non-null data.
        return try {
            val data = awaitHandle(call)
            if (data != null) {
                Result.success(data)
            } else {
                Result.failure(ResponseException(-1, "data is null", NullPointerException()))
            }
        } catch (ce: CancellationException) {
            throw ce
        } catch (th: Exception) {
            val ctx = AccountHolder.instance.config().context
            val addr = url
            val showError = showToast
            // A ResponseException keeps its own code and message, while every other type maps to
            // -1 with a string resource: a refused connection gives the connect-error text, and an
            // interrupted IO gives the timeout text.
            val (code, reason) = when (th) {
                is ResponseException -> th.code to th.msg.toString()
                is ConnectException, is UnknownHostException -> -1 to ctx.resources
                    .getString(R.string.account_services_connect_error)

                is InterruptedIOException -> -1 to ctx.resources.getString(R.string.account_services_connect_timeout)

                is ApiException, is JSONException, is ParseException -> -1 to ctx.resources
                    .getString(R.string.account_services_parse_error)

                is NetworkException -> -1 to ctx.resources.getString(R.string.account_services_bad_network)

                is CancellationException -> throw th
                else -> -1 to ctx.resources.getString(R.string.account_services_unknown_error)
            }
            ServiceHolder.resultLogger.value.apply {
                record("resulterr", " $th=>$addr")
                flush()
            }
            // A toast needs three things: isAppForeground reports true, the caller's showToast
            // flag is set, and the message is non-null.
            if (isAppForeground(coroutineContext) && showError && reason != null) {
                ctx.showToast(reason)
            }
            // Code 3 can only come from a ResponseException, because every other branch uses -1;
            // it triggers restartApp, and the failure is still returned afterwards.
            if (code == 3) {
                restartApp()
            }
            val failureModel = BaseModel(code, reason)
            th.printStackTrace()
            Result.failure(ResponseException(failureModel.code, failureModel.msg, th))
        }
    }

    companion object {

        @JvmField
        var serviceState: ServiceState? = null

        @JvmField
        @Volatile
        var systemConfigCache: String? = null

        @JvmField
        @Volatile
        var deviceIdCache: String? = null

        @JvmField
        val kotlinTypeRefiner = nd1("KotlinTypeRefiner", 0)

        private const val UNKNOWN: String = "Unknown"

        @JvmStatic
        fun emptyData(): EmptyResult {
            return EmptyResult(null)
        }

        /**
         * 删除系统配置工具保存的信息
         */
        @JvmStatic
        fun clearSystemConfig(key: String): String? {
            // The system property with the same key is cleared first, whatever then happens with
            // the file.
            try {
                System.clearProperty(key)
            } catch (e: Throwable) {
                // ignore
            }
            // The result is non-null when the permission check fails, or when an existing file is
            // found and delete is called, whatever delete returns. It is null when storage is
            // unavailable, the file is missing or an exception occurs.
            var result: String? = ""
            if (checkLosPermission("")) {
                // For key abc, the path is .SystemConfig/abc joined with the platform separator
                // and resolved under the external storage root.
                var path = ((StringBuilder(".").append("SystemConfig")).append(File.separator)).append(key).toString()
                try {
                    val suc = externalStorageAvalibale()
                    if (suc) {
                        val externalStorageDirectory = Environment.getExternalStorageDirectory().absolutePath
                        val file = File(externalStorageDirectory, path)
                        if (file.exists()) {
                            file.delete()
                            return result
                        }
                    }
                } catch (t: Exception) {
                    // ignore
                }
                result = null
            }
            return result
        }

        @JvmStatic
        fun getChinaCalendar(date: Date): Calendar {
            val instance = Calendar.getInstance(Locale.CHINA)
            instance.time = date
            return instance
        }

        /**
         * 计算月日历需要显示多少天的范围
         */
        @JvmStatic
        fun computeCalendarRange(dateTime: Date?, emptyRect: CalendarRange?): CalendarRange {
            // All four fields start at -1 and stay -1 when either argument is null or when no day
            // of the month falls inside the range.
            val rect = CalendarRange()
            rect.first = -1
            rect.startIndex = -1
            rect.last = -1
            rect.endIndex = -1
            if (dateTime == null || emptyRect == null) {
                return rect
            }
            val daysCount: Int = getChinaCalendar(dateTime).getActualMaximum(Calendar.DAY_OF_MONTH)
            // emptyRect.first and last must each be a Date or null, otherwise the casts throw. A
            // missing start defaults to day 1 of dateTime's month; a missing end defaults to the
            // last day of the month of the later of that start and dateTime.
            val sepTimeBegin = (emptyRect.first as Date?)?.let { Date(it.time) } ?: getChinaCalendar(dateTime).apply {
                set(Calendar.DAY_OF_MONTH, 1)
            }.time
            val sepTimeEnd = (emptyRect.last as Date?)?.let { Date(it.time) } ?: getChinaCalendar(
                if (sepTimeBegin.time > dateTime.time) sepTimeBegin else dateTime
            ).apply {
                set(Calendar.DAY_OF_MONTH, daysCount)
            }.time
            // If the start is after the end, both bounds become the end, so the range shrinks to
            // that single day.
            val sepTimeMinNeedBegin: Date = if (sepTimeBegin.time > sepTimeEnd.time) sepTimeEnd else sepTimeBegin
            val sepTimeMaxNeedEnd: Date =
                if (sepTimeMinNeedBegin.time > sepTimeEnd.time) sepTimeMinNeedBegin else sepTimeEnd
            val times = listOf(dateTime, sepTimeMinNeedBegin, sepTimeMaxNeedEnd)
                .map { getChinaCalendar(it) }
            // 三个日期中年份最早的那个时间
            val minYearTime = times
                .reduce { min, next -> if (min[Calendar.YEAR] > next[Calendar.YEAR]) next else min }
                .time.time
            // Makes the dates comparable across years by adding to each day of year the lengths of
            // all years from the earliest year up to its own; for example, a date one year after a
            // 365-day year gets 365 added.
            val yearDaysOffest = (0 until times.size).map {
                val now = getChinaCalendar(Date(minYearTime))
                (0 until times[it].get(Calendar.YEAR) - now.get(Calendar.YEAR))
                    .sumOf { now.getActualMaximum(Calendar.DAY_OF_YEAR).apply { now.add(Calendar.YEAR, 1) }.toLong() }
            }
            times[0].set(Calendar.DAY_OF_MONTH, 1)
            val daysOffsetInYear = listOf(
                times[0].get(Calendar.DAY_OF_YEAR) + yearDaysOffest[0],
                times[1].get(Calendar.DAY_OF_YEAR) + yearDaysOffest[1],
                times[2].get(Calendar.DAY_OF_YEAR) + yearDaysOffest[2]
            )
            // Only day numbers are compared, so time of day is ignored. Example: a 31-day month
            // whose range runs from day 10 to day 5 of the next month gives first = startIndex = 9
            // and last = 30, while endIndex stays -1.
            for (index in 0 until daysCount) {
                val dayOffsetInYear = index + daysOffsetInYear[0]
                if (dayOffsetInYear in daysOffsetInYear[1]..daysOffsetInYear[2]) {
                    if ((rect.first as Int) < 0) {
                        rect.first = index
                    }
                    rect.last = index
                    if (daysOffsetInYear[1] == dayOffsetInYear) {
                        rect.startIndex = index
                    }
                    if (daysOffsetInYear[2] == dayOffsetInYear) {
                        rect.endIndex = index
                    }
                }
            }
            return rect
        }

        /**
         * 获取调用当前方法的堆栈名称
         */
        @JvmStatic
        fun getCallerMethodName(): String {
            // Index 5 counts down from the top of the trace, whose first entries belong to the
            // stack-trace call and this method, so calling this from a different depth names a
            // different method; any exception gives UNKNOWN.
            try {
                val elements = Thread.currentThread().stackTrace
                var i = 5
                if (elements.size < i) {
                    i = elements.size - 1
                }
                val ce = elements[i]
                return "${ce.className}.${ce.methodName}"
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return UNKNOWN
        }

        /**
         * 检查集合的第一个元素并执行特定操作
         * @param elements 元素集合
         */
        @JvmStatic
        fun checkFirstElement(elements: List<*>) {
            // An empty list returns quietly. Otherwise, a null first element throws from !!, and a
            // non-null one reaches Failures.unsupportedElement.
            val iterator = elements.iterator()
            if (!iterator.hasNext()) {
                return
            }
            iterator.next()!!
            Failures.unsupportedElement()
        }

        /**
         * Returns b from an ig0, or the value itself when it is already an ob2, and otherwise
         * calls Failures.unexpectedType; secondBound works the same way but takes c.
         */
        @JvmStatic
        fun firstBound(type: z11): ob2? {
            val unwrapped = type.i0()
            if (unwrapped is ig0) {
                return unwrapped.b
            }
            if (unwrapped is ob2) {
                return unwrapped
            }
            Failures.unexpectedType()
            return null
        }

        /**
         * 证书公钥的 sha256 摘要，按 Base64 编码后加上 "sha256/" 前缀
         */
        @JvmStatic
        fun sha256PinOf(certificate: X509Certificate): String {
            val builder = StringBuilder("sha256/")
            val encoded = certificate.publicKey.encoded
            val length = encoded.size
            g91.h(encoded.size.toLong(), 0L, length.toLong())
            var i = 0
            val hash = dm(encoded.copyOfRange(0, length)).b("SHA-256").a
            val alphabet = a.a
            // The output length rounds the input up to whole three-byte groups of four symbols
            // each: a 32-byte hash gives 44 bytes, made of ten full groups and one two-byte tail.
            val out = ByteArray((hash.size + 2) / 3 * 4)
            val end = hash.size - hash.size % 3
            var pos = 0
            // Each group of three input bytes becomes four six-bit indexes into alphabet, and
            // masking with 0xff first stops sign-extended negative bytes from leaking high bits.
            while (i < end) {
                val b0 = hash[i].toInt()
                val b1 = hash[i + 1].toInt()
                val b2 = hash[i + 2].toInt()
                i += 3
                out[pos] = alphabet[(b0 and 0xff) shr 2]
                out[pos + 1] = alphabet[((b0 and 3) shl 4) or ((b1 and 0xff) shr 4)]
                out[pos + 2] = alphabet[((b1 and 0xf) shl 2) or ((b2 and 0xff) shr 6)]
                out[pos + 3] = alphabet[b2 and 0x3f]
                pos += 4
            }
            // A one- or two-byte tail is encoded with its low bits zero-filled, and the value 61
            // fills the two or one unused output positions.
            when (hash.size - end) {
                1 -> {
                    val b0 = hash[i].toInt()
                    out[pos] = alphabet[(b0 and 0xff) shr 2]
                    out[pos + 1] = alphabet[(b0 and 3) shl 4]
                    out[pos + 2] = 61
                    out[pos + 3] = 61
                }

                2 -> {
                    val b0 = hash[i].toInt()
                    val b1 = hash[i + 1].toInt()
                    out[pos] = alphabet[(b0 and 0xff) shr 2]
                    out[pos + 1] = alphabet[((b0 and 3) shl 4) or ((b1 and 0xff) shr 4)]
                    out[pos + 2] = alphabet[(b1 and 0xf) shl 2]
                    out[pos + 3] = 61
                }
            }
            return builder.append(String(out, Charsets.UTF_8)).toString()
        }

        @JvmStatic
        fun secondBound(type: z11): ob2? {
            val unwrapped = type.i0()
            if (unwrapped is ig0) {
                return unwrapped.c
            }
            if (unwrapped is ob2) {
                return unwrapped
            }
            Failures.unexpectedType()
            return null
        }
    }
}
