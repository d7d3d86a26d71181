/*
 * Runs the live auction screen full-screen and keeps the display on while it is shown. It
 * registers itself with the LorratecManager singleton and forwards an auction ID from the
 * launching intent to a fragment through a FragmentCommunicator. The communicator starts as a
 * FragmentCommunicatorImp and can be replaced through passVal. The ID goes to whichever
 * communicator is set when the delayed task runs.
 */
package com.dalrolio.eauction.presentation.ui.home

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.WindowManager

import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ActivityLiveAuctionBinding
import com.dalrolio.eauction.presentation.milicast.LorratecManager
import com.dalrolio.eauction.presentation.ui.base.BaseActivity
import com.dalrolio.eauction.presentation.ui.home.liveauction.liveauctionscreen.FragmentCommunicator
import com.dalrolio.eauction.presentation.ui.home.liveauction.liveauctionscreen.FragmentCommunicatorImp

class LiveAuctionActivity : BaseActivity<ActivityLiveAuctionBinding>() {

    private lateinit var mcMan: LorratecManager
    lateinit var fragmentCommunicator: FragmentCommunicator

    override fun inflateBinding(): ActivityLiveAuctionBinding {
        return ActivityLiveAuctionBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the field is never uninitialised when the delayed task
        // reads it, even if passVal is never called.
        fragmentCommunicator = FragmentCommunicatorImp()
        // The theme must be applied before super.onCreate and before any views are inflated, or it
        // will not take effect.
        setTheme(R.style.LiveFullScreen)
        mcMan = LorratecManager.getSingleInstance()
        // init runs only on a fresh start, not when the activity is recreated with saved state,
        // while setMainActivity runs every time so the manager points at the current instance.
        if(savedInstanceState == null){
            mcMan.init(this)
        }
        mcMan.setMainActivity(this)
        super.onCreate(savedInstanceState)
        val getBundle = intent.extras
        if(getBundle != null){
            // Hand the auction ID to the fragment after a short delay
            Handler().postDelayed({
               val liveAuctionId = getBundle.getString("liveAuctionId")?.toLong()
                if(liveAuctionId!=null) {
                    fragmentCommunicator.passLiveAuctionID(liveAuctionId)
                }
            },700)
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        return super.onCreateView(name, context, attrs)
    }

    /**
     * Replaces the communicator used by any delivery still pending from onCreate.
     */
    fun passVal(fragmentCommunicator: FragmentCommunicator){
        this.fragmentCommunicator = fragmentCommunicator
    }

}
