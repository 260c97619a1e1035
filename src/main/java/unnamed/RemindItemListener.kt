/*
 * The reminder list's rows (RemindManageFragment): a click on bt_switch turns the reminder on or off as on
 * Home (CallbackDispatcher.a: on adds the calendar reminder, once or repeating by its state; off deletes it);
 * a row click opens it in AddRemindFragment for editing (readOnly = false); a long press deletes the reminder
 * and then its calendar entry (the fragment's scheduleReminder). Each change reloads the list.
 */
package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.norletor.petNotic.base.BaseFragment
import com.norletor.petNotic.bean.RemindBean
import com.norletor.petNotic.fragment.remind.AddRemindFragment
import com.norletor.petNotic.fragment.remind.RemindManageFragment

class RemindItemListener(private val fragment: RemindManageFragment) :
    OnItemChildClickListener, OnItemClickListener, OnItemLongClickListener {

    private fun title(remind: RemindBean): String =
        fragment.petdao.findById(remind.mid)?.petName + " " + remind.type

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val remind = adapter.data[position] as RemindBean
        remind.switchbt = !remind.switchbt
        fragment.remindDao.update(remind)
        val millis = TypeUtils.startMillis(remind.time)
        if (remind.switchbt) {
            if (remind.state == 0) {
                TypeUtils.addReminder(fragment.context, title(remind), millis, remind.notes)
            } else {
                TypeUtils.addRepeatingReminder(fragment.context, title(remind), remind.notes, millis, remind.state)
            }
        } else {
            TypeUtils.deleteReminder(fragment.context, title(remind), millis)
        }
        fragment.initData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val form = AddRemindFragment(false, adapter.data[position] as RemindBean)
        form.auxDao = CompletionCallback { fragment.initData() }
        BaseFragment.addFragment(fragment.requireActivity().supportFragmentManager, form)
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        val remind = adapter.data[position] as RemindBean
        fragment.remindDao.delete(remind)
        fragment.scheduleReminder(remind)
        fragment.initData()
        return true
    }
}
