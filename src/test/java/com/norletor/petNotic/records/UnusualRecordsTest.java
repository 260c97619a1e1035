/*
 * Drives the unusual-behaviour records screen through RecordsScreen under Robolectric and checks
 * both what the UI shows and what lands in the database. The static helpers work around the UI:
 * record seeds rows with a blocking Room write before a screen opens, and unusual reads back one
 * pet's stored rows after the UI has acted. Assertions therefore do not rest on the list adapter
 * alone. closeScreens runs after every test so screens opened by one test do not linger into the
 * next.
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
import com.norletor.petNotic.bean.PetBean;
import com.norletor.petNotic.bean.UnusualBean;
import com.norletor.petNotic.fragment.unuausl.AddUnuausFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import unnamed.ClassResolver;
import unnamed.ConnectionAction;
import unnamed.DatabaseManager;
import unnamed.QueryFunction;

/** Unusual behaviour records of AddActivity code 2 (Home's unusual tile). */
@RunWith(RobolectricTestRunner.class)
public class UnusualRecordsTest {

    /**
     * Runs after each test, whether it passed or failed, so the screens RecordsScreen tracked are
     * closed before the next test builds its own.
     */
    @After
    public void closeScreens() {
        RecordsScreen.closeAll();
    }

    @SuppressWarnings("unchecked")
    static List<UnusualBean> unusual(int petId) {
        ClassResolver dao = DatabaseManager.getInstance().unusualDao();
        // The query runs blocking on the calling thread with flags true, false, where record
        // passes false, true. The result comes back untyped and is cast, hence the unchecked
        // suppression on the method.
        return (List<UnusualBean>) DBUtil.performBlocking(dao.database, true, false, new QueryFunction(petId, 10));
    }

    static void record(UnusualBean bean) {
        ClassResolver dao = DatabaseManager.getInstance().unusualDao();
        // Writes the bean and blocks until it is stored, so a screen opened afterwards lists it
        // from its first load.
        DBUtil.performBlocking(dao.database, false, true, new ConnectionAction(dao, bean, 0));
    }

    @Test
    public void addBehaviourWithDateNotesAndPet() throws Exception {
        // The pet exists before the screen opens, so the pet picker's row 0 chosen below and the
        // later query by pet.getId() refer to the same pet.
        PetBean pet = RecordsScreen.pet("Momo", "2020-01-01");
        RecordsScreen screen = RecordsScreen.open(2);
        Fragment form = screen.addForm();
        assertTrue(form instanceof AddUnuausFragment);

        screen.choosePet(form, 0);
        screen.click(form, R.id.bt_start_time);
        // The date 2024, 5, 6 is expected back as "2024-05-06", so the month is passed as its
        // calendar number, not zero-based.
        RecordsScreen.chooseDate(2024, 5, 6);
        ((EditText) form.requireView().findViewById(R.id.tx_type)).setText("Vomiting");
        ((EditText) form.requireView().findViewById(R.id.remmarks)).setText("after dinner");
        screen.click(form, R.id.bt_save);

        List<UnusualBean> rows = unusual(pet.getId());
        assertEquals(1, rows.size());
        assertEquals("Vomiting", rows.get(0).getType());
        assertEquals("2024-05-06", rows.get(0).getTime());
        assertEquals("after dinner", rows.get(0).getNotes());
        // The toast and the removed form show that the save path ran to its end; the adapter count
        // of 1 shows the list refreshed without reopening the screen.
        assertEquals("Added", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isAdded());
        assertEquals(1, screen.records().getAdapter().getItemCount());
    }

    @Test
    public void listShowsTheChosenPetsRecords() throws Exception {
        PetBean first = RecordsScreen.pet("Momo", "2020-01-01");
        PetBean second = RecordsScreen.pet("Lulu", "2021-01-01");
        // Each pet gets one record, so the opening count of 1 and the row text below tell which
        // pet's list is shown.
        record(new UnusualBean(0, first.getId(), "Sneezing", "2024-01-01", ""));
        record(new UnusualBean(0, second.getId(), "Limping", "2024-02-01", "left leg"));
        RecordsScreen screen = RecordsScreen.open(2);
        RecyclerView records = screen.records();
        assertEquals(1, records.getAdapter().getItemCount());

        // Clicking index 1 in the pet strip selects the second pet. frame() then lays the list out
        // so findViewHolderForAdapterPosition(0) returns a bound holder instead of null.
        RecordsScreen.clickRow(screen.page().requireView().findViewById(R.id.title_recview), 1);
        LoginTest.frame();
        assertEquals("Limping", ((TextView) records.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.event_name)).getText().toString());
        assertEquals(1, records.getAdapter().getItemCount());
    }

    @Test
    public void editChangesTypeAndNotes() throws Exception {
        PetBean pet = RecordsScreen.pet("Momo", "2020-01-01");
        record(new UnusualBean(0, pet.getId(), "Sneezing", "2024-01-01", ""));
        RecordsScreen screen = RecordsScreen.open(2);

        // Opens the form for the list's first row; the type field must come prefilled from the
        // stored bean.
        Fragment form = screen.editForm(0);
        EditText type = form.requireView().findViewById(R.id.tx_type);
        assertEquals("Sneezing", type.getText().toString());
        type.setText("Coughing");
        ((EditText) form.requireView().findViewById(R.id.remmarks)).setText("at night");
        screen.click(form, R.id.bt_save);

        List<UnusualBean> rows = unusual(pet.getId());
        assertEquals(1, rows.size());
        assertEquals("Coughing", rows.get(0).getType());
        assertEquals("at night", rows.get(0).getNotes());
        // The date is not touched in the edit, so the stored time must survive unchanged.
        assertEquals("2024-01-01", rows.get(0).getTime());
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteAfterTheConfirmDialog() throws Exception {
        PetBean pet = RecordsScreen.pet("Momo", "2020-01-01");
        record(new UnusualBean(0, pet.getId(), "Sneezing", "2024-01-01", ""));
        RecordsScreen screen = RecordsScreen.open(2);

        Fragment form = screen.editForm(0);
        // morebt on the edit form only opens a confirm dialog; the row is deleted when surebt
        // inside that dialog is touched.
        screen.click(form, R.id.morebt);
        LoginTest.touch(ShadowDialog.getLatestDialog().findViewById(R.id.surebt));

        assertTrue(unusual(pet.getId()).isEmpty());
        assertFalse(form.isAdded());
        // With the only record gone, the list must switch to its empty state.
        assertTrue(screen.emptyShown());
    }
}
