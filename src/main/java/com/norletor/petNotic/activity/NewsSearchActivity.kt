/*
 * Lists all stored news when the screen opens and filters them by keyword when the right title-bar
 * icon is tapped. The activity owns one newsList that it hands to the adapter. A search clears
 * that list, refills it from the DAO's search results and tells the adapter to redraw.
 * setResultsVisible switches between the empty-state view and the list, and the left icon clears
 * the query and resets that switch.
 */
package com.norletor.petNotic.activity

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.norletor.petNotic.R
import com.norletor.petNotic.adapter.NewsAdapter
import com.norletor.petNotic.base.BaseActivity
import com.norletor.petNotic.bean.CollectNewsBean
import com.norletor.petNotic.databinding.ActivityNewsSearchBinding
import unnamed.ChooseState
import unnamed.DatabaseManager
import unnamed.MultiCallbackAdapter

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
    var newsList = ArrayList<CollectNewsBean>()
    var newsDao: ChooseState? = null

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
        binding.titlebar.title.text = getString(R.string.string_f_4)
        newsDao = DatabaseManager.getInstance().collectDao()
        Glide.with(this)
            .load(R.drawable.icon_search)
            .into(binding.titlebar.morebt)
        binding8.titlebar.returnbt.setOnClickListener {
            requireViewById<EditText>(R.id.edittext).setText("")
            setResultsVisible(false)
        }
        // Loaded synchronously on the UI thread as the screen opens.
        newsList = DatabaseManager.getInstance().collectDao().queryAll() as ArrayList<CollectNewsBean>
        binding8.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter = NewsAdapter(this)
        adapter!!.setList(newsList)
        binding8.recyclerView.adapter = adapter
        adapter?.setOnItemClickListener(MultiCallbackAdapter(this, 16))
        setResultsVisible(false)
        binding.titlebar.morebt.setOnClickListener {
            requireViewById<EditText>(R.id.edittext).text.toString().let {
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
                requireViewById<TextView>(R.id.mesgId).text = getString(R.string.string_f_5) + newsList.size.toString() + "条数据"
                adapter!!.setList(newsList)
                adapter!!.notifyDataSetChanged()
                //清除输入框焦点
                requireViewById<EditText>(R.id.edittext).clearFocus()
                //如果无数据显示提示
                setResultsVisible(newsList.isEmpty())
            }


        }
    }

}
