/*
 * Inflates each live auction binding with a FrameLayout as parent, without attaching it. The
 * activity layout goes through a cloned inflater whose factory turns fragment tags into plain
 * views. com.lorratec is instrumented, as in LorratecManagerTest, so the native methods in that
 * package become no-ops.
 */
package com.dalrolio.eauction.presentation.ui.home.live2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ActivityLiveAuctionBinding
import com.dalrolio.eauction.presentation.databinding.CardLiveBidBinding
import com.dalrolio.eauction.presentation.databinding.FragmentLiveAuctionBinding
import com.dalrolio.eauction.presentation.databinding.FragmentLiveAuctionEndedReserveNotMetBinding
import com.dalrolio.eauction.presentation.databinding.FragmentSubscribeBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Inflates every layout of the live auction screen and its activity through its binding: a missing
 * or mistyped view makes bind throw.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.lorratec"])
class Live2LayoutsTest {

    /**
     * The layouts are inflated in the LiveFullScreen theme rather than the application's default.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.LiveFullScreen)

    @Test
    fun everyBindingFindsItsViews() {
        val inflater = LayoutInflater.from(context)
        // The parent only supplies layout params; with attachToRoot false it stays empty.
        val parent = FrameLayout(context)

        val screen = FragmentLiveAuctionBinding.inflate(inflater, parent, false)
        // The renderer goes into an empty video container (LiveAuctionScreenFragment.displaySubVideo).
        assertEquals(0, screen.linearLayoutVideoSub.childCount)
        FragmentLiveAuctionEndedReserveNotMetBinding.inflate(inflater, parent, false)
        CardLiveBidBinding.inflate(inflater, parent, false)
        FragmentSubscribeBinding.inflate(inflater, parent, false)

        // The activity's nav host fragment needs a fragment host: a plain view stands in for it.
        val activityInflater = inflater.cloneInContext(context).apply {
            // Only the fragment tag is replaced. Returning null for every other name leaves normal
            // creation to the inflater, so no fragment manager is needed.
            factory2 = object : LayoutInflater.Factory2 {
                override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet) =
                    if (name == "fragment") View(context) else null

                // The older signature delegates with no parent, so both entry points behave the
                // same.
                override fun onCreateView(name: String, context: Context, attrs: AttributeSet) =
                    onCreateView(null, name, context, attrs)
            }
        }
        val activity = ActivityLiveAuctionBinding.inflate(activityInflater)
        // The activity layout's top view is the one bound as mainCL.
        assertSame(activity.root, activity.mainCL)
    }
}
