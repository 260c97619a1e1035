/*
 * Lists every news bean from the collect DAO (ChooseState) in a vertical RecyclerView
 * through NewsAdapter. Item callbacks are routed through MultiCallbackAdapter with code 17.
 * initView fills the title bar with a string resource and the search icon. initData reads
 * binding12, so it depends on initView having assigned it first; reading the lateinit field
 * earlier throws.
 */
package com.norletor.petNotic.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norletor.petNotic.R
import com.norletor.petNotic.adapter.NewsAdapter
import com.norletor.petNotic.base.BaseFragment
import com.norletor.petNotic.bean.CollectNewsBean
import com.norletor.petNotic.databinding.FragmentNewsSearchBinding
import unnamed.DatabaseManager
import unnamed.MultiCallbackAdapter

class NewsSearchFragment  : BaseFragment<FragmentNewsSearchBinding>(){
    lateinit var binding12: FragmentNewsSearchBinding
    



    override fun getLayoutId() = R.layout.fragment_news_search

    override fun initData() {
        newsList= ArrayList()
        // The cast requires allNews to return an ArrayList; any other List implementation throws
        // ClassCastException here.
        newsList = DatabaseManager.getInstance().collectDao().allNews() as ArrayList<CollectNewsBean>
        binding12.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The adapter gets the same list instance stored in newsList, not a copy made here.
        newsAdapter = NewsAdapter(context).apply { setList(newsList) }
        binding12.recyclerView.adapter = newsAdapter
        newsAdapter?.setOnItemClickListener(MultiCallbackAdapter(this@NewsSearchFragment, 17))

    }
    var  newsAdapter: NewsAdapter? =null
    var  newsList= ArrayList<CollectNewsBean>()
    override fun initView() {
        binding12 = binding as FragmentNewsSearchBinding
        binding12.titlebar.title.text=getString(R.string.string_f_4)
        val b1 = binding12.titlebar.morebt
        Glide.with(requireContext()).load(R.drawable.icon_search).into(binding12.titlebar.morebt)
    }
}
