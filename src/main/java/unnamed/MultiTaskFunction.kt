/*
 * Stores up to four arguments together with an integer kind, and runs one of eleven branches when
 * invoked. The four untyped slots are filled at construction and cast back to the types each
 * branch expects only inside invoke. Kinds 0–5, 8 and 9 forward the slots to library functions.
 * Kind 6 passes one of two text states to a callback, and kind 7 shows loading and sends a code
 * request through the view model. Any other kind starts an update, either as an in-app download
 * with a progress notification or by opening the URL in an external viewer.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.activity.ComponentActivity
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.InfiniteTransitionKt
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ModalBottomSheetKt
import androidx.compose.material3.NavigationDrawerKt
import androidx.compose.material3.SheetState
import androidx.compose.material3.SwipeToDismissBoxKt
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.TooltipState
import androidx.compose.material3.internal.BasicTooltipKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.composer.gapbuffer.SlotReader
import androidx.compose.runtime.composer.gapbuffer.changelist.ChangeList
import androidx.compose.ui.unit.Density
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.toBitmapOrNull
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavigatorState
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigationevent.NavigationEventInfo
import androidx.navigationevent.compose.NavigationEventState
import androidx.navigationevent.compose.RememberNavigationEventStateKt

import com.ralbenex.accountservices.logic.UpdateDelegateObserver
import com.ralbenex.accountservices.logic.view.dialog.UpdateDialog
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.accountservices.moudle.CheckAppInfoData

import kotlin.jvm.functions.Function0

/**
 * The caller must pair each kind with slot values of the matching types. The constructor checks
 * nothing, so a mismatch only fails with a ClassCastException when invoke runs.
 */
class MultiTaskFunction(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : Function0<Any?> {
    /**
     * The secondary text is stored in third and the primary text in fourth, which matches the
     * reads in branch 6. Swapping these two arguments would swap which text the callback receives.
     */
    constructor(
        callback: BinaryLambda,
        state: MutableIntState,
        primaryText: MutableState<*>,
        secondaryText: MutableState<*>,
    ) : this(kind = 6, first = callback, second = state, third = secondaryText, fourth = primaryText)

    /**
     * The action goes into first even though it is the last parameter. Branch 4 reorders the slots
     * so that the action is passed last to the sheet call.
     */
    constructor(
        sheetState: SheetState,
        scope: ComposeScope,
        animatable: Animatable<*, *>,
        action: Function0<*>,
    ) : this(kind = 4, first = action, second = sheetState, third = scope, fourth = animatable)

    /**
     * Each branch returns the value of its own call. Kinds 6 and 7 return UnitValue.INSTANCE, and
     * any other kind returns the Boolean from startUpdate.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> BasicTooltipKt.a(first as Function0<*>, second as TooltipState, third as ComposeScope, fourth as MutableState<Any>)
        1 -> FragmentNavigator.j(first as NavBackStackEntry, second as NavigatorState, third as FragmentNavigator, fourth as Fragment)
        2 -> GapComposer.f(first as GapComposer, second as ChangeList, third as SlotReader, fourth as MovableContentStateReference)
        3 -> InfiniteTransitionKt.a(first, second as InfiniteTransition.TransitionAnimationState<Any>, third, fourth as InfiniteRepeatableSpec<Any>)
        4 -> ModalBottomSheetKt.b(second as SheetState, third as ComposeScope, fourth as Animatable<*, *>, first as Function0<*>)
        5 -> NavigationDrawerKt.d(first as DrawerState, second as Density, third as FiniteAnimationSpec<Any>, fourth as FiniteAnimationSpec<Any>)
        6 -> {
            val callback = first as BinaryLambda
            val state = second as MutableIntState
            val primaryText = fourth as MutableState<*>
            val secondaryText = third as MutableState<*>
            // Only an int state of 0 selects the primary text; any other value, including
            // negatives, selects the secondary one. For example, with state 2 the callback gets
            // the secondary text and 2. If the chosen text is null or not a String, the cast
            // throws.
            if (state.intValue == 0) {
                callback.invoke(primaryText.value as String, state.intValue)
            } else {
                callback.invoke(secondaryText.value as String, state.intValue)
            }
            UnitValue.INSTANCE
        }

        7 -> {
            val request = first as LoginRequest
            val account = second as String
            val credential = third as String
            val code = fourth as String
            ProgressHelper.showLoading(request.host, false, 0L, 3, null)
            val viewModel: AccountViewModel = request.viewModel
            // The callback holds the request, the account and the credential, so it can act on the
            // result once execute delivers it.
            val callback = LoginCallback(request, account, 4, credential)
            // The account, credential and code come straight from the slots, and the remaining
            // arguments are fixed values.
            viewModel.execute(
                SendCodeRequest(viewModel, account, credential, code, "86", null, 0),
                callback
            )
            UnitValue.INSTANCE
        }

        8 -> RememberNavigationEventStateKt.a(first as NavigationEventState<Any>, second as NavigationEventInfo, third as List<Any>, fourth as List<Any>)
        9 -> SwipeToDismissBoxKt.h(first as SwipeToDismissBoxValue, second as Density, third as UnaryLambda, fourth as UnaryLambda)
        else -> {
            val data = first as CheckAppInfoData
            val downloadTask = second as DownloadTask
            // The ComponentActivity doubles as the Context for the notification, the pending
            // intent and the external viewer intent.
            val context: Context = third as ComponentActivity
            val dialog = fourth as UpdateDialog
            fun startUpdate(): Boolean {
                // The URL is trimmed before it is checked. A null URL, or one that is empty after
                // trimming (such as "  "), returns false and nothing is shown or downloaded.
                val url = data.updateUrl?.trim()
                if (url.isNullOrEmpty()) return false
                // True is returned only on the in-app download path. The external path returns
                // false even when a viewer is actually started.
                return if (url.contains("aliyuncs")) {
                    downloadTask.prepare()
                    val activity = downloadTask.activity
                    downloadTask.prepare()
                    // The builder starts with determinate progress at 0 of 100 on the "download"
                    // channel, and it is stored in downloadTask.builder so the download can update
                    // it later.
                    val notificationBuilder = NotificationCompat.Builder(context, "download")
                    downloadTask.builder = notificationBuilder.setContentTitle("" + AppInfoProvider.getAppName() + "最新包")
                        .setSmallIcon(android.R.drawable.stat_sys_download)
                        .setLargeIcon(AppInfoProvider.getAppIcon()?.toBitmapOrNull())
                        .setProgress(100, 0, false)
                        .setAutoCancel(true)
                        .setOngoing(true)
                        .setOnlyAlertOnce(false)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setDefaults(NotificationCompat.DEFAULT_ALL)
                        .setTicker("s")
                    // Tapping the notification brings up this activity's class inside this
                    // package. FLAG_UPDATE_CURRENT replaces the extras of any existing
                    // PendingIntent with request code 0, and FLAG_IMMUTABLE is required when
                    // targeting Android 12 and later.
                    notificationBuilder.setContentIntent(
                        PendingIntent.getActivity(
                            context, 0, Intent(context, context::class.java).apply {
                                setPackage(context.getPackageName())
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            }, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                        )
                    )
                    val mNotifyManager = downloadTask.notificationManager
                    // A notification is posted with id 1 only when a manager exists. A null
                    // manager skips the notification but does not stop the download.
                    mNotifyManager?.notify(1, notificationBuilder.build())
                    val dismissAction = DialogDismissAction(dialog, 0)
                    // Any earlier observer is removed before the new one is added, so repeated
                    // updates do not stack observers on the activity lifecycle.
                    downloadTask.lifecycleObserver?.let(activity.lifecycle::removeObserver)
                    val observer = UpdateDelegateObserver(downloadTask, dismissAction)
                    downloadTask.lifecycleObserver = observer
                    activity.lifecycle.addObserver(observer)
                    val callback = DialogCallback(dialog, 21)
                    val closeAction = DialogDismissAction(dialog, 1)
                    val builder1 = downloadTask.builder
                    // Without a builder, the error is reported and the dialog is closed instead of
                    // starting a download.
                    if (builder1 == null) {
                        SdkHolder.sdk.onError()
                        closeAction()
                    } else {
                        // Any earlier download job is cancelled first, so its coroutine is told to
                        // stop before a replacement is launched.
                        downloadTask.downloadJob?.cancel(null)
                        val lifecycleScope = activity.lifecycleScope
                        val dispatcher = DispatcherHolder.dispatcher
                        // The new job gets the activity's lifecycleScope and IoDispatcher, plus
                        // the URL, the notification builder, the close action and the dialog
                        // callback. The returned job is kept so a later call can cancel it.
                        downloadTask.downloadJob = CoroutineLauncher.launch(lifecycleScope, IoDispatcher.INSTANCE, null, DownloadCoroutine(url, downloadTask, closeAction, builder1, callback, null), 2)
                    }
                    true
                } else {
                    // 外部浏览器下载
                    try {
                        val uri = Uri.parse(url)
                        // A URL without a scheme gives null here and is ignored without any
                        // feedback.
                        val scheme: String? = uri.scheme
                        if (scheme != null) {
                            val isHttp: Boolean = scheme.equals("http", ignoreCase = true)
                            val isHttps: Boolean = scheme.equals("https", ignoreCase = true)
                            // Only http and https URLs are opened; any other scheme, such as ftp,
                            // is silently skipped.
                            if (isHttp || isHttps) {
                                context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                            }
                        }
                    } catch (e: Exception) {
                        // A failure in parsing or in starting the viewer is only printed. An
                        // ActivityNotFoundException, thrown when no app can view the URI, also
                        // lands here.
                        e.printStackTrace()
                    }
                    false
                }
            }
            // The Boolean from startUpdate becomes the result of invoke for this branch.
            startUpdate()
        }
    }
}
