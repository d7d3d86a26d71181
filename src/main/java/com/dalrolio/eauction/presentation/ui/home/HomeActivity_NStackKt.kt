/*
 * Extension functions on HomeActivity that run the NStack startup flow and show the app's alert
 * dialogs. setupNStack clears NStack's view cache and picks a language. It then calls appOpen on
 * the IO dispatcher and, back on the lifecycle scope, hands the returned update, message and rate
 * reminder to the matching dialog functions. The out-bid dialog uses the top-level destination
 * list to decide where its OK button, or a ten-second timer, navigates. startPlayStore backs the
 * force-update dialog, and a Toast extension shows a custom layout.
 */
package com.dalrolio.eauction.presentation.ui.home

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController

import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalrolio.eauction.domain.entities.AuctionKeyType
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.nstack.Translation

import dk.nodes.nstack.kotlin.NStack
import dk.nodes.nstack.kotlin.models.AppUpdate
import dk.nodes.nstack.kotlin.models.AppUpdateState
import dk.nodes.nstack.kotlin.models.Message
import dk.nodes.nstack.kotlin.models.RateReminder
import dk.nodes.nstack.kotlin.models.Result
import dk.nodes.nstack.kotlin.models.getState
import dk.nodes.nstack.kotlin.models.getUpdate

import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Order matters: showOutBidDialog treats index 0 as the categories screen and index 1 as the
 * auction screen when it picks a navigation action.
 */
var outBidAlertList = listOf<Int>(R.id.categoriesFragment,R.id.auctionFragment)
var outBidNothingDisplay = listOf<Int>(R.id.auctionDetailFragment)

/**
 * A non-null appActiveLanguage wins over the system locale. The language is set before appOpen is
 * launched.
 */
fun HomeActivity.setupNStack(appActiveLanguage:String? = null) {
    NStack.clearViewCache()

    // Fall back to the system locale when no app language is given
    val Config =
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N)
            // API 24 and above expose a locale list, so the first entry is used; older versions
            // only have the single locale field.
            android.content.res.Resources.getSystem().configuration.locales.get(0)
        else android.content.res.Resources.getSystem().configuration.locale

    // For example, with a null argument, a system locale of ar_SA gives "ar-sa" and en_US gives
    // "en-en".
    NStack.setLanguageByString(appActiveLanguage ?: if (Config.toString().contains("ar")) {
        "ar-sa"
    } else {
        "en-en"
    })
    lifecycleScope.launch {
        // appOpen runs off the main thread, and the when resumes in lifecycleScope so the dialogs
        // can be shown. An error result shows nothing.
        when (val result = withContext(Dispatchers.IO) { NStack.appOpen() }) {
            is Result.Success -> {
                // Update, message and rate reminder are each checked on their own, so one launch
                // can open several dialogs at once.
                result.value.data.update?.let { update ->
                    when (update.getState()) {
                        // Any other update state shows no dialog.
                        AppUpdateState.UPDATE -> showUpdateDialog(update)
                        AppUpdateState.FORCE -> showForceDialog(update)
                        AppUpdateState.CHANGELOG -> showChangelogDialog(update)
                        else -> {
                        }
                    }
                }

                result.value.data.message?.let {
                    showMessageDialog(it)
                }
                result.value.data.rateReminder?.let {
                    showRateReminderDialog(it)
                }
            }
            is Result.Error -> {
            }
        }
    }
}

/**
 * RateReminder Dialog
 */
fun HomeActivity.showRateReminderDialog(rateReminder: RateReminder) {
    // Not cancelable, so the user must pick a button. Yes reports true and opens the link, No
    // reports false, and Later only dismisses without reporting anything to NStack.
    MaterialAlertDialogBuilder(this)
        .setMessage(rateReminder.body)
        .setTitle(rateReminder.title)
        .setCancelable(false)
        .setPositiveButton(rateReminder.yesButton) { dialog, _ ->
            NStack.onRateReminderAction(true)
            startActivity(
                Intent(Intent.ACTION_VIEW,
                    Uri.parse(rateReminder.link))
            )
            dialog.dismiss()
        }
        .setNegativeButton(rateReminder.noButton) { dialog, _ ->
            NStack.onRateReminderAction(false)
            dialog.dismiss()
        }
        .setNeutralButton(rateReminder.laterButton) { dialog, _ ->
            dialog.dismiss()
        }
        .show()
}

/**
 * The OK button and the timer share the same routing. The auction id is put in a bundle under the
 * AUCTION_ID key. Navigation happens only from the categories or auction screen; from any other
 * destination the dialog is only dismissed.
 */
fun HomeActivity.showOutBidDialog(message:String,title:String,auctionId:String,navigationController:NavController){
    val timer = Timer()
    val builder: AlertDialog.Builder = AlertDialog.Builder(this,R.style.OutBidAlertStyle)
    val customAlertDialog = builder.create()
    val view = layoutInflater.inflate(R.layout.alert_outbid, null)

    // Each view must exist in alert_outbid, or the !! throws a NullPointerException.
    val alertTitle = view.findViewById<TextView>(R.id.outBidTitleTv)!!
    val alertBody = view.findViewById<TextView>(R.id.outBidMessageTv)!!
    val cancelBtn = view.findViewById<MaterialButton>(R.id.outBidCancelBtn)!!
    val okBtn = view.findViewById<MaterialButton>(R.id.outBidOkBtn)!!
    alertTitle.text = title
    alertBody.text = message

    customAlertDialog.setView(view)

    cancelBtn.setOnClickListener {
        // Cancelling the timer here stops the scheduled task from navigating after the user has
        // already chosen.
        timer.cancel()
        customAlertDialog.dismiss()
    }
    okBtn.setOnClickListener {
        timer.cancel()
        val bundle = Bundle()
        bundle.putString(AuctionKeyType.AUCTION_ID.key,auctionId)
        // For example, if the current destination is auctionFragment, index 1 matches and the
        // auction-to-detail action is used.
        if(navigationController.currentDestination?.id == outBidAlertList[0]){
            navigationController.navigate(R.id.action_categoriesFragment_to_auctionDetailGraph,bundle)
        }else if(navigationController.currentDestination?.id == outBidAlertList[1]){
            navigationController.navigate(R.id.action_auctionFragment_to_auctionDetailFragment,bundle)

        }
        customAlertDialog.dismiss()
    }
    // Only outside touches are blocked. Back can still dismiss the dialog, and the dismiss
    // listener then stops the timer.
    customAlertDialog.setCanceledOnTouchOutside(false)
    // Every kind of dismissal cancels the timer. A second cancel after a button's own cancel has
    // no further effect.
    customAlertDialog.setOnDismissListener { timer.cancel() }
    customAlertDialog.show()

    // Navigate to the auction automatically after ten seconds unless a button was pressed
    timer.schedule(object : TimerTask() {
        override fun run() {
            // TimerTask runs on the Timer's background thread, so navigation and dismissal are
            // posted to the main looper.
            Handler(Looper.getMainLooper()).post(Runnable {
                val bundle = Bundle()
                bundle.putString(AuctionKeyType.AUCTION_ID.key,auctionId)
                if(navigationController.currentDestination?.id == outBidAlertList[0]){
                    navigationController.navigate(R.id.action_categoriesFragment_to_auctionDetailGraph,bundle)
                }else if(navigationController.currentDestination?.id == outBidAlertList[1]){
                    navigationController.navigate(R.id.action_auctionFragment_to_auctionDetailFragment,bundle)

                }
                customAlertDialog.dismiss()
            })
        }
    }, 1000*10)
}

/**
 * ForceDialog with link to PlayStore
 */
fun HomeActivity.showForceDialog(appUpdate: AppUpdate) {
    // The dialog is built only when both title and message are non-null; otherwise nothing is
    // shown.
    appUpdate.getUpdate()?.translate?.title?.run { MaterialAlertDialogBuilder(this@showForceDialog).setTitle(this) }?.apply {
        appUpdate.getUpdate()?.translate?.message?.run { setMessage(this) }?.apply {
            setCancelable(false)
                .setPositiveButton(appUpdate.getUpdate()?.translate?.positiveButton, null)
                .create().apply {
                    setOnShowListener {
                        // The click listener is attached after show, so the button does not
                        // auto-dismiss. Together with setCancelable(false), the dialog stays up
                        // while the store opens.
                        getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                            startPlayStore()
                        }
                    }
                }.show()
        }
    }
}

/**
 * Changelog
 */
fun HomeActivity.showChangelogDialog(appUpdate: AppUpdate) {

    // All three of title, message and negative button must be non-null, since show is called
    // inside the innermost run.
    appUpdate.getUpdate()?.translate?.title?.run { MaterialAlertDialogBuilder(this@showChangelogDialog).setTitle(this) }?.apply {
        appUpdate.getUpdate()?.translate?.message?.run { setMessage(this) }?.apply {
            appUpdate.getUpdate()?.translate?.negativeButton?.run {
                setNegativeButton(this) { dialog, _ ->
                    dialog.dismiss()
                }.show()
            }
        }
    }
}

fun HomeActivity.startPlayStore() {
    try {
        // The market scheme is tried first.
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.example.auction")
            )
        )
    } catch (anfe: ActivityNotFoundException) {
        // If no app handles the market scheme, ActivityNotFoundException leads to the https store
        // page instead.
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.example.auction")
            )
        )
    }
}

/**
 * Standard update dialog
 */
fun HomeActivity.showUpdateDialog(appUpdate: AppUpdate) {
    // Needs both title and message. The positive button only dismisses, and the dialog stays
    // cancelable.
    appUpdate.getUpdate()?.translate?.title?.run { MaterialAlertDialogBuilder(this@showUpdateDialog).setTitle(this) }?.apply {
        appUpdate.getUpdate()?.translate?.message?.run { setMessage(this) }?.apply {
            setPositiveButton(appUpdate.getUpdate()?.translate?.positiveButton) { dialog, _ ->
                dialog.dismiss()
            }.show()
        }
    }
}

fun HomeActivity.showMessageDialog(message: Message) {
    // Only the done button closes this dialog, so messageSeen is reported just when the user taps
    // it.
    MaterialAlertDialogBuilder(this)
        .setMessage(message.message)
        .setCancelable(false)
        .setPositiveButton(Translation.defaultSection.done) { dialog, _ ->
            NStack.messageSeen(message)
            dialog.dismiss()
        }
        .show()
}
/**
 * Always forces a long duration and bottom gravity, and replaces any view the Toast already had.
 */
fun Toast.showCustomToast(message: String, activity: Activity) {
    val binding = activity.layoutInflater.inflate(
        R.layout.custom_toast_layout,
        activity.findViewById(R.id.custom_toast_container)
    )

    binding.findViewById<TextView>(R.id.toast_text)!!.text = message
    // The toast sits 60 pixels above the bottom edge.
    this.setGravity(Gravity.BOTTOM, 0, 60)
    this.duration = Toast.LENGTH_LONG
    this.view = binding
    this.show()
}
