/*
 * Shows a single collected item taken from the hosting NewsActivity. It puts the bean's question
 * and answer into the two text views, loads its image with Glide into returnButton, and sets
 * moreButton's selected state from the bean's flag. Clicks on the content layout and on moreButton
 * go to FragmentClickListener with codes 0 and 1. initData only fetches the ChooseState into
 * newsRepo.
 */
package com.norletor.petNotic.fragment

import com.bumptech.glide.Glide
import com.norletor.petNotic.R
import com.norletor.petNotic.activity.NewsActivity
import com.norletor.petNotic.base.BaseFragment
import com.norletor.petNotic.bean.CollectNewsBean
import com.norletor.petNotic.databinding.FragmentNewsDetailBinding
import unnamed.ChooseState
import unnamed.FragmentClickListener
import unnamed.DatabaseManager

class NewsDetailFragment : BaseFragment<FragmentNewsDetailBinding>() {
    lateinit var binding11: FragmentNewsDetailBinding
    

    override fun getLayoutId() = R.layout.fragment_news_detail

    override fun initData() {
        newsRepo = DatabaseManager.getInstance().collectDao()
    }
    var news: CollectNewsBean? = null
    var selected:Boolean=false
    override fun initView() {
        binding11 = binding as FragmentNewsDetailBinding
        news=(activity as NewsActivity).collectNews
        // The cast requires a NewsActivity host, and the !! throws if its collectNews is still
        // null, so the bean must be set before the view is built.
        binding11.moreButton.isSelected=news!!.flag
        binding11.contentText.text= news?.question
        binding11.titleText.text=news?.answer
        binding11.contentLayout.setOnClickListener(FragmentClickListener(this@NewsDetailFragment, 0))
        Glide.with(requireContext()).load("https://cdn.example/askImage/${news?.image}").into(binding11.returnButton)
        binding11.moreButton.setOnClickListener(FragmentClickListener(this@NewsDetailFragment, 1))
            }
    var  newsRepo:ChooseState?=null


}
