/*
 * Shows three DataFragment pages in a ViewPager2, with one tab per title. initView builds the page
 * and title lists, hands them to MyFragmentStateAdapter, then links the tabs to the pager.
 */
package com.callara.infofish.ui.mine.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.callara.infofish.base.BaseBindActivity
import com.callara.infofish.databinding.ActivityTabBinding
import com.callara.infofish.ui.ad.MyFragmentStateAdapter
import com.callara.infofish.ui.mine.fragment.DataFragment
import com.google.android.material.tabs.TabLayoutMediator

class TabActivity  : BaseBindActivity<ActivityTabBinding>() {

    private lateinit var fragmentList:MutableList<Fragment>
    /**
     * Runs parallel to fragmentList: the title at position i labels the page that holds fragment
     * i.
     */
    private lateinit var titeList:MutableList<String>
    override fun onResumeAction() {
    }

    override fun initView() {
        setCommonTitle("个人信息收集清单")
        initData()
    }
    private fun initData() {
        val adapter = MyFragmentStateAdapter(this)
        fragmentList  = ArrayList()
        titeList  = ArrayList()

        titeList.add("个人资料")
        titeList.add("使用信息")
        titeList.add("设备信息")

        // Makes one fragment per title, so adding a title adds a page, and the loop index becomes
        // that fragment's "index" argument.
        for (i in 0 until titeList.size) {

            val dataFragment = DataFragment()
            val bundle = Bundle()
            bundle.putInt("index",i)
            dataFragment.arguments = bundle
            fragmentList.add(dataFragment)

        }

        adapter.setData(fragmentList,titeList)
        binding!!.mViewPage.adapter = adapter

        // attach needs the pager's adapter to be set already, and the mediator reads each tab's
        // text from titeList by position.
        TabLayoutMediator(binding!!.tabLayout, binding!!.mViewPage) { tab, position -> tab.text = titeList[position] }.attach()
    }

    override fun initWindow() {
    }

    private fun initListener() {
    }


}
