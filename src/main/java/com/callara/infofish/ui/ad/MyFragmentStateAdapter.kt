/*
 * ViewPager2 adapter over a list of fragments: setData swaps in the lists and refreshes,
 * getItemCount reports the list size, and createFragment returns the fragment stored at that
 * position.
 */
package com.callara.infofish.ui.ad

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** Pages of fragments for a ViewPager2, with a title for each page. */
class MyFragmentStateAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    private var fragments: MutableList<Fragment> = mutableListOf()
    private var titles: MutableList<String> = mutableListOf()

    /**
     * Stores the caller's lists themselves, not copies, so later changes to them show up only
     * after another notify.
     */
    fun setData(fragments: MutableList<Fragment>, titles: MutableList<String>) {
        this.fragments = fragments
        this.titles = titles
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
