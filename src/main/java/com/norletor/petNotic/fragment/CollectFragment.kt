/*
 * Lists the collected news rows in a vertical RecyclerView and removes one from the collection after a
 * confirmation dialog.
 * initView binds the layout, hides the right title button and makes the action button finish the
 * activity. initData reads binding, so it needs initView to have run; it then loads the rows and
 * wires the adapter's delete callback.
 */
package com.norletor.petNotic.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norletor.petNotic.R
import com.norletor.petNotic.adapter.NewsAdapter
import com.norletor.petNotic.base.BaseFragment
import com.norletor.petNotic.databinding.FragmentCollectBinding
import unnamed.ChooseState
import unnamed.DatabaseManager
import unnamed.MessageDialog

class CollectFragment: BaseFragment<FragmentCollectBinding>() {
    lateinit var newsDao: ChooseState
    var newsAdapter : NewsAdapter? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_collect
    }

    override fun initData() {
        newsDao = DatabaseManager.getDatabase().getNewsDao()
        newsAdapter= NewsAdapter(context)
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = newsAdapter
        newsAdapter?.apply {
            // The collected rows are reversed in place before setList receives them, so rows appear
            // in the opposite order to the query.
            newsDao.collected().let {
                it.reverse()
                setList(it)
            }

        }?.setOnItemClickListener { _, _, position -> newsAdapter!!.getItem(position).let {
            // Receives the tapped item. After confirmation, its collected flag is cleared in its row
            // on the calling thread (the article stays in the Q&A list), and the same item is
            // removed from the adapter.
            MessageDialog.show(requireContext(), "",
                getString(R.string.string_e_3),
                object : MessageDialog.OnConfirmListener{
                    override fun onConfirm() {
                        it.flag = false
                        newsDao.update(it)
                        newsAdapter?.remove(it)
                    }

                })
        } }
    }

    override fun initView() {
        binding.titlebar.morebt.visibility=View.INVISIBLE
        binding.titlebar.title.setText(getString(R.string.my_collection))
        binding.titlebar.returnbt.setOnClickListener {
            if (isCanClick()) {
                requireActivity().finish()
            }
        }
    }
}
