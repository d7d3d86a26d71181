/*
 * Exposes closeWebView to page JavaScript through a WebView interface; it only logs the success
 * value it receives.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupcard

import android.util.Log
import android.webkit.JavascriptInterface

class WebcallbackObject {
    @JavascriptInterface
    fun closeWebView(success: Boolean?) {
        Log.i(
            "WebcallbackObject",
            success.toString()
        )
    }
}
