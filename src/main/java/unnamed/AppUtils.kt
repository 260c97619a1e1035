/*
 * Top-level helpers shared across the app: package metadata lookups, a device identifier,
 * coroutine Job helpers, reflective property accessor selection, annotation-set merging, a
 * per-view request manager, APK install launch and login entry points. The package queries all
 * read the package name of the context returned by nz2.l() and turn a missing package into a
 * default value instead of an exception. The Job helpers all look up the element keyed by r32.h in
 * a context and differ only in what they do when it is absent or inactive. createPropertyAccessor
 * picks a reflective caller from the descriptor kind and hands every field case to
 * createFieldAccessor. The three login helpers share one double-checked creation of
 * AccountHolder.instance under the class lock, so the holder exists before startLogin runs.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultRegistry
import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleOwner
import com.ralbenex.accountservices.logic.compose.mem.BaseMemComposeActivity
import com.norletor.petNotic.R
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.Random
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

@JvmField
val ResolutionAnchorProvider: nd1 = nd1("ResolutionAnchorProvider", 0)

@JvmField
var initialized = false

@JvmField
var cachedInstance: e13? = null

@JvmField
var lastTimestamp: Long = 0L

/**
 * Builds a new cv0 around null on every call, so callers never share a holder.
 */
fun newEmptyHolder(): cv0 = cv0(null)

/**
 * Tries two system properties in order, then the static getCloudUUID method found by reflection,
 * and builds a random id only when q23.b rejects what was found.
 */
fun getDeviceUuid(): String? {
    val number = q23.a
    var deviceId2 = l20.a("ro.aliyun.clouduuid")
    if (TextUtils.isEmpty(deviceId2)) {
        deviceId2 = l20.a("ro.sys.aliyun.clouduuid")
    }
    if (TextUtils.isEmpty(deviceId2)) {
        deviceId2 = ""
        try {
            val clazz = Class.forName("com.yunos.baseservice.clouduuid.CloudUUID")
            val method = clazz.getMethod("getCloudUUID")
            // The receiver is null, so this succeeds only for a static method; any exception,
            // including a missing class, is swallowed and keeps the value set just above.
            deviceId2 = method.invoke(null) as String?
        } catch (e: Exception) {
        }
    }
    // The fallback is kept only in a local variable, so each call that reaches it returns a new
    // value.
    if (q23.b(deviceId2)) {
        // Fallback id: 16 bytes built from seconds, nano time and two random ints
        val seconds = (System.currentTimeMillis() / 1000L).toInt()
        val nanos = System.nanoTime().toInt()
        val random1 = Random().nextInt()
        val random2 = Random().nextInt()
        val secondsBytes = i13.d(seconds)
        val nanosBytes = i13.d(nanos)
        val random1Bytes = i13.d(random1)
        val random2Bytes = i13.d(random2)
        // Bytes 0-3 hold seconds, 4-7 nanos and 8-15 the two random ints; each i13.d result must
        // hold at least 4 bytes or arraycopy throws.
        val bytes = ByteArray(16)
        System.arraycopy(secondsBytes, 0, bytes, 0, 4)
        System.arraycopy(nanosBytes, 0, bytes, 4, 4)
        System.arraycopy(random1Bytes, 0, bytes, 8, 4)
        System.arraycopy(random2Bytes, 0, bytes, 12, 4)
        // nz2.g converts the 16 bytes into the returned string.
        deviceId2 = nz2.g(bytes)
    }
    return deviceId2
}

/**
 * Does nothing when the context holds no Job; the cause may be null.
 */
fun gz.cancelJob(cause: CancellationException?) {
    val job = this.get(r32.h) as av0?
    if (job != null) {
        job.cancel(cause)
    }
}

/**
 * The cancel is issued before i() is called, so i() always runs on a job that has already been
 * cancelled.
 */
suspend fun av0.cancelAndJoin() {
    cancel(null)
    i()
}

/**
 * Chooses the reflective caller from the kind that h52.b returns, taking the getter or setter side
 * from the flag. When nothing fits, it reports through fx.e or fx.b and returns null. The early
 * il2.a case and the ax0 case return without going through k13.p.
 */
fun d50.createPropertyAccessor(getter: Boolean): pn? {
    if (kotlin.reflect.jvm.internal.r.a.d(this.t().j)) {
        return il2.a
    }
    val accessor: pn
    when (val desc = h52.b(this.t().o())) {
        is zw0 -> {
            val signatureDeserializer = desc.g
            val signature = desc.f
            val fp: ex0? = when (getter) {
                true -> {
                    when (signature.h()) {
                        true -> signature.e
                        else -> null
                    }
                }

                else -> when (signature.b and 0x08 == 0x08) {
                    true -> signature.f
                    else -> null
                }
            }
            val method: Method? = if (fp != null) {
                this.t().h.q(signatureDeserializer.getString(fp.c), signatureDeserializer.getString(fp.d))
            } else {
                null
            }
            accessor = when (method) {
                // With no method, an inline-class property whose visibility is y50.d is read
                // through the unbox method from k13.w; anything else needs the backing field in
                // t().l.
                null -> if (bs0.d(this.t().o()) && this.t().o().getVisibility() == y50.d) {
                    val inlineClass = k13.J(this.t().o().f_3())
                        ?: throw uz("Underlying property of inline class ${this.t()} should have a field")
                    val unboxMethod = k13.w(inlineClass, this.t().o())
                    // nz2.o(this) picks the variant that takes this.t().t() as an extra argument;
                    // the same switch recurs in every branch below.
                    when (nz2.o(this)) {
                        true -> ys0(unboxMethod, this.t().t())
                        else -> zs0(unboxMethod, ot.D(unboxMethod.declaringClass))
                    }
                } else {
                    val field = this.t().l.value as Field? ?: run {
                        fx.e(this.t(), "No accessors or field is found for property ")
                        return null
                    }
                    createFieldAccessor(this, getter, field)
                }

                else -> when (Modifier.isStatic(method.modifiers)) {
                    false -> when (nz2.o(this)) {
                        true -> ao(method, this.t().t())
                        else -> fo(6, 0, method, false)
                    }

                    else -> when (this.t().o().getAnnotations().f(pu2.a_5)) {
                        true -> when (nz2.o(this)) {
                            true -> bo(method, false, 4)
                            else -> fo(4, 1, method, true)
                        }

                        else -> when (nz2.o(this)) {
                            true -> co(method, false, this.t().t())
                            else -> fo(6, 2, method, false)
                        }
                    }
                }
            }
        }

        is xw0 -> {
            val field = desc.d
            accessor = createFieldAccessor(this, getter, field)
        }

        is yw0 -> {
            val method = when (getter) {
                true -> desc.d
                else -> desc.e ?: run {
                    fx.e(desc.d, "No source found for setter of Java method property: ")
                    return null
                }
            }
            accessor = when (nz2.o(this)) {
                true -> ao(method, this.t().t())
                else -> fo(6, 0, method, false)
            }
        }

        is ax0 -> {
            val jvmMethodSignature = when (getter) {
                true -> desc.d
                else -> desc.e ?: run {
                    fx.e(this.t(), "No setter found for property ")
                    return null
                }
            }
            val container = this.t().h
            val methodSignature = jvmMethodSignature.c
            val ownerMethod = container.q(methodSignature.h, methodSignature.i)
            if (ownerMethod != null) {
                Modifier.isStatic(ownerMethod.modifiers)
                return when (nz2.o(this)) {
                    true -> ao(ownerMethod, this.t().t())
                    else -> fo(6, 0, ownerMethod, false)
                }
            }
            fx.e(this.t(), "No accessor found for property ")
            return null
        }

        else -> {
            fx.b()
            return null
        }
    }

    // Only the zw0, xw0 and yw0 paths reach this wrapping step.
    return k13.p(this.s(), accessor, false)
}

/**
 * Returns a static-style accessor only for a static field that is not stored in the outer class,
 * then splits on the pu2.a_5 annotation, the getter flag and nz2.o(d). The trailing 0, 1 or 2
 * passed to un and yn tells those three cases apart, and setters also get isNotVoidType().
 */
fun createFieldAccessor(d: d50, getter: Boolean, field: Field): go {
    val descriptor = d.t().o()
    val container = descriptor.f_3()
    // A companion object's field kept in the outer class is accessed like an instance field
    val storedInOuterClass = u50.k(container) && container.f_3().let { outer ->
        !u50.l(outer, es.INTERFACE) && !u50.l(outer, es.ANNOTATION_CLASS) ||
            descriptor is o60 && nx0.d(descriptor.A)
    }
    // A static field stored in the outer class still takes the instance-style branch.
    return when (!storedInOuterClass && Modifier.isStatic(field.modifiers)) {
        true -> when (d.t().o().getAnnotations().f(pu2.a_5)) {
            true -> when (getter) {
                true -> when (nz2.o(d)) {
                    true -> tn(field, false)
                    else -> un(field, true, 1)
                }

                else -> when (nz2.o(d)) {
                    true -> xn(field, d.isNotVoidType(), false)
                    else -> yn(field, d.isNotVoidType(), true, 1)
                }
            }

            else -> when (getter) {
                true -> un(field, false, 2)
                else -> yn(field, d.isNotVoidType(), false, 2)
            }
        }

        else -> when (getter) {
            true -> when (nz2.o(d)) {
                true -> sn(field, d.t().t())
                else -> un(field, true, 0)
            }

            else -> when (nz2.o(d)) {
                true -> wn(field, d.isNotVoidType(), d.t().t())
                else -> yn(field, d.isNotVoidType(), true, 0)
            }
        }
    }
}

/**
 * True when vq2.e rejects the property type; every setter accessor receives this flag.
 */
fun d50.isNotVoidType(): Boolean {
    return vq2.e(this.t().o().type).not()
}

/**
 * A count of 0 is accepted. A negative count such as -3 is reported through oc0.j with a message
 * built by qb0.i, and null is returned.
 */
fun wg0.dropFlow(count: Int): nh0? {
    return when (count >= 0) {
        true -> nh0(this, count)
        else -> {
            oc0.j(qb0.i(count, "Drop count should be non-negative, but had "))
            null
        }
    }
}

/**
 * Always ends by throwing j(owner) after the emit; if emit itself throws, that exception
 * propagates instead.
 */
suspend fun yg0.emitValue(value: Any?, owner: Any?): Nothing {
    this.emit(value)
    throw j(owner)
}

/**
 * A context without a Job passes; an inactive Job makes it throw the exception that job.g()
 * returns.
 */
fun gz.ensureJobActive() {
    val job = this.get(r32.h) as av0?
    if (job != null && !job.isActive) {
        throw job.g()
    }
}

/**
 * Returns null when pz2.o rejects the package name or the package is not found.
 */
fun getAppIcon(): Drawable? {
    var icon: Drawable? = null
    val packageName = nz2.l().packageName
    if (!pz2.o(packageName)) {
        try {
            val pm = nz2.l().packageManager
            val pi = pm.getPackageInfo(packageName, 0)
            if (pi != null) {
                icon = pi.applicationInfo.loadIcon(pm)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }
    return icon
}

/**
 * Returns the empty label when the package cannot be read.
 */
fun getAppName(): String {
    var name = ""
    val packageName = nz2.l().packageName
    if (!pz2.o(packageName)) {
        try {
            val pm = nz2.l().packageManager
            val pi = pm.getPackageInfo(packageName, 0)
            if (pi != null) {
                val info = pi.applicationInfo
                name = info.loadLabel(pm).toString()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }
    return name
}

fun getPackageName(): String {
    return nz2.l().packageName
}

/**
 * -1 marks a failed lookup. UpdateChecker compares against this value, so after a failure any
 * remote version of 0 or more counts as newer.
 */
fun getVersionCode(): Int {
    var versionCode = -1
    val packageName = nz2.l().packageName
    if (!pz2.o(packageName)) {
        try {
            val pi = nz2.l().packageManager.getPackageInfo(packageName, 0)
            if (pi != null) {
                versionCode = pi.versionCode
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }
    return versionCode
}

/**
 * For example, mask 3 uses m50.m and mask 2 passes kindFilter through; the second argument is
 * always cl0.q.
 */
fun sb1.getAllItems(
    kindFilter: m50?,
    mask: Int,
): Collection<*> {
    // Bit 0 of the mask selects the default kind filter
    val nameFilter = if ((mask and 1) != 0) m50.m else kindFilter
    return d(nameFilter, cl0.q)
}

/**
 * When the context has no Job, the problem is reported through fx.q and null is returned.
 */
fun gz.requireJob(): av0? {
    val job = this.get(r32.h) as av0?
    return when (job) {
        null -> {
            fx.q(this, "Current context doesn't contain Job in it: ")
            null
        }

        else -> {
            job
        }
    }
}

/**
 * Checks the view tag, then checks again while holding the view's lock, so two threads cannot each
 * attach their own fw2. The inner return leaves the function with the found or new manager.
 */
fun View.getRequestManager(): fw2 {
    val tag = this.getTag(R.id.coil3_request_manager)
    val requestManager = if (tag is fw2) tag else null

    return requestManager ?: synchronized(this) {
        val tag = this.getTag(R.id.coil3_request_manager)
        val requestManager = if (tag is fw2) tag else null

        // The new manager is registered as an attach-state listener before it is stored in the
        // tag.
        return requestManager ?: fw2().also {
            this.addOnAttachStateChangeListener(it)
            this.setTag(R.id.coil3_request_manager, it)
        }
    }
}

/**
 * Starts the installer only when kf0.a accepts the file and FileProvider returns a URI. The
 * authority must match a provider declared in the manifest, or getUriForFile throws.
 */
fun installApk(file: File) {
    var intent: Intent? = null
    if (kf0.a(file)) {
        val authority = nz2.l().packageName + ".utilcode.fileprovider"
        val uriForFile: Uri? = FileProvider.getUriForFile(nz2.l(), authority, file)
        if (uriForFile != null) {
            val installIntent = Intent("android.intent.action.VIEW")
            installIntent.setDataAndType(uriForFile, "application/vnd.android.package-archive")
            // 1 grants read access to the URI, 268435456 starts a new task
            installIntent.setFlags(1)
            intent = installIntent.addFlags(268435456)
        }
    }
    if (intent == null) return
    nz2.l().startActivity(intent)
}

/**
 * iv0 jobs take the handler directly through H; other jobs go through h, which gets handler.k()
 * and the handler's invoke.
 */
fun av0.invokeOnCompletion(
    onCancelling: Boolean,
    handler: dv0,
): y70 = if (this is iv0) {
    this.H(onCancelling, handler)
} else {
    this.h(handler.k(), onCancelling, handler::invoke)
}

/**
 * A context with no Job counts as active.
 */
fun gz.isJobActive(): Boolean {
    val job = this.get(r32.h) as av0?
    return job?.isActive ?: true
}

/**
 * The result depends only on pz2.b: it is false when the holder is null or its token is null.
 */
fun hasToken(context: Context): Boolean {
    if ((AccountHolder.instance == null)) {
        synchronized(AccountHolder::class.java) {
            if ((AccountHolder.instance == null)) {
                AccountHolder.instance = AccountHolder()
            }
        }
    }
    val tokenHolder = pz2.b
    return (tokenHolder?.getToken()) != null
}

fun registerForResult(
    context: Context,
    owner: LifecycleOwner,
    registry: ActivityResultRegistry,
    callback: ActivityResultCallback<*>,
) {
    if ((AccountHolder.instance == null)) {
        synchronized(AccountHolder::class.java) {
            if ((AccountHolder.instance == null)) {
                AccountHolder.instance = AccountHolder()
            }
        }
    }
    AccountHolder.startLogin(context, owner, registry, callback)
}

/**
 * Suspends until the login callback resumes with its result; an exception thrown by startLogin
 * itself resumes the coroutine with that exception.
 */
suspend fun BaseMemComposeActivity.requestResult(
    owner: BaseMemComposeActivity,
    registry: ActivityResultRegistry,
): Any? =
    suspendCancellableCoroutine { continuation ->
        try {
            if ((AccountHolder.instance == null)) {
                synchronized(AccountHolder::class.java) {
                    if ((AccountHolder.instance == null)) {
                        AccountHolder.instance = AccountHolder()
                    }
                }
            }
            // The receiver serves as the context, while owner and registry are passed on
            // separately.
            AccountHolder.startLogin(this, owner, registry) {
                continuation.resume(it)
            }
        } catch (e: Exception) {
            continuation.resumeWithException(e)
        }
    }

/**
 * Returns ep itself when x9.a(ep) is already t. Otherwise it removes any existing w9 stored under
 * x9.b and adds w9(t) only if t has elements, so an empty t just drops the old attribute.
 */
fun withElement(ep: ep2, t: t9): ep2 {
    if (x9.a(ep) === t) {
        return ep
    }
    var annotations = ep
    val key = x9.b
    val existing = ep.a.get(key.a) as w9?
    if (existing != null) {
        // Drop the current annotations attribute before adding the new one
        val newSet: ep2? = if (!ep.isEmpty()) {
            val remaining = ArrayList<Any?>()
            for (element in ep.a) {
                if ((element as Any?) != existing) {
                    remaining.add(element)
                }
            }
            // A set is rebuilt through lb1.C0 only when the filter removed something; otherwise ep
            // is kept.
            if (remaining.size != ep.a.b()) {
                lb1.C0(remaining)
            } else {
                ep
            }
        } else {
            ep
        }
        if (newSet != null) {
            annotations = newSet
        }
    }
    if (t.iterator().hasNext() || !t.isEmpty()) {
        val newAnnotations = w9(t)
        val companion = ep2.b
        val kClass = uz1.a.b(w9::class.java)
        val qualifiedName = kClass.j()
        val index = companion.E0(qualifiedName)
        // The new attribute is added only when the slot indexed by w9's qualified name is empty;
        // otherwise the current set is returned unchanged.
        if (annotations.a.get(index) == null) {
            if (annotations.isEmpty()) {
                // An empty set becomes a one-element ep2 directly instead of being merged.
                return ep2(ot.D(newAnnotations))
            }
            return lb1.C0(nt.B0(nt.a1(annotations), newAnnotations))
        }
    }
    return annotations
}

/**
 * An empty t9 maps to the ep2.c instance; anything else becomes a one-element set holding
 * w9(this).
 */
fun t9.singletonList(): ep2 {
    if (this.isEmpty()) {
        return ep2.c
    }
    val newMutableList = ot.D(w9(this))
    return lb1.C0(newMutableList)
}

/**
 * Maps each primitive class to its wrapper and the primitive void to Void, so Int's primitive
 * class gives Integer. Other classes, and null, are returned as they are.
 */
fun Class<*>?.getBoxedType(): Class<*>? {
    if (this == Int::class.javaPrimitiveType) {
        return Int::class.javaObjectType
    }
    if (this == Float::class.javaPrimitiveType) {
        return Float::class.javaObjectType
    }
    if (this == Byte::class.javaPrimitiveType) {
        return Byte::class.javaObjectType
    }
    if (this == Double::class.javaPrimitiveType) {
        return Double::class.javaObjectType
    }
    if (this == Long::class.javaPrimitiveType) {
        return Long::class.javaObjectType
    }
    if (this == Char::class.javaPrimitiveType) {
        return Char::class.javaObjectType
    }
    if (this == Boolean::class.javaPrimitiveType) {
        return Boolean::class.javaObjectType
    }
    if (this == Short::class.javaPrimitiveType) {
        return Short::class.javaObjectType
    }
    return if (this == Void.TYPE) Void::class.java else this
}
