/*
 * One callback object serving several unrelated listener interfaces, each of which reads target
 * and payload as the types it needs. The adapter click handler toggles a reminder, saves it,
 * schedules or cancels the matching system reminder, then refills the list with the first two
 * stored reminders. onActivityResult picks its behaviour by kind and turns activity result codes
 * into calls on target. Left out of this build: measure, onNavigationItemSelected and visit, which
 * forwarded both fields to private library lambdas, and the onActivityResult kinds 3 to 6 (minified
 * types).
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.norletor.petNotic.bean.PetBean;
import com.norletor.petNotic.bean.RemindBean;
import com.norletor.petNotic.ui.home.HomeFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CallbackDispatcher implements OnItemChildClickListener, ActivityResultCallback<Object> {

    /**
     * Read only by onActivityResult, where only 1 has a branch in this build.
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
        public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // payload must be the list the adapter shows; it is cleared and refilled at the
                // end of the click.
                HomeFragment fragment = (HomeFragment)this.target;
                ArrayList<RemindBean> lists = (ArrayList)this.payload;
                RemindBean remindBean = null;
                // The reminder is found by position in the adapter's own list. With no adapter or
                // no list, nothing is toggled and only the refresh runs.
                BaseQuickAdapter quickReminderAdapter = fragment.getRemindAdapter();
                if (quickReminderAdapter != null) {
                    List list = quickReminderAdapter.getData();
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
                        Intrinsics.throwUninitializedPropertyAccessException("remindDao");
                        throw null;
                    }
                    reminderDataStore.update(remindBean);
                    if (remindBean.getSwitchbt()) {
                        String[] type = {" "};
                        // The stored time is split into a date part and a time part, so it must
                        // hold both, in the form "yyyy-MM-dd HH:mm"; with fewer than two parts,
                        // get(1) throws.
                        List dateTimePair = StringsKt.split(remindBean.getTime(), type, false, 0);
                        PdsRegistry petDataStore = fragment.petDao;
                        if (petDataStore == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("petDao");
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
                        List dateTimePair = StringsKt.split(remindBean.getTime(), type, false, 0);
                        PdsRegistry petDataStore = fragment.petDao;
                        if (petDataStore == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("petDao");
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
                    Intrinsics.throwUninitializedPropertyAccessException("remindDao");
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
                            CollectionsKt.throwIndexOverflow();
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
                BaseQuickAdapter adapter = fragment.getRemindAdapter();
                // Without an adapter, the list is refilled but setList is never called.
                if (adapter != null) {
                    adapter.setList(lists);
                }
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
                // Kinds 3 to 6 (left out: the storage-permission check, a one-shot forwarder and the
                // SDK's bind-phone steps) run through minified types that no file holds.
            }
        }
    }
