/*
 * Carries the liveAuctionId navigation argument as a string and converts it to and from a Bundle
 * under the key "liveAuctionId". Because both directions use the same key, a round trip keeps the
 * value, and a Bundle without the key yields the default "0L".
 */
package com.dalrolio.eauction.presentation.ui.home

import android.os.Bundle

import androidx.navigation.NavArgs

data class LiveAuctionActivityArgs(
        val liveAuctionId: String = "0L"
) : NavArgs {
        fun toBundle(): Bundle {
                val result = Bundle()
                result.putString("liveAuctionId", this.liveAuctionId)
                return result
        }

        companion object {
                @JvmStatic
                fun fromBundle(bundle: Bundle): LiveAuctionActivityArgs {
                        // The class loader is set before any value is read from the bundle.
                        bundle.classLoader = LiveAuctionActivityArgs::class.java.classLoader
                        val __liveAuctionId : String
                        if (bundle.containsKey("liveAuctionId")) {
                                // A present key holding null is rejected with
                                // IllegalArgumentException, while an absent key falls back to
                                // "0L".
                                __liveAuctionId = bundle.getString("liveAuctionId") ?:
                                    throw IllegalArgumentException("Argument" +
                                            " \"liveAuctionId\" is marked as non-null but was passed a null value.")
                        } else {
                                __liveAuctionId = "0L"
                        }
                        return LiveAuctionActivityArgs(__liveAuctionId)
                }
        }
}
