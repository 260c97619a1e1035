/*
 * Checks the weight log reached from Home and driven through RecordsScreen: opening it from the
 * Home tile, adding a weight, following the pet chosen in the title strip, editing, and deleting.
 * As in UnusualRecordsTest, weights reads one pet's stored rows and record writes a row, both with
 * blocking Room calls. Tests seed data before opening a screen and check the database after the UI
 * has acted. WeightUnitSheetTest reuses weights for its own check, and closeScreens finishes
 * tracked screens after every test.
 */
package com.norletor.petNotic.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.util.DBUtil;

import com.norletor.petNotic.App;
import com.norletor.petNotic.MainActivity;
import com.norletor.petNotic.R;
import com.norletor.petNotic.account.LoginTest;
import com.norletor.petNotic.activity.AddActivity;
import com.norletor.petNotic.adapter.PetTitleAdapter;
import com.norletor.petNotic.bean.PetBean;
import com.norletor.petNotic.bean.WeightBean;
import com.norletor.petNotic.fragment.PetdataManageFragment;
import com.norletor.petNotic.fragment.weight.AddPetWeightFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import unnamed.ConfirmDialog;
import unnamed.DatabaseManager;
import unnamed.MmkvUtils;
import unnamed.QueryFunction;
import unnamed.WeightDao;
import unnamed.WeightDaoCallable;

/** The weight log of AddActivity code 1 (Home's weight tile). */
@RunWith(RobolectricTestRunner.class)
public class WeightRecordsTest {

    @After
    public void closeScreens() {
        RecordsScreen.closeAll();
    }

    @SuppressWarnings("unchecked")
    static List<WeightBean> weights(int petId) {
        WeightDao dao = DatabaseManager.getInstance().weightDao();
        // Package-visible and static so WeightUnitSheetTest can read the stored rows too. The read
        // runs blocking with flags true, false, and the untyped result is cast.
        return (List<WeightBean>) DBUtil.performBlocking(dao.database, true, false, new QueryFunction(petId, 11));
    }

    static void record(WeightBean bean) {
        WeightDao dao = DatabaseManager.getInstance().weightDao();
        // Writes with flags false, true and blocks until the row is stored, so a screen opened
        // next already lists it.
        DBUtil.performBlocking(dao.database, false, true, new WeightDaoCallable(dao, bean, 1));
    }

    @Test
    public void homeWeightTileOpensTheWeightLog() throws Exception {
        // RemindTest sets the same MMKV flag before building MainActivity.
        MmkvUtils.getMmkv().encode("fristopen", true);
        // Granting both calendar permissions up front keeps the tile tap from stopping at the
        // calendar permission request that RemindTest exercises.
        shadowOf(App.instance).grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR);
        // track hands the controller to RecordsScreen so closeAll can close it after the test;
        // idle lets pending main-looper work run before the touch.
        MainActivity main = RecordsScreen.track(Robolectric.buildActivity(MainActivity.class)).setup().get();
        RecordsScreen.idle();
        LoginTest.touch(main.findViewById(R.id.bt_weight));

        // The started intent is captured from the shadow and replayed into a newly built
        // AddActivity, so the page the tile asked for can be inspected.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AddActivity.class.getName(), intent.getComponent().getClassName());
        AddActivity page = RecordsScreen.track(Robolectric.buildActivity(AddActivity.class, intent)).setup().get();
        RecordsScreen.idle();
        // Mode 1 is the same code the other tests pass to RecordsScreen.open(1) for this log.
        assertEquals(1, ((PetdataManageFragment) page.getSupportFragmentManager().findFragmentById(R.id.container)).getMode());
    }

    @Test
    public void addWeightWithDateAndPet() throws Exception {
        PetBean pet = RecordsScreen.pet("Momo", "2020-01-01");
        RecordsScreen screen = RecordsScreen.open(1);
        // A pet with no weights shows the empty state before anything is added.
        assertTrue(screen.emptyShown());

        Fragment form = screen.addForm();
        assertTrue(form instanceof AddPetWeightFragment);
        screen.choosePet(form, 0);
        screen.click(form, R.id.bt_time);
        RecordsScreen.chooseDate(2024, 5, 6);
        // The form shows the picked date as yyyy-MM-dd before saving, the same text later stored
        // as the time.
        assertEquals("2024-05-06", ((TextView) form.requireView().findViewById(R.id.tx_time)).getText().toString());
        ((EditText) form.requireView().findViewById(R.id.tx_weight)).setText("4.2");
        screen.click(form, R.id.bt_save);

        List<WeightBean> rows = weights(pet.getId());
        assertEquals(1, rows.size());
        assertEquals("4.2", rows.get(0).getWeight());
        // The unit is never touched here, so "kg" is the form's default stored with the weight;
        // choosing grams is covered in WeightUnitSheetTest.
        assertEquals("kg", rows.get(0).getUnit());
        assertEquals("2024-05-06", rows.get(0).getTime());
        assertEquals("Added", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isAdded());
        assertFalse(screen.emptyShown());
        assertEquals(1, screen.records().getAdapter().getItemCount());
    }

    @Test
    public void historyFollowsThePetChosenInTheStrip() throws Exception {
        PetBean first = RecordsScreen.pet("Momo", "2020-01-01");
        PetBean second = RecordsScreen.pet("Lulu", "2021-01-01");
        // Momo gets one weight and Lulu two, so list counts of 1 and then 2 tell which pet's
        // history is showing.
        record(new WeightBean(0, first.getId(), "2024-01-01", "kg", "4", "01-01"));
        record(new WeightBean(0, second.getId(), "2024-02-01", "g", "800", "02-01"));
        record(new WeightBean(0, second.getId(), "2024-03-01", "g", "900", "03-01"));
        RecordsScreen screen = RecordsScreen.open(1);
        assertEquals(1, screen.records().getAdapter().getItemCount());

        RecyclerView strip = screen.page().requireView().findViewById(R.id.title_recview);
        RecordsScreen.clickRow(strip, 1);
        // Three views of the selection must agree after the click: the page's selected pet, the
        // strip adapter's selectedIndex, and the history count.
        assertEquals(second.getId(), screen.page().getSelectedPet().getId());
        assertEquals(1, ((PetTitleAdapter) strip.getAdapter()).selectedIndex);
        assertEquals(2, screen.records().getAdapter().getItemCount());
    }

    @Test
    public void editKeepsTheRecordAndItsUnit() throws Exception {
        PetBean pet = RecordsScreen.pet("Momo", "2020-01-01");
        record(new WeightBean(0, pet.getId(), "2024-01-01", "g", "300", "01-01"));
        RecordsScreen screen = RecordsScreen.open(1);
        // The id is read before editing, so the check below proves the save updated this row
        // rather than inserting another.
        int id = weights(pet.getId()).get(0).getId();

        Fragment form = screen.editForm(0);
        EditText weight = form.requireView().findViewById(R.id.tx_weight);
        assertEquals("300", weight.getText().toString());
        weight.setText("350");
        screen.click(form, R.id.bt_save);

        List<WeightBean> rows = weights(pet.getId());
        assertEquals(1, rows.size());
        assertEquals(id, rows.get(0).getId());
        assertEquals("350", rows.get(0).getWeight());
        // Only the number was edited, so the stored unit stays "g" instead of falling back to the
        // form's default "kg".
        assertEquals("g", rows.get(0).getUnit());
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteAfterTheConfirmDialog() throws Exception {
        PetBean pet = RecordsScreen.pet("Momo", "2020-01-01");
        record(new WeightBean(0, pet.getId(), "2024-01-01", "kg", "4", "01-01"));
        RecordsScreen screen = RecordsScreen.open(1);

        Fragment form = screen.editForm(0);
        screen.click(form, R.id.morebt);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The confirm must be a ConfirmDialog that is actually showing, with the expected prompt,
        // before surebt is touched.
        assertTrue(dialog instanceof ConfirmDialog && dialog.isShowing());
        assertEquals("Delete this record?", ((TextView) dialog.findViewById(R.id.textView38)).getText().toString());
        LoginTest.touch(dialog.findViewById(R.id.surebt));

        assertTrue(weights(pet.getId()).isEmpty());
        assertFalse(form.isAdded());
        assertTrue(screen.emptyShown());
    }
}
