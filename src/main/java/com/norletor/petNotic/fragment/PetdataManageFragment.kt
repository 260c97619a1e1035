/*
 * Shows one kind of per-pet record, chosen by AddActivity.pageCode: 1 weight, 2 unusual events, 3
 * ill cases. A horizontal strip of pets uses PetTitleAdapter and starts on the first pet. For that
 * pet, the records of the current mode are read from Room with performBlocking and a
 * QueryFunction. They are put into the adapter for that mode, and showEmptyState switches between
 * the list and moreBt. initView must run before initData because it sets binding13, mode and
 * titleAdapter. loadDataByMode repeats the query to refresh the list, using the adapter that
 * initData created.
 */
package com.norletor.petNotic.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import com.norletor.petNotic.R
import com.norletor.petNotic.activity.AddActivity
import com.norletor.petNotic.adapter.IllCaselAdapter
import com.norletor.petNotic.adapter.PetTitleAdapter
import com.norletor.petNotic.adapter.UnusualAdapter
import com.norletor.petNotic.adapter.WeightAdapter
import com.norletor.petNotic.base.BaseFragment
import com.norletor.petNotic.bean.IllcaseBean
import com.norletor.petNotic.bean.PetBean
import com.norletor.petNotic.bean.UnusualBean
import com.norletor.petNotic.bean.WeightBean
import com.norletor.petNotic.databinding.FragmentPetdataManageBinding
import unnamed.ClassResolver
import unnamed.DatabaseManager
import unnamed.IllcaseDao
import unnamed.PdsRegistry
import unnamed.PetdataItemClickListener
import unnamed.PetdataViewClickListener
import unnamed.QueryFunction
import unnamed.WeightDao

class PetdataManageFragment: BaseFragment<FragmentPetdataManageBinding>(), View.OnClickListener {
    lateinit var binding13: FragmentPetdataManageBinding
    

    override fun getLayoutId() = R.layout.fragment_petdata_manage
/**
 * Stays 0 until initView copies pageCode, and 0 matches no branch, so no record list is loaded.
 */
var mode = 0
var titleAdapter: PetTitleAdapter?=null // 宠物标题适配器
lateinit var petDao: PdsRegistry // 宠物数据访问对象

lateinit var weightDao: WeightDao
lateinit var unusualDao: ClassResolver
lateinit var illCaseDao: IllcaseDao
/**
 * Null when there are no pets; every record query below then yields null instead of a list.
 */
var selectedPet: PetBean? = null
var weightAdapter:WeightAdapter?=null
var unusualAdapter:UnusualAdapter?=null
var illCaseAdapter:IllCaselAdapter?=null

override fun initData() {
    // 初始化宠物DAO
    petDao = DatabaseManager.getInstance().petDao()
    DatabaseManager.getInstance().getDatabase()
    weightDao = DatabaseManager.getInstance().weightDao()
    unusualDao = DatabaseManager.getInstance().unusualDao()
    illCaseDao = DatabaseManager.getInstance().illcaseDao()
    var weightList: List<WeightBean>? = ArrayList<WeightBean>()
    var unusualList: List<UnusualBean>? = null
    val list = petDao.allPets()
    if (!list.isNullOrEmpty()) {
        selectedPet = list[0]
    }
    // The !! throws when allPets returns null. If initView has not created titleAdapter yet, the
    // ?. skips the fill silently.
    titleAdapter?.setList(list!!)
    binding13.petRecview.adapter = titleAdapter
    titleAdapter?.setOnItemClickListener(PetdataItemClickListener(this@PetdataManageFragment,0))

    when (mode) {
        1 -> {
            // 体重模块
            weightAdapter = WeightAdapter(requireContext())
            binding13.titleRecview.adapter = weightAdapter

            // performBlocking blocks the calling thread until the query returns. The query is
            // keyed by the selected pet's id.
            weightList = selectedPet?.let { performBlocking(weightDao.database as RoomDatabase, true, false, QueryFunction(it.id, 11)) as List<WeightBean> }
            // A null result (no pet selected) counts as empty: the list is empty too.
            showEmptyState(weightList.isNullOrEmpty())
            weightAdapter?.setList(weightList)
            // Click codes do not follow the mode numbers: weight uses 3, unusual events use 1, ill
            // cases use 2.
            weightAdapter?.setOnItemClickListener(PetdataItemClickListener(this@PetdataManageFragment,3))
        }

        2 -> {
            // 异常事件模块
            unusualAdapter = UnusualAdapter(requireContext())
            binding13.titleRecview.adapter = unusualAdapter

            unusualList = selectedPet?.let { performBlocking(unusualDao.database as RoomDatabase, true, false, QueryFunction(it.id, 10)) as List<UnusualBean> }
            showEmptyState(unusualList.isNullOrEmpty())
            unusualAdapter?.setList(unusualList)
            unusualAdapter?.setOnItemClickListener(PetdataItemClickListener(this@PetdataManageFragment,1))
        }

        3 -> {
            // 病例模块
            illCaseAdapter = IllCaselAdapter(requireContext())
            binding13.titleRecview.adapter = illCaseAdapter
            val illcasetList = selectedPet?.let { performBlocking(illCaseDao.database as RoomDatabase, true, false, QueryFunction(it.id, 7)) as List<IllcaseBean> }
            showEmptyState(illcasetList.isNullOrEmpty())
            illCaseAdapter?.setList(illcasetList)
            illCaseAdapter?.setOnItemClickListener(PetdataItemClickListener(this@PetdataManageFragment,2))
        }
    }
}


    
      
      
    
    override fun initView() {
        binding13 = binding as FragmentPetdataManageBinding
        // The cast requires AddActivity as the host. Its pageCode decides which branch initData
        // and loadDataByMode take.
        mode = (activity as AddActivity).pageCode

        // 初始化RecyclerView
        binding13.petRecview.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Created with no data; initData fills it. Position 0 is preselected to match selectedPet
        // = list[0].
        titleAdapter = PetTitleAdapter(R.layout.item_pet_title, null).apply {
            selectedIndex = 0  // 默认选中第一个

        }

        // 初始化标题RecyclerView
        binding13.titleRecview.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Both clicks are handled by PetdataViewClickListener (codes 0 and 1), not by this class's
        // own onClick.
        binding13.linearLayout.setOnClickListener(PetdataViewClickListener(this@PetdataManageFragment,0))
        binding13.returnBt.setOnClickListener(PetdataViewClickListener(this@PetdataManageFragment,1))
    }
    // 空状态显示逻辑
    fun showEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            binding13.titleRecview.visibility = View.GONE
            binding13.moreBt.visibility = View.VISIBLE
        } else {
            binding13.titleRecview.visibility = View.VISIBLE
            binding13.moreBt.visibility = View.GONE

        }
    }

    // 根据模式加载数据
    fun loadDataByMode(mode: Int) {
        // Unlike initData, the !! is applied before the empty check, so a null selectedPet throws
        // here. If mode differs from the one used in initData, the matching adapter is null and setList
        // is skipped.
        when (mode) {
            1 -> {
                // 体重模块

                val weightList = selectedPet?.let { performBlocking(weightDao.database as RoomDatabase, true, false, QueryFunction(it.id, 11)) as List<WeightBean> }
                showEmptyState(weightList!!.isEmpty())
                weightAdapter?.setList(weightList)
            }
            2 -> {
                // 异常事件模块
                val unusualList = selectedPet?.let { performBlocking(unusualDao.database as RoomDatabase, true, false, QueryFunction(it.id, 10)) as List<UnusualBean> }
                showEmptyState(unusualList!!.isEmpty())
                unusualAdapter?.setList(unusualList)
            }
            3 -> {
                // 病例模块
                val illcasetList = selectedPet?.let { performBlocking(illCaseDao.database as RoomDatabase, true, false, QueryFunction(it.id, 7)) as List<IllcaseBean> }
                showEmptyState(illcasetList!!.isEmpty())
                illCaseAdapter?.setList(illcasetList)
            }
        }
    }

    /**
     * Empty; every listener set in this class goes to a separate listener object.
     */
    override fun onClick(v: View?) {
       
    }
}
