package com.norletor.petNotic.records

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.norletor.petNotic.R
import com.norletor.petNotic.qa.ComposeTaps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The weight form's unit row opens the unit sheet; grams chosen there are stored with the weight. */
@RunWith(RobolectricTestRunner::class)
class WeightUnitSheetTest {

    @After
    fun closeScreens() = RecordsScreen.closeAll()

    /**
     * Compose's frame clock and snapshot observer are set up once per test process, on the looper of the test that
     * composed first; in a later test the sheet is composed again to show the view model's current state.
     */
    private fun recompose(form: Fragment) {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val sheet = form.requireView().findViewById<ComposeView>(R.id.cvBottomSheet)!!
        sheet.disposeComposition()
        sheet.createComposition()
    }

    private fun tap(form: Fragment, text: String) =
        assertTrue(ComposeTaps.tap(form.requireView().findViewById<ComposeView>(R.id.cvBottomSheet)!!, text))

    @Test
    fun gramsChosenInTheUnitSheetAreStored() {
        val pet = RecordsScreen.pet("Momo", "2020-01-01")
        val screen = RecordsScreen.open(1)
        val form = screen.addForm()
        screen.choosePet(form, 0)
        screen.click(form, R.id.bt_time)
        RecordsScreen.chooseDate(2024, 5, 6)
        form.requireView().findViewById<EditText>(R.id.tx_weight)!!.setText("500")

        screen.click(form, R.id.bt_weight_unit)
        recompose(form)
        tap(form, "克/g")
        tap(form, "Done")
        recompose(form)
        assertEquals("克/g", form.requireView().findViewById<TextView>(R.id.tvWeightUnit)!!.text.toString())
        screen.click(form, R.id.bt_save)

        val rows = WeightRecordsTest.weights(pet.id)
        assertEquals("g", rows.single().unit)
        assertEquals("500", rows.single().weight)
    }
}
