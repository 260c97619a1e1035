/*
 * Child clicks on the Home reminder preview (kind 0, the bt_switch of item_remind), the body R8 merged into
 * CallbackDispatcher.a: flips the reminder's switch and saves it through the remind DAO; switched on, it adds
 * the calendar reminder (TypeUtils.addReminder when state is 0, addRepeatingReminder otherwise), switched off
 * it deletes it (TypeUtils.deleteReminder), titled "<petName> <type>" at the reminder's "yyyy-MM-dd HH:mm";
 * then refills list (the adapter's list) with the first two stored reminders.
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
            // The stored time must hold a date and a clock time ("yyyy-MM-dd HH:mm").
            val millis = TypeUtils.startMillis(remindBean.time)
            val pet = fragment.petDao.queryById(remindBean.mid)
            val title = pet?.petName + " " + remindBean.type
            if (remindBean.switchbt) {
                if (remindBean.state == 0) {
                    TypeUtils.addReminder(fragment.context, title, millis, remindBean.notes)
                } else {
                    TypeUtils.addRepeatingReminder(fragment.context, title, remindBean.notes, millis, remindBean.state)
                }
            } else {
                TypeUtils.deleteReminder(fragment.context, title, millis)
            }
        }
        list.clear()
        fragment.remindDao.queryAll()?.take(2)?.let { list.addAll(it) }
        fragment.remindAdapter?.setList(list)
    }
}
