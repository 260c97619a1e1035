/*
 * Shows a form for recording a pet's weight, in one of three modes: new, prefilled from a
 * WeightBean, or read-only. A Compose bottom sheet lets the user choose grams or kilograms. The
 * unit choice lives in gramUnitState on PetWeightViewModel, so the bottom sheet and initData share
 * one value that survives configuration changes. initView must run first, because initData uses
 * the lateinit binding that initView assigns.
 */
package com.norletor.petNotic.fragment.weight

import android.view.View
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.norletor.petNotic.R
import com.norletor.petNotic.base.BaseFragment
import com.norletor.petNotic.bean.PetBean
import com.norletor.petNotic.bean.WeightBean
import com.norletor.petNotic.databinding.FragmentPetWeightBinding
import unnamed.AppDatabase
import unnamed.OnFinishedListener
import unnamed.PdsRegistry
import unnamed.ReadOnlyAction
import unnamed.ReflectUtils
import unnamed.WeightDao

class AddPetWeightFragment(
    val readOnly: Boolean,
    val weightBean: WeightBean?
) : BaseFragment<FragmentPetWeightBinding>() {
    lateinit var binding: FragmentPetWeightBinding
    lateinit var petDao: PdsRegistry
    lateinit var weightDao: WeightDao
    var helper: OnFinishedListener? = null
    var pet: PetBean? = null
    var time = ""
    var weight = ""

    override val layoutId: Int
        get() = R.layout.fragment_pet_weight

    override fun initData() {
        petDao = AppDatabase.getInstance().petDao()
        weightDao = AppDatabase.getInstance().weightDao()
        if (readOnly) { // 只读
            binding.titlebar.ivRight.visibility = View.INVISIBLE
            return
        }
        binding.titlebar.ivRight.visibility = View.VISIBLE
        if (weightBean == null) return
        val petBean = petDao.findById(weightBean.mid)
        if (petBean != null) {
            Glide.with(requireContext()).load(petBean.petHead)
                .into(binding.imageView)
            binding.txTime.text = weightBean.time
            binding.etWeight.setText(weightBean.weight)
            // A stored unit of exactly "g" selects grams. Any other value, such as "kg", leaves
            // grams off, so the label below reads 千克/kg.
            viewModel.gramUnitState.value = weightBean.unit == "g"
            binding.txWeight.text = if (viewModel.isGram) "克/g" else "千克/kg"
            // Shows the stored unit string unchanged, separately from the label chosen by the flag
            // above.
            binding.tvWeightUnit.text = weightBean.unit
            pet = petBean
            time = weightBean.time
            weight = weightBean.weight
        }
    }

    override fun initView() {
        binding = dataBinding as FragmentPetWeightBinding
        binding.llWeightUnit.setOnClickListener(ReadOnlyAction(this, 0))
        binding.imageView.setOnClickListener(ReadOnlyAction(this, 1))
        binding.titlebar.tvTitle.text = ReflectUtils.getResourceString(R.string.weight_recording)
        binding.titlebar.ivLeft.setOnClickListener(ReadOnlyAction(this, 2))
        binding.cvBottomSheet.setOnClickListener(ReadOnlyAction(this, 3))
        binding.titlebar.ivRight.setOnClickListener(ReadOnlyAction(this, 4))
        binding.constraintLayout.setOnClickListener(ReadOnlyAction(this, 5))
        // The bottom sheet reads the same view model and writes the picked unit back into
        // gramUnitState.
        binding.composeView.setContent {
            WeightUnitBottomSheet(
                model = viewModel,
                onUnitClick = { isGram -> viewModel.gramUnitState.value = isGram }
            )
        }
    }

    /**
     * Created lazily and scoped to this fragment. It is first accessed in initData or in the
     * composed bottom sheet.
     */
    val viewModel: PetWeightViewModel by viewModels()

}
