/*
 * The add-reminder form's clicks (AddRemindFragment), by kind: 0 the title bar's back closes the form; 1 the
 * pet head opens the pet picker (SelectPetFragment) and 3 the start-date row the date dialog (DateChooseDialog),
 * both answering through AddRemindCallback; 2 the type row shows the reminder-type sheet (datePickerVisible
 * gates it in AddRemindLambda); 4 the remind-time row opens the time dialog (dialog_timechoose); 5 the repeat
 * row shows the repeat sheet (timePickerVisible); 6 the save card writes the reminder (a new row, or the
 * edited one rewritten with its old calendar entry removed), switched on, adds it to the calendar as the
 * switch does (once or repeating by its state), tells auxDao and closes the form. Pet, type, date and time
 * must be set.
 */
package unnamed

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout
import com.norletor.petNotic.R
import com.norletor.petNotic.base.BaseFragment
import com.norletor.petNotic.bean.RemindBean
import com.norletor.petNotic.fragment.SelectPetFragment
import com.norletor.petNotic.fragment.remind.AddRemindFragment

class AddRemindClickListener(private val fragment: AddRemindFragment, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> BaseFragment.removeFragment(fragment.requireActivity().supportFragmentManager, fragment)
            1 -> {
                val picker = SelectPetFragment(false, fragment.pet?.id)
                picker.petQueryHelper = AddRemindCallback(fragment)
                BaseFragment.addFragment(fragment.requireActivity().supportFragmentManager, picker)
            }
            2 -> fragment.datePickerVisible.value = true
            3 -> DateChooseDialog(fragment.requireActivity(), "", "", fragment.getString(R.string.add_remind_date)).tag =
                AddRemindCallback(fragment)
            4 -> showTimeDialog()
            5 -> fragment.timePickerVisible.value = true
            6 -> save()
        }
    }

    private fun showTimeDialog() {
        val dialog = Dialog(fragment.requireContext(), R.style.custom_dialog_style)
        dialog.setContentView(R.layout.dialog_timechoose)
        dialog.window?.let { window ->
            window.setGravity(Gravity.BOTTOM)
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        dialog.requireViewById<TextView>(R.id.title).setText(R.string.add_remind_time)
        val wheel = dialog.requireViewById<TimeWheelLayout>(R.id.datewheel)
        dialog.requireViewById<View>(R.id.textView26).setOnClickListener { dialog.dismiss() }
        dialog.requireViewById<View>(R.id.textView27).setOnClickListener {
            val time = String.format("%02d:%02d", wheel.selectedHour, wheel.selectedMinute)
            fragment.timeText = time
            fragment.binding.remindTimeTextView.text = time
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun save() {
        val pet = fragment.pet
        val missing = when {
            pet == null -> R.string.add_remind_need_pet
            fragment.type.isEmpty() -> R.string.add_remind_need_type
            fragment.dateText.isEmpty() || fragment.timeText.isEmpty() -> R.string.add_remind_need_time
            else -> 0
        }
        if (pet == null || missing != 0) {
            Toast.makeText(fragment.requireContext(), missing, Toast.LENGTH_SHORT).show()
            return
        }
        fragment.notes = fragment.binding.remarksEditText.text.toString()
        // A repeat never picked (state -1) or "once" is a one-time reminder.
        val state = if (fragment.state < 0) 0 else fragment.state
        val time = fragment.dateText + " " + fragment.timeText
        val old = fragment.remind
        val remind: RemindBean
        if (old != null) {
            if (old.switchbt) {
                TypeUtils.deleteReminder(
                    fragment.context,
                    fragment.petdao.findById(old.mid)?.petName + " " + old.type,
                    TypeUtils.startMillis(old.time)
                )
            }
            old.mid = pet.id
            old.type = fragment.type
            old.time = time
            old.state = state
            old.notes = fragment.notes
            old.switchbt = true
            fragment.remindDao.update(old)
            remind = old
        } else {
            remind = RemindBean(0, pet.id, fragment.type, time, state, fragment.notes, true)
            fragment.remindDao.insert(remind)
        }
        val title = pet.petName + " " + remind.type
        val millis = TypeUtils.startMillis(remind.time)
        if (state == 0) {
            TypeUtils.addReminder(fragment.context, title, millis, remind.notes)
        } else {
            TypeUtils.addRepeatingReminder(fragment.context, title, remind.notes, millis, state)
        }
        fragment.auxDao?.onComplete()
        BaseFragment.removeFragment(fragment.requireActivity().supportFragmentManager, fragment)
    }
}
