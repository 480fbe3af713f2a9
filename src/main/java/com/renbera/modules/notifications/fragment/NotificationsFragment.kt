/*
 * Loads and shows inbox messages from NotificationsViewModel. onInitializeFragment sets up the
 * list with openMessage and confirmDeleteMessage as row callbacks and wires refresh, read-all and
 * delete-all. It also loads an optional header image into the app bar and starts the first fetch.
 * The observer in initObservers then feeds each list into the adapter and switches between the
 * empty view and the button row. Fetches and bulk deletion both pass the install date to the view
 * model.
 */
package com.renbera.modules.notifications.fragment

import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.AppBarLayout
import com.renbera.general.R
import com.renbera.general.databinding.NotificationsFragmentBinding
import com.renbera.helpers.GlideApp
import com.renbera.modules.notifications.adapter.NotificationsAdapter
import com.renbera.modules.notifications.api.model.Notification
import com.renbera.modules.notifications.viewmodel.NotificationsViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

/**
 * The notification inbox: pull to refresh, read or delete all, open or delete one message.
 */
@AndroidEntryPoint
class NotificationsFragment : Hilt_NotificationsFragment() {

    override fun getViewModelClass(): Class<NotificationsViewModel> = NotificationsViewModel::class.java

    override fun getViewModelScope(): NotificationsFragment = this

    override fun getBindings(): NotificationsFragmentBinding = NotificationsFragmentBinding.inflate(layoutInflater)

    /**
     * Uses the current feature's title, or the default inbox name when no feature is current or
     * its title is null.
     */
    override fun getFragmentTitle(): String =
        appSetupManager.currentFeature?.title ?: getString(R.string.inbox_default_name)

    /**
     * Messages scheduled before the app was installed are not shown, as at launch.
     */
    private val installDate: Date
        get() = requireContext().packageManager?.getPackageInfo(requireContext().packageName, 0)
            ?.firstInstallTime?.let { Date(it) } ?: Date()

    override fun onInitializeFragment() {
        binding.notificationsList.layoutManager = LinearLayoutManager(requireContext())
        binding.notificationsList.adapter = NotificationsAdapter(listOf(), ::openMessage, ::confirmDeleteMessage)
        // installDate is a getter, so each refresh reads the install time again; if that chain
        // yields null, the current time is used.
        binding.notificationRefresh.setOnRefreshListener { viewModel.fetchNotifications(installDate) }
        binding.readAll.setOnClickListener { viewModel.markAllAsRead() }
        // Only the dialog's confirm button calls markAllAsDeleted; cancel runs an empty action.
        binding.deleteAll.setOnClickListener {
            showDialogWithActionButtons(
                getString(R.string.delete_confirm_title), getString(R.string.delete_confirm_message),
                getString(R.string.delete), getString(R.string.cancel),
                { viewModel.markAllAsDeleted(installDate) }, {}
            )
        }
        // Without a header image, the app bar keeps the visibility its layout gives it. With one,
        // the bar is shown and Glide loads the image into it as its background.
        appSetupManager.getNotificationHeaderImage()?.let { headerImage ->
            binding.appBar.visibility = View.VISIBLE
            GlideApp.with(this).load(headerImage).into(object : CustomViewTarget<AppBarLayout, Drawable>(binding.appBar) {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    view.background = resource
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // A failed load hides the bar entirely instead of leaving it blank.
                    view.visibility = View.GONE
                }

                override fun onResourceCleared(placeholder: Drawable?) {}
            })
        }
        viewModel.fetchNotifications(installDate)
    }

    override fun initObservers() {
        viewModel.notifications.observe(viewLifecycleOwner) { notifications ->
            (binding.notificationsList.adapter as NotificationsAdapter).updateNotifications(notifications)
            // An empty list shows the no-message view and hides the button row; a list with even
            // one message does the reverse.
            binding.noMessageView.visibility = if (notifications.isEmpty()) View.VISIBLE else View.GONE
            binding.notificationsButtons.visibility = if (notifications.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun showLoadingUI(loadingStatus: Boolean) {
        binding.notificationRefresh.isRefreshing = loadingStatus
    }

    override fun showErrorUI(errorMsg: String) {
        showToastMessage(errorMsg)
    }

    /**
     * Marks the message read, then opens the feature it points to or, without one, shows its text.
     */
    private fun openMessage(notification: Notification) {
        // The message is marked read first, whether it then leads to a feature or to a dialog.
        viewModel.markMessageAsRead(notification)
        // A null moduleId skips the lookup. In that case, or when the lookup gives null, the
        // message text is shown in a dialog titled with the default inbox name.
        val feature = notification.moduleId?.let { appSetupManager.getSingleFeature(it) }
        if (feature != null) {
            navigateToAnotherFeature(feature)
        } else {
            showDialog(getString(R.string.inbox_default_name), notification.message)
        }
    }

    private fun confirmDeleteMessage(notification: Notification) {
        showDialogWithActionButtons(
            getString(R.string.delete_confirm_title), getString(R.string.delete_notification_message),
            getString(R.string.delete), getString(R.string.cancel),
            { viewModel.deleteMessage(notification) }, {}
        )
    }
}
