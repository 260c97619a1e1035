/*
 * One callback object serving several unrelated listener interfaces, each of which reads target
 * and payload as the types it needs. The adapter click handler toggles a reminder, saves it,
 * schedules or cancels the matching system reminder, then refills the list with the first two
 * stored reminders. onActivityResult picks its behaviour by kind and turns activity result codes
 * into calls on target. For kind 5 it may chain a second activity whose result comes back through
 * a kind-6 instance. measure, onNavigationItemSelected and visit only forward both fields to
 * library helpers.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.TextRangeLayoutMeasureResult;
import androidx.compose.foundation.text.TextRangeLayoutMeasureScope;
import androidx.compose.foundation.text.TextRangeScopeMeasurePolicy;
import androidx.compose.runtime.composer.RememberManager;
import androidx.compose.runtime.composer.linkbuffer.SlotTableEditor;
import androidx.compose.runtime.composer.linkbuffer.SlotTableEditorKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.navigation.NavigationView;
import com.norletor.petNotic.bean.PetBean;
import com.norletor.petNotic.bean.RemindBean;
import com.norletor.petNotic.ui.home.HomeFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class CallbackDispatcher implements gk1, ActivityResultCallback<Object>, NavigationView.OnNavigationItemSelectedListener, vr1, SlotTableEditor.VisitSlotsInRememberOrderCallback, TextRangeScopeMeasurePolicy {

    /**
     * Read only by onActivityResult. 1, 3, 4 and 5 have their own branches; every other value,
     * including the 6 used for the chained launch, takes the default branch.
     */
    public final int kind;
    /**
     * target and payload have no fixed type; each method casts them, so a dispatcher built for one
     * interface throws ClassCastException if it is called through another.
     */
    public final Object target;
    public final Object payload;

        public CallbackDispatcher(int kind, Object target, Object payload) {
            this.kind = kind;
            this.target = target;
            this.payload = payload;
        }

        @Override
        public void a(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // payload must be the list the adapter shows; it is cleared and refilled at the
                // end of the click.
                HomeFragment fragment = (HomeFragment)this.target;
                ArrayList<RemindBean> lists = (ArrayList)this.payload;
                RemindBean remindBean = null;
                // The reminder is found by position in the adapter's own list. With no adapter or
                // no list, nothing is toggled and only the refresh runs.
                BaseQuickAdapter quickReminderAdapter = fragment.remindAdapter;
                if (quickReminderAdapter != null) {
                    List list = quickReminderAdapter.A();
                    if (list != null) {

                        remindBean = (RemindBean) list.get(i);
                    }
                }
                if (remindBean != null) {
                    // The switch is flipped in memory and then saved, and the new value decides
                    // whether the reminder is scheduled or removed.
                    remindBean.setSwitchbt(remindBean.getSwitchbt() ? false : true);
                    HandlerHolder reminderDataStore = fragment.remindDao;
                    // remindDao and petDao must be set before a click arrives; if either is null,
                    // the method ends with an exception.
                    if (reminderDataStore == null) {
                        et0.H("remindDao");
                        throw null;
                    }
                    reminderDataStore.update(remindBean);
                    if (remindBean.getSwitchbt()) {
                        String[] type = {" "};
                        // The stored time is split into a date part and a time part, so it must
                        // hold both, in the form "yyyy-MM-dd HH:mm"; with fewer than two parts,
                        // get(1) throws.
                        List dateTimePair = dg2.e0(remindBean.getTime(), type);
                        PdsRegistry petDataStore = fragment.petDao;
                        if (petDataStore == null) {
                            et0.H("petDao");
                            throw null;
                        }
                        // The pet may be missing; null is then passed as the first part of the
                        // title.
                        PetBean pet = petDataStore.queryById(remindBean.getMid());

                        String dateStr = (String)dateTimePair.get(0);
                        String timeStr = (String)dateTimePair.get(1);

                        Context ctx = fragment.getContext();
                        // Both formats share one pattern, so the parse, format and parse round
                        // trip gives back the same minute. millis is that minute as epoch time in
                        // the device's default time zone.
                        SimpleDateFormat outFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        String merged = StringHelpers.joinThree(dateStr, " ", timeStr);

                        SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        Date parsedDate;
                        try {
                            parsedDate = inFormat.parse(merged);
                        } catch (ParseException pe) {
                            parsedDate = null;
                        }
                        String reformatted = outFormat.format(parsedDate);
                        Date reparsed;
                        try {
                            reparsed = outFormat.parse(reformatted);
                        } catch (ParseException pe) {
                            pe.printStackTrace();
                            reparsed = null;
                        }
                        long millis = reparsed.getTime();
                        // The title is the pet name, a space and the reminder type. State 0 makes
                        // a one-off reminder; any other state makes a repeating one and is passed
                        // through as its last argument. addRepeatingReminder takes notes before
                        // millis, the reverse of addReminder.
                        if (remindBean.getState() == 0) {
                            TypeUtils.addReminder(
                                    ctx,
                                    StringHelpers.joinThree(
                                            pet != null ? pet.getPetName() : null,
                                            " ",
                                            remindBean.getType()
                                    ),
                                    millis,
                                    remindBean.getNotes()
                            );
                        } else {
                            TypeUtils.addRepeatingReminder(
                                    ctx,
                                    StringHelpers.joinThree(
                                            pet != null ? pet.getPetName() : null,
                                            " ",
                                            remindBean.getType()
                                    ),
                                    remindBean.getNotes(),
                                    millis,
                                    remindBean.getState()
                            );
                        }
                    } else {
                        // The title and millis are built exactly as in the scheduling branch, so
                        // deleteReminder receives the same pair that scheduling this reminder
                        // would pass.
                        String[] type = {" "};
                        List dateTimePair = dg2.e0(remindBean.getTime(), type);
                        PdsRegistry petDataStore = fragment.petDao;
                        if (petDataStore == null) {
                            et0.H("petDao");
                            throw null;
                        }
                        PetBean pet = petDataStore.queryById(remindBean.getMid());

                        String dateStr = (String)dateTimePair.get(0);
                        String timeStr = (String)dateTimePair.get(1);

                        Context ctx = fragment.getContext();
                        SimpleDateFormat outFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        String merged = StringHelpers.joinThree(dateStr, " ", timeStr);

                        SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        Date parsedDate;
                        try {
                            parsedDate = inFormat.parse(merged);
                        } catch (ParseException pe) {
                            parsedDate = null;
                        }
                        String reformatted = outFormat.format(parsedDate);
                        Date reparsed;
                        try {
                            reparsed = outFormat.parse(reformatted);
                        } catch (ParseException pe) {
                            pe.printStackTrace();
                            reparsed = null;
                        }
                        long millis = reparsed.getTime();
                        TypeUtils.deleteReminder(
                                ctx,
                                StringHelpers.joinThree(
                                        pet != null ? pet.getPetName() : null,
                                        " ",
                                        remindBean.getType()
                                ),
                                millis
                        );
                    }
                }

                // Clearing runs even when no reminder was found, and the list is then reloaded
                // from the store.
                lists.clear();
                HandlerHolder reminderStore = fragment.remindDao;
                if (reminderStore == null) {
                    et0.H("remindDao");
                    throw null;
                }

                Iterable collection = reminderStore.queryAll();
                int i1 = 0;
                if (collection != null) {
                    // The loop still walks every stored reminder: with five stored, lists holds
                    // the first two and i1 ends at 5.
                    for (Object item : collection) {

                        // i1 only turns negative after int overflow, and the method then throws.
                        if (i1 < 0) {
                            ot.S();
                            throw null;
                        }
                        RemindBean remind = (RemindBean)item;
                        // only the first two reminders are shown
                        if (i1 < 2) {
                            lists.add(remind);
                        }
                        i1++;
                    }
                }
                BaseQuickAdapter adapter = fragment.remindAdapter;
                // Without an adapter, the list is refilled but d1 is never called.
                if (adapter != null) {
                    adapter.d1(lists);
                }
        }

        /**
         * Forwards to TextLinkScope.k, with target as the scope and payload as the annotated
         * range.
         */
        @Override
        public TextRangeLayoutMeasureResult measure(TextRangeLayoutMeasureScope textRangeLayoutMeasureScope) {
            return TextLinkScope.k((TextLinkScope)this.target, (AnnotatedString.Range)this.payload, textRangeLayoutMeasureScope);
        }

        @Override
        public void onActivityResult(Object runnable) {
            switch (this.kind) {
                case 1:
                    Function0 value = (Function0)this.target;
                    Function0 callback = (Function0)this.payload;
                    ActivityResult result = (ActivityResult)runnable;
                    result.getClass();
                    // Result code 888 runs target; every other code, including a cancelled result,
                    // runs payload.
                    if (result.getResultCode() == 888) {
                        value.invoke();
                    } else {
                        callback.invoke();
                    }
                    return;
                case 3:
                    ko1 onGranted = (ko1)this.target;
                    ComponentActivity permissionActivity = (ComponentActivity)this.payload;
                    ((ns2)runnable).getClass();
                    // The result itself is only null-checked. target receives whatever go1.a
                    // returns for the payload activity and the MANAGE_EXTERNAL_STORAGE permission
                    // name.
                    onGranted.invoke(go1.a(permissionActivity, "android.permission.MANAGE_EXTERNAL_STORAGE"));
                    return;
                case 4:
                    ActivityResultCallback delegate = (ActivityResultCallback)this.target;
                    eo1 registration = (eo1)this.payload;
                    // The delegate sees the result before the registration is unregistered, which
                    // makes this a one-shot forwarder.
                    delegate.onActivityResult(runnable);
                    registration.unregister();
                    return;
                case 5:
                    iv0 deferred = (eu)this.target;
                    ComponentActivity activity = (ComponentActivity)this.payload;
                    ActivityResult bindResult = (ActivityResult)runnable;
                    bindResult.getClass();
                    // 888 passes TRUE to deferred.L, and codes other than 888 and 889 pass FALSE.
                    // 889 instead launches a second activity and leaves the answer to the kind-6
                    // dispatcher created here.
                    if (bindResult.getResultCode() == 888) {
                        deferred.L(Boolean.TRUE);
                    } else if (bindResult.getResultCode() == 889) {
                        jy1 launcherRef = new jy1();
                        ActivityResultLauncher launcher = activity.getActivityResultRegistry().register("activity_rq#bind_phone", new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(6, deferred, launcherRef));
                        // The launcher is stored in launcherRef before launch, so the kind-6
                        // callback can find and unregister it when its result arrives.
                        launcherRef.a = launcher;
                        launcher.launch(new Intent(activity, (Class<?>)s1.n.E0().k.c_3));
                    } else {
                        deferred.L(Boolean.FALSE);
                    }

                    return;
                default:
                    iv0 pending = (eu)this.target;
                    jy1 pendingLauncherRef = (jy1)this.payload;
                    ActivityResult activityResult = (ActivityResult)runnable;
                    activityResult.getClass();
                    // Only 888 counts as success here; 889 has no special meaning in this branch.
                    if (activityResult.getResultCode() == 888) {
                        pending.L(Boolean.TRUE);
                    } else {
                        pending.L(Boolean.FALSE);
                    }
                    // Unregisters the chained launcher and drops the reference, so a second
                    // delivery finds null and skips unregistering.
                    ActivityResultLauncher registeredLauncher = (ActivityResultLauncher)pendingLauncherRef.a;
                    if (registeredLauncher != null) {
                        registeredLauncher.unregister();
                    }

                    pendingLauncherRef.a = null;
                    return;
            }
        }

        /**
         * Returns whatever NavigationUI.a decides for the item, with target as the controller and
         * payload as the view.
         */
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            return NavigationUI.a((NavController)this.target, (NavigationView)this.payload, item);
        }

        /**
         * Forwards each visited slot, with target as the editor and payload as the remember
         * manager, and returns the helper's answer unchanged.
         */
        @Override
        public boolean visit(int index, int i2, Object obj) {
            return SlotTableEditorKt.a((SlotTableEditor)this.target, (RememberManager)this.payload, index, i2, obj);
        }
    }
