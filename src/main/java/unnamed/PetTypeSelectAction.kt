/*
 * What a Home menu tile does once the calendar permission has been asked (HomeFragment.onClick): when granted,
 * the reminder tile opens RemindActivity and the weight / unusual / case tiles open AddActivity with code 1 /
 * 2 / 3 (the PetdataManageFragment modes), through the fragment's permissionLauncher. Refused: nothing opens.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.norletor.petNotic.R
import com.norletor.petNotic.activity.AddActivity
import com.norletor.petNotic.activity.RemindActivity
import com.norletor.petNotic.ui.home.HomeFragment

class PetTypeSelectAction(private val kind: Int, private val view: View, private val fragment: HomeFragment) :
    (Boolean) -> Unit {

    override fun invoke(granted: Boolean) {
        if (!granted) {
            return
        }
        val context = fragment.context ?: return
        val intent = when (view.id) {
            R.id.bt_notice, R.id.textView9 -> Intent(context, RemindActivity::class.java)
            R.id.bt_weight, R.id.textView7 -> Intent(context, AddActivity::class.java).putExtra("code", 1)
            R.id.bt_unusual, R.id.textView8 -> Intent(context, AddActivity::class.java).putExtra("code", 2)
            R.id.bt_case, R.id.textview91 -> Intent(context, AddActivity::class.java).putExtra("code", 3)
            else -> return
        }
        fragment.permissionLauncher.launch(intent)
    }
}
