/*
 * Exercises the illness-case page that RecordsScreen opens with code 3: adding a case through the
 * form, filtering the list by the chosen pet, editing and deleting. Rows are seeded and read back
 * through the DAO's database with Room's DBUtil.performBlocking, so each test checks the stored
 * columns as well as the screen. The @After hook closes what RecordsScreen opened.
 */
package com.norletor.petNotic.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.util.DBUtil;

import com.norletor.petNotic.R;
import com.norletor.petNotic.account.LoginTest;
import com.norletor.petNotic.bean.IllcaseBean;
import com.norletor.petNotic.bean.PetBean;
import com.norletor.petNotic.fragment.illcase.AddIllCaseFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import unnamed.DatabaseManager;
import unnamed.IllCaseDaoCallable;
import unnamed.IllcaseDao;
import unnamed.QueryFunction;

/** Illness cases of AddActivity code 3 (Home's case tile). */
@RunWith(RobolectricTestRunner.class)
public class IllCaseRecordsTest {

    /**
     * Runs after every test so leftover activities and queued main-looper tasks do not reach the
     * next test's screens.
     */
    @After
    public void closeScreens() {
        RecordsScreen.closeAll();
    }

    @SuppressWarnings("unchecked")
    static List<IllcaseBean> cases(int petId) {
        IllcaseDao dao = DatabaseManager.getInstance().illcaseDao();
        return (List<IllcaseBean>) DBUtil.performBlocking(dao.database, true, false, new QueryFunction(petId, 7));
    }

    /**
     * Seeds a case without the form, so list, edit and delete tests start from a known row.
     */
    static void record(IllcaseBean bean) {
        IllcaseDao dao = DatabaseManager.getInstance().illcaseDao();
        DBUtil.performBlocking(dao.database, false, true, new IllCaseDaoCallable(dao, bean, 0));
    }

    @Test
    public void addCaseWithHospitalDiseaseDateNotesAndPet() throws Exception {
        PetBean pet = RecordsScreen.pet("Momo", "2020-01-01");
        RecordsScreen screen = RecordsScreen.open(3);
        Fragment form = screen.addForm();
        assertTrue(form instanceof AddIllCaseFragment);

        // The pet is picked before the date because the date dialog refuses a date while no pet is
        // chosen.
        screen.choosePet(form, 0);
        screen.click(form, R.id.bt_start_time);
        // Wheels set to 2024, 5, 6 must be stored as "2024-05-06", after the birthday 2020-01-01.
        RecordsScreen.chooseDate(2024, 5, 6);
        ((EditText) form.requireView().findViewById(R.id.tx_type)).setText("City Vet");
        ((EditText) form.requireView().findViewById(R.id.tx_ill)).setText("Otitis");
        ((EditText) form.requireView().findViewById(R.id.remmarks)).setText("drops twice a day");
        screen.click(form, R.id.bt_save);

        List<IllcaseBean> rows = cases(pet.getId());
        assertEquals(1, rows.size());
        assertEquals("City Vet", rows.get(0).getHospital());
        assertEquals("Otitis", rows.get(0).getDisease());
        assertEquals("2024-05-06", rows.get(0).getTime());
        assertEquals("drops twice a day", rows.get(0).getNotes());
        // A new case toasts "Added", the form leaves the back stack, and the page's list shows the
        // one new row.
        assertEquals("Added", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isAdded());
        assertEquals(1, screen.records().getAdapter().getItemCount());
    }

    @Test
    public void listShowsTheChosenPetsCases() throws Exception {
        PetBean first = RecordsScreen.pet("Momo", "2020-01-01");
        PetBean second = RecordsScreen.pet("Lulu", "2021-01-01");
        // One case per pet, so filtering by pet must leave exactly one row.
        record(new IllcaseBean(0, first.getId(), "City Vet", "2024-01-01", "Otitis", ""));
        record(new IllcaseBean(0, second.getId(), "Pet Clinic", "2024-02-01", "Cold", "rest"));
        RecordsScreen screen = RecordsScreen.open(3);

        // Row 1 of the pet title list picks the second pet, Lulu, so only the Pet Clinic case may
        // remain.
        RecordsScreen.clickRow(screen.page().requireView().findViewById(R.id.title_recview), 1);
        RecyclerView records = screen.records();
        // Lays out the refreshed list before its first holder is looked up.
        LoginTest.frame();
        assertEquals(1, records.getAdapter().getItemCount());
        assertEquals("Pet Clinic", ((TextView) records.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tx_hospital)).getText().toString());
    }

    @Test
    public void editChangesTheCase() throws Exception {
        PetBean pet = RecordsScreen.pet("Momo", "2020-01-01");
        record(new IllcaseBean(0, pet.getId(), "City Vet", "2024-01-01", "Otitis", ""));
        RecordsScreen screen = RecordsScreen.open(3);

        // Tapping row 0 opens the form prefilled with that case, as the disease field shows.
        Fragment form = screen.editForm(0);
        EditText disease = form.requireView().findViewById(R.id.tx_ill);
        assertEquals("Otitis", disease.getText().toString());
        disease.setText("Ear mites");
        screen.click(form, R.id.bt_save);

        List<IllcaseBean> rows = cases(pet.getId());
        assertEquals(1, rows.size());
        assertEquals("Ear mites", rows.get(0).getDisease());
        // Only the disease changed: the hospital keeps its stored value and the row count stays 1,
        // so the edit updates rather than inserts.
        assertEquals("City Vet", rows.get(0).getHospital());
        // "Saved" here against "Added" for a new case tells an update from an insert.
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteAfterTheConfirmDialog() throws Exception {
        PetBean pet = RecordsScreen.pet("Momo", "2020-01-01");
        record(new IllcaseBean(0, pet.getId(), "City Vet", "2024-01-01", "Otitis", ""));
        RecordsScreen screen = RecordsScreen.open(3);

        Fragment form = screen.editForm(0);
        // On an edit form morebt is the delete button; it opens a confirm dialog whose surebt
        // performs the delete.
        screen.click(form, R.id.morebt);
        LoginTest.touch(ShadowDialog.getLatestDialog().findViewById(R.id.surebt));

        assertTrue(cases(pet.getId()).isEmpty());
        assertFalse(form.isAdded());
        // With the pet's only case gone, the page shows its empty note and the form is closed.
        assertTrue(screen.emptyShown());
    }
}
