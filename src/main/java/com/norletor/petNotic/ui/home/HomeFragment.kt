/*
 * Drives the home screen. initView binds the layout, registers a result launcher and wires the
 * click listeners. initData then loads at most three collected news items and two reminders into
 * two RecyclerViews and fills the pet header through upDataView, which falls back to a placeholder
 * when no pet is stored. All eight menu items share a debounced onClick that asks for calendar
 * permissions, and onResume reloads the reminders.
 */
package com.norletor.petNotic.ui.home

import android.Manifest
import android.content.Intent
import android.util.Log
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.norletor.petNotic.R
import com.norletor.petNotic.activity.RemindActivity
import com.norletor.petNotic.adapter.NewsAdapter
import com.norletor.petNotic.adapter.RemindAdapter
import com.norletor.petNotic.base.BaseFragment
import com.norletor.petNotic.bean.CollectNewsBean
import com.norletor.petNotic.bean.RemindBean
import com.norletor.petNotic.databinding.FragmentHomeBinding

import java.util.Calendar

import unnamed.NewsOpenListener
import unnamed.PetDays
import unnamed.CallbackDispatcher
import unnamed.ChooseState
import unnamed.DatabaseManager
import unnamed.HandlerHolder
import unnamed.PdsRegistry
import unnamed.PermissionRequester
import unnamed.PermissionMaster
import unnamed.PetIdHolder
import unnamed.PetTypeSelectAction
import unnamed.ViewClickDispatcher

// 类：HomeFragment，继承自BaseFragment<FragmentHomeBinding>，实现View.OnClickListener接口
class HomeFragment : BaseFragment<FragmentHomeBinding>(), View.OnClickListener {
    // 布局ID
    override fun getLayoutId(): Int
        = R.layout.fragment_home

    /**
     * This is set in initView and read by initData, upDataView and onResume, so initView must run
     * first or the lateinit access throws.
     */
    private lateinit var binding2: FragmentHomeBinding

    //宠物基础信息
    lateinit var petDao: PdsRegistry
    private lateinit var collectDao: ChooseState
    lateinit var remindDao: HandlerHolder

    private lateinit var dateUtil: PetDays

    private lateinit var petIdHolder: PetIdHolder

    private var newsAdapter: NewsAdapter? = null
    private lateinit var collectList: ArrayList<CollectNewsBean>
    lateinit var permissionLauncher: ActivityResultLauncher<Intent>
    override fun initData() {
        petDao = DatabaseManager.getInstance().petDao()
        collectDao = DatabaseManager.getInstance().collectDao()
        remindDao = DatabaseManager.getInstance().remindDao()
        petIdHolder = PetIdHolder
        dateUtil = PetDays
        collectList = ArrayList()
        // This counts every item seen, including the skipped ones. Only indices 0, 1 and 2 pass
        // the check, so a DAO result of ten items still shows only three.
        var tempIndex = 0

        val response = collectDao.queryAll()
        if (response != null) {
            for (item in response) {
                if (tempIndex <= 2) {
                    collectList.add(item)
                }
                tempIndex++
            }
        }



        //适配宠物收藏基础布局
        binding2.newsRecycler.setLayoutManager(
            LinearLayoutManager(
                context, LinearLayoutManager.VERTICAL,
                false
            )
        )
        newsAdapter = NewsAdapter(context)
        newsAdapter?.setList(collectList)
        binding2.newsRecycler.setAdapter(newsAdapter)//绑定adapter

        // The same CallbackDispatcher type is built with this fragment and 2 here, 0 for the
        // reminder adapter and 1 for the result launcher.
        newsAdapter?.setOnItemClickListener(NewsOpenListener())

        //适配宠物提醒项目

        binding2.remindRecycler.setLayoutManager(object : LinearLayoutManager(
            context, LinearLayoutManager.VERTICAL, false
        ) {
            // Returning false stops the reminder list from scrolling by itself, since it holds at
            // most two rows.
            override fun canScrollVertically(): Boolean {
                return false
            }
        })

        //初始化宠物开关适配器
        remindAdapter = RemindAdapter(requireContext())
        binding2.remindRecycler.setAdapter(remindAdapter)
        var curRemindList = ArrayList<RemindBean>()
        var remindIndex = 0
        val remindResponser = remindDao.queryAll()
        if (remindResponser != null) {
            for (item in remindResponser) {
                // This check is strictly less than 2, unlike the news loop's <= 2, so at most two
                // reminders are kept.
                if (remindIndex < 2) {
                    curRemindList.add(item)
                }
                remindIndex++
            }
        }
        remindAdapter?.setList(curRemindList)

        // 注册开关的子控件点击
        remindAdapter?.addChildClickViewIds(R.id.bt_switch)

        // CallbackDispatcher gets the same curRemindList instance that was passed to d1 above.
        remindAdapter?.setOnItemChildClickListener(CallbackDispatcher(0, this, curRemindList))


        remindAdapter?.setOnItemClickListener { _, _, _ ->
            permissionLauncher.launch(Intent(requireContext(), RemindActivity::class.java))
        }

        upDataView()
    }

    override fun initView() {
        binding2 = binding as FragmentHomeBinding
        // AndroidX requires a result launcher to be registered before the fragment is started, so
        // this belongs in initView and not in a click handler.
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { upDataView() }
        binding2.petActionFirst.setOnClickListener(ViewClickDispatcher(this, 0))
        binding2.petActionSecond.setOnClickListener(ViewClickDispatcher(this, 1))
        binding2.petActionThird.setOnClickListener(ViewClickDispatcher(this, 2))
        // All eight menu items route to this fragment's onClick, so they share one debounce timer
        // and one permission request.
        binding2.menuItemFirst.setOnClickListener(this)
        binding2.menuItemSecond.setOnClickListener(this)
        binding2.menuItemThird.setOnClickListener(this)
        binding2.menuItemFourth.setOnClickListener(this)
        binding2.menuItemFifth.setOnClickListener(this)
        binding2.menuItemSixth.setOnClickListener(this)
        binding2.menuItemSeventh.setOnClickListener(this)
        binding2.menuItemEighth.setOnClickListener(this)
    }

    var remindAdapter: RemindAdapter? = null

    /**
     * This holds the time of the last accepted click. Because it starts at 0, the first click
     * always passes.
     */
    private var lastClickTime: Long = 0
    private val  clickIntervalMs: Long = 1500

    private fun upDataView() {
        Log.e("默认值", "upDataView: " + petIdHolder.getPetId())
        val petInfo = petDao.queryById(petIdHolder.getPetId())
        // A null result shows the placeholder name and default head image and hides the sort, info
        // and sex views.
        if (petInfo == null) {
            //没有宠物数据
            binding2.petNameText.text = getString(R.string.new_pets)
            binding2.petSortText.visibility = View.GONE
            binding2.petInfoText.visibility = View.GONE
            binding2.petSexView.visibility = View.GONE
            //使用默认头像
            Glide.with(requireContext()).load(R.mipmap.head).into(binding2.petHeadImage)
            return
        } else {
            //有宠物数据

            binding2.petSortText.visibility = View.VISIBLE
            binding2.petInfoText.visibility = View.VISIBLE
            binding2.petSexView.visibility = View.VISIBLE
            //使用宠物头像,使用自定义头像
            Glide.with(requireContext()).load(petInfo.petHead).into(binding2.petHeadImage)
            binding2.petNameText.text = petInfo.petName
            binding2.petSortText.text = petInfo.sort
            binding2.petSexView.isSelected = petInfo.sex
            // The first figure divides the compareDaysBetween value for date by 30, so with
            // whole-number results 95 becomes 3. alone picks between two string resources, and the
            // dateHome value is passed undivided.
            binding2.petInfoText.text = String.format(
                getString(R.string.selpet_str),
                dateUtil.compareDaysBetween(petInfo.date) / 30,
                if (petInfo.alone) getString(R.string.string_c_8) else getString(
                    R.string.string_e_3
                ),
                dateUtil.compareDaysBetween(petInfo.dateHome)
            )
        }
    }

    override fun onClick(v: View) {
         val currentTime = Calendar.getInstance().timeInMillis
        // A click runs only if it comes more than 1500 ms after the last accepted one. After an
        // accepted click at 10000, a click at 11400 is dropped and one at 11600 runs. Dropped
        // clicks do not move lastClickTime.
        if (currentTime - lastClickTime > clickIntervalMs) {
            // 记录本次点击时间
            lastClickTime = currentTime
            // 执行点击操作
            PermissionMaster.permissionDescriptions[Manifest.permission.WRITE_CALENDAR] =  R.string.permission1
            val permissions = arrayOf(Manifest.permission.WRITE_CALENDAR,Manifest.permission.READ_CALENDAR)
            val acceptedCallBack = PetTypeSelectAction(26,  v,this)
            // With no activity, acceptedCallBack runs with false and onClick returns without
            // asking. Otherwise the lambda forwards the Boolean result.
            PermissionRequester.requestPermissionsIfNeeded(activity ?: return acceptedCallBack(false), true, *permissions) {
                acceptedCallBack(it)
            }
        }


    }

    override fun onResume() {
        // 处理Fragment重新显示或恢复
        // 在这里处理Fragment重新显示时的逻辑
        super.onResume()
        Log.e("-----", "HomeFragment resume. ")
        // This re-reads the DAO with the same two-item cap as initData, so the list matches the
        // database each time the fragment resumes.
        val curRemindList = ArrayList<RemindBean>()
        var remindIndex = 0
        val remindResponser = remindDao.queryAll()
        if (remindResponser != null) {
            for (item in remindResponser) {
                if (remindIndex < 2) {
                    curRemindList.add(item)
                }
                remindIndex++
            }
        }

        // An empty or null query result hides the whole reminder section instead of showing an
        // empty list.
        val isShowRemind = curRemindList.size > 0
        binding2.remindLayout.visibility = if (isShowRemind) View.VISIBLE else View.GONE
        remindAdapter?.setList(curRemindList)

    }
}
