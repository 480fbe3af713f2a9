/*
 * Builds one LocationImageFragment per image and passes each page its image URL in the fragment
 * arguments.
 */
package com.renbera.modules.locations.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renbera.general.Constants
import com.renbera.modules.locations.api.model.LocationImageItem
import com.renbera.modules.locations.fragment.LocationImageFragment

/**
 * One page per location image.
 */
class LocationImageSlideAdapter(
    fragment: Fragment,
    private val images: List<LocationImageItem>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = images.size

    override fun createFragment(position: Int): Fragment = LocationImageFragment().apply {
        // The url may be null, in which case the bundle holds null under IMAGE_KEY.
        arguments = bundleOf(Constants.IMAGE_KEY to images[position].url)
    }
}
