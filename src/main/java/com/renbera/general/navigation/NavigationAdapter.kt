/*
 * Builds a navigation menu list from app features and binds each row to a view holder: a header
 * first, an optional media-player row, feature rows, and a footer last. The init block flattens
 * the features so that each group feature's children follow it directly, and records every feature
 * with children in parentFeaturesMap so that child rows can collapse under their parent. Feature
 * rows store expand state on the AppFeature objects themselves, and most row taps are passed to a
 * NavigationAdapterListener. updateMediaHeader stores the media controller that the media row
 * reads to show and toggle playback, and inserts that row when needed. isInReportScreen is read by
 * the footer each time it binds.
 */
package com.renbera.general.navigation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.RecyclerView
import com.renbera.general.R
import com.renbera.general.api.model.EndUser
import com.renbera.general.appsetup.AppSetupManager
import com.renbera.general.appsetup.models.AppFeature
import com.renbera.general.databinding.NavFooterRowBinding
import com.renbera.general.databinding.NavHeaderRowBinding
import com.renbera.general.databinding.NavMediaRowBinding
import com.renbera.general.databinding.NavModuleRowBinding
import com.renbera.helpers.GlideApp
import com.renbera.helpers.ListItem
import com.renbera.helpers.SwitchBoardHelper
import com.renbera.helpers.VersionHelper
import com.renbera.modules.audio.AudioManager
import com.renbera.modules.chat.ChatManager
import com.renbera.modules.factsfamily.api.AuthStateManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * The order of features sets the order of the rows. appSetupManager answers the group,
 * current-feature and header-state questions for every bind.
 */
class NavigationAdapter(private val appSetupManager: AppSetupManager,
                        private val chatManager: ChatManager,
                        features: List<AppFeature>,
                        private val context: Context,
                        private val listener: NavigationAdapterListener) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This stays null until updateMediaHeader runs. While it is null, the media row shows the play
     * icon and play/pause only swaps the icon without sending any command.
     */
    private var controller: MediaControllerCompat? = null
    /**
     * Row positions index this list directly. The header is at 0, the media row is at 1 when
     * present, and the footer is always last.
     */
    private val items: ArrayList<ListItem> = ArrayList()
    /**
     * Keyed by feature id. Child rows look up their parent here during bind to decide whether they
     * are shown.
     */
    private val parentFeaturesMap = mutableMapOf<String,AppFeature>()
    /**
     * This is read only when the footer binds, so a change shows up after the footer row is
     * rebound. Changing it does not notify the list.
     */
    var isInReportScreen = false

    init {
        // create the items for the nav menu (if there are any sub components, create them as another layer)
        for (feature in features) {
            // Children are added only for features that isGroupFeature accepts, and a null
            // childFeatures adds nothing. For example, [A, G(c1, c2), B] becomes [A, G, c1, c2,
            // B].
            items.add(feature)
            if (appSetupManager.isGroupFeature(feature)) {
                for (childFeature in (feature.childFeatures ?: listOf())) {
                    items.add(childFeature)
                }
            }
        }

        // The header goes in after the features, so every feature row shifts down by one: [H, A,
        // G, c1, c2, B].
        items.add(0, MenuHeaderItem())
        // AudioManager - check if there is audio present and create a row in the list
        val currentItem = AudioManager.currentAudioItem
        // The media row is added only when an audio item exists and has a non-null fileUrl. It is
        // placed at index 1, directly under the header: [H, M, A, G, ...].
        if (currentItem != null && currentItem.fileUrl != null) {
            items.add(1, MenuMediaPlayerItem())
        }
        // This scan covers every AppFeature row, children included. Any feature with a non-empty
        // childFeatures is mapped, not only group features.
        for (feature in items) {
            if (feature is AppFeature) {
                if (feature.childFeatures != null && feature.childFeatures?.isNotEmpty() == true) {
                    // A feature with a null id is never mapped, so its children fail the parent
                    // lookup during bind and stay at zero height.
                    feature.id?.let { parentFeaturesMap[it] = feature }
                }
            }
        }
        // add the footer item
        items.add(MenuFooterItem())
    }

    /**
     * Nothing happens, and the controller is not stored, while there is no current audio item.
     * Unlike the init block, this check does not look at fileUrl.
     */
    fun updateMediaHeader(mediaController: MediaControllerCompat) {
        if (AudioManager.currentAudioItem != null) {
            // rebind the passed in controller with the adapter, so it can be synced with the list item
            this.controller = mediaController
            // create or update the Media Player table for the navigation
            if (items.size == 1) {
                items.add(1, MenuMediaPlayerItem())
                notifyItemInserted(1)
            } else if (items[1] !is MenuMediaPlayerItem) {
                // When index 1 holds a feature or the footer, the media row is inserted ahead of
                // it. notifyItemInserted lets the list shift the later rows rather than rebind
                // everything.
                items.add(1, MenuMediaPlayerItem())
                notifyItemInserted(1)
            } else {
                // update the view, but not the underlying data structure
                notifyItemRangeChanged(0, 2)
            }
        }
    }

    fun refreshNavigationMenuHeader() {
        // Position 0 is always the header, so this re-runs HeaderViewHolder.bind and re-reads
        // notifications, the user, chat counts and facts auth state.
        notifyItemChanged(0)
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // The view type is compared against Type ordinals. Any value that matches none of them
        // falls back to a footer holder.
        return when (viewType) {
            Type.Header.ordinal -> {
                val binding = NavHeaderRowBinding.inflate(inflater, parent, false)
                binding.root.context
                // HeaderViewHolder is a nested class, so it receives the context explicitly. The
                // other holders are inner classes and can read the adapter's state.
                HeaderViewHolder(binding, listener, context)
            }
            Type.Module.ordinal -> {
                val binding = NavModuleRowBinding.inflate(inflater, parent, false)
                ModuleViewHolder(binding, appSetupManager, listener, this)
            }
            Type.Footer.ordinal -> {
                val binding = NavFooterRowBinding.inflate(inflater, parent, false)
                FooterViewHolder(binding, listener)
            }
            Type.MediaPlayer.ordinal -> {
                val binding = NavMediaRowBinding.inflate(inflater, parent, false)
                MediaPlayerViewHolder(binding, context, listener)
            }
            else -> {
                val binding = NavFooterRowBinding.inflate(inflater, parent, false)
                FooterViewHolder(binding, listener)
            }
        }
    }

    /**
     * Binding is chosen by holder class, not by position. The AppFeature cast for module rows
     * relies on that position having produced the Module view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder,
                                  position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                holder.bind(appSetupManager, chatManager)
            }
            is FooterViewHolder -> {
                // The footer text joins the app version, a bullet and the fixed label "sampleapp",
                // for example "<version> • sampleapp".
                holder.bind(position, VersionHelper.getAppVersion(), "sampleapp")
            }
            is ModuleViewHolder -> {
                holder.bind(items[position] as AppFeature, position)
            }
            is MediaPlayerViewHolder -> {
                holder.bind(position)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Each ListItem supplies its own view type. It must be one of the Type ordinals to get the
        // intended holder.
        return items[position].getItemType()
    }

    override fun getItemCount(): Int {
        return items.size
    }


    /**
     * The ordinals serve as the integer view types. Reordering these constants changes which
     * number selects which holder.
     */
    enum class Type {
        Header,
        Footer,
        Module,
        MediaPlayer
    }

    /**
     * Collapsed child rows are not removed from items. They are bound at zero height, so adapter
     * positions stay the same whether groups are open or closed.
     */
    inner class ModuleViewHolder(val binding: NavModuleRowBinding, val appSetupManager: AppSetupManager, val listener: NavigationAdapterListener, val adapter: NavigationAdapter) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(module: AppFeature, position: Int) {
            // The position is built into the description, so row 3 gets "navigationTitle3". The
            // title itself is excluded from accessibility.
            binding.navigationTitle.contentDescription = "navigationTitle$position"
            binding.navigationTitle.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.navigationTitle.text = module.title
            if (module.parentFeatureId != null) {
                val parent = parentFeaturesMap[module.parentFeatureId]
                // A child row is hidden when its parent is not in parentFeaturesMap or is
                // collapsed. The early return skips the padding, arrow, listener and highlight
                // setup for this bind.
                if (parent == null || parent.isExpanded == false) {
                    binding.rowLayout.maxHeight = 0
                    return
                }
            }

            // A recycled holder may last have shown a collapsed child at zero height, so the
            // height limit is lifted again here.
            binding.rowLayout.maxHeight = Int.MAX_VALUE
            if (module.parentFeatureId != null) {
                // The indent is childLevel × 70 pixels of left padding, so childLevel 2 gives 140.
                // Top-level rows get no row padding and 30 on the title instead.
                binding.rowLayout.setPadding(module.childLevel * 70, 0, 0, 0)
                binding.navigationTitle.setPadding(5, 0, 10, 0)
            } else {
                binding.rowLayout.setPadding(0, 0, 0, 0)
                binding.navigationTitle.setPadding(30, 0, 10, 0)
            }

            // Tapping a group row or its arrow toggles isExpanded on the AppFeature itself, so the
            // state survives rebinds. The listener is not called for group rows.
            if (appSetupManager.isGroupFeature(module)) {
                binding.expandArrow.visibility = View.VISIBLE
                binding.expandArrow.setImageResource(if (module.isExpanded) R.drawable.menu_item_arrow_down else R.drawable.arrow)
                binding.rowLayout.setOnClickListener {
                    module.isExpanded = !module.isExpanded
                    // The refresh covers the group row plus the rows after it, so it assumes the
                    // children sit directly after their group, as the init loop places them. The
                    // group's position is read at the tap, as a media row may have come in above
                    // it since the bind. With three children, four rows from the group's are rebound.
                    this@NavigationAdapter.notifyItemRangeChanged(bindingAdapterPosition, (module.childFeatures?.size ?: 0) + 1)
                }
                // The arrow needs its own handler with the same toggle and refresh as the row, so
                // that taps landing on the arrow behave the same way.
                binding.expandArrow.setOnClickListener {
                    module.isExpanded = !module.isExpanded
                    this@NavigationAdapter.notifyItemRangeChanged(bindingAdapterPosition, (module.childFeatures?.size ?: 0) + 1)
                }
            } else {
                binding.expandArrow.visibility = View.GONE
                // Assigning this replaces any toggle handler left over from a group row this
                // holder bound earlier.
                binding.rowLayout.setOnClickListener { listener.onModuleClicked(module) }
            }

            // The current feature is matched through getActiveModuleId. When a child feature is
            // current, its group row is highlighted rather than the child: with current c1 whose
            // parentFeatureId is "G", row G lights up. Ids are compared ignoring case.
            val currentFeature = appSetupManager.currentFeature
            if (currentFeature != null &&
                    module.id.equals(getActiveModuleId(), ignoreCase = true)) {
                binding.isActive.visibility = View.VISIBLE
                binding.rowLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.nav_menu_selected_background))
                if (module.featureType?.equals("group-feature", ignoreCase = true) == true) {
                    binding.expandArrow.setImageResource( if (module.isExpanded) R.drawable.menu_item_arrow_down else R.drawable.arrow)
                }
            } else {
                binding.isActive.visibility = View.GONE
                binding.rowLayout.setBackgroundColor(Color.WHITE)
            }
        }

        /**
         * Returns the current feature's parentFeatureId when it is non-empty, and otherwise the
         * current feature's own id. It returns null when there is no current feature.
         */
        private fun getActiveModuleId(): String? {
            var id = appSetupManager.currentFeature?.id
            val feature = appSetupManager.currentFeature
            if (feature != null && feature.parentFeatureId != null) {
                if (feature.parentFeatureId != null && feature.parentFeatureId?.isNotEmpty() == true) {
                    id = feature.parentFeatureId
                }
            }
            return id
        }
    }

    /**
     * This currently holds the version number and the listener
     * to set a switch board if the app is in development
     */
    inner class FooterViewHolder(val binding: NavFooterRowBinding, val listener: NavigationAdapterListener) :
            RecyclerView.ViewHolder(binding.root) {

        /**
         * Sets the version label and the report-row highlight, and wires the footer's taps to the
         * listener.
         */
        fun bind(position: Int, versionNumber: String, app: String) {
            val output = StringBuilder()
            output.append(versionNumber)
            output.append(" \u2022 ")
            output.append(app)
            binding.versionText.text = output.toString()
            binding.versionText.contentDescription = "versionText_$position"

            // The return value decides whether the long press is consumed. Only dev builds consume
            // it, after opening the switch board. In other builds the press is passed on as
            // unhandled.
            binding.versionText.setOnLongClickListener {
                if (SwitchBoardHelper.isDevBuild()) {
                    listener.onActivateSwitchBoard()
                }
                SwitchBoardHelper.isDevBuild()
            }
            // The report row is highlighted only when the adapter's isInReportScreen is set. It
            // uses the adapter's context for the colour.
            if (isInReportScreen) {
                binding.isActive.visibility = View.VISIBLE
                binding.reportNavText.setBackgroundColor(ContextCompat.getColor(context, R.color.nav_menu_selected_background))
            } else {
                binding.isActive.visibility = View.GONE
                binding.reportNavText.setBackgroundColor(Color.WHITE)
            }

            binding.versionText.setOnClickListener { listener.onOpenPrivacyCredits() }
            binding.reportNavText.setOnClickListener{ listener.onReportModuleClick() }
            binding.menuFooterSettings.setOnClickListener { listener.onOpenSettings() }
        }
    }

    /**
     * Handles the header view which displays a clickable profile icon to edit user settings
     */
    class HeaderViewHolder(val binding: NavHeaderRowBinding, private val listener: NavigationAdapterListener, private val context: Context) :
            RecyclerView.ViewHolder(binding.root) {

        /**
         * The steps run in order: inbox bell, home button, push button, facts login state, profile
         * tap targets, then the profile area. When the in-app profile is disabled, bind returns
         * before the user section.
         */
        fun bind(appSetupManager: AppSetupManager, chatManager: ChatManager) {

            if (appSetupManager.hasUnreadNotifications()) {
                binding.menuInboxButton.setImageResource(R.drawable.ic_bell_regular_notification)
            } else {
                binding.menuInboxButton.setImageResource(R.drawable.ic_bell_regular)
            }
            binding.menuInboxButton.setOnClickListener { listener.onInboxClicked() }


            binding.menuHomeButton.setOnClickListener { listener.onMenuHomeButtonClicked() }

            // endUser is null when the current user value is missing or is not an EndUser.
            // hasEndUser also requires a non-empty endUserId.
            val endUser = appSetupManager.currentUser.value as? EndUser
            var hasEndUser = endUser?.endUserId?.isNotEmpty() == true

            // With chat enabled, the push button shows the badge icon only for a signed-in end
            // user with more than zero unread messages. Otherwise it shows the interests icon,
            // enabled or greyed by hasEndUser, or hides the button when the profile is disabled.
            if (appSetupManager.isChatEnabled()) {
                if (hasEndUser && chatManager.getTotalUnreadCount() > 0) {
                    binding.menuPushButton.setImageResource(R.drawable.ic_comment_regular_notification)
                } else {
                    binding.menuPushButton.setImageResource(R.drawable.ic_comment_regular)
                }
            } else {
                if (!appSetupManager.isInAppProfileDisabled()) {
                    if (hasEndUser) {
                        binding.menuPushButton.setImageResource(R.drawable.interests_icon)
                    } else {
                        binding.menuPushButton.setImageResource(R.drawable.interest_icon_disabled)
                    }
                } else {
                    binding.menuPushButton.visibility = View.GONE
                }
            }

            if (appSetupManager.hasFactsFeaturesEnabled()) {
                // A new AuthStateManager is built from the context on each bind. Exactly one of
                // the login and logout layouts is shown, depending on whether its current state is
                // authorized.
                val authStateManager = AuthStateManager(context)
                val authState = authStateManager.current

                binding.factsLoginLayout.visibility = if (authState.isAuthorized) View.GONE else View.VISIBLE
                binding.factsLogoutLayout.visibility = if (authState.isAuthorized) View.VISIBLE else View.GONE
            } else {
                binding.factsLoginLayout.visibility = View.GONE
                binding.factsLogoutLayout.visibility = View.GONE
            }

            // These listeners are set whether or not their layouts are visible.
            binding.factsLoginLabel.setOnClickListener { listener.onFactsLoginClicked() }
            binding.factsLoginButton.setOnClickListener { listener.onFactsLoginClicked() }
            binding.factsLogoutLabel.setOnClickListener { listener.onFactsLogoutClicked() }
            binding.factsLogoutButton.setOnClickListener { listener.onFactsLogoutClicked() }

            binding.menuPushButton.setOnClickListener { listener.onMenuPushButtonClicked() }

            // Any of these four views opens the profile.
            listOf(binding.menuProfileName, binding.menuProfilePicture, binding.menuAddProfile, binding.menuProfileIconContainer).forEach { view ->
                view.setOnClickListener { listener.onProfileClicked() }
            }

            if (!appSetupManager.isInAppProfileDisabled()) {
                binding.menuProfileIconContainer.visibility = View.VISIBLE
                binding.menuAddProfile.visibility = View.VISIBLE
            } else {
                binding.menuProfileIconContainer.visibility = View.INVISIBLE
                binding.menuAddProfile.visibility = View.INVISIBLE
                // Zeroing the height and vertical margins collapses the profile block. The return
                // then skips all name and photo handling.
                val constraintLayoutParams = binding.menuProfile.getLayoutParams() as ViewGroup.MarginLayoutParams
                constraintLayoutParams.topMargin = 0
                constraintLayoutParams.bottomMargin = 0
                constraintLayoutParams.height = 0
                binding.menuProfile.setLayoutParams(constraintLayoutParams)
                return
            }

            // For a signed-in user, the add button and placeholder are hidden. The name is shown
            // only when both first and last names are non-null.
            if (hasEndUser) {
                binding.menuAddProfile.visibility = View.GONE
                binding.menuProfileIconPlaceholder.visibility = View.GONE

                // Check if first and last names are present
                if (endUser?.firstName != null && endUser.lastName != null) {
                    binding.menuProfileName.visibility = View.VISIBLE
                    binding.menuProfileName.text = "${endUser.firstName} ${endUser.lastName}"
                }
                // Handle profile picture loading or placeholder
                if (endUser?.selectedProfilePhoto != null || !endUser?.profilePhotoUrl.isNullOrBlank()) {
                    binding.menuProfileIconPlaceholder.visibility = View.GONE
                    var hasBitmap = false

                    // An in-memory selected photo takes priority over the stored photo URL. When
                    // one is present, the URL is not loaded.
                    if (endUser?.selectedProfilePhoto != null) {
                        binding.menuProfilePicture.setImageBitmap(endUser?.selectedProfilePhoto)
                        binding.menuProfileIconPlaceholder.visibility = View.GONE
                        binding.menuAddProfile.visibility = View.GONE
                        hasBitmap = true
                    }

                    if (!hasBitmap) {
                        // The image URL is built from the stored profilePhotoUrl.
                        val profileImageUrl = "https://app-host.example/api/image/${endUser?.profilePhotoUrl}"
                        // Marks the photo as loaded once Glide delivers the bitmap
                        loadProfileImageFromUrl(profileImageUrl) { _ ->
                            hasBitmap = true
                        }
                    }

                } else {
                    // Handle placeholder if no photo is present
                    binding.menuProfileIconPlaceholder.visibility = View.VISIBLE
                    // The picture is cleared so a recycled holder does not keep showing a previous
                    // user's photo.
                    binding.menuProfilePicture.setImageBitmap(null)
                }

            } else {
                // Handle guest user case
                binding.menuAddProfile.visibility = View.VISIBLE
                // Guest state: shows the add button and placeholder and clears any picture.
                binding.menuProfileIconPlaceholder.visibility = View.VISIBLE
                binding.menuProfilePicture.setImageBitmap(null)
                binding.menuProfileName.visibility = View.INVISIBLE // Keeps space reserved but hides text
            }
        }

        // Helper function for loading an image with Glide
        private fun loadProfileImageFromUrl(url: String, onComplete: (Bitmap) -> Unit) {
            // Glide loads the image into menuProfilePicture asynchronously, so bind returns before
            // the image arrives. Both callbacks return false so Glide still applies its default
            // handling to the target. On success, onComplete receives a bitmap converted from the
            // drawable.
            GlideApp.with(context).load(url)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        return false
                    }

                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        onComplete(resource.toBitmap())
                        return false
                    }
                })
                .into(binding.menuProfilePicture)
        }

    }

    /**
     * This is an inner class so it can read the adapter's controller, which updateMediaHeader may
     * replace after binding.
     */
    inner class MediaPlayerViewHolder(val binding: NavMediaRowBinding, private val context: Context, private val listener: NavigationAdapterListener) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            binding.playPause.contentDescription ="playPauseButton$position"
            binding.nowPlaying.contentDescription ="nowPlaying$position"
            binding.nowPlaying.importantForAccessibility= View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.itemName.contentDescription ="itemName$position"
            binding.itemName.importantForAccessibility= View.IMPORTANT_FOR_ACCESSIBILITY_NO

            // Counts as playing only when there is a controller, it has a playback state, and that
            // state is STATE_PLAYING. Any other case shows the play icon.
            var isPlaying = controller != null && controller?.playbackState != null && controller?.playbackState!!.state == PlaybackStateCompat.STATE_PLAYING

            if (isPlaying) {
                binding.playPause.setImageResource(R.drawable.side_menu_pause)
            } else {
                binding.playPause.setImageResource(R.drawable.side_menu_play)
            }

            binding.album.setOnClickListener { playPause(binding.playPause) }
            binding.playPause.setOnClickListener { playPause(binding.playPause) }
            // Selection is set after the view is posted. On a single-line TextView, the selected
            // state is what lets marquee ellipsizing scroll the title.
            binding.itemName.post {
                binding.itemName.isSelected = true
            }
            binding.itemName.isSingleLine = true
            binding.itemName.text = AudioManager.currentAudioItem?.title

            // Album art loads only when the audio item has a square image URL. Otherwise the album
            // view keeps whatever it last showed.
            if (AudioManager.currentAudioItem != null && AudioManager.currentAudioItem?.squareImageUrl != null) {
                GlideApp.with(context)
                        .asBitmap()
                        .load(AudioManager.currentAudioItem?.squareImageUrl)
                        .dontAnimate()
                        .into(binding.album)
            }

            // Taps on the root open the media screen. The album and play button have their own
            // handlers for play/pause.
            binding.root.setOnClickListener{ listener.onMediaClicked() }
        }

        private fun playPause(imageButton: ImageView?) {
            // The decision comes from the controller's state at tap time, not from the current
            // icon. The icon is swapped right away rather than after the playback state changes.
            val isPlaying = controller != null && controller?.playbackState != null && controller?.playbackState!!.state == PlaybackStateCompat.STATE_PLAYING

            if (isPlaying) {
                if (controller != null) {
                    controller?.transportControls?.pause()
                }
                imageButton?.setImageResource(R.drawable.side_menu_play)
            } else {
                if (controller != null) {
                    controller?.transportControls?.play()
                }
                imageButton?.setImageResource(R.drawable.side_menu_pause)
            }
        }


    }

    /**
     * Each callback is triggered only by taps on rows in this list. onModuleClicked fires only for
     * non-group feature rows.
     */
    interface NavigationAdapterListener {
        fun onInboxClicked()
        fun onFactsLoginClicked()
        fun onFactsLogoutClicked()
        fun onMenuPushButtonClicked()
        fun onMenuHomeButtonClicked()
        fun onProfileClicked()
        fun onModuleClicked(module: AppFeature)
        fun onOpenSettings()
        fun onOpenPrivacyCredits()
        fun onReportModuleClick()
        fun onActivateSwitchBoard()
        fun onMediaClicked()
    }
}
