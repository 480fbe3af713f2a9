/*
 * Drives a ViewPager2 with one ModulePageWebviewFragment per URL, and the page count is the list
 * size. Each new fragment gets its URL in its arguments under "module-page-url".
 */
package com.renbera.modules.modulepage.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renbera.modules.modulepage.fragment.ModulePageWebviewFragment

/**
 * One web page per module page URL.
 */
class ModulePagerAdapter(
    fragment: Fragment,
    private val pageURLs: List<String>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = pageURLs.size

    override fun createFragment(position: Int): Fragment = ModulePageWebviewFragment().apply {
        arguments = bundleOf("module-page-url" to pageURLs[position])
    }
}
