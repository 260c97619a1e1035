/*
 * The Mine tab's pet list callbacks: a tap on a pet card opens AddActivity to edit that pet (code -2 + petid,
 * as the Home pet card does), and the AddActivity result (add or edit) reloads the list from the pet DAO.
 */
package unnamed

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.norletor.petNotic.activity.AddActivity
import com.norletor.petNotic.bean.PetBean
import com.norletor.petNotic.ui.notifications.NotificationsFragment

class PetListListener(private val fragment: NotificationsFragment) : OnItemClickListener,
    ActivityResultCallback<ActivityResult> {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val pet = adapter.data.getOrNull(position) as? PetBean ?: return
        val context = fragment.context ?: return
        fragment.addPetLauncher.launch(Intent(context, AddActivity::class.java).putExtra("code", -2).putExtra("petid", pet.id))
    }

    override fun onActivityResult(result: ActivityResult) {
        fragment.mePetAdapter.setList(TypeUtils.requireList(fragment.petDao.queryAll()))
    }
}
