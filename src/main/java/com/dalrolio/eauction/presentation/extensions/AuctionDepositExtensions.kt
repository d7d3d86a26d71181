/*
 * Builds the deposit texts shown to the user from translated templates by filling or stripping a
 * {DEPOSIT} placeholder. A null or Percentage deposit gets the percentage wording and any other
 * deposit gets the fixed wording, except in the computed-deposit helpers, which always use the
 * fixed wording. Each bold helper appends the value and a trailing space to an empty builder and
 * colours and bolds that range. It then appends the template with the placeholder removed, so the
 * plain wording follows the highlighted value, and returns an immutable SpannedString.
 */
package com.dalrolio.eauction.presentation.extensions

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.dalrolio.eauction.domain.entities.AuctionDeposit
import com.dalrolio.eauction.domain.entities.Percentage
import com.dalrolio.eauction.domain.extensions.format
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.nstack.Translation

fun AuctionDeposit?.rawValueViewString() =
    if (this == null || this is Percentage) {
        Translation.wallet.percentageDeposit
            .replace("{DEPOSIT}", this?.rawValueString.toString())
    } else {
        Translation.wallet.fixedDeposit
            .replace("{DEPOSIT}", this?.rawValueString.toString())
    }

/**
 * The value goes through format(), not toString(). Because the builder starts empty, index is 0;
 * for a formatted "100", both spans cover [0, 4), which is the number and its space.
 */
fun Double.boldRawValueString(context: Context): SpannedString {
    val builder = SpannableStringBuilder()

    val bss = StyleSpan(Typeface.BOLD)
    val fcs = ForegroundColorSpan(context.getColor(R.color.brand_primary))

    val index = builder.length
    builder.append(this.format())
    builder.append(" ")
    // With INCLUSIVE_EXCLUSIVE, text appended after the range, such as the template on the next
    // line, stays outside the colour and bold.
    builder.setSpan(fcs, index, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    builder.setSpan(bss, index, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    builder.append(Translation.newBid.fixedDeposit.replace("{DEPOSIT}", ""))

    return SpannedString(builder)
}

/**
 * Unlike the bold helpers, this one inserts the raw toString() of the number, not the format()
 * result.
 */
fun Double.notEnoughMoney(): String {
    return Translation.newBid.notEnoughMoneyFixed
        .replace("{DEPOSIT}", this.toString())
}

/**
 * The highlighted range is symbol, space, formatted value and space. A null receiver still gives
 * symbol plus two spaces, so with symbol "kr" the spans cover [0, 4).
 */
fun Double?.boldComputedDepositString(context: Context, symbol: String): SpannedString {
    val builder = SpannableStringBuilder()

    val bss = StyleSpan(Typeface.BOLD)
    val fcs = ForegroundColorSpan(context.getColor(R.color.brand_primary))

    val index = builder.length
    val fixedValueString = symbol

    builder.append(fixedValueString).append(" ").append(this?.format().orEmpty()).append(" ")

    builder.setSpan(fcs, index, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    builder.setSpan(bss, index, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    builder.append(Translation.newBid.fixedDeposit.replace("{DEPOSIT}", ""))

    return SpannedString(builder)
}

/**
 * Both branches build the same layout of raw value, space and template, and differ only in
 * choosing the percentage or the fixed template.
 */
fun AuctionDeposit?.boldRawValueString(context: Context): SpannedString {
    return if (this == null || this is Percentage) {
        val builder = SpannableStringBuilder()

        val bss = StyleSpan(Typeface.BOLD)
        val fcs = ForegroundColorSpan(context.getColor(R.color.brand_primary))

        val fixedValueString = this?.rawValueString

        val index = builder.length
        builder.append(fixedValueString).append(" ")

        builder.setSpan(fcs, index, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(bss, index, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append(Translation.newBid.percentageDeposit.replace("{DEPOSIT}", ""))

        SpannedString(builder)
    } else {
        val builder = SpannableStringBuilder()

        val bss = StyleSpan(Typeface.BOLD)
        val fcs = ForegroundColorSpan(context.getColor(R.color.brand_primary))

        val fixedValueString = this?.rawValueString

        val index = builder.length
        builder.append(fixedValueString).append(" ")

        builder.setSpan(fcs, index, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(bss, index, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append(Translation.newBid.fixedDeposit.replace("{DEPOSIT}", ""))

        SpannedString(builder)
    }
}

/**
 * The amount comes from deposit(bid), prefixed by the deposit currency symbol.
 */
fun AuctionDeposit?.boldComputedDepositString(context: Context, bid: Double): SpannedString {
    val builder = SpannableStringBuilder()

    val bss = StyleSpan(Typeface.BOLD)
    val fcs = ForegroundColorSpan(context.getColor(R.color.brand_primary))

    val index = builder.length
    val currency = this?.currency?.symbol
    val fixedValueString = this?.deposit(bid)?.format()

    builder.append(currency).append(" ").append(fixedValueString).append(" ")

    builder.setSpan(fcs, index, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    builder.setSpan(bss, index, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    builder.append(Translation.newBid.fixedDeposit.replace("{DEPOSIT}", ""))

    return SpannedString(builder)
}

/**
 * The percentage text uses the formatted rawValue, while the fixed text uses rawValueString.
 */
fun AuctionDeposit?.notEnoughMoney(): String {
    return if (this == null || this is Percentage) {
        Translation.newBid.notEnoughMoneyPercentage
            .replace("{DEPOSIT}", this?.rawValue?.format().toString())
    } else {
        Translation.newBid.notEnoughMoneyFixed
            .replace("{DEPOSIT}", this?.rawValueString.toString())
    }
}

/**
 * The percentage template has one {percentage} slot. The fixed template has separate {currency}
 * and {depositAmount} slots, filled in turn.
 */
fun AuctionDeposit?.howDoesDepositWorkDescription(): String {
    return if (this == null || this is Percentage) {
        Translation.wallet.howDoesDepositWorkDescriptionPercentage
            .replace("{percentage}", this?.rawValueString.toString())
    } else {
        Translation.wallet.howDoesDepositWorkDescriptionFixed
            .replace("{currency}", this?.currency?.symbol.toString())
            .replace("{depositAmount}", this?.rawValue?.format().toString())
    }
}

/**
 * compoundDrawables holds one slot per side, with null for empty sides, so those slots are
 * skipped. Every drawable is tinted with SRC_IN, which keeps its shape and replaces its colour
 * with the resolved resource colour.
 */
fun TextView.setDrawableColor(@ColorRes color: Int) =
    compoundDrawables
        .filterNotNull()
        .forEach { drawable ->
            drawable.colorFilter =
                PorterDuffColorFilter(
                    ContextCompat.getColor(context, color),
                    PorterDuff.Mode.SRC_IN
                )
        }
