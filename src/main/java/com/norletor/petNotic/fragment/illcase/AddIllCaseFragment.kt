/*
 * Shows a form for a pet's illness case, either read-only or editable; in editable mode it fills
 * the form from an existing IllcaseBean. initView gets the view binding, sets the title, hides the
 * right button and gives each clickable view an IllCaseClickListener carrying its own index from 0
 * to 4. initData needs initView to have run first, because it uses the lateinit binding. It
 * fetches the DAOs and, when editing, copies the case into both the widgets and the fragment's
 * fields, so the fields hold the current form values alongside the widgets.
 */
package com.norletor.petNotic.fragment.illcase

import android.util.Log
import android.view.View
import com.bumptech.glide.Glide
import com.norletor.petNotic.R
import com.norletor.petNotic.base.BaseFragment
import com.norletor.petNotic.bean.IllcaseBean
import com.norletor.petNotic.bean.PetBean
import com.norletor.petNotic.databinding.FragmentAddIllcaselBinding
import unnamed.DatabaseManager
import unnamed.IllCaseClickListener
import unnamed.IllcaseDao
import unnamed.OnFinishedListener
import unnamed.PdsRegistry
import unnamed.ReflectUtils

class AddIllCaseFragment(@JvmField val readOnly: Boolean, @JvmField val illCase: IllcaseBean?) : BaseFragment<FragmentAddIllcaselBinding>() {
    @JvmField var auxDao: OnFinishedListener? = null
    lateinit var illCaseDao: IllcaseDao
    lateinit var petDao: PdsRegistry

    /**
     * These start empty and stay that way unless an existing case with a matching pet is loaded in
     * editable mode.
     */
    @JvmField var pet: PetBean? = null
    @JvmField var time: String = ""
    @JvmField var hospital: String = ""
    @JvmField var disease: String = ""
    @JvmField var notes: String = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_add_illcasel
    }

    override fun initData() {
        petDao = DatabaseManager.getInstance().petDao()
        illCaseDao = DatabaseManager.getInstance().illcaseDao()

        // The right button is shown only in editable mode. In read-only mode nothing from illCase
        // is copied here, so the widgets keep their layout defaults.
        if (this.readOnly) {
            binding.titleBar.morebt.setVisibility(View.INVISIBLE)
        } else {
            binding.titleBar.morebt.setVisibility(View.VISIBLE)

            this.illCase?.let {
                // it.mid is looked up as a pet id; when no pet matches, the whole block is skipped
                // and neither the widgets nor the fields change.
                val pet = petDao.findById(it.mid)

                if (pet != null) {
                    Glide.with(requireContext()).load(pet.petHead).into(binding.imageView)

                    binding.textView.text = it.time
                    binding.thirdEditText.setText(it.hospital)
                    binding.secondEditText.setText(it.disease)

                    Log.e("-----", "initBean: {" + this.illCase + ".notes}")
                    binding.firstEditText.setText(it.notes)

                    this.pet = pet
                    this.time = it.time
                    this.hospital = it.hospital
                    this.disease = it.disease
                    this.notes = it.notes
                }
            }
        }
    }

    override fun initView() {
        binding.titleBar.title.text = ReflectUtils.getResourceString(R.string.exception_logging)
        // Hidden by default; initData makes it visible again when the fragment is not read-only.
        binding.titleBar.morebt.setVisibility(View.INVISIBLE)

        // Every listener gets this fragment plus a distinct index, so one listener type can serve
        // each of the five views.
        binding.titleBar.returnbt.setOnClickListener(IllCaseClickListener(this, 0))
        binding.contentLayout.setOnClickListener(IllCaseClickListener(this, 1))
        binding.imageView.setOnClickListener(IllCaseClickListener(this, 2))
        binding.cardView.setOnClickListener(IllCaseClickListener(this, 3))
        binding.titleBar.morebt.setOnClickListener(IllCaseClickListener(this, 4))
    }
}
