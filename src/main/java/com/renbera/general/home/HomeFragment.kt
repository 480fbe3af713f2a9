/*
 * Drives the home screen. It asks the view model for the app setup and reacts to each fresh setup
 * event: it refreshes the navigation UI, loads the background image and lays out the feature tiles
 * as either a vertical grid or a horizontal snapping grid. The same event also handles a pending
 * notification from the activity intent and opens onboarding once. Every tile tap, notification
 * action and profile prompt goes through loadFeature, which checks for a required profile before
 * navigating.
 */
package com.renbera.general.home

import android.app.AlertDialog
import android.content.res.Resources
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavOptions
import androidx.recyclerview.widget.GridLayoutManager
import com.renbera.general.BuildConfig
import com.renbera.general.R
import com.renbera.general.appsetup.models.AppFeature
import com.renbera.general.base.BaseFeatureFragment
import com.renbera.general.databinding.FragmentHomeBinding
import com.renbera.helpers.GlideApp
import com.renbera.helpers.sharedpreferences.SharedPrefsHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.floor

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    override fun getViewModelClass(): Class<HomeViewModel> = HomeViewModel::class.java

    /**
     * The view model is scoped to this fragment, so its setup state lasts only as long as the home
     * screen's store.
     */
    override fun getViewModelScope(): ViewModelStoreOwner = this

    override fun getFragmentTitle(): String = ""

    override fun getBindings(): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    /**
     * The first load uses getAppSetup's default argument, while swipe-to-refresh calls it again
     * with false.
     */
    override fun onInitializeFragment() {
        viewModel.getAppSetup()
        binding.homeRefreshLayout.setOnRefreshListener {
            viewModel.getAppSetup(false)
        }
    }

    override fun initObservers() {
        // Only an event that is not null, not yet triggered and has content drives any of the work
        // below.
        viewModel.appSetup.observe(viewLifecycleOwner) { event ->
            if (event != null && !event.hasBeenTriggered && event.content != null) {
                homeActivity?.updateNavigationUI(HomeActivity.NavigationUpdateUIType.ALL)
                setHomeBackgroundImage()
                // Only "tile" and "tile-full" pick the vertical grid, and any other style,
                // including null, gets the horizontal grid.
                if (viewModel.layoutStyle == "tile" || viewModel.layoutStyle == "tile-full") {
                    initVerticalGridLayout()
                } else {
                    initHorizontalGrid()
                }
                // The notification flag is removed from the activity intent once read, so later
                // app setup events for the same intent do not handle it again.
                if (requireActivity().intent.getBooleanExtra("showNotification",false)) {
                    val notificationModuleId = requireActivity().intent.getStringExtra("notificationModuleId")
                    val notificationMessage = requireActivity().intent.getStringExtra("notificationMessage")
                    requireActivity().intent.removeExtra("showNotification")
                    // "open-inbox" opens the notification feature if one exists, otherwise the
                    // notifications screen. Any other id needs a non-blank message, and a blank
                    // message does nothing.
                    if (notificationModuleId == "open-inbox") {
                        appSetupManager.getNotificationFeature()?.let {
                            loadFeature(it)
                        } ?: navigateToAnotherFragment(
                            HomeFragmentDirections.toNotificationsFragment()
                        )
                    } else if (!notificationMessage.isNullOrBlank()) {
                        showDialogWithActionButtons(getString(R.string.inbox_default_name), notificationMessage,
                            "View", "Close",
                            {
                                // "View" opens the feature matching the notification's module id,
                                // and if none matches, nothing happens.
                                appSetupManager.getSingleFeature(notificationModuleId)?.let {
                                    loadFeature(it)
                                }
                            },
                            {})
                    }
                }

                // Onboarding needs all three: never shown, no end user id, and an app id other
                // than the one compared. The preference is written before navigating, so later
                // setup events skip it.
                val wasOnboardingShown =
                    sharedPrefsHelper.getBooleanValue("pref_key_onboarding")
                val isEmptyEndUser =
                    appSetupManager.currentUser.value?.endUserId.isNullOrEmpty()
                val isDemoApp = BuildConfig.APP_ID != 34934
                if (!wasOnboardingShown && isEmptyEndUser && isDemoApp) {
                    sharedPrefsHelper.putBool("pref_key_onboarding", true)
                    homeActivity?.updateHeaderVisibility(false)
                    val navigationOptions =
                        NavOptions.Builder().setEnterAnim(R.anim.slide_up)
                            .setExitAnim(R.anim.stationary)
                            .setPopEnterAnim(R.anim.stationary).setPopExitAnim(
                                R.anim.slide_down
                            ).build()
                    navigateToAnotherFragment(
                        HomeFragmentDirections.toOnboardingFragment(),
                        navigationOptions
                    )
                }
            }
        }
    }

    /**
     * Clears the current feature and refreshes the navigation menu when the fragment continues,
     * the same as onResume does.
     */
    override fun onContinueFragment() {
        appSetupManager.updateCurrentFeature(null)
        homeActivity?.updateNavigationUI(HomeActivity.NavigationUpdateUIType.NAVIGATION_MENU)
    }

    /**
     * The refresh spinner follows the view model's loading state, for both the first load and
     * pull-to-refresh.
     */
    override fun showLoadingUI(loadingStatus: Boolean) {
        binding.homeRefreshLayout.isRefreshing = loadingStatus
    }

    override fun showErrorUI(errorMsg: String) {
        showToastMessage(errorMsg)
    }

    private fun setHomeBackgroundImage() {
        GlideApp.with(requireContext()).asBitmap().load(viewModel.getBackgroundImage())
            .dontAnimate().into(binding.homeScreenBackgroundImageview)
    }


    private fun initVerticalGridLayout() {
        // The guideline sits at 1 minus gridWeight of the parent, so a gridWeight of 0.4 puts it
        // at 60%.
        binding.gridHeightGuideline.setGuidelinePercent(1 - viewModel.gridWeight)
        binding.homeRecyclerview.apply {
            layoutManager = GridLayoutManager(requireContext(),
                viewModel.numberOfColumns).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // A wide tile spans two columns and every other tile spans one, so with
                        // three columns a wide tile takes two of the three slots.
                        return if (viewModel.isWideTile(position)) 2 else 1
                    }
                }
            }
            adapter = HomeTileRecyclerAdapter(
                viewModel.layoutStyle ?: "tile",
                viewModel.numberOfColumns,
                viewModel.shouldHideTileLabels ?: false,
                viewModel.features,
                requireContext(),
            ) { feature ->
                loadFeature(feature)
            }
        }
    }

    private fun initHorizontalGrid() {
        binding.gridHeightGuideline.setGuidelinePercent(1 - viewModel.gridWeight)

        val appSetup = appSetupManager.currentAppSetup
        val layout = appSetup?.configuration?.layout
        // A missing or zero column count from the layout configuration falls back to 3.
        val columns = layout?.gridColumns?.takeIf { it != 0 } ?: 3

        /** Determine tile size and row count **/
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val screenHeight =
            Resources.getSystem().displayMetrics.heightPixels * viewModel.gridWeight
        // The tile side in pixels is the screen width divided by the column count, with integer
        // division. Width 1080 and 3 columns give 360; height 2340 with gridWeight 0.5 gives 1170,
        // and 1170/360 floors to 3 rows.
        val feature = (screenWidth / columns)
        val rows = floor(screenHeight / feature).toInt()
        // In a horizontal grid the span count is the row count, and 0 rows is raised to 1 so there
        // is always a valid span.
        val layoutManager = GridLayoutManager(requireContext(),
            if (rows == 0) 1 else rows,
            GridLayoutManager.HORIZONTAL, false)

        /** Initialize Adapter **/
        val adapter = HomeTileRecyclerAdapter(viewModel.layoutStyle
            ?: "horizontal",
            feature,
            viewModel.shouldHideTileLabels ?: false,
            viewModel.features,
            requireContext()) { feature ->
            loadFeature(feature)
        }
        binding.homeRecyclerview.adapter = adapter
        binding.homeRecyclerview.layoutManager = layoutManager
        // The snap helper is attached only while no fling listener is set, so repeated setup
        // events do not attach a second one.
        if (binding.homeRecyclerview.onFlingListener == null) {
            SnapToBlock(1).attachToRecyclerView(binding.homeRecyclerview)
        }
    }

    private fun showProfileErrorDialog(profileErrorText: String) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(profileErrorText)
        builder.setCancelable(true)
        // "OK" closes the dialog and opens the profile feature, if the setup has one.
        builder.setPositiveButton("OK") { dialog, _ ->
            dialog.cancel()
            appSetupManager.getProfileFeature()?.let {
                loadFeature(it)
            }
        }
        builder.setNegativeButton("Not Now") { dialog, _ ->
            dialog.dismiss()
        }
        builder.create().show()
    }

    /**
     * checkProfileRequired returns a blank string when the feature can open. Otherwise its text is
     * shown in the profile dialog, and the feature is not opened.
     */
    fun loadFeature(feature: AppFeature) {
        /** Show profile dialog if the feature requires a profile **/
        val message = viewModel.checkProfileRequired(feature)
        when {
            message.isBlank() -> {
                viewModel.handleTileClicked(feature)
                navigateToAnotherFeature(feature = feature)
                homeActivity?.updateNavigationUI(HomeActivity.NavigationUpdateUIType.NAVIGATION_MENU)
            }
            else -> showProfileErrorDialog(message)
        }
    }

    /**
     * Returning to home clears the current feature so the navigation menu no longer marks the last
     * opened feature.
     */
    override fun onResume() {
        super.onResume()
        appSetupManager.updateCurrentFeature(null)
        homeActivity?.updateNavigationUI(HomeActivity.NavigationUpdateUIType.NAVIGATION_MENU)
    }

}
