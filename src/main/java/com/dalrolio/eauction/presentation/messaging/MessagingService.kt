/*
 * Receives push messages and token refreshes for the app. onCreate injects dependencies, reads
 * three channel ids from string resources, deletes one old channel and registers the three current
 * ones; these ids must be set before any message is handled. onMessageReceived first checks the
 * data payload for an outbid or live-auction-started event and, if one matches, only sends a local
 * broadcast. Otherwise it picks a channel from the soundLink key and posts a notification that
 * opens HomeActivity with the optional deep link. onNewToken forwards a refreshed token to
 * UpdateTokenInteractor.
 */
package com.dalrolio.eauction.presentation.messaging

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.util.Log
import java.io.IOException
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.squareup.picasso.Picasso
import com.dalrolio.eauction.domain.entities.AuctionKeyType
import com.dalrolio.eauction.domain.entities.LiveKeyType
import com.dalrolio.eauction.domain.entities.PushNotificationType
import com.dalrolio.eauction.domain.interactors.notification.UpdateTokenInteractor
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.ui.home.HomeActivity
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MessagingService : FirebaseMessagingService() {

    /**
     * Set by AndroidInjection in onCreate; onNewToken reads it, so it is only usable once onCreate
     * has run.
     */
    @Inject
    lateinit var updateTokenInteractor: UpdateTokenInteractor

    /**
     * Filled from resources in onCreate; these are lateinit, so reading any of the three before
     * then throws UninitializedPropertyAccessException.
     */
    private lateinit var CHANNEL_DEFAULT_ID: String
    private lateinit var CHANNEL_CHAT_ID: String
    private lateinit var CHANNEL_SUPPORT_ID: String

    private val CHANNEL_ID = "mazadak.channel" // legacy channel removed on start

    override fun onCreate() {
        super.onCreate()

        AndroidInjection.inject(this)

        // Load the channel ids from resources
        CHANNEL_DEFAULT_ID = resources.getString(R.string.default_notification_channel_id)
        CHANNEL_CHAT_ID = resources.getString(R.string.chat_notification_channel_id)
        CHANNEL_SUPPORT_ID = resources.getString(R.string.support_notification_channel_id)

        // The old channel is deleted before the current ones are registered; both calls do nothing
        // below API 26.
        removeOldPushChannels()
        createNotificationChannels()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Load notification image
        val imageUrlLink: Uri? = remoteMessage.notification?.imageUrl
        // Null when the notification has no image URL or Picasso throws IOException; exceptions of
        // other types are not caught here.
        val bitmap: Bitmap? = imageUrlLink?.let {
            // Blocking download on the message-handling thread. If the load fails, the
            // notification is posted without an image.
            try {
                Picasso.get().load(it).get()
            } catch (e: IOException) {
                null
            }
        }

        val context = this
        // Tapping the posted notification starts HomeActivity in a fresh task, with the deep_link
        // value as its data URI when that key is present.
        val resultIntent = Intent(context, HomeActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            data = if (remoteMessage.data.containsKey("deep_link")) {
                Uri.parse(remoteMessage.data["deep_link"])
            } else {
                null
            }
        }
        Log.e("MsgDebug",remoteMessage.data.toString())

        // Outbid path: taken only when sub_type is exactly "outbid" and deep_link contains the
        // auction prefix, matched ignoring case. The id is whatever follows the prefix, so a link
        // ending in auction/42 yields "42".
        if (remoteMessage.data["sub_type"] != null) {
            Log.e("MsgDebug", remoteMessage.data["sub_type"].toString())
            if (remoteMessage.data["sub_type"].toString() == "outbid") {
                if (remoteMessage.data["deep_link"] != null && remoteMessage.data["deep_link"]!!.contains(
                        "mazadak://auction/",
                        true
                    )
                ) {
                    val auctionId = remoteMessage.data["deep_link"].toString()
                        .replace("mazadak://auction/", "")

                    val intent = Intent(AuctionKeyType.OUTBID_NOTIFICATION.key)
                    intent.putExtra(
                        PushNotificationType.PUSH_NOTIFICATION.key,
                        PushNotificationType.OUTBID_NOTIFICATION.key
                    )
                    intent.putExtra(AuctionKeyType.AUCTION_ID.key, auctionId)
                    intent.putExtra(
                        AuctionKeyType.MESSAGE.key,
                        remoteMessage.notification?.body
                    )
                    intent.putExtra(
                        AuctionKeyType.TITLE.key,
                        remoteMessage.notification?.title
                    )
                    // The outbid event goes out as an in-process broadcast carrying the auction
                    // id, title and body. The return below means no system notification is posted
                    // for it, so what the user sees depends on whichever receiver handles this
                    // action.
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                    return
                }
            }
        }

        // Live-auction start path: needs both keys, a deep_link containing the live-auction prefix
        // (ignoring case) and sub_type "started". It broadcasts only the id after the prefix and
        // likewise posts no notification.
        if (remoteMessage.data["deep_link"] != null && remoteMessage.data["sub_type"] != null) {
            if (remoteMessage.data["deep_link"]!!.contains(
                    "mazadak://live-auction/",
                    true
                ) && remoteMessage.data["sub_type"] == "started"
            ) {
                val auctionId = remoteMessage.data["deep_link"].toString()
                    .replace("mazadak://live-auction/", "")

                val intent = Intent(LiveKeyType.LIVE_NOTIFICATION.key)
                intent.putExtra(
                    LiveKeyType.LIVE_AUCTION_ID.key,
                    auctionId
                )
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                return
            }
        }

        // Any other message becomes a system notification. soundLink picks the channel, and so the
        // sound: "chat" and "support" map to their own channels, while "default", a missing key or
        // any other value such as "promo" falls to the default channel.
        val soundLink = remoteMessage.data["soundLink"]

        lateinit var channelId: String

        when (soundLink) {
            "default" -> {
                channelId = CHANNEL_DEFAULT_ID
            }
            "chat" -> {
                channelId = CHANNEL_CHAT_ID
            }
            "support" -> {
                channelId = CHANNEL_SUPPORT_ID
            }
            else -> {
                channelId = CHANNEL_DEFAULT_ID
            }
        }

        // Request code 0 is shared, so messages whose intents match (same component and deep link)
        // reuse one PendingIntent, which FLAG_UPDATE_CURRENT refreshes. An explicit mutability
        // flag such as FLAG_IMMUTABLE is required when targeting Android 12 or later.
        val resultPendingIntent: PendingIntent = PendingIntent.getActivity(
            context,
            0,
            resultIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val builder: NotificationCompat.Builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_launcher_foreground)
            .setContentTitle(remoteMessage.notification?.title)
            .setContentText(remoteMessage.notification?.body)
            .setContentIntent(resultPendingIntent)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)

        // A loaded image is shown as a big picture; otherwise the body is shown as expandable long
        // text, which is null if the message has no notification part.
        if (bitmap != null) {
            builder.setStyle(
                NotificationCompat
                    .BigPictureStyle()
                    .bigPicture(bitmap)
            )
        } else {
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(remoteMessage.notification?.body))
        }

        val notification = builder.build()
        with(NotificationManagerCompat.from(context)) {
            // Random id so notifications don't replace each other
            notify(Random.nextInt(), notification)
        }

    }

    /**
     * Creates notification channels for Android 8 onwards.
     */
    private fun createNotificationChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Each sound is a raw resource addressed through the android.resource scheme under
            // this package. A channel's sound and importance are fixed once the channel exists on
            // the device, so changing them here has no effect on installs that already created
            // that channel id.
            val defaultSoundUri =
                Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + applicationContext.packageName + "/raw/default_push_sound")
            val chatSoundUri =
                Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + applicationContext.packageName + "/raw/chat_message_push_sound")
            val supportSoundUri =
                Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + applicationContext.packageName + "/raw/support_sound")

            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val mChannel = NotificationChannel(CHANNEL_DEFAULT_ID, "Mazadak - General", importance)
            mChannel.description = "Mazadak General notifications"
            mChannel.setSound(defaultSoundUri, Notification.AUDIO_ATTRIBUTES_DEFAULT)

            val mChatChannel = NotificationChannel(CHANNEL_CHAT_ID, "Mazadak - Chat", importance)
            mChatChannel.description = "Mazadak Chat notifications"
            mChatChannel.setSound(chatSoundUri, Notification.AUDIO_ATTRIBUTES_DEFAULT)

            val mSupportChannel =
                NotificationChannel(CHANNEL_SUPPORT_ID, "Mazadak - Support", importance)
            mSupportChannel.description = "Mazadak Support notifications"
            mSupportChannel.setSound(supportSoundUri, Notification.AUDIO_ATTRIBUTES_DEFAULT)

            // Register the channels with the system
            notificationManager.createNotificationChannel(mChannel)
            notificationManager.createNotificationChannel(mChatChannel)
            notificationManager.createNotificationChannel(mSupportChannel)
        }
    }

    private fun removeOldPushChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val nManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            nManager.deleteNotificationChannel(CHANNEL_ID)
        }
    }


    /**
     * Runs after onCreate, so the injected interactor is available. The token update is launched
     * in GlobalScope and not awaited, so this callback returns at once.
     */
    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)

        GlobalScope.launch {
            val input = UpdateTokenInteractor.Input(newToken)
            updateTokenInteractor.runInteractor(input)
        }
    }

}
