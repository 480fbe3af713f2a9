/*
 * Binds each Notification to a row showing its message, its raw scheduledDate text and its unread
 * dot, and sends the bound notification to onClick or onLongClick. updateNotifications replaces
 * the whole list and redraws all rows.
 */
package com.renbera.modules.notifications.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renbera.general.databinding.NotificationItemLayoutBinding
import com.renbera.modules.notifications.api.model.Notification

/**
 * The inbox messages; unread ones carry the unread dot. A tap opens a message, a long press offers
 * to delete it.
 */
class NotificationsAdapter(
    private var notifications: List<Notification>,
    private val onClick: (Notification) -> Unit,
    private val onLongClick: (Notification) -> Unit
) : RecyclerView.Adapter<NotificationsAdapter.NotificationViewHolder>() {

    class NotificationViewHolder(val binding: NotificationItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder =
        NotificationViewHolder(NotificationItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        val notification = notifications[position]
        holder.binding.notificationItemText.text = notification.message
        holder.binding.notificationItemTime.text = notification.scheduledDate
        /**
         * INVISIBLE rather than GONE keeps the dot's space, so a row's text doesn't shift when the
         * message becomes read.
         */
        holder.binding.notificationItemUnread.visibility = if (notification.unreadMessage) View.VISIBLE else View.INVISIBLE
        /**
         * The listeners are set again on each bind, so a recycled row reports the notification now
         * bound to it.
         */
        holder.binding.notificationItemContainer.setOnClickListener { onClick(notification) }
        holder.binding.notificationItemContainer.setOnLongClickListener {
            onLongClick(notification)
            // Returning true consumes the long press, so no click follows it.
            true
        }
    }

    override fun getItemCount(): Int = notifications.size

    fun updateNotifications(newNotifications: List<Notification>) {
        notifications = newNotifications
        // Rebinds every visible row; no per-item change is reported.
        notifyDataSetChanged()
    }
}
