/*
 * Loads the notification inbox through the launch API and keeps the list and the unread count in
 * LiveData for the screen. Read and deleted state is saved in shared preferences as sets of
 * notification ids. The list itself lives in appSetupManager.notifications, and every method that
 * changes it edits that list and then republishes it. deleteMessage and markAllAsRead both go
 * through markMessageAsRead, so the unread count drops only once per id.
 */
package com.renbera.modules.notifications.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renbera.general.BuildConfig
import com.renbera.general.api.Status
import com.renbera.general.appsetup.AppSetupManager
import com.renbera.general.appsetup.api.LaunchApiService
import com.renbera.general.viewmodels.FeatureViewModel
import com.renbera.helpers.sharedpreferences.SharedPrefsHelper
import com.renbera.modules.chat.ChatManager
import com.renbera.modules.notifications.api.model.Notification
import kotlinx.coroutines.launch
import java.util.Date
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NotificationsViewModel @Inject constructor(
    private val launchApiService: LaunchApiService,
    private val sharedPrefs: SharedPrefsHelper,
    chatManager: ChatManager,
    appSetupManager: AppSetupManager
) : FeatureViewModel(appSetupManager, chatManager) {

    /**
     * Always filled from appSetupManager.notifications, or with an empty list when the fetch
     * fails.
     */
    private val _notifications = MutableLiveData<List<Notification>>()
    val notifications: LiveData<List<Notification>> = _notifications

    /**
     * Local unread count, starting at 0. markMessageAsRead falls back to it only when
     * appSetupManager.inboxCount is null.
     */
    private val _inboxCount = MutableLiveData(0)
    val inboxCount: LiveData<Int> = _inboxCount

    /**
     * Both UI flags default to true and live in the ViewModel, so they outlast the fragment's view
     * across configuration changes.
     */
    var imageFullyExpand: Boolean = true
    var firstItemVisible = true

    /**
     * The flow is collected in viewModelScope, so collection stops when the ViewModel is cleared.
     * installDate is passed to the request unchanged.
     */
    fun fetchNotifications(installDate: Date) {
        viewModelScope.launch {
            // When no current app is set, the app id falls back to BuildConfig.APP_ID.
            launchApiService.getNotifications(
                appSetupManager.currentApp?.appId ?: BuildConfig.APP_ID.toString(),
                appSetupManager.authToken,
                AppSetupManager.getCurrentUser()?.endUserId,
                installDate
            ).collect {
                when (it.status) {
                    Status.SUCCESS -> {
                        setLoadingStatus(false)
                        // The list comes from appSetupManager rather than from the emitted result,
                        // so it shows whatever the manager holds at this point.
                        _notifications.value = appSetupManager.notifications
                    }
                    Status.ERROR -> {
                        setLoadingStatus(false)
                        setErrorMessage("Unable to get notifications")
                        _notifications.value = arrayListOf()
                    }
                    Status.LOADING -> {
                        setLoadingStatus(true)
                    }
                    else -> {
                        setLoadingStatus(false)
                        setErrorMessage("Unable to get notifications")
                        _notifications.value = arrayListOf()
                    }
                }
            }
        }
    }

    /**
     * Adds every current notification id to the deleted set, skipping ids already there. It then
     * zeroes the inbox count and empties the manager's list.
     */
    fun markAllAsDeleted(installDate: Date) {
        var deletedMessages = sharedPrefs.getStringSet("NOTIFICATION_DELETED_MESSAGES")
        appSetupManager.notifications.forEach {
            if (!deletedMessages.contains(it.notificationId)) {
                deletedMessages.add(it.notificationId)
            }
        }
        sharedPrefs.putStringSet("NOTIFICATION_DELETED_MESSAGES", deletedMessages)
        appSetupManager.postInboxCount(0)
        appSetupManager.updateNotificationList(arrayListOf(), installDate)
        // Posted after updateNotificationList, so observers see the list that call leaves behind.
        _notifications.postValue(appSetupManager.notifications)
    }

    /**
     * Marks the message read first, so its unread count is lowered before removal. Returns true
     * only the first time this id is saved as deleted, but the item is removed from the manager's
     * list either way.
     */
    fun deleteMessage(notification: Notification): Boolean {
         markMessageAsRead(notification)
        var deletedMessages = sharedPrefs.getStringSet("NOTIFICATION_DELETED_MESSAGES")

        var messageDeleted = false

        if (!deletedMessages.contains(notification.notificationId)) {
            deletedMessages.add(notification.notificationId)
            sharedPrefs.putStringSet("NOTIFICATION_DELETED_MESSAGES", deletedMessages)
            messageDeleted = true
        }

        appSetupManager.notifications.remove(notification)
        appSetupManager.updateReadUnreadNotifications(appSetupManager.notifications)
        _notifications.postValue(appSetupManager.notifications)
        return messageDeleted
    }

    /**
     * Only the first call for an id changes anything: the unread count drops by one (for example,
     * 3 becomes 2), unreadMessage is cleared and the id is saved. Later calls return false but
     * still republish the list.
     */
    fun markMessageAsRead(notification: Notification): Boolean {
        var readMessages = sharedPrefs.getStringSet("NOTIFICATION_READ_MESSAGES")

        var messageRead = false

        if (!readMessages.contains(notification.notificationId)) {
            // The manager's count is used whenever its LiveData exists. If that LiveData holds
            // null, no count changes.
            val currentUnreadCount = if (appSetupManager.inboxCount != null) {
                appSetupManager.inboxCount?.value
            } else {
                _inboxCount.value
            }
            currentUnreadCount?.let {
                appSetupManager.setInboxCount(it - 1)
                // This assignment uses .value, so it must run on the main thread, unlike the
                // postValue calls for the list.
                _inboxCount.value = it - 1
            }
            notification.unreadMessage = false

            if (!readMessages.contains(notification.notificationId)) {
                readMessages.add(notification.notificationId)
            }

            sharedPrefs.putStringSet("NOTIFICATION_READ_MESSAGES", readMessages)
            messageRead = true
        }

        appSetupManager.updateReadUnreadNotifications(appSetupManager.notifications)
        _notifications.postValue(appSetupManager.notifications)
        return messageRead
    }

    /**
     * Each markMessageAsRead call lowers the count and republishes the list per item. The final
     * post then sets the count to 0 whatever the running total is.
     */
    fun markAllAsRead() {
        appSetupManager.notifications.forEach {
            markMessageAsRead(it)
        }
        appSetupManager.postInboxCount(0)
    }

    /**
     * Updates only the local count, not appSetupManager's count.
     */
    fun setInboxCount(count: Int) {
        _inboxCount.value = count
    }
}
