/*
 * Pager adapter whose page count is the size of listPage, with a fresh WeathersFragment for every
 * page.
 */
package com.android.myapplication.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.android.myapplication.ui.weathers.WeathersFragment

class PagerLocationAdapter(fragmentManager: FragmentManager, private val listPage: ArrayList<Int>) :
    FragmentStatePagerAdapter(fragmentManager) {

    /**
     * The position is ignored, and the list entries only set the count.
     */
    override fun getItem(position: Int): Fragment = WeathersFragment()

    override fun getCount(): Int {
        return listPage.size
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE makes notifyDataSetChanged rebuild every page, not reuse existing ones.
        return POSITION_NONE
    }
}
