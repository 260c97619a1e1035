/*
 * Lists all stored reminders and can remove the calendar entry of one of them. initView must run before
 * initData: it sets binding and both DAOs, which are lateinit and read by initData, and it also
 * adds the title-bar listeners and the vertical layout manager. initData builds a RemindAdapter,
 * loads every reminder, and passes the list through TypeUtils.prepareReminds before giving it to
 * the adapter. It then registers RemindItemListener instances for the adapter callbacks.
 * scheduleReminder converts a reminder's stored time to epoch milliseconds and removes the calendar entry
 * labelled with the pet name and the reminder type.
 */
package com.norletor.petNotic.fragment.remind

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norletor.petNotic.R
import com.norletor.petNotic.adapter.RemindAdapter
import com.norletor.petNotic.base.BaseFragment
import com.norletor.petNotic.bean.RemindBean
import com.norletor.petNotic.databinding.FragmentRemindManageBinding
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Objects
import unnamed.DatabaseManager
import unnamed.HandlerHolder
import unnamed.PdsRegistry
import unnamed.RemindItemListener
import unnamed.RemindManageClickListener
import unnamed.TypeUtils

class RemindManageFragment() : BaseFragment<FragmentRemindManageBinding>() {
    var adapter: RemindAdapter? = null
    lateinit var remindDao: HandlerHolder
    lateinit var petdao: PdsRegistry

    override fun getLayoutId(): Int {
        return R.layout.fragment_remind_manage
    }

    override fun initData() {
        // requireContext throws IllegalStateException when the fragment is not attached, so
        // initData must run while the fragment is attached.
        adapter = RemindAdapter(Objects.requireNonNull(requireContext()))
        binding.recview.setAdapter(adapter)

        adapter?.let {
            val remindList = remindDao.getAll()
            // prepareReminds runs on the list before the adapter receives it, so the adapter sees
            // the prepared list.
            TypeUtils.prepareReminds(remindList)
            it.setList(remindList)
        }

        adapter?.addChildClickViewIds(R.id.bt_switch)
        adapter?.setOnItemChildClickListener(RemindItemListener(this))
        adapter?.setOnItemClickListener(RemindItemListener(this))
        adapter?.setOnItemLongClickListener(RemindItemListener(this))
    }

    override fun initView() {
        // The DAOs are fetched here, not in initData, because initData reads remindDao
        // immediately.
        remindDao = DatabaseManager.getInstance().remindDao()
        petdao = DatabaseManager.getInstance().petDao()

        binding.titlebar.returnbt.setOnClickListener(RemindManageClickListener(this, 0))

        binding.titlebar.title.text = getString(R.string.pet_reminder)
        binding.titlebar.morebt.setOnClickListener(RemindManageClickListener(this, 1))

        binding.recview.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    /**
     * Does the same conversion as AddRemindFragment.scheduleReminder. The stored "date time" is
     * split on a space, rejoined with one space and parsed with "yyyy-MM-dd HH:mm" to get the
     * trigger time.
     */
    fun scheduleReminder(remind: RemindBean) {
        val arrList = remind.time.split(" ")

        var petName: String? = null
        val pet = petdao.findById(remind.mid)
        val tema = arrList[0] + " " + arrList[1]
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val date = try {
            SimpleDateFormat("yyyy-MM-dd HH:mm").parse(tema)
        } catch (e: ParseException) {
            null
        }
        // Formatting and then reparsing gives whole-minute precision in the device's default time
        // zone; getTime below turns that into epoch milliseconds.
        val todayDate = format.format(date)
        var dateTem: Date? = null
        try {
            dateTem = format.parse(todayDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val todayMillisecond = dateTem!!.time

        if (pet != null) {
            petName = pet.petName
        }
        // The label is petName, a space and remind.type; petName is null when no pet matches
        // remind.mid.
        TypeUtils.scheduleAlarm(context,
            petName + " " + remind.type,
            todayMillisecond)
    }
}
