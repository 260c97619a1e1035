/*
 * Runs reminder flows against a real MainActivity or RemindActivity under Robolectric. A calendar
 * content provider is registered under CalendarContract.AUTHORITY, so the app's calendar writes
 * land in rows the test can read back. setUp stores one pet, Bobo, and puts its id in MMKV under
 * "petId". stored inserts reminders for that pet straight through the remind DAO, and events lists
 * the provider's event rows. The form helpers drive the add screen: form finds the
 * AddRemindFragment after idling, pickDate and pickTime open the wheel dialogs from the form's
 * rows and confirm them, and turn fires a wheel's change listener by hand. freshComposeDispatcher
 * resets the shared Compose dispatcher before each test.
 */
package com.norletor.petNotic.remind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.CalendarContract;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.providers.calendar.CalendarProviderStandIn;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.norletor.petNotic.MainActivity;
import com.norletor.petNotic.R;
import com.norletor.petNotic.account.LoginTest;
import com.norletor.petNotic.activity.RemindActivity;
import com.norletor.petNotic.bean.PetBean;
import com.norletor.petNotic.bean.RemindBean;
import com.norletor.petNotic.fragment.remind.AddRemindFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.List;

import kotlin.coroutines.ContinuationInterceptor;

import unnamed.AddRemindCallback;
import unnamed.AddRemindLambda;
import unnamed.DatabaseManager;
import unnamed.DateChooseDialog;
import unnamed.HandlerHolder;
import unnamed.MmkvUtils;

/**
 * Reminders from the app's start: the calendar prompt before Home's functions, setting, editing, switching,
 * deleting and Home's preview; the calendar is the stand-in provider.
 */
@RunWith(RobolectricTestRunner.class)
public class RemindTest {
    /**
     * Kept so tests can read its "events", "reminders" and "calendars" tables and insert events of
     * their own.
     */
    private CalendarProviderStandIn calendar;
    /**
     * Used to insert reminders directly and to read every stored reminder back with queryAll.
     */
    private HandlerHolder remindDao;
    /**
     * The only pet in the database; reminder titles such as "Bobo Feed" join its name with the
     * reminder type.
     */
    private PetBean pet;

    @Before
    public void setUp() {
        MmkvUtils.getMmkv().encode("fristopen", true);
        // Registers the provider class for the calendar authority, so calendar queries and inserts
        // made through the app's ContentResolver reach this instance.
        calendar = Robolectric.setupContentProvider(CalendarProviderStandIn.class, CalendarContract.AUTHORITY);
        remindDao = DatabaseManager.getInstance().remindDao();
        pet = new PetBean();
        pet.setPetName("Bobo");
        // insert returns the new row id as a long; it is narrowed and written back so stored() and
        // the assertions use the database's id.
        pet.setId((int) DatabaseManager.getInstance().petDao().insert(pet));
        MmkvUtils.getMmkv().encode("petId", pet.getId());
    }

    /**
     * Compose's UI dispatcher is one per JVM, made in the first test that composed anything: Robolectric gives
     * each test a new Choreographer and drops the looper queue, so a callback the dispatcher posted in an earlier
     * test (any test class) never runs and it stays waiting for it. Here it is pointed at this test's
     * Choreographer with nothing pending, as a fresh process would have it.
     */
    @Before
    public void freshComposeDispatcher() {
        // Looks up the dispatcher instance behind AndroidUiDispatcher's Main context by its
        // ContinuationInterceptor key; this is the object whose private fields are set below.
        Object dispatcher = AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
        // Fields are set by name through reflection, so these names must match the dispatcher
        // class on the test classpath, or setField throws and every test fails in setup.
        ReflectionHelpers.setField(dispatcher, "choreographer", Choreographer.getInstance());
        // With both scheduled flags cleared, the next dispatch posts a new callback on the current
        // Choreographer instead of waiting on one posted in an earlier test.
        ReflectionHelpers.setField(dispatcher, "scheduledTrampolineDispatch", false);
        ReflectionHelpers.setField(dispatcher, "scheduledFrameDispatch", false);
    }

    private void grantCalendar() {
        // Grants through the application's shadow, so any permission check the activities make
        // sees both calendar permissions as granted.
        shadowOf((Application) RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR);
    }

    /**
     * Runs the main looper a few frames on, so Compose recomposes and dialogs open or close. State written
     * outside composition is announced first, as Compose's global snapshot manager does on a device (its
     * listener does not survive from one Robolectric test to the next in the same JVM).
     */
    private static void idle() {
        Snapshot.Companion.sendApplyNotifications();
        // Runs the tasks due within the next 100 ms of the main looper's clock.
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    private static long millis(String time) throws Exception {
        // Parsed in the JVM's default time zone, the same conversion the assertions compare
        // DTSTART against; "2030-05-01 08:30" becomes that minute's epoch millis.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time).getTime();
    }

    private RemindBean stored(String type, String time, int state, boolean on) {
        // Every stored reminder carries the notes "notes" and the test pet's id. The tests below
        // tie state to the calendar rule: 0 gives no RRULE, 1 FREQ=DAILY, 2 FREQ=WEEKLY, and 3
        // FREQ=MONTHLY.
        RemindBean bean = new RemindBean(0, pet.getId(), type, time, state, "notes", on);
        bean.setId((int) remindDao.insert(bean));
        return bean;
    }

    private List<ContentValues> events() {
        // Rows come back in insertion order, which the index-based assertions rely on.
        return calendar.rows("events");
    }

    private static void clickChild(RecyclerView recycler, int position, int id) throws Exception {
        // Goes through row(), which lays the list out first, so the child is looked up in a bound
        // holder.
        LoginTest.touch(row(recycler, position).itemView.findViewById(id));
    }

    private static RecyclerView.ViewHolder row(RecyclerView recycler, int position) {
        // Runs a frame so the RecyclerView has laid out; without it
        // findViewHolderForAdapterPosition can return null for a position that exists.
        LoginTest.frame();
        return recycler.findViewHolderForAdapterPosition(position);
    }

    private AddRemindFragment form(RemindActivity activity) {
        // Idles first so pending fragment transactions commit. Returns null when no
        // AddRemindFragment is attached, which the tests use to check that the form closed.
        idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof AddRemindFragment) {
                return (AddRemindFragment) f;
            }
        }
        return null;
    }

    private static void turn(NumberPicker wheel, int value) {
        int old = wheel.getValue();
        // setValue alone does not notify listeners, so the listener held by the shadow is called
        // by hand with the old and new values, as a user's scroll would.
        wheel.setValue(value);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
    }

    private void pickDate(AddRemindFragment form, int year, int month, int day) throws Exception {
        // Touching the start-time row must open a DateChooseDialog; its wheelLayout holds the
        // year, month and day wheels in that child order.
        LoginTest.touch(form.getBinding().startTimeLayout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DateChooseDialog && dialog.isShowing());
        ViewGroup wheels = (ViewGroup) ((DateChooseDialog) dialog).wheelLayout;
        // Month 5 means May: pickDate(form, 2030, 5, 1) later reads back as "2030-05-01".
        turn((NumberPicker) wheels.getChildAt(0), year);
        turn((NumberPicker) wheels.getChildAt(1), month);
        turn((NumberPicker) wheels.getChildAt(2), day);
        // textView27 is the dialog's confirm; the dialog must be closed once it is touched.
        LoginTest.touch(dialog.findViewById(R.id.textView27));
        assertFalse(dialog.isShowing());
    }

    private void pickTime(AddRemindFragment form, int hour, int minute) throws Exception {
        LoginTest.touch(form.getBinding().remindTimeLayout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TimeWheelLayout wheel = dialog.findViewById(R.id.datewheel);
        ((NumberPicker) wheel.getChildAt(0)).setValue(hour);
        ((NumberPicker) wheel.getChildAt(1)).setValue(minute);
        LoginTest.touch(dialog.findViewById(R.id.textView27));
        assertFalse(dialog.isShowing());
    }

    // a Home function first asks for the calendar permission, then opens its screen
    @Test
    public void homeReminderTileAsksForCalendarThenOpensRemindActivity() throws Exception {
        // try-with-resources closes the controller, tearing the activity down at the end of the
        // block.
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            ShadowActivity shadow = shadowOf(activity);
            LoginTest.touch(activity.findViewById(R.id.bt_notice));
            // The touch only requests permissions: write calendar first, then read calendar.
            ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
            assertNotNull(request);
            assertEquals(Manifest.permission.WRITE_CALENDAR, request.requestedPermissions[0]);
            assertEquals(Manifest.permission.READ_CALENDAR, request.requestedPermissions[1]);
            // the system's permission dialog is all that opened so far
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS,
                    shadow.getNextStartedActivityForResult().intent.getAction());
            // Apart from the permission dialog, no other activity has been started.
            assertNull(shadow.getNextStartedActivityForResult());
            grantCalendar();
            // Feeds back a granted result for both permissions after granting them on the shadow,
            // so checks the activity makes in response agree with the result.
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
            // RemindActivity starts only after the grant arrives.
            Intent started = shadow.getNextStartedActivityForResult().intent;
            assertEquals(RemindActivity.class.getName(), started.getComponent().getClassName());
        }
    }

    // the prompt's branches: refused opens nothing; a second click within 1500 ms is dropped; granted asks nothing
    @Test
    public void calendarPromptRefusedDebouncedAndAlreadyGranted() throws Exception {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            ShadowActivity shadow = shadowOf(activity);
            LoginTest.touch(activity.findViewById(R.id.bt_notice));
            ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS,
                    shadow.getNextStartedActivityForResult().intent.getAction());
            // A denied result for both permissions must start no activity.
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
            assertNull(shadow.getNextStartedActivityForResult());

            grantCalendar();
            // Permission is granted now, but this touch falls inside the debounce window after the
            // first touch, so it is dropped.
            LoginTest.touch(activity.findViewById(R.id.bt_notice));
            assertNull(shadow.getNextStartedActivityForResult());
            // HomeFragment's debounce reads the wall clock (Calendar.getInstance)
            Thread.sleep(1600);
            // After 1600 ms the 1500 ms window has passed; with permission already granted, the
            // touch opens RemindActivity without asking again.
            LoginTest.touch(activity.findViewById(R.id.bt_notice));
            assertEquals(RemindActivity.class.getName(),
                    shadow.getNextStartedActivityForResult().intent.getComponent().getClassName());
        }
    }

    // Home shows the first two reminders; none hides the section title
    @Test
    public void homeShowsTheFirstTwoRemindersAndHidesTheSectionWhenNone() {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            assertEquals(View.GONE, activity.findViewById(R.id.textView11).getVisibility());
        }
        // Three reminders are stored but Home shows two, beginning with Feed; Bath's switch is off
        // and it still occupies the third place.
        stored("Feed", "2030-05-01 08:30", 0, true);
        stored("Walk", "2030-05-02 09:00", 1, true);
        stored("Bath", "2030-05-03 10:00", 2, false);
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            RecyclerView recycler = activity.findViewById(R.id.remind_recview);
            assertEquals(View.VISIBLE, activity.findViewById(R.id.textView11).getVisibility());
            assertEquals(2, recycler.getAdapter().getItemCount());
            View first = row(recycler, 0).itemView;
            // The name column joins pet name and type; the time column keeps only the HH:mm part
            // of "2030-05-01 08:30", and state 0 shows the add_remind_8 string.
            assertEquals("Bobo Feed", ((TextView) first.findViewById(R.id.tx_name)).getText().toString());
            assertEquals("08:30", ((TextView) first.findViewById(R.id.tx_time)).getText().toString());
            assertEquals(activity.getString(R.string.add_remind_8),
                    ((TextView) first.findViewById(R.id.tx_state)).getText().toString());
        }
    }

    // Home's switch: on adds a one-time or repeating calendar reminder by state, off removes it
    @Test
    @Config(qualifiers = "w400dp-h1600dp")   // tall enough for every row of Home's lists: in its ScrollView a list lays out only the rows that fit the first screen
    public void homeSwitchAddsOnceOrRepeatingEventAndRemovesItWhenOff() throws Exception {
        grantCalendar();
        stored("Feed", "2030-05-01 08:30", 0, false);
        stored("Walk", "2030-05-02 09:00", 2, false);
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            RecyclerView recycler = controller.get().findViewById(R.id.remind_recview);
            // Both switches turn on: Feed with state 0 becomes a one-time event, and Walk with
            // state 2 becomes a weekly one.
            clickChild(recycler, 0, R.id.bt_switch);
            clickChild(recycler, 1, R.id.bt_switch);
            assertTrue(remindDao.queryAll().get(0).getSwitchbt());
            List<ContentValues> events = events();
            assertEquals(2, events.size());
            assertEquals("Bobo Feed", events.get(0).getAsString(CalendarContract.Events.TITLE));
            assertEquals(millis("2030-05-01 08:30"), (long) events.get(0).getAsLong(CalendarContract.Events.DTSTART));
            assertEquals("notes", events.get(0).getAsString(CalendarContract.Events.DESCRIPTION));
            assertNull(events.get(0).getAsString(CalendarContract.Events.RRULE));
            assertEquals("FREQ=WEEKLY", events.get(1).getAsString(CalendarContract.Events.RRULE));
            // Each event gets one reminder row, and both events share the single calendar the app
            // created.
            assertEquals(2, calendar.rows("reminders").size());
            assertEquals(1, calendar.rows("calendars").size());
            // the user's own event with the same title and start, in another account's calendar, stays
            ContentValues own = new ContentValues();
            own.put(CalendarContract.Events.TITLE, "Bobo Feed");
            own.put(CalendarContract.Events.DTSTART, millis("2030-05-01 08:30"));
            own.put(CalendarContract.Events.ACCOUNT_NAME, "owner@example.com");
            own.put(CalendarContract.Events.ACCOUNT_TYPE, "com.google");
            // Inserted directly into the provider, not through the app, so switching Feed off
            // below must remove only the app's own event.
            calendar.insert(CalendarContract.Events.CONTENT_URI, own);

            // Turning Feed off deletes its event and one reminder row; Walk's event moves to index
            // 0 and the other account's event stays.
            clickChild(recycler, 0, R.id.bt_switch);
            assertFalse(remindDao.queryAll().get(0).getSwitchbt());
            assertEquals(2, events().size());
            assertEquals("Bobo Walk", events().get(0).getAsString(CalendarContract.Events.TITLE));
            assertEquals("owner@example.com", events().get(1).getAsString(CalendarContract.Events.ACCOUNT_NAME));
            assertEquals(1, calendar.rows("reminders").size());
            // After rebinding, the switch view's selected state follows the stored value.
            assertFalse(row(recycler, 0).itemView.findViewById(R.id.bt_switch).isSelected());
        }
    }

    // Without the calendar permission the switch is still saved but nothing reaches the calendar
    @Test
    public void switchWithoutCalendarPermissionWritesNoEvent() throws Exception {
        stored("Feed", "2030-05-01 08:30", 0, false);
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            // grantCalendar is not called in this test, so the saved switch cannot reach the
            // calendar.
            clickChild(controller.get().findViewById(R.id.remind_recview), 0, R.id.bt_switch);
            assertTrue(remindDao.queryAll().get(0).getSwitchbt());
            assertTrue(events().isEmpty());
        }
    }

    // the list's add button opens the form; pet, type, date, time, repeat and notes are saved and scheduled;
    // the closed picker and form leave no back-stack step, so one Back leaves the list
    @Test
    public void addReminderFromTheListSavesAndSchedulesIt() throws Exception {
        grantCalendar();
        try (ActivityController<RemindActivity> controller = Robolectric.buildActivity(RemindActivity.class).setup()) {
            RemindActivity activity = controller.get();
            // morebt on the list opens an empty add form.
            LoginTest.touch(activity.findViewById(R.id.morebt));
            AddRemindFragment form = form(activity);
            assertNotNull(form);
            // the head opens the pet picker; its row answers the form
            LoginTest.touch(form.getBinding().imageView);
            idle();
            Fragment picker = activity.getSupportFragmentManager().getFragments()
                    .get(activity.getSupportFragmentManager().getFragments().size() - 1);
            // Picking row 0 hands Bobo back to form.pet and removes the picker.
            LoginTest.touch(row(picker.requireView().findViewById(R.id.pet_recview), 0).itemView);
            idle();
            assertEquals(pet.getId(), form.pet.getId());
            assertFalse(picker.isAdded());
            // the type row opens the type sheet; a pick closes it
            LoginTest.touch(form.getBinding().typeLayout);
            idle();
            // The type sheet follows the form's datePickerVisible flag: true while it is open,
            // false after a pick.
            assertTrue(form.datePickerVisible.getValue());
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertTrue(sheet.isShowing());
            // Invoked directly with "Feed" and 1, taking the place of a tap inside the sheet.
            new AddRemindLambda(form, 0).invoke("Feed", 1);
            idle();
            assertFalse(form.datePickerVisible.getValue());
            assertFalse(sheet.isShowing());
            pickDate(form, 2030, 5, 1);
            assertEquals("2030-05-01", form.getBinding().startTimeTextView.getText().toString());
            pickTime(form, 8, 30);
            // the repeat row opens the repeat sheet; its confirm sets the state and closes it
            LoginTest.touch(form.getBinding().replaceLayout);
            idle();
            Dialog repeatSheet = ShadowDialog.getLatestDialog();
            assertTrue(repeatSheet.isShowing());
            // The 2 passed here is what is stored as the state, giving FREQ=WEEKLY below.
            new AddRemindLambda(form, 1).invoke(2, "Every week");
            idle();
            assertFalse(repeatSheet.isShowing());
            form.getBinding().remarksEditText.setText("half a cup");
            assertEquals("08:30", form.getBinding().remindTimeTextView.getText().toString());
            assertEquals("Every week", form.getBinding().replaceTextView.getText().toString());
            // Touching cardView saves. The new reminder is stored with its switch on, and exactly
            // one weekly event is written.
            LoginTest.touch(form.getBinding().cardView);

            List<RemindBean> all = remindDao.queryAll();
            assertEquals(1, all.size());
            RemindBean saved = all.get(0);
            assertEquals(pet.getId(), saved.getMid());
            assertEquals("Feed", saved.getType());
            assertEquals("2030-05-01 08:30", saved.getTime());
            assertEquals(2, saved.getState());
            assertEquals("half a cup", saved.getNotes());
            assertTrue(saved.getSwitchbt());
            assertEquals(1, events().size());
            assertEquals("Bobo Feed", events().get(0).getAsString(CalendarContract.Events.TITLE));
            assertEquals(millis("2030-05-01 08:30"), (long) events().get(0).getAsLong(CalendarContract.Events.DTSTART));
            assertEquals("FREQ=WEEKLY", events().get(0).getAsString(CalendarContract.Events.RRULE));
            assertEquals("half a cup", events().get(0).getAsString(CalendarContract.Events.DESCRIPTION));
            // Afterwards the form is gone and the list has one row; a single Back finishes the
            // activity, so neither picker nor form left a back-stack entry.
            assertNull(form(activity));
            assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recview)).getAdapter().getItemCount());
            activity.getOnBackPressedDispatcher().onBackPressed();
            assertTrue(activity.isFinishing());
        }
    }

    // the list's title bar shows a back arrow; a touch on it closes the list
    @Test
    public void listBackArrowClosesTheList() throws Exception {
        try (ActivityController<RemindActivity> controller = Robolectric.buildActivity(RemindActivity.class).setup()) {
            LoginTest.touch(controller.get().findViewById(R.id.returnbt));
            assertTrue(controller.get().isFinishing());
        }
    }

    // the form's rules: nothing is saved until pet, type, date and time are chosen; a repeat never picked is "once"
    @Test
    public void saveNeedsPetTypeDateAndTimeAndDefaultsToOnce() throws Exception {
        try (ActivityController<RemindActivity> controller = Robolectric.buildActivity(RemindActivity.class).setup()) {
            RemindActivity activity = controller.get();
            LoginTest.touch(activity.findViewById(R.id.morebt));
            AddRemindFragment form = form(activity);
            // Saving checks the fields in a fixed order, pet, then type, then time. Each toast
            // names the first one still missing, and nothing is stored until all are set.
            LoginTest.touch(form.getBinding().cardView);
            assertEquals(activity.getString(R.string.add_remind_need_pet), ShadowToast.getTextOfLatestToast());
            // Sets the pet through the form's callback without opening the picker.
            new AddRemindCallback(form).onPetSelected(pet);
            LoginTest.touch(form.getBinding().cardView);
            assertEquals(activity.getString(R.string.add_remind_need_type), ShadowToast.getTextOfLatestToast());
            new AddRemindLambda(form, 0).invoke("Feed", 1);
            // The date also arrives through the callback, so time is the only field left missing.
            new AddRemindCallback(form).onDateSelected("2030-05-01");
            LoginTest.touch(form.getBinding().cardView);
            assertEquals(activity.getString(R.string.add_remind_need_time), ShadowToast.getTextOfLatestToast());
            assertTrue(remindDao.queryAll().isEmpty());
            // Hour 7 and minute 5 are stored zero-padded as "07:05".
            pickTime(form, 7, 5);
            LoginTest.touch(form.getBinding().cardView);
            RemindBean saved = remindDao.queryAll().get(0);
            assertEquals("2030-05-01 07:05", saved.getTime());
            // No repeat was picked, so state 0 is stored, the state that gave no RRULE on Home.
            assertEquals(0, saved.getState());
        }
    }

    // a row opens the form filled in; saving rewrites the row and moves its calendar entry
    @Test
    public void editReminderPrefillsTheFormAndMovesTheCalendarEntry() throws Exception {
        grantCalendar();
        RemindBean bean = stored("Walk", "2030-05-02 09:00", 1, true);
        // Gives the edit an existing repeating event with the same title and start to move.
        unnamed.TypeUtils.addRepeatingReminder(RuntimeEnvironment.getApplication(), "Bobo Walk", "notes",
                millis("2030-05-02 09:00"), 1);
        try (ActivityController<RemindActivity> controller = Robolectric.buildActivity(RemindActivity.class).setup()) {
            RemindActivity activity = controller.get();
            RecyclerView recycler = activity.findViewById(R.id.recview);
            LoginTest.touch(row(recycler, 0).itemView);
            AddRemindFragment form = form(activity);
            assertEquals("Walk", form.getBinding().typeTextView.getText().toString());
            assertEquals("2030-05-02", form.getBinding().startTimeTextView.getText().toString());
            assertEquals("09:00", form.getBinding().remindTimeTextView.getText().toString());
            // State 1 shows the add_remind_9 string on the repeat row.
            assertEquals(activity.getString(R.string.add_remind_9), form.getBinding().replaceTextView.getText().toString());
            assertEquals("notes", form.getBinding().remarksEditText.getText().toString());
            // In edit mode the title bar's morebt is shown; the delete test below uses it.
            assertEquals(View.VISIBLE, form.getBinding().titleBar.morebt.getVisibility());

            // Only the time changes, to 18:45.
            pickTime(form, 18, 45);
            LoginTest.touch(form.getBinding().cardView);
            List<RemindBean> all = remindDao.queryAll();
            assertEquals(1, all.size());
            assertEquals(bean.getId(), all.get(0).getId());
            assertEquals("2030-05-02 18:45", all.get(0).getTime());
            assertEquals(1, all.get(0).getState());
            // Still exactly one event, now at 18:45 with FREQ=DAILY, so the old entry was replaced
            // rather than kept beside a new one.
            assertEquals(1, events().size());
            assertEquals(millis("2030-05-02 18:45"), (long) events().get(0).getAsLong(CalendarContract.Events.DTSTART));
            assertEquals("FREQ=DAILY", events().get(0).getAsString(CalendarContract.Events.RRULE));
            assertNull(form(activity));
        }
    }

    // the edit form's title-bar button deletes the reminder and its calendar entry
    @Test
    public void editFormTitleBarButtonDeletesTheReminder() throws Exception {
        grantCalendar();
        stored("Walk", "2030-05-02 09:00", 0, true);
        // Seeds a one-time event for the state-0 Walk reminder, so the delete has a calendar entry
        // to remove.
        unnamed.TypeUtils.addReminder(RuntimeEnvironment.getApplication(), "Bobo Walk", millis("2030-05-02 09:00"), "notes");
        try (ActivityController<RemindActivity> controller = Robolectric.buildActivity(RemindActivity.class).setup()) {
            RemindActivity activity = controller.get();
            LoginTest.touch(row(activity.findViewById(R.id.recview), 0).itemView);
            AddRemindFragment form = form(activity);
            // The title-bar button deletes straight away in this flow, without the confirm dialog
            // the records screens use.
            LoginTest.touch(form.getBinding().titleBar.morebt);
            assertTrue(remindDao.queryAll().isEmpty());
            assertTrue(events().isEmpty());
            assertNull(form(activity));
            assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recview)).getAdapter().getItemCount());
        }
    }

    // the list's switch works as on Home; a long press deletes row and calendar entry
    @Test
    public void listSwitchAndLongPressDelete() throws Exception {
        grantCalendar();
        // State 3 is stored with the switch off, so turning it on must write a FREQ=MONTHLY event.
        stored("Feed", "2030-05-01 08:30", 3, false);
        try (ActivityController<RemindActivity> controller = Robolectric.buildActivity(RemindActivity.class).setup()) {
            RemindActivity activity = controller.get();
            clickChild(activity.findViewById(R.id.recview), 0, R.id.bt_switch);
            assertTrue(remindDao.queryAll().get(0).getSwitchbt());
            assertEquals("FREQ=MONTHLY", events().get(0).getAsString(CalendarContract.Events.RRULE));

            RecyclerView recycler = activity.findViewById(R.id.recview);
            // performLongClick returns true only if a listener handled it; the reminder, its event
            // and its reminder row must all be removed, leaving the list empty.
            assertTrue(row(recycler, 0).itemView.performLongClick());
            assertTrue(remindDao.queryAll().isEmpty());
            assertTrue(events().isEmpty());
            assertTrue(calendar.rows("reminders").isEmpty());
            assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recview)).getAdapter().getItemCount());
        }
    }
}
