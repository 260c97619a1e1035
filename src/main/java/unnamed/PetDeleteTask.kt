/*
 * Deleting the pet an AddPetFragment edits (FragmentActionTask's kind 0 branch; that merged class is not in
 * the build): for each of the pet's reminders removes its scheduled entry (ReminderUtils.removeReminder, titled
 * "<pet name> <reminder type>", at its "yyyy-MM-dd HH:mm" time), then deletes the pet's reminder, weight,
 * unusual and illness rows and the pet, sets the current pet (MMKV petId) to -1 and finishes the activity
 * with result 666 and extra result=6.
 */
package unnamed

import android.content.Intent
import androidx.room.util.performBlocking
import com.norletor.petNotic.bean.RemindBean
import com.norletor.petNotic.fragment.AddPetFragment
import java.text.ParseException
import java.text.SimpleDateFormat

class PetDeleteTask(private val fragment: AddPetFragment) : Runnable {
    override fun run() {
        val petId = fragment.petId ?: return
        val remindDao = fragment.remindDao
        @Suppress("UNCHECKED_CAST")
        val reminds = performBlocking(remindDao.database, true, false, QueryFunction(petId, 9)) as List<RemindBean>?
        val pet = fragment.petDao.queryById(petId)
        for (remind in reminds.orEmpty()) {
            val time = try {
                SimpleDateFormat("yyyy-MM-dd HH:mm").parse(remind.time)?.time
            } catch (e: ParseException) {
                e.printStackTrace()
                null
            } ?: continue
            ReminderUtils.removeReminder(fragment.requireContext(), (pet?.petName ?: "null") + " " + remind.type, time)
        }
        remindDao.deleteByPetId(petId)
        fragment.weightDao.deleteByPetId(petId)
        fragment.unusualDao.deleteByPetId(petId)
        fragment.illcaseDao.deleteByPetId(petId)
        fragment.petDao.deleteById(petId)
        MmkvUtils.mmkv.encode("petId", -1)
        val activity = fragment.requireActivity()
        activity.setResult(666, Intent().putExtra("result", 6))
        activity.finish()
    }
}
