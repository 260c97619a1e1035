/*
 * Bundles many unrelated one-argument callbacks into one class. The constructor captures a kind
 * code and two values, and invoke later switches on the kind to decide what to do with the
 * argument. Most kinds cast the captured values and the argument to fixed types, hand all three to
 * a static helper and return its result. A few kinds run their own logic: focus tracking, map
 * descriptor building, mutex release, grid population, dialog callbacks and remote-config
 * handling. The captured fields are final, so each instance always performs the same action.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;

import androidx.activity.FullyDrawnReporter;
import androidx.activity.compose.ReportDrawnKt;
import androidx.collection.MutableScatterSet;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt;
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItemProvider;
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder;
import androidx.compose.foundation.pager.PagerMeasureKt;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionManagerKt;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.SearchBarState;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.composer.linkbuffer.changelist.Operations;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt;
import androidx.compose.runtime.snapshots.SnapshotStateList$Companion$CREATOR$1;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.platform.Clipboard;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.tooling.animation.PreviewAnimationClock;
import androidx.compose.ui.tooling.animation.search.SearchInfo;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.viewmodel.ViewModelStoreProvider;
import androidx.lifecycle.viewmodel.compose.RememberViewModelStoreOwnerKt;
import androidx.lifecycle.viewmodel.compose.RememberViewModelStoreProviderKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptionsBuilder;
import androidx.savedstate.serialization.SavedStateConfiguration;
import androidx.sqlite.SQLiteConnection;

import com.ralbenex.accountservices.interfaces.IInit;
import com.ralbenex.accountservices.interfaces.IRemoteConfig;
import com.ralbenex.accountservices.logic.quick.LoginPrivacyDialog;
import com.ralbenex.accountservices.logic.quick.QuickLoginAct;
import com.ralbenex.permissions.PermissionsDialog;
import com.norletor.petNotic.ui.notifications.NotificationGridItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/* Single-argument callback whose behaviour is selected by kind; first and second are the captured values. */
public final class ActionCallback implements wj0 {
    /**
     * Selects the branch of invoke and is fixed at construction; any value other than 0 through 28
     * reaches the default branch.
     */
    public final int kind;
    /**
     * Its expected type depends on kind, and a wrong type surfaces as a ClassCastException only
     * when invoke runs, never at construction.
     */
    public final Object first;
    /**
     * Cast per kind in the same way as first; kind 17 passes it on uncast, so there it may be any
     * object.
     */
    public final Object second;

    public ActionCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object arg) {
        // Shared result handed back by every branch that only performs side effects, so the caller
        // gets the same object from all of them.
        Object unit = ns2.a;
        Object second = this.second;
        Object first = this.first;
        // Branches without inline logic pass first, second and arg straight to a helper and return
        // whatever it returns, so the result type differs per kind.
        switch (this.kind) {
            case 0:
                MutableState hasFocus = (MutableState) first;
                MutableState invalidateHasFocus = (MutableState) second;
                FocusState focusState = (FocusState) arg;
                // Nothing happens unless the focus event disagrees with the stored flag, so
                // repeated events with the same focus cause no write and no log. Example: stored
                // false and the event is focused, so the flag becomes true, the invalidate flag is
                // cleared and the log reads Focus changed: true.
                if (((Boolean) hasFocus.getValue()).booleanValue() != focusState.isFocused()) {
                    hasFocus.setValue(Boolean.valueOf(focusState.isFocused()));
                    // Only gaining focus clears the invalidate flag; losing focus leaves it as it
                    // was.
                    if (((Boolean) hasFocus.getValue()).booleanValue()) {
                        invalidateHasFocus.setValue(Boolean.FALSE);
                    }
                    Log.e("EditBox", "Focus changed: " + ((Boolean) hasFocus.getValue()).booleanValue());
                }
                return unit;
            case 1:
                return LazyGridMeasureKt.d((LazyGridMeasuredLineProvider) first, (LazyGridMeasuredItemProvider) second, (Integer) arg);
            case 2:
                return ((LazySaveableStateHolder.Companion) null).a((SaveableStateRegistry) first, (SaveableStateHolder) second, (Map) arg);
            case 3:
                q92 keyDescriptor = (az0) first;
                q92 valueDescriptor = (az0) second;
                js descriptorBuilder = (js) arg;
                // The key element is added before the value element, so the descriptor lists them
                // in that order.
                js.a(descriptorBuilder, "key", keyDescriptor.getDescriptor());
                js.a(descriptorBuilder, "value", valueDescriptor.getDescriptor());
                return unit;
            case 4:
                return ModalBottomSheetKt.r((SheetState) first, (Animatable) second, (GraphicsLayerScope) arg);
            case 5:
                cf1 mutex = (cf1) first;
                ye1 lockOwner = (ye1) second;
                Throwable cause = (Throwable) arg;
                // The mutex is released with the owner token in lockOwner.b whatever the throwable
                // is, null included, so the lock is freed on normal and failed completion alike.
                mutex.unlock(lockOwner.b);
                return unit;
            case 6:
                return NavController.c((NavDestination) first, (NavController) second, (NavOptionsBuilder) arg);
            case 7:
                List list = (List) first;
                Context context = (Context) second;
                LazyGridScope LazyVerticalGrid = (LazyGridScope) arg;
                // Registers one grid cell per list element, so an empty list adds none. Key and
                // span are null, which leaves Compose's positional keys and default span;
                // ListElementGetter supplies each cell's content type and NotificationGridItem
                // renders it with the captured context.
                LazyVerticalGrid.items(
                        list.size(),
                        null,
                        null,
                        new ListElementGetter(list, 1),
                        ComposableLambdaKt.composableLambdaInstance(
                                -1117249557, true, new NotificationGridItem(context, list)));
                return unit;
            case 8:
                // Kinds 8 and 9 have the same shape but call Operations classes from the
                // linkbuffer and gapbuffer packages; swapping the kind codes would cast first to
                // the wrong class.
                return Operations.a((Operations) first, (String) second, arg);
            case 9:
                return androidx.compose.runtime.composer.gapbuffer.changelist.Operations.a(
                        (androidx.compose.runtime.composer.gapbuffer.changelist.Operations) first,
                        (String) second,
                        arg);
            case 10:
                return PagerMeasureKt.c((MutableState) first, (List) second, (Placeable.PlacementScope) arg);
            case 11:
                wj0 onCallBack = (wj0) first;
                PermissionsDialog dialog = (PermissionsDialog) second;
                Boolean result = (Boolean) arg;
                int permissionsFlag = PermissionsDialog.DEFAULT_FLAG;
                // The result reaches the caller's callback before the dialog closes, and dismiss
                // is skipped when the dialog is no longer showing.
                onCallBack.invoke(result);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                return unit;
            case 12:
                return PreviewAnimationClock.a((SearchInfo) first, (PreviewAnimationClock) second, arg);
            case 13:
                LoginPrivacyDialog loginPrivacyDialog = (LoginPrivacyDialog) first;
                QuickLoginAct act = (QuickLoginAct) second;
                Dialog shownDialog = (Dialog) arg;
                int loginFlag = QuickLoginAct.DEFAULT_FLAG;
                // The work is launched in the dialog's lifecycle scope, so it is cancelled once
                // that lifecycle is destroyed; PurchaseFlowLambda receives the activity and the
                // dialog.
                qo.m(
                        LifecycleOwnerKt.getLifecycleScope(loginPrivacyDialog),
                        null,
                        null,
                        new PurchaseFlowLambda(act, loginPrivacyDialog, null),
                        3);
                return unit;
            case 14:
                return RadioButtonKt.a(
                        (State) first,
                        (State) second,
                        (DrawScope) arg);
            case 15:
                return Recomposer.f((Recomposer) first, (Throwable) second, (Throwable) arg);
            case 16:
                return Recomposer.b(
                        (ControlledComposition) first,
                        (MutableScatterSet) second,
                        arg);
            case 17:
                return RememberViewModelStoreOwnerKt.a(
                        (ViewModelStoreProvider) first,
                        second,
                        (DisposableEffectScope) arg);
            case 18:
                return RememberViewModelStoreProviderKt.a(
                        (ViewModelStoreProvider) first,
                        (Lifecycle) second,
                        (DisposableEffectScope) arg);
            // The holder's adapter is cast to jt and handed the connection first and the captured
            // list second; unlike the side-effect branches this one returns null.
            case 19:
                ((jt) ((HandlerHolder) first).adapter)
                        .handleMultiple((SQLiteConnection) arg, (List) second);
                return null;
            case 20:
                return ReportDrawnKt.b(
                        (FullyDrawnReporter) first,
                        (Function0) second,
                        (DisposableEffectScope) arg);
            case 21:
                AccountHolder accountHolder = (AccountHolder) first;
                IRemoteConfig remoteConfig = (IRemoteConfig) second;
                boolean success = ((Boolean) arg).booleanValue();

                ConfigTracker tracker = AccountState.tracker;
                // ensureReady is called on the shared tracker before any remote-config value is
                // read.
                tracker.ensureReady();
                // Each of the three product lists is only examined when it is non-null and
                // non-empty; any exception inside is printed and swallowed, so the initializer
                // loop below always runs.
                try {
                    PdsRegistry vipPdsRegistry = accountHolder.manager.pdsRegistry;
                    Collection hwSubPds = remoteConfig.getHwSubPds();
                    if (hwSubPds != null && !hwSubPds.isEmpty()) {
                        tracker.ensureReady();
                        List hwSubPds1 = remoteConfig.getHwSubPds();
                        if (hwSubPds1 != null) {
                            new ArrayList(hwSubPds1);
                        }
                        vipPdsRegistry.getClass();
                    }
                    Collection hwPrePds = remoteConfig.getHwPrePds();
                    if (hwPrePds != null && !hwPrePds.isEmpty()) {
                        tracker.ensureReady();
                        List hwPrePds1 = remoteConfig.getHwPrePds();
                        if (hwPrePds1 != null) {
                            new ArrayList(hwPrePds1);
                        }
                        vipPdsRegistry.getClass();
                    }
                    Collection hwAllPds = remoteConfig.getHwAllPds();
                    if (hwAllPds != null && !hwAllPds.isEmpty()) {
                        List hwAllPds1 = remoteConfig.getHwAllPds();
                        if (hwAllPds1 != null) {
                            new ArrayList(hwAllPds1);
                        }
                        vipPdsRegistry.getClass();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Every registered IInit service receives the same success flag, in the order
                // ServiceRegistry returns them; with none registered the loop does nothing.
                for (Object iInit : ServiceRegistry.getServices(IInit.class)) {
                    ((IInit) iInit).requestRemoteConfig(success);
                }
                return unit;
            case 22:
                return SearchBarDefaults.d(
                        (wj0) first,
                        (String) second,
                        (KeyboardActionScope) arg);
            case 23:
                return ((SearchBarState.Companion) null).b(
                        (AnimationSpec) first,
                        (AnimationSpec) second,
                        (List) arg);
            case 24:
                return SelectionContainerKt.l(
                        (qz) first,
                        (Clipboard) second,
                        (AnnotatedString) arg);
            case 25:
                return SelectionManager.b((SelectionManager) first, (wj0) second, (Selection) arg);
            case 26:
                return SelectionManagerKt.b(
                        (SelectionManager) first,
                        (ContextMenuState) second,
                        (ContextMenuScope) arg);
            case 27:
                return SelectionManager_androidKt.h(
                        (SelectionManager) first,
                        (Context) second,
                        (TextContextMenuBuilderScope) arg);
            case 28:
                return SerializableSaverKt.a(
                        (az0) first,
                        (SavedStateConfiguration) second,
                        (Bundle) arg);
            // Every kind not matched above, negative values and values above 28 included, lands
            // here and passes a Parcel, a ClassLoader and an Integer to the snapshot list creator
            // helper.
            default:
                return SnapshotStateList$Companion$CREATOR$1.a(
                        (Parcel) first, (ClassLoader) second, (Integer) arg);
        }
    }
}
