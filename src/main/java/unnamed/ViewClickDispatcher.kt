/*
 * Clicks on the Home tab's pet header (HomeFragment.petAction*), by kind: 0 the pet card opens AddActivity to
 * edit the current pet (code -2 + petid) or to add one when none is current (code -1), as ActionDispatcher
 * kind 0 does; 1 "switch" opens PetManageActivity; 2 "more" opens NewsSearchActivity. All go through the
 * fragment's permissionLauncher, whose result refreshes the header.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.norletor.petNotic.activity.AddActivity
import com.norletor.petNotic.activity.NewsSearchActivity
import com.norletor.petNotic.activity.PetManageActivity
import com.norletor.petNotic.ui.home.HomeFragment

class ViewClickDispatcher(private val fragment: HomeFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        val context = fragment.context ?: return
        val intent = when (kind) {
            0 -> {
                val petId = PetIdHolder.getPetId()
                if (petId > 0) {
                    Intent(context, AddActivity::class.java).putExtra("code", -2).putExtra("petid", petId)
                } else {
                    Intent(context, AddActivity::class.java).putExtra("code", -1)
                }
            }
            1 -> Intent(context, PetManageActivity::class.java)
            else -> Intent(context, NewsSearchActivity::class.java)
        }
        ScreenStarter.launch(fragment.permissionLauncher, intent)
    }
}
