/*
 * Shows a form for recording a pet's weight, in one of three modes: new, prefilled from a
 * WeightBean, or read-only. A Compose bottom sheet lets the user choose grams or kilograms. The
 * unit choice lives in gramUnitState on PetWeightViewModel, so the bottom sheet and initData share
 * one value that survives configuration changes. initView must run first, because initData uses
 * the lateinit binding that initView assigns.
 */
package com.norletor.petNotic.fragment.weight

import android.view.View
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.norletor.petNotic.R
import com.norletor.petNotic.base.BaseFragment
import com.norletor.petNotic.bean.PetBean
import com.norletor.petNotic.bean.WeightBean
import com.norletor.petNotic.databinding.FragmentPetWeightBinding
import unnamed.DatabaseManager
import unnamed.OnFinishedListener
import unnamed.PdsRegistry
import unnamed.BottomSheet
import unnamed.LocalPetWeightModel
import unnamed.ReadOnlyAction
import unnamed.ReflectUtils
import unnamed.WeightDao

class AddPetWeightFragment(
    @JvmField val readOnly: Boolean,
    @JvmField val weightBean: WeightBean?
) : BaseFragment<FragmentPetWeightBinding>() {
    lateinit var petDao: PdsRegistry
    lateinit var weightDao: WeightDao
    @JvmField var helper: OnFinishedListener? = null
    @JvmField var pet: PetBean? = null
    @JvmField var time = ""
    @JvmField var weight = ""

    override fun getLayoutId() = R.layout.fragment_pet_weight

    override fun initData() {
        petDao = DatabaseManager.getInstance().petDao()
        weightDao = DatabaseManager.getInstance().weightDao()
        if (readOnly) { // 只读
            binding.titlebar.morebt.visibility = View.INVISIBLE
            return
        }
        binding.titlebar.morebt.visibility = View.VISIBLE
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
        binding.llWeightUnit.setOnClickListener(ReadOnlyAction(this, 0))
        binding.imageView.setOnClickListener(ReadOnlyAction(this, 1))
        binding.titlebar.title.text = ReflectUtils.getResourceString(R.string.weight_recording)
        binding.titlebar.returnbt.setOnClickListener(ReadOnlyAction(this, 2))
        binding.cvBottomSheet.setOnClickListener(ReadOnlyAction(this, 3))
        binding.titlebar.morebt.setOnClickListener(ReadOnlyAction(this, 4))
        binding.constraintLayout.setOnClickListener(ReadOnlyAction(this, 5))
        // The bottom sheet reads the same view model and writes the picked unit back into
        // gramUnitState.
        binding.composeView.setContent {
            CompositionLocalProvider(LocalPetWeightModel provides viewModel) {
                if (viewModel.loading.value) BottomSheet(onDismiss = { viewModel.hideBottomSheet() })
            }
            val isGram = viewModel.isGram
            SideEffect { binding.txWeight.text = if (isGram) "克/g" else "千克/kg" }
        }
    }

    /**
     * Created lazily and scoped to this fragment. It is first accessed in initData or in the
     * composed bottom sheet.
     */
    val viewModel: PetWeightViewModel by viewModels()

}
