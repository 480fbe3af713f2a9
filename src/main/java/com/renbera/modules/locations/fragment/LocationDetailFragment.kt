/*
 * Shows the details of one location received as a navigation argument: an image pager with a page
 * indicator, a title that navigates back, and rows for phone, email, address, service times and
 * description. The overrides give the binding, title, view model class and store owner, while
 * onInitializeFragment does all view wiring through `binding` and `viewModel`, which are inherited
 * from the superclass. Each row is hidden when its source data is null; otherwise it gets its text
 * and a fixed content description. The phone, email and address rows are also marked as links and
 * launch an external intent on tap.
 */
package com.renbera.modules.locations.fragment

import android.content.Intent
import android.net.MailTo
import android.net.Uri
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renbera.general.databinding.FragmentLocationDetailBinding
import com.renbera.modules.locations.adapter.LocationImageSlideAdapter
import com.renbera.modules.locations.viewmodel.LocationViewModel
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LocationDetailFragment : Hilt_LocationDetailFragment() {
    /**
     * Lazily reads the typed arguments from this fragment's arguments bundle. Navigation throws if
     * the fragment has no arguments when this is first accessed.
     */
    private val args by navArgs<LocationDetailFragmentArgs>()

    override fun getBindings(): FragmentLocationDetailBinding =
        FragmentLocationDetailBinding.inflate(layoutInflater)
    /**
     * A location without a name gives an empty title instead of null.
     */
    override fun getFragmentTitle(): String =
        args.locationInfoItem.name ?: ""
    override fun getViewModelClass(): Class<LocationViewModel> =
        LocationViewModel::class.java
    /**
     * Returns the fragment itself as the view model store owner, not its activity.
     */
    override fun getViewModelScope(): ViewModelStoreOwner =
        this

    override fun onInitializeFragment() {
        val item = args.locationInfoItem

        // Only null hides the pager. A non-null but empty image list still shows it, with no
        // pages.
        if (item.images == null) {
            binding.locationImagePager.visibility = View.GONE
        } else {
            binding.locationImagePager.visibility = View.VISIBLE
            binding.locationImagePager.adapter = LocationImageSlideAdapter(this, item.images)
            // The empty configuration lambda gives the indicator tabs no text or icon. attach()
            // links the indicator to the pager so it has one tab per page and tracks the current
            // page.
            TabLayoutMediator(binding.locationImagePagerIndicator, binding.locationImagePager) { _, _ -> }.attach()
        }
        binding.locationTitle.text = item.name
        // Tapping the title pops this screen off the back stack, so it doubles as a back control.
        binding.locationTitle.setOnClickListener {
            findNavController().popBackStack()
        }

        if (item.phone == null) {
            binding.phoneLayout.root.visibility = View.GONE
        } else {
            binding.phoneLayout.root.visibility = View.VISIBLE
            // The content descriptions are fixed identifiers, the same for every location, not a
            // reading of the value shown.
            binding.phoneLayout.contentText.contentDescription = "location-phone"
            binding.phoneLayout.contentText.text = item.phone
            binding.phoneLayout.isLink = true
            binding.phoneLayout.root.setOnClickListener {
                // ACTION_DIAL opens the dialer with the number filled in but places no call. For
                // example, phone "5551234" becomes the URI "tel:5551234".
                val dialIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${item.phone}"))
                startActivity(dialIntent)
            }
        }

        if (item.email == null) {
            binding.emailLayout.root.visibility = View.GONE
        } else {
            binding.emailLayout.root.visibility = View.VISIBLE
            binding.emailLayout.contentText.contentDescription = "location-email"
            binding.emailLayout.contentText.text = item.email
            binding.emailLayout.isLink = true
            binding.emailLayout.root.setOnClickListener {
                val appUri = MailTo.parse("mailto:${item.email}")
                Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    // If MailTo finds no recipient, the intent is sent with only its text/plain
                    // type. The subject is added only when a recipient is present.
                    if (appUri.to != null) {
                        putExtra(Intent.EXTRA_EMAIL, arrayOf(appUri.to))
                        if (item.emailSubject != null)
                            putExtra(Intent.EXTRA_SUBJECT, item.emailSubject)
                    }
                }.also {
                    startActivity(it)
                }
            }
        }

        // A complete address needs address, city and zip. address2 and state are optional and
        // passed on even when null.
        if (item.address == null || item.city == null || item.zip == null) {
            binding.addressLayout.root.visibility = View.GONE
        } else {

            binding.addressLayout.root.visibility = View.VISIBLE
            binding.addressLayout.contentText.contentDescription = "location-address"
            // The display text and the map query are built by two different view model methods
            // from the same five fields.
            binding.addressLayout.contentText.text = viewModel.buildFormattedAddressForDisplay(
                item.address, item.address2, item.city, item.state, item.zip
            )
            binding.addressLayout.isLink = true
            binding.addressLayout.root.setOnClickListener {
                val appUri = viewModel.buildFormattedAddressForGoogleMaps(
                    item.address, item.address2, item.city, item.state, item.zip
                )
                Intent(Intent.ACTION_VIEW).also {
                    // The view model's map string is put into the q query parameter exactly as
                    // returned, with no further encoding here.
                    it.data = Uri.parse("http://maps.google.com/maps?q=$appUri")
                }.also {
                    startActivity(it)
                }
            }
        }

        if (item.serviceTimes == null) {
            binding.timeLayout.root.visibility = View.GONE
        } else {
            binding.timeLayout.root.visibility = View.VISIBLE
            binding.timeLayout.contentText.contentDescription = "location-time"
            binding.timeLayout.contentText.text = item.serviceTimes
            // Service times and description are plain text, so isLink is false and no click
            // listener is set.
            binding.timeLayout.isLink = false
        }

        if (item.description == null) {
            binding.descriptionLayout.root.visibility = View.GONE
        } else {
            binding.descriptionLayout.root.visibility = View.VISIBLE
            binding.descriptionLayout.contentText.contentDescription = "location-description"
            binding.descriptionLayout.contentText.text = item.description
            binding.descriptionLayout.isLink = false
        }
    }
}
