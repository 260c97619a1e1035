/*
 * Exercises pet profiles through AddActivity (the add and edit form), PetManageActivity (switching
 * pets) and the Home header and Mine list of MainActivity. Results are read back from the Room
 * database through DatabaseManager, and the current pet is read from the MMKV key petId. Screens
 * are opened by clicking their entry, taking the intent started for a result from the shadow and
 * building that activity. The test then hands the result back with receiveResult so MainActivity
 * refreshes. Form taps go through tap, which waits out the form's debounce, and choose and
 * confirmDate work whichever dialog was shown last.
 */
package com.norletor.petNotic.pets;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.util.DBUtil;

import com.android.providers.calendar.CalendarProviderStandIn;
import com.norletor.petNotic.MainActivity;
import com.norletor.petNotic.R;
import com.norletor.petNotic.account.LoginTest;
import com.norletor.petNotic.activity.AddActivity;
import com.norletor.petNotic.activity.PetManageActivity;
import com.norletor.petNotic.bean.IllcaseBean;
import com.norletor.petNotic.bean.PetBean;
import com.norletor.petNotic.bean.RemindBean;
import com.norletor.petNotic.bean.UnusualBean;
import com.norletor.petNotic.bean.WeightBean;
import com.norletor.petNotic.data.AppDataBase;
import com.norletor.petNotic.ui.notifications.NotificationsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import unnamed.ConnectionAction;
import unnamed.DatabaseManager;
import unnamed.MmkvUtils;
import unnamed.PdsRegistry;
import unnamed.QueryFunction;
import unnamed.TypeUtils;

/** Pet profiles: add, edit, delete, switch and list pets, through MainActivity's Home and Mine tabs. */
@RunWith(RobolectricTestRunner.class)
public class PetProfilesTest {

    /**
     * Every test reads and writes pets through this DAO, so its assertions see exactly what the
     * screens saved.
     */
    private static PdsRegistry pets() {
        return DatabaseManager.getInstance().petDao();
    }

    private static int addPet(String name, boolean alone) {
        // Inserts with id 0 so the database assigns one, and returns that id narrowed to int, the
        // type petId is stored as in MMKV.
        return (int) pets().insert(new PetBean(0, "file:///android_asset/ic_neko_login_icon.webp", name, true, "Dog", "Corgi", "2024-01-01", "2024-02-01", alone));
    }

    private static String today() {
        // Pinned to GMT+08, so the expected date does not depend on the host's time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        return format.format(new Date());
    }

    /** A touch, then the debounce interval the form's handlers (isCanClick) wait out. */
    private static void tap(View view) throws InterruptedException {
        LoginTest.touch(view, 0);
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** In the shown ListChooseDialog: tap the option, then confirm. */
    private static void choose(String option) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ViewGroup list = dialog.findViewById(R.id.list);
        // Touches each row whose text matches. When nothing matches, no row is touched and only
        // the confirm button is pressed.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i)).getText().toString().equals(option)) {
                LoginTest.touch(list.getChildAt(i));
            }
        }
        // textView27 closes the dialog, and the test asserts that it did.
        LoginTest.touch(dialog.findViewById(R.id.textView27));
        assertFalse(dialog.isShowing());
    }

    /** Confirms the shown DateChooseDialog (the wheel starts on today). */
    private static void confirmDate() throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        LoginTest.touch(dialog.findViewById(R.id.textView27));
        assertFalse(dialog.isShowing());
    }

    /** Clicks a Home pet header view and returns the screen it opened for a result. */
    private static Intent openFromHome(MainActivity main, int id) throws Exception {
        LoginTest.touch(main.findViewById(id));
        // Only the intent is returned; receiveResult is later given this same intent to match the
        // request.
        ShadowActivity.IntentForResult next = shadowOf(main).getNextStartedActivityForResult();
        return next.intent;
    }

    /**
     * Fills every item in the order the form accepts them: type before breed and birthday, and
     * birthday before arrival date; both dates stay on the wheel's default of today.
     */
    private static void fillForm(AddActivity add, String name) throws Exception {
        ((EditText) add.findViewById(R.id.ed_name)).setText(name);
        tap(add.findViewById(R.id.bt_type));
        choose("Cat");
        tap(add.findViewById(R.id.bt_sort));
        choose("Ragdoll");
        tap(add.findViewById(R.id.bt_date));
        confirmDate();
        tap(add.findViewById(R.id.bt_date_home));
        confirmDate();
        tap(add.findViewById(R.id.bt_alone));
        choose("Neutered");
    }

    @Test
    public void addPetFromHomeHeaderSavesItAndHomeShowsIt() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent intent = openFromHome(main, R.id.cardView3);
        assertEquals(AddActivity.class.getName(), intent.getComponent().getClassName());
        // Home's header asks the form for add mode with code -1; edit mode uses -2 together with
        // petid.
        assertEquals(-1, intent.getIntExtra("code", 0));

        AddActivity add = Robolectric.buildActivity(AddActivity.class, intent).setup().get();
        assertEquals("Add a pet", text(add, R.id.title));
        fillForm(add, "Mimi");
        tap(add.findViewById(R.id.bt_add));

        assertTrue(add.isFinishing());
        // The form finishes with result code 666 and result 6, which are passed on to MainActivity
        // below.
        assertEquals(666, shadowOf(add).getResultCode());
        assertEquals(6, shadowOf(add).getResultIntent().getIntExtra("result", 0));
        List<PetBean> all = pets().queryAll();
        assertEquals(1, all.size());
        PetBean saved = all.get(0);
        // Both dates equal today because confirmDate accepted the default, and the last field is
        // true because Neutered was chosen.
        assertEquals(new PetBean(saved.getId(), "file:///android_asset/ic_neko_login_icon.webp", "Mimi", true, "Cat", "Ragdoll", today(), today(), true), saved);
        // the only pet becomes the current one
        assertEquals(saved.getId(), MmkvUtils.getMmkv().decodeInt("petId", -1));
        // The first save also clears isFirst.
        assertFalse(MmkvUtils.getMmkv().decodeBool("isFirst", true));

        // Passing the form's result to MainActivity makes Home reload its header from the
        // database.
        shadowOf(main).receiveResult(intent, 666, shadowOf(add).getResultIntent());
        assertEquals("Mimi", text(main, R.id.tx_name));
        assertEquals("Ragdoll", text(main, R.id.tx_type));
        // Birthday and arrival are both today, so the age and the days at home both come out as 0.
        assertEquals("0 months old · Neutered · home for 0 days", text(main, R.id.tx_detail));
    }

    @Test
    public void editCurrentPetFromHomeHeaderUpdatesItsRowWithANewPhoto() throws Exception {
        // Inserted with false in both boolean fields; the save must carry them through unchanged.
        int id = (int) pets().insert(new PetBean(0, "file:///android_asset/ic_neko_login_icon.webp", "Rexa", false, "Dog", "Corgi", "2024-01-01", "2024-02-01", false));
        // Making it current lets the Home header click open this pet for editing instead of adding
        // one.
        MmkvUtils.getMmkv().encode("petId", id);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Rexa", text(main, R.id.tx_name));
        Intent intent = openFromHome(main, R.id.cardView3);
        assertEquals(-2, intent.getIntExtra("code", 0));
        assertEquals(id, intent.getIntExtra("petid", 0));

        AddActivity add = Robolectric.buildActivity(AddActivity.class, intent).setup().get();
        assertEquals("Edit pet", text(add, R.id.title));
        assertEquals("Rexa", text(add, R.id.ed_name));
        assertEquals("Corgi", text(add, R.id.tx_sort));
        assertEquals("2024-02-01", text(add, R.id.tx_datehome));
        assertTrue(add.findViewById(R.id.mm).isSelected());
        ((EditText) add.findViewById(R.id.ed_name)).setText("Rexy");
        // the picked photo is copied under filesDir/pet_head and becomes the pet's head
        File picked = File.createTempFile("photo", ".jpg");
        // Five known bytes, compared after saving to show that the content itself was copied.
        Files.write(picked.toPath(), new byte[] {1, 2, 3, 4, 5});
        LoginTest.touch(add.findViewById(R.id.head));
        // Tapping the head starts a picker for a result, and the test answers it with the
        // temporary file's URI.
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        tap(add.findViewById(R.id.bt_add));

        assertEquals(666, shadowOf(add).getResultCode());
        PetBean saved = pets().queryById(id);
        File head = new File(saved.getPetHead().substring("file://".length()));
        assertEquals(new File(add.getFilesDir(), "pet_head"), head.getParentFile());
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5}, Files.readAllBytes(head.toPath()));
        // the stored sex (a girl) is kept when the sex choice was not touched
        assertEquals(new PetBean(id, saved.getPetHead(), "Rexy", false, "Dog", "Corgi", "2024-01-01", "2024-02-01", false), saved);
        // Editing updates the existing row; no second row is added.
        assertEquals(1, pets().queryAll().size());
        shadowOf(main).receiveResult(intent, 666, shadowOf(add).getResultIntent());
        assertEquals("Rexy", text(main, R.id.tx_name));
    }

    @Test
    public void editingACatOffersTheCatBreeds() throws Exception {
        int id = (int) pets().insert(new PetBean(0, "file:///android_asset/ic_neko_login_icon.webp", "Mimi", true, "Cat", "Ragdoll", "2024-01-01", "2024-02-01", false));
        MmkvUtils.getMmkv().encode("petId", id);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AddActivity add = Robolectric.buildActivity(AddActivity.class, openFromHome(main, R.id.cardView3)).setup().get();
        LoginTest.touch(add.findViewById(R.id.bt_sort));
        // Offered because the stored type is Cat; the breed list follows the type.
        choose("British Shorthair");
        // Waits out the debounce here, since the save below follows the dialog's confirm touch.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        tap(add.findViewById(R.id.bt_add));
        assertEquals("British Shorthair", pets().queryById(id).getSort());
    }

    @Test
    public void deletePetRemovesItsRecordsAndResetsTheCurrentPet() throws Exception {
        int id = addPet("Rex", false);
        int other = addPet("Tom", false);
        AppDataBase db = DatabaseManager.getDatabase();
        // Inserts one row of each record kind for both pets, in a single writable transaction,
        // through the DAOs' insert adapters.
        DBUtil.performBlocking(db, false, true, connection -> {
            for (int mid : new int[] {id, other}) {
                db.getRemindDao().insertAdapter.insert(connection, new RemindBean(0, mid, "bath", "2024-05-06 07:08", 0, "", true));
                db.getWeightDao().insertAdapter.insert(connection, new WeightBean(0, mid, "2024-05-06", "kg", "4.2", "05-06"));
                db.getIllcaseDao().insertAdapter.insert(connection, new IllcaseBean(0, mid, "vet", "2024-05-06", "cold", ""));
                new ConnectionAction(db.getUnusualDao(), new UnusualBean(0, mid, "sneeze", "2024-05-06", ""), 0).invoke(connection);
            }
            return null;
        });
        // each pet's reminder has its calendar entry, titled "<pet name> <type>"
        CalendarProviderStandIn calendar = Robolectric.setupContentProvider(CalendarProviderStandIn.class, CalendarContract.AUTHORITY);
        shadowOf((Application) RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR);
        // Both events share this start time and differ only in their titles.
        long start = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2024-05-06 07:08").getTime();
        TypeUtils.addReminder(RuntimeEnvironment.getApplication(), "Rex bath", start, "");
        TypeUtils.addReminder(RuntimeEnvironment.getApplication(), "Tom bath", start, "");
        assertEquals(2, calendar.rows("events").size());
        MmkvUtils.getMmkv().encode("petId", id);
        // Opens the form directly in edit mode for Rex, with the same extras the Home header would
        // send.
        Intent intent = new Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), AddActivity.class)
                .putExtra("code", -2).putExtra("petid", id);
        AddActivity add = Robolectric.buildActivity(AddActivity.class, intent).setup().get();
        View delete = add.findViewById(R.id.morebt);
        // The delete control is visible in edit mode.
        assertEquals(View.VISIBLE, delete.getVisibility());
        tap(delete);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button confirms the deletion.
        LoginTest.touch(confirm.getButton(DialogInterface.BUTTON_POSITIVE));

        assertNull(pets().queryById(id));
        assertEquals("Tom", pets().queryById(other).getPetName());
        // For each of four query kinds, the deleted pet has no rows left and the other pet keeps
        // its single row.
        for (int kind : new int[] {9, 11, 10, 7}) {
            assertEquals(0, ((List<?>) DBUtil.performBlocking(db, true, false, new QueryFunction(id, kind))).size());
            assertEquals(1, ((List<?>) DBUtil.performBlocking(db, true, false, new QueryFunction(other, kind))).size());
        }
        List<ContentValues> events = calendar.rows("events");
        assertEquals(1, events.size());
        // Only Rex's event is removed; Tom's event, told apart by its title, remains.
        assertEquals("Tom bath", events.get(0).getAsString(CalendarContract.Events.TITLE));
        // The current pet was the one deleted, so petId is reset to -1.
        assertEquals(-1, MmkvUtils.getMmkv().decodeInt("petId", 0));
        assertEquals(666, shadowOf(add).getResultCode());
        assertTrue(add.isFinishing());
    }

    @Test
    public void switchPetFromHomeMakesTheChosenPetCurrent() throws Exception {
        int first = addPet("Rex", false);
        int second = addPet("Tom", true);
        MmkvUtils.getMmkv().encode("petId", first);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent intent = openFromHome(main, R.id.switch_account);
        assertEquals(PetManageActivity.class.getName(), intent.getComponent().getClassName());

        PetManageActivity manage = Robolectric.buildActivity(PetManageActivity.class, intent).setup().get();
        RecyclerView list = manage.findViewById(R.id.pet_recview);
        ShadowLooper.idleMainLooper();
        assertEquals(2, list.getAdapter().getItemCount());
        View firstRow = list.findViewHolderForAdapterPosition(0).itemView;
        // The flag marks the current pet, which is the first row here.
        assertEquals(View.VISIBLE, firstRow.findViewById(R.id.flag).getVisibility());
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.flag).getVisibility());
        // Tapping a row switches pets at once and finishes the screen with a result.
        LoginTest.touch(list.findViewHolderForAdapterPosition(1).itemView);

        assertEquals(second, MmkvUtils.getMmkv().decodeInt("petId", -1));
        assertEquals(666, shadowOf(manage).getResultCode());
        // The data extra is 1 here, the same as the tapped row's position.
        assertEquals(1, shadowOf(manage).getResultIntent().getIntExtra("data", -1));
        assertTrue(manage.isFinishing());
        shadowOf(main).receiveResult(intent, 666, shadowOf(manage).getResultIntent());
        assertEquals("Tom", text(main, R.id.tx_name));
    }

    @Test
    public void petListRightButtonCancelsTheSwitch() throws Exception {
        int first = addPet("Rex", false);
        MmkvUtils.getMmkv().encode("petId", first);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PetManageActivity manage = Robolectric.buildActivity(PetManageActivity.class, openFromHome(main, R.id.switch_account)).setup().get();
        ShadowLooper.idleMainLooper();
        // The right button is in the screen's first fragment, not in the activity's own layout.
        TextView right = manage.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.morebt);
        assertEquals("Cancel", right.getText().toString());
        LoginTest.touch(right);
        assertTrue(manage.isFinishing());
        // Cancel leaves petId as it was.
        assertEquals(first, MmkvUtils.getMmkv().decodeInt("petId", -1));
    }

    @Test
    public void minePetListShowsThePetsAndReloadsAfterAnAdd() throws Exception {
        addPet("Rex", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        com.google.android.material.bottomnavigation.BottomNavigationView nav = main.findViewById(R.id.nav_view);
        nav.setSelectedItemId(R.id.navigation_notifications);
        ShadowLooper.idleMainLooper();
        // The Mine fragment is the primary navigation child of the nav host fragment.
        NotificationsFragment mine = (NotificationsFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_main).getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(1, mine.mePetAdapter.getData().size());

        // This layout in the Mine tab opens the form in add mode, as the code check below shows.
        LoginTest.touch(main.findViewById(R.id.constraintLayout6));
        ShadowActivity.IntentForResult next = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(AddActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(-1, next.intent.getIntExtra("code", 0));
        AddActivity add = Robolectric.buildActivity(AddActivity.class, next.intent).setup().get();
        fillForm(add, "Tom");
        tap(add.findViewById(R.id.bt_add));
        shadowOf(main).receiveResult(next.intent, 666, shadowOf(add).getResultIntent());

        // The adapter already holds two pets once the result is delivered; the idle that follows
        // is needed only to lay out the new card.
        assertEquals(2, mine.mePetAdapter.getData().size());
        ShadowLooper.idleMainLooper();
        RecyclerView cards = main.findViewById(R.id.recview);
        View card = cards.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Tom", ((TextView) card.findViewById(R.id.tx_name)).getText().toString());
        // The birthday is today, so the card shows 0 months.
        assertEquals("0 months old", ((TextView) card.findViewById(R.id.tx_time)).getText().toString());
        // with two pets the current pet is left as it was
        assertEquals(-1, MmkvUtils.getMmkv().decodeInt("petId", -1));
    }

    @Test
    public void formRefusesToSaveUntilEveryItemIsFilled() throws Exception {
        // Add mode with nothing filled in.
        Intent intent = new Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), AddActivity.class).putExtra("code", -1);
        AddActivity add = Robolectric.buildActivity(AddActivity.class, intent).setup().get();
        View save = add.findViewById(R.id.bt_add);
        // Each refused save shows the toast for the first empty item, in this order: name, type,
        // breed, birthday, arrival date.
        tap(save);
        assertEquals(add.getString(R.string.string_d_6), ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.ed_name)).setText("Mimi");
        tap(save);
        assertEquals(add.getString(R.string.string_d_7), ShadowToast.getTextOfLatestToast());
        // breed and birthday need a type first; the arrival date needs a birthday
        int dialogs = ShadowDialog.getShownDialogs().size();
        tap(add.findViewById(R.id.bt_sort));
        assertEquals(add.getString(R.string.string_e_10), ShadowToast.getTextOfLatestToast());
        tap(add.findViewById(R.id.bt_date_home));
        assertEquals(add.getString(R.string.string_e_6), ShadowToast.getTextOfLatestToast());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        tap(add.findViewById(R.id.bt_type));
        choose("Cat");
        // Even with a type set, the birthday is refused until a breed has been chosen.
        tap(add.findViewById(R.id.bt_date));
        assertEquals(add.getString(R.string.string_e_11), ShadowToast.getTextOfLatestToast());
        tap(save);
        assertEquals(add.getString(R.string.string_d_8), ShadowToast.getTextOfLatestToast());
        tap(add.findViewById(R.id.bt_sort));
        choose("Ragdoll");
        tap(save);
        assertEquals(add.getString(R.string.string_d_9), ShadowToast.getTextOfLatestToast());
        tap(add.findViewById(R.id.bt_date));
        confirmDate();
        tap(save);
        assertEquals(add.getString(R.string.string_d_10), ShadowToast.getTextOfLatestToast());
        // a new type clears the breed and dates chosen for the old one
        tap(add.findViewById(R.id.bt_type));
        choose("Dog");
        // Choosing a different type empties the breed and the birthday, so the next save stops at
        // the breed again with string_d_8.
        assertEquals("", text(add, R.id.tx_sort));
        assertEquals("", text(add, R.id.tx_date));
        tap(save);
        assertEquals(add.getString(R.string.string_d_8), ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // No refused save wrote a row.
        assertTrue(pets().queryAll().isEmpty());
    }
}
