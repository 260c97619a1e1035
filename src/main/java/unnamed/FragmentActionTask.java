/*
 * Runs one of three click actions, chosen by kind, on the object held in target. Kind 0 deletes
 * the pet shown by an AddPetFragment, along with its reminder alarms and every row tied to its id.
 * Kind 1 saves an AddRemindFragment's reminder, schedules it and removes the fragment. Any other
 * kind opens a search dialog on a NewsSearchActivity. Database work goes through Room's
 * DBUtil.performBlocking on each DAO's db, so the calling thread waits for each step. Each DAO
 * field on the fragment is checked just before use, and a null one stops the action at that point.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.norletor.petNotic.R;
import com.norletor.petNotic.activity.AddActivity;
import com.norletor.petNotic.activity.NewsSearchActivity;
import com.norletor.petNotic.base.BaseFragment;
import com.norletor.petNotic.bean.PetBean;
import com.norletor.petNotic.bean.RemindBean;
import com.norletor.petNotic.fragment.AddPetFragment;
import com.norletor.petNotic.fragment.remind.AddRemindFragment;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class FragmentActionTask extends DebouncedClickListener2 {
    /**
     * Chooses the branch in onDebouncedClick. target must be the class that branch casts it to, or
     * the cast throws a ClassCastException.
     */
    public final int kind;
    public final Object target;

    public FragmentActionTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDebouncedClick() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                // Deletes the pet together with its reminders, weights, unusual records and illness cases
                AddPetFragment fragment = (AddPetFragment) target;
                // A null DAO field is reported through RuntimeChecks.uninitializedProperty and the
                // branch then ends in a throw, so no later deletion runs. The same pattern repeats
                // for every DAO below.
                RemindDao remindDao = fragment.remindDao;
                if (remindDao == null) {
                    RuntimeChecks.uninitializedProperty("remindDao");
                    throw null;
                }
                // Loads the pet's reminders by petId. These lookups pass the flags true/false,
                // while the deletes further down pass false/true.
                List reminds = (List) DBUtil.performBlocking((RoomDatabase) remindDao.db, true, false,
                        new PetIdQuery(fragment.petId, 9));
                if (reminds != null) {
                    for (RemindBean remind : (Iterable<RemindBean>) reminds) {
                        // The reminder time is stored as a day part and a clock part separated by
                        // a space, and parts.get(1) needs that second part to exist.
                        List parts = StringHelpers.split(remind.getTime(), new String[]{" "});
                        PetDao petDao = fragment.petDao;
                        if (petDao == null) {
                            RuntimeChecks.uninitializedProperty("petDao");
                            throw null;
                        }
                        PetBean pet = petDao.findPet(remind.getMid());
                        String day = (String) parts.get(0);
                        String clock = (String) parts.get(1);
                        fragment.getContext();
                        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        String dateTime = TextJoin.concat(day, " ", clock);
                        DateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        Date date = null;
                        try {
                            date = parser.parse(dateTime);
                        } catch (ParseException e) {}
                        // Formatting and reparsing with the same yyyy-MM-dd HH:mm pattern gives a
                        // Date at minute precision. Its getTime value, in epoch milliseconds,
                        // identifies the alarm to remove.
                        String formatted = format.format(date);
                        Date normalized;
                        try {
                            normalized = format.parse(formatted);
                        } catch (ParseException e) {
                            e.printStackTrace();
                            normalized = null;
                        }
                        long time = normalized.getTime();
                        // The alarm label is the pet name, a space and the reminder type. When no
                        // pet matches the reminder's mid, null is passed as the name part.
                        ReminderUtils.removeReminder(fragment.getContext(),
                                TextJoin.concat(pet != null ? pet.getPetName() : null, " ", remind.getType()), time);
                    }
                }
                // Alarms are cancelled before any rows are deleted, because the loop above reads
                // each reminder row. The reminders are then fetched again and removed in a single
                // write call.
                remindDao = fragment.remindDao;
                if (remindDao == null) {
                    RuntimeChecks.uninitializedProperty("remindDao");
                    throw null;
                }
                List remindList = (List) DBUtil.performBlocking((RoomDatabase) remindDao.db, true, false,
                        new PetIdQuery(fragment.petId, 9));
                if (remindList != null) {
                    RemindDao dao = fragment.remindDao;
                    if (dao == null) {
                        RuntimeChecks.uninitializedProperty("remindDao");
                        throw null;
                    }
                    DBUtil.performBlocking((RoomDatabase) dao.db, false, true, new DaoBatchLambda(19, dao, remindList));
                }
                // Weight, unusual and illness records follow the same steps: fetch by petId, then
                // delete in bulk, each with its own query mode and lambda mode.
                WeightDao weightDao = fragment.weightDao;
                if (weightDao == null) {
                    RuntimeChecks.uninitializedProperty("weightDao");
                    throw null;
                }
                List weights = (List) DBUtil.performBlocking((RoomDatabase) weightDao.db, true, false,
                        new PetIdQuery(fragment.petId, 11));
                if (weights != null) {
                    WeightDao dao = fragment.weightDao;
                    if (dao == null) {
                        RuntimeChecks.uninitializedProperty("weightDao");
                        throw null;
                    }
                    DBUtil.performBlocking((RoomDatabase) dao.db, false, true, new DaoListLambda(21, dao, weights));
                }
                UnusualDao unusualDao = fragment.unusualDao;
                if (unusualDao == null) {
                    RuntimeChecks.uninitializedProperty("unusualDao");
                    throw null;
                }
                List unusuals = (List) DBUtil.performBlocking((RoomDatabase) unusualDao.db, true, false,
                        new PetIdQuery(fragment.petId, 10));
                if (unusuals != null) {
                    UnusualDao dao = fragment.unusualDao;
                    if (dao == null) {
                        RuntimeChecks.uninitializedProperty("unusualDao");
                        throw null;
                    }
                    DBUtil.performBlocking((RoomDatabase) dao.db, false, true, new DaoListLambda(19, dao, unusuals));
                }
                IllcaseDao illcaseDao = fragment.illcaseDao;
                if (illcaseDao == null) {
                    RuntimeChecks.uninitializedProperty("illcaseDao");
                    throw null;
                }
                List illcases = (List) DBUtil.performBlocking((RoomDatabase) illcaseDao.db, true, false,
                        new PetIdQuery(fragment.petId, 7));
                if (illcases != null) {
                    IllcaseDao dao = fragment.illcaseDao;
                    if (dao == null) {
                        RuntimeChecks.uninitializedProperty("illcaseDao");
                        throw null;
                    }
                    DBUtil.performBlocking((RoomDatabase) dao.db, false, true, new DaoPairLambda(27, dao, illcases));
                }
                PetDao petDao = fragment.petDao;
                if (petDao == null) {
                    RuntimeChecks.uninitializedProperty("petDao");
                    throw null;
                }
                int petId = fragment.petId;
                // The pet row is deleted last, after every dependent record. The PetBean used
                // carries petId, with null, false or fixed values in every other field.
                PetBean pet = new PetBean(petId, null, null, false, null, null, null, null, false, 510, null);
                DBUtil.performBlocking((RoomDatabase) petDao.db, false, true, new PetDaoLambda(petDao, pet, 0));
                if (fragment.mmkvUtils == null) {
                    RuntimeChecks.uninitializedProperty("mmkvUtils");
                    throw null;
                }
                // The stored pet id is reset to -1 through the static MmkvUtils.kv. The mmkvUtils
                // field is only checked for null here, not read.
                MmkvUtils.kv.encode("petId", -1);
                // The host must be an AddActivity. It finishes with result code 666 and the extra
                // "result" set to 6, so the caller receives both values.
                Activity activity = (AddActivity) fragment.getActivity();
                Intent intent = new Intent();
                intent.putExtra("result", 6);
                activity.setResult(666, intent);
                activity.finish();
                return;
            }
            case 1:
                // A null remind skips the write and the scheduling, but the callback and the
                // fragment removal still run.
                AddRemindFragment fragment = (AddRemindFragment) target;
                RemindBean remind = fragment.remind;
                if (remind != null) {
                    RemindDao dao = fragment.remindDao;
                    if (dao != null) {
                        // The write through RemindDaoLambda mode 1 runs before scheduleReminder,
                        // and a null dao stops the branch before either call.
                        DBUtil.performBlocking((RoomDatabase) dao.db, false, true, new RemindDaoLambda(dao, remind, 1));
                        fragment.scheduleReminder(remind);
                    } else {
                        RuntimeChecks.uninitializedProperty("dao");
                        throw null;
                    }
                }

                // auxDao holds an optional CompletionCallback, which is notified before the
                // fragment is removed.
                CompletionCallback callback = fragment.auxDao;
                if (callback != null) {
                    callback.onComplete();
                }

                FragmentActivity requireActivity = fragment.requireActivity();
                FragmentManager supportFragmentManager = requireActivity.getSupportFragmentManager();
                // Calling getClass() here only forces a NullPointerException if the manager is
                // null.
                supportFragmentManager.getClass();
                // The fragment removes itself from its activity's support FragmentManager.
                // requireActivity throws if the fragment is no longer attached, so this must run
                // while it is.
                BaseFragment.removeFragment(supportFragmentManager, fragment);
                return;
            default:
                NewsSearchActivity activity = (NewsSearchActivity) target;
                // The dialog spans the full window width (-1 is MATCH_PARENT) and wraps its
                // content height (-2 is WRAP_CONTENT). It can be dismissed with back or by
                // touching outside it.
                ConfirmDialog dialog = new ConfirmDialog(activity, R.style.custom_dialog_style);
                dialog.setContentView(R.layout.dialog_search);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                Window window = dialog.getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = -1;
                params.height = -2;
                window.setAttributes(params);
                EditText textView38 = (EditText) dialog.findViewById(R.id.textView38);

                View surebt = dialog.findViewById(R.id.surebt);
                // The confirm handler receives both the dialog and the text field, while the
                // cancel handler receives only the dialog.
                surebt.setOnClickListener((new ClickHandler3(6, dialog, textView38)));

                View canncel = dialog.findViewById(R.id.canncel);
                canncel.setOnClickListener((new ClickHandler(dialog, 13)));

                dialog.show();
                UserApiHelper listener = new UserApiHelper(activity, 2);
                // The dialog's listener, a UserApiHelper in mode 2 bound to this activity, is
                // assigned only after show() has run.
                dialog.listener = listener;
                return;
        }
    }
}
