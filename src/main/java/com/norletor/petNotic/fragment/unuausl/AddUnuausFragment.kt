/*
 * Shows a form for recording one unusual event for a pet, in one of three modes: new, prefilled
 * from an existing UnusualBean, or view-only. initView must run before initData, because initData
 * writes to the lateinit binding that initView assigns from dataBinding. initData gets both DAOs
 * from the AppDatabase singleton and then sets the right title icon. When editing, it copies the
 * stored record into the views and into the pet, time, type and notes fields.
 */
package com.norletor.petNotic.fragment.unuausl

import android.view.View
import com.bumptech.glide.Glide
import com.norletor.petNotic.R
import com.norletor.petNotic.base.BaseFragment
import com.norletor.petNotic.bean.PetBean
import com.norletor.petNotic.bean.UnusualBean
import com.norletor.petNotic.databinding.FragmentAddUnuauslBinding
import unnamed.AddUnusualClickHandler
import unnamed.DatabaseManager
import unnamed.ClassResolver
import unnamed.OnFinishedListener
import unnamed.PdsRegistry
import unnamed.ReflectUtils

class AddUnuausFragment(@JvmField val readOnly: Boolean, @JvmField val unusualBean: UnusualBean?) : BaseFragment<FragmentAddUnuauslBinding>() {
    lateinit var petDao: PdsRegistry
    lateinit var unusualDao: ClassResolver
    @JvmField var helper: OnFinishedListener? = null

    /**
     * These stay null or empty when no record is loaded, and also when findById returns null for
     * the record's mid.
     */
    @JvmField var pet: PetBean? = null
    @JvmField var time = ""
    @JvmField var type = ""
    @JvmField var notes = ""

    override fun getLayoutId() = R.layout.fragment_add_unuausl

    override fun initData() {
        petDao = DatabaseManager.getInstance().petDao()
        unusualDao = DatabaseManager.getInstance().unusualDao()
        // Read-only mode hides the right title icon and loads nothing, so the views keep their
        // layout defaults.
        if (readOnly) {//只读
            binding.titleBar.morebt.visibility = View.INVISIBLE
            return
        }
        binding.titleBar.morebt.visibility = View.VISIBLE
        //编辑模式
        if (unusualBean == null) return
        val petBean = petDao.findById(unusualBean.mid)
        if (petBean != null) {
            Glide.with(requireContext()).load(petBean.petHead).into(binding.imageView)
            binding.textView.text = unusualBean.time
            binding.secondEditText.setText(unusualBean.type)
            binding.firstEditText.setText(unusualBean.notes)
            this.pet = petBean
            this.time = unusualBean.time
            this.type = unusualBean.type
            this.notes = unusualBean.notes
        }

    }

    override fun initView() {
        binding.titleBar.title.text = ReflectUtils.getResourceString(R.string.exception_logging)
        binding.titleBar.morebt.visibility = View.INVISIBLE
        // Each tappable view gets its own handler, which carries this fragment and a distinct
        // integer from 0 to 4.
        binding.titleBar.returnbt.setOnClickListener(AddUnusualClickHandler(this, 0))
        binding.contentLayout.setOnClickListener(AddUnusualClickHandler(this, 1))
        binding.imageView.setOnClickListener(AddUnusualClickHandler(this, 2))
        binding.cardView.setOnClickListener(AddUnusualClickHandler(this, 3))
        binding.titleBar.morebt.setOnClickListener(AddUnusualClickHandler(this, 4))
    }
}
