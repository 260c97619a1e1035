/*
 * Looks up one saved news item by the "bean" intent id, then shows NewsDetailFragment in the
 * container.
 */
package com.norletor.petNotic.activity

import android.util.Log
import androidx.room.util.performBlocking
import com.norletor.petNotic.R
import com.norletor.petNotic.base.BaseActivity
import com.norletor.petNotic.bean.CollectNewsBean
import com.norletor.petNotic.databinding.ActivityNewsBinding
import com.norletor.petNotic.fragment.NewsDetailFragment
import unnamed.DatabaseManager
import unnamed.QueryFunction

class NewsActivity : BaseActivity<ActivityNewsBinding>() {
    var collectNews: CollectNewsBean? = null
    /**
     * Stays -1 when the extra is missing. Only ids of 0 or more trigger a database lookup.
     */
    var beanId=0
    override fun getLayoutId(): Int {
        return R.layout.activity_news
    }

    override fun initView() {
        beanId=intent.getIntExtra("bean",-1)
        if(beanId>=0){
            val newsDao = DatabaseManager.getInstance().collectDao()
            // performBlocking runs the query on the calling thread, which here is the UI thread
            // during initView. The result is cast to a nullable bean, so a miss leaves collectNews
            // null.
            collectNews = performBlocking(newsDao.db, true, false, QueryFunction(beanId, 3)) as CollectNewsBean?
        }
        Log.e("asdsad", "initView: $collectNews", )

        // The fragment is created without arguments.
        supportFragmentManager.beginTransaction().replace(R.id.container, NewsDetailFragment())
            .commit()
    }

}
