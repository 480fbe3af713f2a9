/*
 * Builds and posts a status-bar notification whose tap reopens LaunchActivity, carrying the
 * message id, text and a module id as Intent extras. Posting happens inside the constructor: init
 * fills the shared fields and ensures the channel exists, then one of two post methods runs. The
 * three-argument form always posts under id 0 with module "open-inbox", so each such notification
 * replaces the last. The four-argument form posts under the message id parsed as an int, so
 * distinct ids stack and equal ids replace each other.
 */
package com.renbera.helpers.messaging;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.renbera.general.R;
import com.renbera.general.appsetup.LaunchActivity;

public class Notification {
    public static final String NOTIFICATION_END           = "notification_end";
    public static final String NOTIFICATION_ID            = "notification_id";
    public static final String NOTIFICATION_MESSAGE       = "notification_message";
    public static final String NOTIFICATION_START         = "notification_start";
    public static final String NOTIFICATION_MODULE_ID     = "notification_module_id";

    /**
     * Static and not final, so a change here would affect every later notification.
     */
    private static       int    ICON                      = R.drawable.app_icon;
    private              String message;
    private              String title;
    /**
     * Both post methods build on this id, so it must match the channel created in init.
     */
    private static final String DEFAULT_CHANNEL_ID    = "notification-channel";
    private static final String DEFAULT_CHANNEL_NAME  = "Notifications";
    private              String message_id;
    private              String module_id;
    private              long   when;
    private NotificationManagerCompat notificationManager;
    private              Context       context;

    public Notification (Context context, String message, String message_id) {
        this.init(context, message, message_id);
        this.messageOnly();
    }

    /**
     * module_id has to be assigned before messageAndModule runs, since that method reads it into
     * the Intent.
     */
    public Notification (Context context, String message, String message_id, String module_id) {
        this.init(context, message, message_id);
        this.module_id = module_id;
        this.messageAndModule();
    }

    private void init (Context context, String message, String message_id) {
        this.context = context;
        this.message = message;
        this.message_id = message_id;
        this.notificationManager = NotificationManagerCompat.from(context);

        //setup android notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(DEFAULT_CHANNEL_ID, DEFAULT_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setShowBadge(true);
            if (this.notificationManager != null) {
                this.notificationManager.createNotificationChannel(notificationChannel);
            }
        }

        // The title is always the app name; only the body text varies.
        this.title = context.getString(R.string.app_name);
        // Captured once here, so the shown time is the construction time, not the post time.
        this.when = System.currentTimeMillis();
    }

    private void messageOnly () {
        //build the pending intent that go off when the notification is clicked
        Intent launchAppIntent = new Intent().setClass(this.context, LaunchActivity.class);
        // The timestamp action makes each Intent differ by filterEquals; without it, request code
        // 0 plus an immutable flag would hand back an earlier PendingIntent with stale extras.
        // CLEAR_TOP with SINGLE_TOP reuses a LaunchActivity already on top instead of stacking
        // another.
        launchAppIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                       .setAction(Long.toString(System.currentTimeMillis()))
                       .putExtra(NOTIFICATION_ID, this.message_id)
                       .putExtra(NOTIFICATION_MESSAGE, this.message)
                       .putExtra(NOTIFICATION_MODULE_ID,"open-inbox");
        PendingIntent launchAppPendingIntent = PendingIntent.getActivity(this.context, 0, launchAppIntent, PendingIntent.FLAG_IMMUTABLE);

        //building & notify the notification
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this.context, DEFAULT_CHANNEL_ID);
        notificationBuilder.setWhen(this.when)
                           .setAutoCancel(true)
                           .setTicker(this.message)
                           .setContentTitle(this.title)
                           .setContentText(this.message)
                           .setSmallIcon(ICON)
                           .setContentIntent(launchAppPendingIntent)
                           .setOngoing(false);

        // Fixed id 0: a second message-only notification overwrites the first.
        this.notificationManager.notify(0, notificationBuilder.build());
    }

    private void messageAndModule () {
        //build the pending intent that go off when the notification is clicked
        Intent launchAppIntent = new Intent().setClass(this.context, LaunchActivity.class);
        // Same flags and unique action as in messageOnly, for the same PendingIntent-matching
        // reason.
        launchAppIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                       .putExtra(NOTIFICATION_ID, this.message_id)
                       .putExtra(NOTIFICATION_MESSAGE, this.message)
                       .putExtra(NOTIFICATION_MODULE_ID, this.module_id)
                       .setAction(Long.toString(System.currentTimeMillis()));
        PendingIntent launchAppPendingIntent = PendingIntent.getActivity(this.context, 0, launchAppIntent,PendingIntent.FLAG_IMMUTABLE);

        //building & notify the notification
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this.context,DEFAULT_CHANNEL_ID);
        notificationBuilder.setWhen(this.when)
                           .setAutoCancel(true)
                           .setTicker(this.message)
                           .setContentTitle(this.title)
                           .setContentText(this.message)
                           .setSmallIcon(ICON)
                           .setContentIntent(launchAppPendingIntent)
                           .setOngoing(false);
        // message_id "42" posts as id 42; a non-numeric or null id throws NumberFormatException
        // here, after the channel is already set up.
        this.notificationManager.notify(Integer.valueOf(this.message_id), notificationBuilder.build());
    }
}
