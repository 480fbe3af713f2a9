/*
 * Shows a single location image: the view is inflated, and the URL stored under "image_url" in its
 * arguments is loaded with Glide.
 */
package com.renbera.modules.locations.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renbera.general.databinding.FragmentLocationImageBinding
import com.renbera.helpers.GlideApp
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LocationImageFragment : Hilt_LocationImageFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentLocationImageBinding.inflate(inflater)
        // If there are no arguments or no "image_url" string, the image view is simply left empty.
        arguments?.getString("image_url")?.let {
            GlideApp.with(requireContext()).load(it).into(binding.locationImage)
        }
        return binding.root
    }
}
