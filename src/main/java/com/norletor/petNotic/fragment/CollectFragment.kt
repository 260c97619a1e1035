/*
 * Lists saved news rows in a vertical RecyclerView and deletes one after a confirmation dialog.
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
import unnamed.MessageBuilder
import unnamed.ReflectUtils

class CollectFragment: BaseFragment<FragmentCollectBinding>() {
    lateinit var binding: FragmentCollectBinding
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
            // The list from getAll is reversed in place before d1 receives it, so rows appear in
            // the opposite order to the query.
            newsDao.getAll().let {
                it.reverse()
                d1(it)
            }

        }?.j1{
            // Receives the tapped item. After confirmation, its row is deleted by newsId on the
            // calling thread, and the same item is removed from the adapter.
            MessageBuilder.Companion.show(requireContext(), "",
                getString(R.string.string_e_3),
                object : MessageBuilder.OnConfirmListener{
                    override fun onConfirm() {
                        newsDao.delete(it.newsId)
                        newsAdapter?.remove(it)
                    }

                })
        }
    }

    override fun initView() {
        binding = dataBinding as FragmentCollectBinding
        binding.titlebar.rightButton.visibility=View.INVISIBLE
        binding.titlebar.titleText.setText(ReflectUtils.getResourceString(R.string.my_collection))
        binding.titlebar.actionButton.setOnClickListener {
            if (isCanClick()) {
                requireActivity().finish()
            }
        }
    }
}
