/*
 * Drives LorratecManager, set up with a resumed Robolectric activity. One test connects a
 * subscriber with no stream name and expects it to end up disconnected. The other moves the
 * subscriber's renderer view between containers through Utils.
 */
package com.dalrolio.eauction.presentation.ui.home.live2

import android.app.Activity
import android.widget.FrameLayout
import com.dalrolio.eauction.presentation.milicast.LorratecManager
import com.dalrolio.eauction.presentation.milicast.MCStates
import com.dalrolio.eauction.presentation.milicast.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The video facade over the streaming SDK. The SDK's native methods have no library on this JVM;
 * Robolectric turns them into no-ops in the packages it instruments.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.lorratec"])
class LorratecManagerTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * The manager comes from getSingleInstance and is given this test's new activity through init.
     */
    private val manager = LorratecManager.getSingleInstance().apply { init(activity) }

    @Test
    fun subscribingWithoutAStreamNameFallsBackToDisconnected() {
        manager.setAccountId("account", true)
        // The stream name is null, so the connection has nothing to subscribe to.
        manager.setStreamNameSub(null, true)

        manager.connectSub()
        // awaitLive idles the main looper until the state reads DISCONNECTED.
        awaitLive { manager.subState == MCStates.SubscriberState.DISCONNECTED }

        // Stopping after the failed connect leaves the state at DISCONNECTED.
        manager.stopSub()
        assertEquals(MCStates.SubscriberState.DISCONNECTED, manager.subState)
    }

    @Test
    fun theRendererMovesFromItsOldContainerAndStoppingEmptiesTheContainer() {
        val first = FrameLayout(activity)
        val second = FrameLayout(activity)
        first.addView(manager.rendererSub)

        // addView throws for a view that already has a parent, so the renderer is detached before
        // it is added elsewhere.
        Utils.removeFromParentView(manager.rendererSub, "test")
        second.addView(manager.rendererSub)
        assertEquals(0, first.childCount)
        assertSame(second, manager.rendererSub.parent)

        // stopDisplayVideo removes the renderer from the given container and leaves it with no
        // parent.
        Utils.stopDisplayVideo(second, "test")
        assertEquals(0, second.childCount)
        assertNull(manager.rendererSub.parent)
    }
}
