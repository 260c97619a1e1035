/*
 * Lists all stored news when the screen opens and filters them by keyword when the right title-bar
 * icon is tapped. The activity owns one newsList that it hands to the adapter. A search clears
 * that list, refills it from the DAO's search results and tells the adapter to redraw.
 * setResultsVisible switches between the empty-state view and the list, and the left icon clears
 * the query and resets that switch.
 */
package com.norletor.petNotic.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.norletor.petNotic.R
import com.norletor.petNotic.adapter.NewsAdapter
import com.norletor.petNotic.base.BaseActivity
import com.norletor.petNotic.bean.NewsBean
import com.norletor.petNotic.databinding.ActivityNewsSearchBinding
import unnamed.DatabaseProvider
import unnamed.MultiCallbackAdapter
import unnamed.NewsDao

class NewsSearchActivity : BaseActivity<ActivityNewsSearchBinding>() {
    companion object {
        const val defaultCode = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_news_search
    }

    /**
     * Alias of binding, assigned first thing in initView. Because it is lateinit, reading it
     * earlier throws.
     */
    lateinit var binding8: ActivityNewsSearchBinding
    var adapter: NewsAdapter? = null
    var newsList = ArrayList<NewsBean>()
    var newsDao: NewsDao? = null

    /**
     * The parameter means "show the empty state": true shows nullData and hides the list, and
     * false does the opposite.
     */
    fun setResultsVisible(visible: Boolean) {
        binding8.nullData.visibility = if (visible) View.VISIBLE else View.GONE
        binding8.recyclerView.visibility = if (!visible) View.VISIBLE else View.GONE
    }

    override fun initView() {
        binding8 = binding
        binding.titlebar.tvTitle.text = getString(R.string.string_f_4)
        newsDao = DatabaseProvider.getInstance().newsDao()
        Glide.with(this)
            .load(R.drawable.icon_search)
            .into(binding.titlebar.ivRight)
        binding8.titlebar.ivLeft.setOnClickListener {
            binding8.edittext.setText("")
            setResultsVisible(false)
        }
        // Loaded synchronously on the UI thread as the screen opens.
        newsList = DatabaseProvider.getInstance().newsDao().getNewsList() as ArrayList<NewsBean>
        binding8.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter = NewsAdapter(this)
        adapter!!.d1(newsList)
        binding8.recyclerView.adapter = adapter
        adapter?.j1(MultiCallbackAdapter(this, 16))
        setResultsVisible(false)
        binding.titlebar.ivRight.setOnClickListener {
            binding8.edittext.text.toString().let {
                // An empty query does nothing, so the current list stays on screen.
                if (it.isEmpty()) return@let

                //查询
                val searchResults = newsDao?.searchNews(it)
                if (searchResults == null) {
                    setResultsVisible(false)
                    return@let
                }
                //设置新数据
                newsList.clear()
                newsList.addAll(searchResults)
                //刷新
                binding8.mesgId.text = getString(R.string.string_f_5) + newsList.size.toString() + "条数据"
                adapter!!.d1(newsList)
                adapter!!.notifyDataSetChanged()
                //清除输入框焦点
                binding8.edittext.clearFocus()
                //如果无数据显示提示
                setResultsVisible(newsList.isEmpty())
            }


        }
    }

}
