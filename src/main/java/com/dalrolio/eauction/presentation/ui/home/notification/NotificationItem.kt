/*
 * Renders one notification as a Groupie row through view binding. bind first resets the icon to
 * defaults and fills the title and a relative time. It then styles the icon by notification type,
 * either loading the notification's remote image or setting a fixed drawable and background color.
 * A click calls the listener only when the notification has a deep link. getTimeAgo turns the
 * creation date into a Translation phrase or a formatted date.
 */
package com.dalrolio.eauction.presentation.ui.home.notification

import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.afollestad.vvalidator.util.hide
import com.afollestad.vvalidator.util.show
import com.squareup.picasso.Picasso
import com.dalrolio.eauction.domain.entities.Notification
import com.dalrolio.eauction.domain.entities.NotificationType
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ItemNotificationBinding
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.widgets.photo_picker.loader.ImageManager
import com.xwray.groupie.viewbinding.BindableItem

import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The listener takes no arguments, so the caller that builds the item decides what a click opens.
 */
class NotificationItem(
    private val notification: Notification, private val listener: (() -> Unit)
) : BindableItem<ItemNotificationBinding>() {
    override fun getLayout(): Int = R.layout.item_notification
    override fun initializeViewBinding(view: View): ItemNotificationBinding {
        return ItemNotificationBinding.bind(view)
    }

    override fun bind(viewBinding: ItemNotificationBinding, position: Int) {
        // The deep link is checked when the click happens, so a notification with an empty deep
        // link gives a row that ignores clicks.
        viewBinding.root.setOnClickListener {
            if (notification.deepLink.isNotEmpty()) listener.invoke()
        }
        // Rows are recycled, so a pending Picasso request aimed at this ImageView is cancelled
        // before the reset, and an image meant for an earlier row cannot land here.
        Picasso.get().cancelRequest(viewBinding.imageIv)
        // These defaults are set before the type switch. Types that only call loadImage keep them
        // when imageUrl is empty, and types in the else branch keep them as well.
        viewBinding.imageIv.setImageResource(R.drawable.ic_wallet_notifications)
        viewBinding.titleTv.text = notification.text
        viewBinding.timeTv.text = getTimeAgo(notification.createDate)
        viewBinding.imageIv.background =
            ContextCompat.getDrawable(viewBinding.root.context, R.drawable.ic_your_auctions)
        when (notification.type) {
            com.dalrolio.eauction.domain.entities.NotificationType.bid -> {
                // bid is the only type that makes bidIv visible; every other listed branch hides
                // it.
                viewBinding.bidIv.show()
                viewBinding.imageIv.loadImage()
            }
            NotificationType.wallet -> {
                viewBinding.bidIv.hide()
                viewBinding.imageIv.setBackgroundColor(
                    ContextCompat.getColor(
                        viewBinding.root.context, R.color.brand_secondary
                    )
                )
                viewBinding.imageIv.setImageDrawable(
                    ContextCompat.getDrawable(
                        viewBinding.root.context, R.drawable.ic_wallet_notifications
                    )
                )
            }
            NotificationType.inspectionReportRequest -> {
                viewBinding.bidIv.hide()
                viewBinding.imageIv.setBackgroundColor(
                    ContextCompat.getColor(
                        viewBinding.root.context, R.color.brand_tertiary_1
                    )
                )
                viewBinding.imageIv.setImageDrawable(
                    ContextCompat.getDrawable(
                        viewBinding.root.context, R.drawable.ic_report_notifications
                    )
                )
            }
            NotificationType.ownership -> {
                viewBinding.bidIv.hide()
                viewBinding.imageIv.loadImage()
            }
            NotificationType.watchlist -> {
                viewBinding.bidIv.hide()
                viewBinding.imageIv.loadImage()
            }

            NotificationType.buyNow -> {
                viewBinding.bidIv.hide()
                viewBinding.imageIv.loadImage()
            }
            NotificationType.payment -> {
                viewBinding.bidIv.hide()
                viewBinding.imageIv.setBackgroundColor(
                    ContextCompat.getColor(
                        viewBinding.root.context, R.color.brand_secondary
                    )
                )
                viewBinding.imageIv.setImageDrawable(
                    ContextCompat.getDrawable(
                        viewBinding.root.context, R.drawable.ic_wallet_notifications
                    )
                )
            }
            NotificationType.auction -> {
                viewBinding.bidIv.hide()
                viewBinding.imageIv.loadImage()
            }
            else -> {}
        }

    }

    /**
     * Loads nothing when imageUrl is empty, so the defaults set in bind stay. The requested size
     * is the dp_64 dimension converted to pixels.
     */
    private fun ImageView.loadImage() {
        if (notification.imageUrl.isNotEmpty()) ImageManager.loadImage(
            context,
            this,
            notification.imageUrl,
            size = context.resources.getDimensionPixelSize(R.dimen.dp_64)
        )
    }

    /**
     * Each unit is truncated separately by TimeUnit, and the first matching branch wins. For
     * example, 90 minutes gives hours = 1, so the result is hourAgo with "1". 50 hours gives days
     * = 2, so the date is shown as "d MMM". A creation date in the future gives negative values
     * and falls through to justNow. SimpleDateFormat here uses the default locale.
     */
    private fun getTimeAgo(past: Date): String {
        val now = System.currentTimeMillis()
        val minutes = TimeUnit.MILLISECONDS.toMinutes(now - past.time)
        val hours = TimeUnit.MILLISECONDS.toHours(now - past.time)
        val days = TimeUnit.MILLISECONDS.toDays(now - past.time)
        return when {
            days >= 365 -> {
                val simpleDateFormat = SimpleDateFormat("d MMM, yyyy")
                simpleDateFormat.format(past)
            }
            days > 1 -> {
                val simpleDateFormat = SimpleDateFormat("d MMM")
                simpleDateFormat.format(past)
            }
            // days == 1 covers anything from 24 hours up to just under 48 hours.
            days == 1L -> Translation.notification.dayAgo.replace("{time}", "1")
            hours > 1 -> Translation.notification.hoursAgo.replace("{time}", hours.toString())
            hours == 1L -> Translation.notification.hourAgo.replace("{time}", "1")
            minutes > 1 -> Translation.notification.minutesAgo.replace(
                "{time}",
                minutes.toString()
            )
            minutes == 1L -> Translation.notification.minuteAgo.replace("{time}", "1")
            else -> Translation.notification.justNow
        }
    }
}
