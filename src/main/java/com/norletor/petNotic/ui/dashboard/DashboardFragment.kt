/*
 * Shows every collected news item from the database in one vertical list. initView reads the
 * collect DAO, passes the result to a NewsAdapter through d1 and registers a MultiCallbackAdapter
 * through j1. initData does nothing.
 */
package com.norletor.petNotic.ui.dashboard

import androidx.recyclerview.widget.LinearLayoutManager

import com.norletor.petNotic.R
import com.norletor.petNotic.adapter.NewsAdapter
import com.norletor.petNotic.base.BaseFragment
import com.norletor.petNotic.bean.CollectNewsBean
import com.norletor.petNotic.databinding.FragmentDashboardBinding

import unnamed.DatabaseManager
import unnamed.MultiCallbackAdapter

class DashboardFragment : BaseFragment<FragmentDashboardBinding>() {

    lateinit var binding2: FragmentDashboardBinding
    override fun getLayoutId(): Int
        = R.layout.fragment_dashboard

    private var adapter: NewsAdapter? = null
    lateinit var newsList: ArrayList<CollectNewsBean>
    override fun initData() {

    }


    override fun initView() {
        // The base class supplies binding, and this cast gives binding2 the concrete
        // FragmentDashboardBinding type used below.
        binding2 = binding as FragmentDashboardBinding
        newsList = ArrayList()
        // The cast needs queryAll to return an ArrayList at runtime, or it throws
        // ClassCastException.
        newsList = DatabaseManager.getInstance().collectDao().queryAll() as ArrayList<CollectNewsBean>
        binding2.recyclerView.setLayoutManager(
            LinearLayoutManager(
                context, LinearLayoutManager.VERTICAL,
                false
            )
        )
        adapter = NewsAdapter(context)
        adapter?.setList(newsList)
        binding2.recyclerView.setAdapter(adapter)

        //点击事件
        adapter?.setOnItemClickListener(MultiCallbackAdapter(this, 8))

    }

}
