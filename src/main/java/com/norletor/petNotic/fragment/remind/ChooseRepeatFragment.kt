/*
 * Lets the user pick a reminder repeat option from a vertical list of four fixed strings. initView
 * does all the setup: it sets the title, hides the right button, gives the back button a
 * ClickHandler, and hands the list and a MultiCallbackAdapter to a CheakItemAdapter.
 */
package com.norletor.petNotic.fragment.remind

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norletor.petNotic.R
import com.norletor.petNotic.adapter.CheakItemAdapter
import com.norletor.petNotic.base.BaseFragment
import com.norletor.petNotic.databinding.FragmentChooseRepeatBinding
import unnamed.ClickHandler
import unnamed.MultiCallbackAdapter
import unnamed.ReflectUtils

class ChooseRepeatFragment(): BaseFragment<FragmentChooseRepeatBinding>() {
    var adapter: CheakItemAdapter? = null
    /**
     * Same four strings in the same order as AddRemindFragment.repeatOptions, which that fragment
     * indexes with a reminder's state.
     */
    val repeatOptions: ArrayList<String> = arrayListOf(
        ReflectUtils.getResourceString(R.string.add_remind_8),
        ReflectUtils.getResourceString(R.string.add_remind_9),
        ReflectUtils.getResourceString(R.string.add_remind_10),
        ReflectUtils.getResourceString(R.string.add_remind_11))

    override fun getLayoutId(): Int {
        return R.layout.fragment_choose_repeat
    }

    /**
     * Nothing to load here, because the option list is fixed at construction.
     */
    override fun initData() {
    }

    override fun initView() {
        binding.titlebar.title.text = getString(R.string.add_remind_15)
        binding.titlebar.morebt.visibility = View.INVISIBLE

        binding.titlebar.returnbt.setOnClickListener(ClickHandler(this, 2))

        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        // Each row is built from the item_cheak_noline layout.
        adapter = CheakItemAdapter(R.layout.item_cheak_noline)
        binding.recyclerView.adapter = adapter

        adapter?.setList(repeatOptions)

        adapter?.setOnItemClickListener(MultiCallbackAdapter(this, 4))
    }
}
