/*
 * Hosts the home screen: a NavHostFragment plus a right-side drawer whose NavigationAdapter calls
 * back into this activity for each menu action. onCreate inflates the layout, hooks destination
 * changes to the back, filter and calendar buttons and the header, and observes the inbox count
 * and unread chat count. It then builds the drawer and sends the stored push setting to the
 * message service. Drawer actions go through openFeature, which may ask for a profile first, or
 * through navigate, which closes the drawer and logs failures instead of throwing. While an audio
 * item is current, onStart connects a MediaBrowser to AudioService, which feeds the drawer's media
 * header.
 */
package com.renbera.general.home

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaControllerCompat
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.renbera.di.modules.AppConfigModule
import com.renbera.general.AppLifecycleObserver
import com.renbera.general.Constants
import com.renbera.general.NavGraphDirections
import com.renbera.general.R
import com.renbera.general.appsetup.AppSetupManager
import com.renbera.general.appsetup.models.AppFeature
import com.renbera.general.databinding.HomeLayoutTileBinding
import com.renbera.general.log.LogUtils
import com.renbera.general.navigation.NavigationAdapter
import com.renbera.general.navigation.NavigationUtils
import com.renbera.general.switchboard.SwitchBoardFragment
import com.renbera.helpers.ActivityMonitor
import com.renbera.helpers.GlideApp
import com.renbera.helpers.messaging.FirebaseMessageService
import com.renbera.helpers.sharedpreferences.SharedPrefsHelper
import com.renbera.modules.audio.AudioManager
import com.renbera.modules.audio.service.AudioService
import com.renbera.modules.calendarfeed.fragment.FilterGroupsAction
import com.renbera.modules.chat.ChatManager
import com.renbera.modules.factsfamily.api.AuthStateManager
import com.renbera.modules.factsfamily.auth.FactsAuthActivity
import com.renbera.modules.privacycredits.PrivacyCreditsFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.openid.appauth.AuthState

/**
 * The home screen's host: the header, the navigation drawer and the screens of the features.
 */
@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity(), NavigationAdapter.NavigationAdapterListener {

    @Inject
    lateinit var messageService: FirebaseMessageService

    @Inject
    lateinit var appSetupManager: AppSetupManager

    @Inject
    lateinit var chatManager: ChatManager

    @Inject
    lateinit var authStateManager: AuthStateManager

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    @Inject
    lateinit var activityMonitor: ActivityMonitor

    /**
     * What updateNavigationUI refreshes: the whole drawer, or only its rows and header.
     */
    companion object {
        /** The process lifecycle observer: made, and registered, once for the app's process. */
        private var appLifecycleObserver: AppLifecycleObserver? = null
    }

    /**
     * Picked by callers of updateNavigationUI. ALL builds a new drawer adapter from the current
     * features and tints the menu button. NAVIGATION_MENU only redraws the rows of the existing
     * adapter.
     */
    enum class NavigationUpdateUIType {
        ALL,
        NAVIGATION_MENU
    }

    /**
     * Set first thing in onCreate. Any access before that throws.
     */
    lateinit var binding: HomeLayoutTileBinding

    private val viewModel: HomeViewModel by viewModels()

    private lateinit var navController: NavController

    /**
     * Null until the first updateNavigationUI(ALL). All uses go through ?. so calls made earlier
     * do nothing.
     */
    private var navigationAdapter: NavigationAdapter? = null

    /**
     * Non-null once a connection has been started. onStart checks it so a second connection is not
     * opened.
     */
    private var mediaBrowser: MediaBrowserCompat? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HomeLayoutTileBinding.inflate(layoutInflater)
        // Lets LiveData used in the layout update with this activity's lifecycle.
        binding.lifecycleOwner = this
        setContentView(binding.root)
        LogUtils.log("Navigation Log: onCreate activity ${this::class.java.simpleName}")

        // The cast throws if the layout has no NavHostFragment under nav_host_fragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        navController.addOnDestinationChangedListener { controller, destination, _ ->
            val atHome = destination.id == controller.graph.startDestinationId
            binding.backButton.visibility = if (atHome) View.GONE else View.VISIBLE
            // Both buttons are hidden on every destination change. A screen that wants one shows
            // it again through updateVisibilityForFilterButton or
            // updateVisibilityForCalendarButton.
            binding.filterButtonContainer.visibility = View.GONE
            binding.addCalendarButtonContainer.visibility = View.GONE
            // Clears the report flag set by onReportModuleClick as soon as any other destination
            // is shown.
            if (destination.id != R.id.reportFragment) {
                navigationAdapter?.isInReportScreen = false
            }
            if (atHome) {
                updateFeatureTitle("")
                updateHeaderVisibility(true)
            }
        }

        binding.backButton.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.navigationButton.setOnClickListener {
            binding.navigationDrawer.openDrawer(GravityCompat.END)
        }
        // The layout manager is set before updateNavigationUI attaches the adapter below.
        binding.navigationContent.rightDrawer.layoutManager = LinearLayoutManager(this)
        // Both observers are tied to this activity's lifecycle and stop when it is destroyed.
        appSetupManager.inboxCount.observe(this) { navigationAdapter?.refreshNavigationMenuHeader() }
        chatManager.refreshUnreadCountForChannelId.observe(this) { updateUnreadMessageIcon() }

        // Must run after binding is set. This call creates the adapter that the observers above
        // refresh.
        updateNavigationUI(NavigationUpdateUIType.ALL)
        updateMosaicHeader()

        // The observer lives in the companion, so a recreated activity reuses the one already made
        // in this process.
        if (appLifecycleObserver == null) {
            appLifecycleObserver = AppConfigModule().getAppLifecycleObserver(this, chatManager)
        }
        // Push counts as enabled when the setting was never stored.
        val pushEnabled = getSharedPreferences("default", Context.MODE_PRIVATE)
            .getBoolean(Constants.USER_SETTING_PUSH_ENABLED, true)
        messageService.updateRegistration(pushEnabled)
        if (appSetupManager.isChatEnabled()) {
            viewModel.initChatChannels()
        }
    }

    override fun onStart() {
        super.onStart()
        // the school sign-in may have changed while another activity was on top
        navigationAdapter?.refreshNavigationMenuHeader()
        // Connects only when an audio item is current and no browser exists yet.
        if (AudioManager.currentAudioItem != null && mediaBrowser == null) {
            connectToAudioService()
        }
    }

    override fun onDestroy() {
        // Disconnects before super.onDestroy, while the browser is still held.
        mediaBrowser?.disconnect()
        super.onDestroy()
    }

    fun updateNavigationUI(type: NavigationUpdateUIType) {
        when (type) {
            NavigationUpdateUIType.ALL -> {
                // Each ALL call replaces the adapter. Any state on the old adapter, such as
                // isInReportScreen, starts fresh.
                navigationAdapter = NavigationAdapter(appSetupManager, chatManager, appSetupManager.getFeatures(), this, this)
                binding.navigationContent.rightDrawer.adapter = navigationAdapter
                appSetupManager.getMenuButtonColor()?.let {
                    // Color.parseColor throws IllegalArgumentException if the stored colour string
                    // is malformed.
                    binding.navigationButton.setColorFilter(Color.parseColor(it))
                }
            }
            NavigationUpdateUIType.NAVIGATION_MENU -> navigationAdapter?.notifyDataSetChanged()
        }
        // Runs for both types, so the unread icon always follows the latest count.
        updateUnreadMessageIcon()
    }

    fun updateHeaderVisibility(visible: Boolean) {
        binding.headerContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun updateFeatureTitle(title: String) {
        binding.featureTitle.text = title
    }

    fun updateVisibilityForFilterButton(visible: Boolean, action: FilterGroupsAction) {
        binding.filterButtonContainer.visibility = if (visible) View.VISIBLE else View.GONE
        // Each call replaces the click listener, so the last action given wins.
        binding.filterButton.setOnClickListener { action() }
    }

    fun updateVisibilityForCalendarButton(visible: Boolean, onClick: () -> Unit) {
        binding.addCalendarButtonContainer.visibility = if (visible) View.VISIBLE else View.GONE
        binding.addCalendarButton.setOnClickListener { onClick() }
    }

    /**
     * Signs out of the school account: the sign-in state and its tokens are dropped.
     */
    fun logoutFacts() {
        // An empty AuthState replaces the current one before the stored tokens are removed.
        authStateManager.replace(AuthState())
        getSharedPreferences("default", Context.MODE_PRIVATE).edit()
            .remove("parentsWebCode")
            .remove("codeVerifier")
            .remove("authState")
            .remove(Constants.TOKEN_ID)
            .remove(Constants.ACCESS_TOKEN)
            .remove(Constants.REFRESH_TOKEN)
            .apply()
        // The district code is kept in a separate preferences file, so it is removed there.
        sharedPrefsHelper.with("facts_shared_prefs", Context.MODE_PRIVATE).remove("parentsWebDistrictCode")
        navigationAdapter?.refreshNavigationMenuHeader()
    }

    private fun updateUnreadMessageIcon() {
        // For example, with chat disabled the icon stays hidden even when the unread count is 3.
        val unread = appSetupManager.isChatEnabled() && chatManager.getTotalUnreadCount() > 0
        binding.unreadMessageIcon.visibility = if (unread) View.VISIBLE else View.GONE
    }

    private fun updateMosaicHeader() {
        // Refreshes config and features before bannerLogo is read.
        viewModel.updateConfigAndFeatures()
        val banner = viewModel.bannerLogo
        // The header image is shown only when the mosaic header is enabled and a banner exists.
        // The colour is applied only if one is set.
        if (viewModel.shouldDisplayMosaicHeader() && banner != null) {
            binding.headerImage.visibility = View.VISIBLE
            viewModel.mosaicHeaderColor?.let { binding.headerContainer.setBackgroundColor(Color.parseColor(it)) }
            GlideApp.with(this).load(banner).into(binding.headerImage)
        }
    }

    private fun connectToAudioService() {
        mediaBrowser = MediaBrowserCompat(
            this,
            ComponentName(this, AudioService::class.java),
            object : MediaBrowserCompat.ConnectionCallback() {
                override fun onConnected() {
                    // A null session token skips setting the controller and the media header.
                    mediaBrowser?.sessionToken?.let { token ->
                        val controller = MediaControllerCompat(this@HomeActivity, token)
                        MediaControllerCompat.setMediaController(this@HomeActivity, controller)
                        navigationAdapter?.updateMediaHeader(controller)
                    }
                }
            },
            null
        ).also { it.connect() }
    }

    private fun navigate(direction: NavDirections) {
        binding.navigationDrawer.closeDrawers()
        // Exceptions from navigate are logged and swallowed. A tap that cannot navigate leaves the
        // current screen in place.
        try {
            navController.navigate(direction, NavigationUtils.defaultNavOptions.build())
        } catch (e: Exception) {
            LogUtils.log("Navigation failed in HomeActivity: ${e.message}")
        }
    }

    private fun openFeature(feature: AppFeature) {
        binding.navigationDrawer.closeDrawers()
        // A blank message means no profile is required, so the feature opens straight away.
        val profileMessage = viewModel.checkProfileRequired(feature)
        if (profileMessage.isNotBlank()) {
            android.app.AlertDialog.Builder(this)
                .setMessage(profileMessage)
                .setPositiveButton("OK") { _, _ -> appSetupManager.getProfileFeature()?.let { openFeature(it) } }
                .setNegativeButton("Not Now", null)
                .show()
            return
        }
        viewModel.handleTileClicked(feature)
        // handleTileClicked has already run, even when the feature has no navigation directions.
        NavigationUtils.getFeatureNavDirections(feature, this)?.let { navigate(it) }
        navigationAdapter?.notifyDataSetChanged()
    }

    override fun onInboxClicked() {
        // When no notification feature is configured, this falls back to the notifications
        // destination.
        appSetupManager.getNotificationFeature()?.let { openFeature(it) }
            ?: navigate(NavGraphDirections.toNotificationsFragment())
    }

    override fun onFactsLoginClicked() {
        binding.navigationDrawer.closeDrawers()
        startActivity(Intent(this, FactsAuthActivity::class.java))
    }

    override fun onFactsLogoutClicked() {
        logoutFacts()
    }

    override fun onMenuPushButtonClicked() {
        // With chat enabled, the chat feature opens, or the chat channel screen if there is none.
        // Otherwise the tags screen opens.
        if (appSetupManager.isChatEnabled()) {
            appSetupManager.getChatFeature()?.let { openFeature(it) }
                ?: navigate(NavGraphDirections.toChatChannelFragment())
        } else {
            navigate(NavGraphDirections.toTagsFragment())
        }
    }

    override fun onMenuHomeButtonClicked() {
        binding.navigationDrawer.closeDrawers()
        // false keeps the start destination itself and pops everything above it.
        navController.popBackStack(navController.graph.startDestinationId, false)
    }

    override fun onProfileClicked() {
        appSetupManager.getProfileFeature()?.let { openFeature(it) }
            ?: navigate(NavGraphDirections.toProfileFragment())
    }

    override fun onModuleClicked(module: AppFeature) {
        openFeature(module)
    }

    override fun onOpenSettings() {
        navigate(NavGraphDirections.toSystemSettings())
    }

    override fun onOpenPrivacyCredits() {
        binding.navigationDrawer.closeDrawers()
        PrivacyCreditsFragment().show(supportFragmentManager, PrivacyCreditsFragment.TAG)
    }

    override fun onReportModuleClick() {
        // Set before navigating. The destination listener leaves it true only while reportFragment
        // is shown.
        navigationAdapter?.isInReportScreen = true
        navigate(NavGraphDirections.toReportFragment())
        navigationAdapter?.notifyDataSetChanged()
    }

    override fun onActivateSwitchBoard() {
        binding.navigationDrawer.closeDrawers()
        SwitchBoardFragment().show(supportFragmentManager, SwitchBoardFragment.TAG)
    }

    override fun onMediaClicked() {
        // Does nothing when no audio item is current.
        AudioManager.currentAudioItem?.let { navigate(NavGraphDirections.toAudioDetailFragment(it)) }
    }
}
