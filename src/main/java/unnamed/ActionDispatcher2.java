/*
 * Packs a small action into one Function0 object. The kind picks which branch invoke runs, and the
 * three untyped slots first, second and third hold that branch's inputs, which are cast back to
 * the types that branch expects. Most kinds pass the slots straight to another function and return
 * its result. The inline branches update view-model state, build a query parameter from string
 * pieces, start a purchase coroutine, ask for a runtime permission or open a settings screen, or
 * pass an index and a text to a callback; these return the shared unit value. Callers must put
 * objects of the right types in the right slots, or the casts in invoke throw ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.lazy.LazyItemScopeImpl;
import androidx.compose.foundation.lazy.LazyListItemProviderKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.LazyLayoutPagerKt;
import androidx.compose.foundation.relocation.BringIntoViewResponderNode;
import androidx.compose.foundation.text.CommonContextMenuAreaKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarValue;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.composer.gapbuffer.GapAnchor;
import androidx.compose.runtime.composer.gapbuffer.SlotWriter;
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationErrorContext;
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationKt;
import androidx.compose.runtime.internal.AwaiterQueue;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.DropUnlessLifecycleKt;
import androidx.room.BaseRoomConnectionManager;

import com.ralbenex.accountservices.logic.viewCtl.mem.BaseMemActivity;
import com.ralbenex.accountservices.logic.viewCtl.mem.MemViewController;
import com.ralbenex.accountservices.moudle.v2.ProductDataV2;
import com.ralbenex.accountservices.ui.PermissionActivity;
import com.ralbenex.permissions.PermissionActivity1;
import com.norletor.petNotic.fragment.weight.PetWeightViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class ActionDispatcher2 implements Function0 {
    /**
     * Selects the branch in invoke; any value outside 0 to 19 falls through to the default branch.
     */
    public final int kind;
    /**
     * What each slot holds depends on kind; with kind 0, for example, first is the weight view
     * model, second the state holding the chosen unit and third the completion callback.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Mind the parameter order: the second argument goes into third and the fourth into second, so
     * callers must pass values in this order and not in slot order.
     */
    public ActionDispatcher2(Object first, Object third, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Fixes kind to 9, whose branch reads the callback from third, the text from first and the
     * keyboard controller from second.
     */
    public ActionDispatcher2(Function0 third, String first, SoftwareKeyboardController second) {
        this.kind = 9;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * Takes the slots in their own order; the trailing boolean is not stored.
     */
    public ActionDispatcher2(int kind, Object first, Object second, Object third, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        // Reads every field into a local once; each branch then casts only the slots it uses.
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (kind) {
            case 0: {
                PetWeightViewModel model = (PetWeightViewModel) first;
                Function0 onDone = (Function0) third;
                // Copies the chosen unit flag into the model and closes the dialog, and only then
                // runs the completion callback, so the callback sees the updated state.
                Boolean value = (Boolean) ((MutableState) second).getValue();
                model.unitState.setValue(value);
                model.dialogState.setValue(Boolean.FALSE);
                onDone.invoke();
                return unit;
            }
            case 1:
                return AwaiterQueue.a((AwaiterQueue.Awaiter) first, (AwaiterQueue) third, (AwaitContinuation) second);
            case 2:
                return BaseRoomConnectionManager.DriverWrapper.a((BaseRoomConnectionManager) first,
                        (BaseRoomConnectionManager.DriverWrapper) third, (String) second);
            case 3:
                return BringIntoViewResponderNode.a((BringIntoViewResponderNode) first, (LayoutCoordinates) second,
                        (Function0) third);
            case 4: {
                PointReporter pointReporter = (PointReporter) first;
                String[] strArr = (String[]) third;
                String str = (String) second;
                StringBuilder sb = pointReporter.builder;
                // Nothing is recorded unless the reporter has both a builder and a parameter map;
                // otherwise the branch returns unit and touches neither.
                if (sb != null) {
                    Map params = pointReporter.params;
                    if (params != null) {
                        // The builder belongs to the reporter and is reused, so it is cleared
                        // first to drop text left by an earlier call.
                        sb.setLength(0);
                        // Appends every piece followed by '&', so ["a", "b"] becomes "a&b&"; empty
                        // pieces leave extra separators, so ["", "b"] gives "&b&".
                        for (String str2 : strArr) {
                            sb.append(str2);
                            sb.append("&");
                        }
                        // These two checks remove at most one separator at each end; the loops
                        // below remove any that remain.
                        if (StringTools.startsWith(sb, "&")) {
                            sb.deleteCharAt(0);
                        }
                        if (StringTools.isSuffixOf("&", sb)) {
                            sb.deleteCharAt(sb.length() - 1);
                        }
                        // strip leading '&' separators
                        String joined = sb.toString();
                        char[] leading = {'&'};
                        int length = joined.length();
                        int i = 0;
                        CharSequence subSequence;
                        CharSequence rest;
                        // If the text is empty or made only of '&', no non-separator is found and
                        // rest stays empty.
                        while (true) {
                            subSequence = "";
                            if (i >= length) {
                                rest = "";
                                break;
                            }
                            char ch = joined.charAt(i);
                            int match = 0;
                            // Tests the character against the one-entry set; match ends as -1 when
                            // the character is not '&'.
                            while (true) {
                                if (match >= 1) {
                                    match = -1;
                                    break;
                                }
                                if (ch == leading[match]) {
                                    break;
                                }
                                match++;
                            }
                            if (match < 0) {
                                rest = joined.subSequence(i, joined.length());
                                break;
                            }
                            i++;
                        }
                        // strip trailing '&' separators
                        String charSequence = rest.toString();
                        char[] trailing = {'&'};
                        int length2 = charSequence.length() - 1;
                        if (length2 >= 0) {
                            // Walks back from the last character to the last one that is not '&'
                            // and keeps the text up to and including it; if every character is
                            // '&', subSequence keeps its empty value.
                            while (true) {
                                int i2 = length2 - 1;
                                char ch = charSequence.charAt(length2);
                                int match = 0;
                                while (true) {
                                    if (match >= 1) {
                                        match = -1;
                                        break;
                                    }
                                    if (ch == trailing[match]) {
                                        break;
                                    }
                                    match++;
                                }
                                if (match < 0) {
                                    subSequence = charSequence.subSequence(0, length2 + 1);
                                    break;
                                }
                                if (i2 < 0) {
                                    break;
                                }
                                length2 = i2;
                            }
                        }
                        // Stores the trimmed text under the key and replaces any earlier value.
                        // Pieces ["", "b", ""] give "&b&&", then "b&", then "b"; an empty array
                        // stores an empty string.
                        params.put(str, subSequence.toString());
                        return unit;
                    }
                }
                return unit;
            }
            case 5:
                return CommonContextMenuAreaKt.c((LaunchScope) first, (MutableState) second, (TextFieldSelectionManager) third);
            case 6:
                return CommonContextMenuAreaKt.i((LaunchScope) first, (MutableState) second, (TextFieldSelectionState) third);
            case 7: {
                ListBinder binder = (ListBinder) first;
                ListSource source = (ListSource) third;
                ActionEntry entry = (ActionEntry) second;
                ListFormatter formatter = binder.formatter;
                List list = source.items();
                // Formats the entry's configured key together with the items the source supplies
                // at this moment, using the binder's formatter.
                return formatter.format(entry.config.key, list);
            }
            case 8:
                return DropUnlessLifecycleKt.a((LifecycleOwner) first, (Lifecycle.State) second, (Function0) third);
            case 9:
                return ExposedDropdownMenuKt.g((Function0) third, (String) first, (SoftwareKeyboardController) second);
            case 10:
                return LazyLayoutPagerKt.e((State) first, (State) second, (Function0) third);
            case 11:
                return LazyListItemProviderKt.b((State) first, (LazyListState) third, (LazyItemScopeImpl) second);
            case 12: {
                MemPageView page = (BaseMemActivity) first;
                MemViewController memViewController = (MemViewController) third;
                ProductDataV2 productDataV2 = (ProductDataV2) second;
                // Ticks the page's check box first, then starts the purchase coroutine with the
                // selected product and the controller, in the scope that the controller's
                // lazyAnalytics yields.
                page.getCheckBox().setChecked(true);
                CoroutineLauncher.launch((LifecycleCoroutineScope) memViewController.lazyAnalytics.getValue(), null, null, new PurchaseFlowCoroutine(productDataV2, memViewController, null), 3);
                return unit;
            }
            case 13:
                return ModalBottomSheetKt.i((SheetState) first, (LaunchScope) second, (Function0) third);
            case 14:
                return OperationKt.a((GapAnchor) first, (SlotWriter) third, (OperationErrorContext) second);
            case 15: {
                PermissionInfo2 permissionInfo2 = (PermissionInfo2) first;
                PermissionActivity permissionActivity = (PermissionActivity) third;
                Context context = (Context) second;
                int i4 = PermissionActivity.INITIAL_VALUE;
                // A status of -1 leads to a new permission request; any other status sends the
                // user to the system settings instead.
                if (permissionInfo2.status == -1) {
                    String str3 = permissionInfo2.permission;
                    // The media-images permission goes through its own request helper; any other
                    // permission is requested on its own in a one-element array. Each path gets a
                    // callback bound to the activity, with kind 0 or 1.
                    if (EqualityUtils.areEqual(str3, "android.permission.READ_MEDIA_IMAGES")) {
                        ArrayList arrayList = PermissionRegistry.requests;
                        PermissionHelper.requestImagePermission(permissionActivity, new PermissionCallback(permissionActivity, 0));
                    } else {
                        PermissionHelper.requestPermissions(permissionActivity, false, new String[]{str3}, new PermissionCallback(permissionActivity, 1));
                    }
                } else {
                    try {
                        String packageName2 = AppUtils.getPackageName2();
                        // With an empty package name no screen is opened. If building or starting
                        // the app-details intent throws, the general application list in settings
                        // is opened instead.
                        if (packageName2.length() != 0) {
                            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.setData(Uri.parse("package:" + packageName2));
                            intent.setFlags(268435456);
                            context.startActivity(intent);
                        }
                    } catch (Exception e) {
                        Intent intent2 = new Intent("android.settings.MANAGE_APPLICATIONS_SETTINGS");
                        intent2.setFlags(268435456);
                        context.startActivity(intent2);
                    }
                }
                return unit;
            }
            case 16: {
                PermissionInfo1 permissionInfo1 = (PermissionInfo1) first;
                PermissionActivity1 permissionActivity1 = (PermissionActivity1) third;
                Context context = (Context) second;
                int i5 = PermissionActivity1.INITIAL_VALUE;
                // Same flow as kind 15, but built on PermissionActivity1, its registry and
                // PermissionCallback1.
                if (permissionInfo1.status == -1) {
                    String str4 = permissionInfo1.permission;
                    if (EqualityUtils.areEqual(str4, "android.permission.READ_MEDIA_IMAGES")) {
                        ArrayList arrayList = PermissionRegistry1.requests;
                        PermissionHelper.requestImagePermission(permissionActivity1, new PermissionCallback1(permissionActivity1, 0));
                    } else {
                        PermissionHelper.requestPermissions(permissionActivity1, false, new String[]{str4}, new PermissionCallback1(permissionActivity1, 1));
                    }
                } else {
                    try {
                        String packageName = AppUtils.getPackageName2();
                        if (packageName.length() != 0) {
                            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.setData(Uri.parse("package:" + packageName));
                            intent.setFlags(268435456);
                            context.startActivity(intent);
                        }
                    } catch (Exception e) {
                        Intent intent2 = new Intent("android.settings.MANAGE_APPLICATIONS_SETTINGS");
                        intent2.setFlags(268435456);
                        context.startActivity(intent2);
                    }
                }
                return unit;
            }
            case 17: {
                ComposableFunction callback = (ComposableFunction) first;
                IntState intState = (MutableIntState) third;
                State textState = (MutableState) second;
                // Passes the current integer and the current text, both read when invoke runs, to
                // the callback.
                callback.invoke(intState.getIntValue(), (String) textState.getValue());
                return unit;
            }
            case 18:
                return SearchBarKt.v((SearchBarValue) first, (AnimationSpec) third, (AnimationSpec) second);
            case 19:
                return TextLinkScope.e((TextLinkScope) first, (AnnotatedString.Range) third, (UriHandler) second);
            // Every kind not matched above ends here, negatives and values above 19 included.
            default:
                return TimePickerKt.d((AnalogTimePickerState) first, (Density) third, (MutableState) second);
        }
    }
}
