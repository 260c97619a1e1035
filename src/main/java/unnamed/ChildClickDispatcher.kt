/*
 * Child clicks on the Home reminder preview (kind 0, the bt_switch of item_remind), the body R8 merged into
 * CallbackDispatcher.a: flips the reminder's switch, saves it through the remind DAO, then refills list (the
 * adapter's list) with the first two stored reminders. The calendar entry that CallbackDispatcher adds or
 * removes through TypeUtils (addReminder / addRepeatingReminder / deleteReminder) is left to the reminders job.
 */
package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.norletor.petNotic.bean.RemindBean
import com.norletor.petNotic.ui.home.HomeFragment

class ChildClickDispatcher(
    private val kind: Int,
    private val fragment: HomeFragment,
    private val list: ArrayList<RemindBean>
) : OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val remindBean = fragment.remindAdapter?.data?.getOrNull(position) as? RemindBean
        if (remindBean != null) {
            remindBean.switchbt = !remindBean.switchbt
            fragment.remindDao.update(remindBean)
        }
        list.clear()
        fragment.remindDao.queryAll()?.take(2)?.let { list.addAll(it) }
        fragment.remindAdapter?.setList(list)
    }
}
