/*
 * Feeds a ViewPager2 one web content page per URL. Each page fragment is created on demand with
 * the URL at its position, and the page count follows the size of the list.
 */
package com.renbera.modules.interactivevideo.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renbera.modules.interactivevideo.fragment.WebviewContentFragment

/**
 * One web page per submodule URL.
 */
class InteractiveVideoPagerAdapter(
    fragment: Fragment,
    private val urls: List<String>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = urls.size

    override fun createFragment(position: Int): Fragment =
        WebviewContentFragment().apply { setURI(urls[position]) }
}
