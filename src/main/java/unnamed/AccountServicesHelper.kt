/*
 * Bundles several unrelated adapter roles into one class whose constructor argument `kind` picks
 * the branch taken by `decodeValue` and `encodeToFile`, and the companion keeps one shared
 * instance per kind. The descriptor methods decide whether two declarations are equivalent:
 * `typesEquivalent` and `indexedEquals` call each other, walking up containing declarations until
 * they reach classes, packages or plain equality. The suspend fetch methods wrap RxJava
 * observables from remote services and turn failures into null or into an error model.
 * `openMarketForReview` first tries a pluggable review component gated by a remote switch, then
 * falls back to a system app-market intent chosen by device brand. The companion also holds small
 * static helpers for dates, JVM name strings, caller lookup and installed-app versions.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator

import com.ralbenex.accountservices.interfaces.IComment
import com.ralbenex.accountservices.moudle.BaseModel
import com.ralbenex.accountservices.moudle.CheckAppInfoModel
import com.ralbenex.accountservices.remote.bean.AppConfigBean
import com.ralbenex.accountservices.remote.bean.RemoteBean
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.norletor.petNotic.R
import com.mobile.auth.gatewayauth.PreLoginResultListener

import io.reactivex.rxjava3.core.Observable

import java.io.File
import java.io.IOException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.UnknownHostException
import java.nio.ByteBuffer
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.GregorianCalendar
import java.util.LinkedHashSet
import java.util.Objects
import java.util.TimeZone
import java.util.concurrent.CancellationException

import kotlin.coroutines.coroutineContext

import org.json.JSONException

/**
 * `kind` is fixed at construction and selects behaviour in `decodeValue` (2, 12, or any other
 * value) and `encodeToFile` (20, or any other value).
 */
class AccountServicesHelper(@JvmField val kind: Int) : NeighborSource, ValueConverter, BytesConverter, FileCache,
        ItemAnimation, PreLoginResultListener,
        ClassPartsListener,
        TypedElement, DescriptorCallback, LockHandle, DataFileEncoder, DeclarationFilter, OverrideEquivalence {

    /**
     * Throws ClassCastException unless `gt` is an ErrorInfo, and yields what that object's
     * `original()` reports as overridden.
     */
    override fun getIterable(gt: Any?): Iterable<*> {
        val n = (gt as ErrorInfo)
        return n.original().overridden()
    }

    /**
     * With kind 2 the input is only cast and passed through. With kind 12 the text of an
     * InputValue is parsed to a Byte, and with any other kind it is parsed to an Int. A
     * non-numeric or out-of-range string throws NumberFormatException.
     */
    override fun decodeValue(data: Any): Any = when (kind) {
        2 -> data as BodyValue
        12 -> (data as InputValue).string().toByte()
        else -> (data as InputValue).string().toInt()
    }

    override fun getDataClass(): Class<*> = ByteBuffer::class.java

    /**
     * No cached file is ever resolved, and `writeTo` stores nothing, so this cache always misses.
     */
    override fun resolveFile(lz: Key): File? = null

    override fun writeTo(lz: Key, kt: ChooseState) = Unit

    /**
     * Builds a single 300 ms linear fade of the view's alpha from fully transparent to opaque,
     * returned as a one-element array.
     */
    override fun createAnimators(view: View): Array<Animator> =
            ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).apply {
                duration = 300L
                interpolator = LinearInterpolator()
            }.let {
                arrayOf<Animator>(it)
            }

    override fun onItemsReady(ld: ClassDescriptor, list: ArrayList<*>) = Unit

    /**
     * Decides equivalence by case. Two classes match on their type constructors and two type
     * parameters go to `indexedEquals`. Packages match on fqName, and other non-Measurable2 pairs
     * fall back to `==`. Callables must share a name and expect-ness, must not be local, must have
     * equivalent containers (checked recursively), and must each be overridable by the other.
     */
    fun typesEquivalent(
            m1: VisibilityBase,
            m2: VisibilityBase,
            allowCrossboxedTypeComparison: Boolean,
    ): Boolean {
        if (m1 is ClassDescriptor && m2 is ClassDescriptor) {
            return m1.typeConstructor() == m2.typeConstructor()
        }
        if (m1 is TypeParameter && m2 is TypeParameter) {
            return indexedEquals(m1, m2, allowCrossboxedTypeComparison, DefaultOwnerEquivalence.instance)
        }
        if (m1 !is Measurable2 || m2 !is Measurable2) {
            if (m1 is PackageFragment && m2 is PackageFragment) {
                return (m1 as PackageFragmentBase).fqName == (m2 as PackageFragmentBase).fqName
            }
            return m1 == m2
        }

        val fn1 = m1 as Measurable2
        val fn2 = m2 as Measurable2

        if (fn1.equals(fn2)) return true
        if (m1.name != m2.name) return false
        if (m1 is NullableTypeInfo && m2 is NullableTypeInfo && m1.isExpect() != m2.isExpect()) return false
        // Two callables with the same container are only accepted when cross-boxed comparison is
        // allowed and both unwrap to the same source; otherwise they are distinct members of one
        // scope.
        if (m1.containingDeclaration() == m2.containingDeclaration()) {
            if (!allowCrossboxedTypeComparison || unwrapSource(m1) != unwrapSource(m2)) return false
        }
        if (LocalDescriptors.isLocal(m1) || LocalDescriptors.isLocal(m2)) return false

        val m1_innerType = m1.containingDeclaration()
        val m2_innerType = m2.containingDeclaration()

        // Containers that are themselves ErrorInfo are rejected here rather than recursed into, so
        // the recursion only climbs through class, package and plain declarations.
        if (m1_innerType is ErrorInfo || m2_innerType is ErrorInfo) return false
        if (!typesEquivalent(m1_innerType, m2_innerType, allowCrossboxedTypeComparison)) return false

        // The check runs in both directions, and both must report result code 1, so a one-way
        // override relationship is not treated as equivalence.
        val checker = OverrideChecker(
                ContinuationWrapper2(
                        m1,
                        m2,
                        allowCrossboxedTypeComparison,
                )
        )
        return checker.isOverridableBy(
                m1,
                m2,
                null,
                true,
        ).resultCode() == 1 && checker.isOverridableBy(m2, m1, null, true).resultCode() == 1
    }

    /**
     * Identical parameters match at once, while two distinct parameters from the same owner never
     * do. Otherwise the owners are compared and the positional indexes must agree. For example,
     * the first type parameter of two equivalent classes matches, but the first and second do not.
     */
    fun indexedEquals(
            first: TypeParameter,
            another: TypeParameter, allowCrossboxedTypeComparison: Boolean,
            ak: BinaryLambda,
    ): Boolean {
        if (first == another) return true

        if (first.containingDeclaration() == another.containingDeclaration()) return false

        val thisOwner = first.containingDeclaration()
        val anotherOwner = another.containingDeclaration()

        // owners that are callables are compared by the supplied lambda
        val isSameType = if (thisOwner is ErrorInfo || anotherOwner is ErrorInfo) {
            ak.invoke(thisOwner, anotherOwner) as Boolean
        } else {
            typesEquivalent(thisOwner, anotherOwner, allowCrossboxedTypeComparison)
        }

        return isSameType && first.getIndex() == another.getIndex()
    }

    /**
     * Any read of this property throws IllegalStateException.
     */
    override val type: KotlinType2
        get() = error("This method should not be called")

    override fun wrapBytes(bs: ByteArray): Any =
            ByteBuffer.wrap(bs)

    /**
     * Reports a fixed encoded size of 1 regardless of options.
     */
    override fun getEncodedSize(zk: OutputOptions): Int = 1

    /**
     * Writes the payload to `file` and returns false instead of throwing when an IOException
     * occurs. Kind 20 expects a ByteBuffer; every other kind expects a holder of a Glide
     * GifDrawable.
     */
    override fun encodeToFile(data: Any, file: File, zk: OutputOptions): Boolean = when (kind) {
        20 -> {
            val byteBuffer = data as ByteBuffer
            try {
                ByteBufferFiles.writeToFile(byteBuffer, file)
                true
            } catch (e: IOException) {
                // Level 3 is Log.DEBUG, so the failure is only logged when debug logging is
                // enabled for this tag.
                if (Log.isLoggable("ByteBufferEncoder", 3)) {
                    Log.d("ByteBufferEncoder", "Failed to write data", e)
                }
                false
            }
        }

        else -> {
            val gifDrawable: GifDrawable = (data as ResourceHolder).get() as GifDrawable
            try {
                // asReadOnlyBuffer gives a view with its own position and limit, so writing it out
                // does not move the drawable's own buffer position.
                ByteBufferFiles.writeToFile(
                        gifDrawable.a.a.a_5.d.asReadOnlyBuffer(),
                        file,
                )
                true
            } catch (e: IOException) {
                // Level 5 is Log.WARN.
                if (Log.isLoggable("GifEncoder", 5)) {
                    Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
                }
                false
            }
        }
    }

    /**
     * Both the success and the failure callback end by calling `config()` on the shared registry;
     * the token value itself is not used.
     */
    override fun onTokenSuccess(token: String?) {
        Services.registry.config()
    }

    override fun onTokenFailed(method: String, result: String?) {
        StringBuilder("onTokenSuccess: 预取号失败  ").append(method).append("  ").append(result)
        Services.registry.config()
    }

    override fun onFailure(hn1: ErrorInfo) = Unit

    override fun lock() = Unit

    override fun unlock() = Unit

    /**
     * True when the parameter lacks the platform-dependent-name annotation, so such parameters are
     * filtered out.
     */
    override fun isNotAnnotated(ld: ClassDescriptor, p: ParameterDescriptor): Boolean =
            !p.annotations.hasAnnotation(DeclarationAnnotations.platformDependentName)

    /**
     * Returns the decoded CheckAppInfoModel on success. On any non-cancellation failure it returns
     * a fresh CheckAppInfoModel carrying an error code and a localized message instead of
     * throwing.
     */
    suspend fun fetchAppInfo(packageName: String): Any? {
        // The service is created lazily and stored on AccountApi. The lock on the AccountApi class
        // keeps concurrent callers from creating it twice.
        val service = synchronized(AccountApi::class.java) {
            var current = AccountApi.appInfoService
            if (current == null) {
                val value = AccountApi.serviceFactory.value
                current = (value as ServiceFactory).create(AppInfoService::class.java) as AppInfoService
                AccountApi.appInfoService = current
            }
            current
        }
        val observable: Observable<CheckAppInfoModel> = service.checkAppInfo(packageName)
        // The caller name is only used in the error report, so a failure to read it leaves
        // "Unknown" rather than aborting the request.
        var caller = "Unknown"
        try {
            caller = currentCallerName()
        } catch (e: Exception) {
        }
        return try {
            RxAwait.await(observable)
        } catch (e: CancellationException) {
            throw e
        } catch (exc: Exception) {
            val context = Services.registry.config().context
            var resultCode: Int
            var resultMsg: String
            // An UploadError keeps its own code and detail. Every other failure gets code -1 with
            // a message chosen by exception type: connection, timeout, parse, network, or unknown.
            when (exc) {
                is UploadError -> {
                    resultCode = exc.code
                    resultMsg = exc.detail.toString()
                }

                is ConnectException, is UnknownHostException -> {
                    resultCode = -1
                    resultMsg =
                            context.resources.getString(R.string.account_services_connect_error)
                }

                is InterruptedIOException -> {
                    resultCode = -1
                    resultMsg =
                            context.resources.getString(R.string.account_services_connect_timeout)
                }

                is ParseErrorType, is JSONException, is ParseException -> {
                    exc.printStackTrace()
                    resultCode = -1
                    resultMsg = context.resources.getString(R.string.account_services_parse_error)
                }

                is NetworkError -> {
                    resultCode = -1
                    resultMsg = context.resources.getString(R.string.account_services_bad_network)
                }

                else -> {
                    resultCode = -1
                    resultMsg =
                            context.resources.getString(R.string.account_services_unknown_error)
                }
            }

            // Every failure is reported with the exception text and the caller name, then uploaded
            // immediately.
            val reporter = AccountApi.reporter()
            reporter.report("resulterr", " $exc=>$caller")
            reporter.upload()

            AppUtils.isJobActive(coroutineContext)

            // Codes 1001 and 1002 can only come from an UploadError, since every other branch sets
            // -1; they clear the ReflectUtils cache.
            if (resultCode == 1001
                    || resultCode == 1002) {
                ReflectUtils.clearCache()
            }

            exc.printStackTrace()

            // The error model is built reflectively and needs CheckAppInfoModel to have a public
            // no-argument constructor.
            val javaClazz: Class<out BaseModel> = CheckAppInfoModel::class.java
            javaClazz.newInstance().apply {
                if (this is BaseModel) {
                    setCode(resultCode)
                    setMsg(resultMsg)
                }
            }
        }
    }

    /**
     * Returns true once some review screen has been started, and false only when launching throws.
     */
    suspend fun openMarketForReview(a: Activity): Boolean {
        val n = Services.registry
        (n.config().settings.reviewSwitch as FeatureFlag).isEnabled()
        n.config()
        // The pluggable review path is taken only when the remote review switch is enabled. If
        // that path reports false or throws, the method still falls through to the system market.
        if ((n.config().settings.reviewSwitch as FeatureFlag).isEnabled()) {
            if (null == commentService) {
                // Every IComment implementation found is assigned in turn, so the last one yielded
                // wins. The result is cached in the companion for later calls.
                val loadService = ComponentLoader.load(IComment::class.java).iterator()
                while (loadService.hasNext()) {
                    commentService = loadService.next() as IComment
                }
            }
            Objects.toString(commentService)
            n.config()
            val service = commentService
            if (service != null) {
                try {
                    val hasLogin = service.toReview(a)
                    if (hasLogin == true) {
                        return true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        n.config()
        return try {
            //系统组件去评论
            val brand = Build.BRAND.lowercase()
            var marketPackage = ""
            var schema = ""

            // Some brands keep the default market scheme with no package pin. Others pin a
            // specific store package, and some also use a store-specific scheme.
            if (brand == "xiaomi") {
                // the default market scheme is used
            } else if (brand == "redmi") {
                // the default market scheme is used
            } else if (brand == "huawei") {
                marketPackage = "com.huawei.appmarket"
            } else if (brand == "honor") {
                marketPackage = "com.hihonor.appmarket"
            } else if (brand == "vivo") {
                schema = "market://details?th_name=need_comment&id="
                marketPackage = "com.bbk.appstore"
            } else if (brand == "oppo" || brand == "realme" || brand == "oneplus") {
                schema = "oaps://mk/developer/comment?pkg="
                // Both stores are checked against the same minimum version. When both qualify, the
                // second check overwrites the first, so its package is used.
                if (getAppVersionCode(a, "com.heytap.market") >= 84000) {
                    marketPackage = "com.heytap.market"
                }
                if (getAppVersionCode(a, "com.oppo.market") >= 84000) {
                    marketPackage = "com.oppo.market"
                }
            }

            // Brands without a custom scheme use the generic market details URI, which is then
            // combined with this app's package name.
            if (TextUtils.isEmpty(schema)) {
                schema = "market://details?id="
            }
            val intent = Intent(
                    Intent.ACTION_VIEW, Uri.parse(schema + a.packageName)
            )
            if (!TextUtils.isEmpty(marketPackage)) {
                intent.setPackage(marketPackage)
            }

            // The pinned intent is used only if some activity can handle it. Otherwise a generic
            // unpinned market intent is started, which lets the system choose a handler.
            if (intent.resolveActivity(a.packageManager) != null) {
                val infos = a.packageManager.queryIntentActivities(intent, 0)
                if (!infos.isEmpty()) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    a.startActivity(intent)
                    return true
                }
            }

            val intent2 = Intent(
                    Intent.ACTION_VIEW, Uri.parse("market://details?id=" + a.packageName)
            )
            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            a.startActivity(intent2)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            n.config()
            false
        }
    }

    /**
     * Any exception, including cancellation, makes this return null instead of an AppConfigBean.
     * The platform is always sent as "android", and the last argument is passed as null.
     */
    suspend fun fetchAppConfig(
            token: String,
            channel: String,
            version: String,
    ): Any? {
        val observable: Observable<AppConfigBean> =
                RemoteApi.service().getAppConfig(token, "android", version, channel, null)
        return try {
            RxAwait.await(observable)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns the RemoteBean, or null on any exception.
     */
    suspend fun fetchRemoteInfo(accountId: String, versionId: String): Any? {
        val observable: Observable<RemoteBean> = RemoteApi.service().getSplashTime(accountId, versionId)
        return try {
            RxAwait.await(observable)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns the version-check result, or null on any exception.
     */
    suspend fun fetchVersionInfo(vs: String): Any? {
        val observable: Observable<InputValue> = RemoteApi.service().checkVersion(vs, "android")
        return try {
            RxAwait.await(observable)
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        /**
         * Volatile so that a write from one thread is seen by readers on other threads; it is not
         * assigned anywhere in this class.
         */
        @Volatile
        @JvmField
        var instance: AccountServicesHelper? = null

        /**
         * Filled lazily by `openMarketForReview` and reused on later calls.
         */
        @JvmField
        var commentService: IComment? = null

        @JvmField
        var cache: CacheStore? = null

        /**
         * One shared helper per kind value, so callers can reuse these instead of constructing
         * their own.
         */
        @JvmField
        val KIND_1 = AccountServicesHelper(1)
        @JvmField
        val KIND_2 = AccountServicesHelper(2)
        @JvmField
        val KIND_3 = AccountServicesHelper(3)
        @JvmField
        val KIND_4 = AccountServicesHelper(4)
        @JvmField
        val KIND_5 = AccountServicesHelper(5)
        @JvmField
        val KIND_6 = AccountServicesHelper(6)
        @JvmField
        val KIND_7 = AccountServicesHelper(7)
        @JvmField
        val KIND_8 = AccountServicesHelper(8)
        @JvmField
        val KIND_9 = AccountServicesHelper(9)
        @JvmField
        val KIND_10 = AccountServicesHelper(10)
        @JvmField
        val KIND_11 = AccountServicesHelper(11)
        @JvmField
        val KIND_12 = AccountServicesHelper(12)
        @JvmField
        val KIND_13 = AccountServicesHelper(13)
        @JvmField
        val KIND_15 = AccountServicesHelper(15)
        @JvmField
        val KIND_16 = AccountServicesHelper(16)

        @JvmStatic
        fun compareDaysBetween(date: String): Long {
            Log.e("12", "compareDatetoMoon==: $date")
            val regxFormat = "yyyy-MM-dd"

            // 将日期字符串转换为日期类型
            val sdf = SimpleDateFormat(regxFormat)
            var toDate: Date? = null
            // Today is formatted in GMT+08, then parsed back in the default zone. This gives
            // midnight of that calendar day, matching the midnight that parsing `date` gives, so
            // the difference is a whole number of days.
            val fromDate: Date = try {
                val parseExpirationDate = SimpleDateFormat(regxFormat)
                parseExpirationDate.timeZone = TimeZone.getTimeZone("GMT+08")

                val date2 =
                        parseExpirationDate.format(Date(System.currentTimeMillis()))
                sdf.parse(date2)
            } catch (e: ParseException) {
                e.printStackTrace()

                try {
                    toDate = sdf.parse(date)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                // 将日期转换为GregorianCalendar
                val from = GregorianCalendar()
                val to = GregorianCalendar()
                from.time = null
                to.time = toDate
                // 相隔天数
                val daysBetween = (from.timeInMillis - to.timeInMillis) / (24 * 60 * 60 * 1000)
                Log.e("TAG", "compareTwoDate相差天数为: $daysBetween")

                return daysBetween
            }
            // An unparseable `date` is only logged, and then counts from the epoch.
            try {
                toDate = sdf.parse(date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // 将日期转换为GregorianCalendar
            val from = GregorianCalendar()
            val to = GregorianCalendar()
            from.time = fromDate
            to.time = toDate ?: Date(0)
            // 相隔天数
            val daysBetween = (from.timeInMillis - to.timeInMillis) / (24 * 60 * 60 * 1000)
            Log.e("TAG", "compareTwoDate相差天数为: $daysBetween")

            return daysBetween
        }

        @JvmStatic
        fun qualifyNames(
                packageFqName: String,
                vararg classNames: String,
        ): LinkedHashSet<String> =
                classNames.mapTo(LinkedHashSet()) { "$packageFqName.$it" }

        @JvmStatic
        fun qualifyJavaLangNames(
                klass: String,
                vararg otherClasses: String,
        ): LinkedHashSet<String> =
                qualifyNames("java/lang/$klass", *otherClasses)

        @JvmStatic
        fun qualifyJavaUtilNames(
                klass: String,
                vararg otherClasses: String,
        ): LinkedHashSet<String> =
                qualifyNames("java/util/$klass", *otherClasses)

        @JvmStatic
        fun currentCallerName(): String {
            return try {
                val stackTrace = Thread.currentThread().stackTrace
                if (stackTrace.size < 5) {
                    "${stackTrace.first().className}.${stackTrace.first().methodName}"
                } else {
                    "${stackTrace[5].className}.${stackTrace[5].methodName}"
                }
            } catch (e: Exception) {
                e.printStackTrace()
                "Unknown"
            }
        }

        @JvmStatic
        fun toConstructorSignatures(vararg paramsJvmCodeRepresentation: String) =
                paramsJvmCodeRepresentation.map { "<init>($it)V" }.toTypedArray()

        @JvmStatic
        fun unwrapSource(fn: Measurable2): SourceRef? {
            var type = fn

            while (type is ErrorInfo && type.kindOrdinal() == 2) {
                type = type.overridden().singleOrNull() as ErrorInfo? ?: return null
            }
            return type.source
        }

        @JvmStatic
        fun getAppVersionCode(a: Activity, packageName: String): Long {
            try {
                val info =
                        a.packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA)
                if (Build.VERSION.SDK_INT >= 28) {
                    if (info != null) {
                        return info.longVersionCode
                    }
                } else {
                    if (info != null) {
                        return info.versionCode.toLong()
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // the package is not installed
            }
            return -1
        }

    }
}
