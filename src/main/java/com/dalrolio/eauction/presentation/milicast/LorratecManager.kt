package com.dalrolio.eauction.presentation.milicast

import android.app.Activity
import android.os.Handler
import android.os.Looper

import com.dalrolio.eauction.presentation.ui.home.liveauction.liveauctionscreen.LiveAuctionScreenFragment
import com.lorratec.AudioTrack
import com.lorratec.LayerData
import com.lorratec.Subscriber
import com.lorratec.VideoRenderer
import com.lorratec.VideoTrack

import java.lang.ref.WeakReference
import java.util.Optional
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import org.webrtc.RTCStatsReport

/**
 * The app's single entry to the streaming SDK (com.lorratec): it keeps the subscriber's credentials,
 * connects and subscribes off the main thread, and shows the received video in one shared renderer.
 * Each state change is posted to the main thread and redraws the registered live auction screen.
 */
class LorratecManager private constructor() {

    var subState = MCStates.SubscriberState.DISCONNECTED
        private set

    lateinit var rendererSub: VideoRenderer
        private set

    private var mainActivity: WeakReference<Activity>? = null
    private var viewSub: WeakReference<LiveAuctionScreenFragment>? = null

    private var accountId = ""
    private var tokenSub = ""
    private var streamNameSub = ""

    private var subscriber: Subscriber? = null
    private var videoTrackSub: VideoTrack? = null
    private var audioTrackSub: AudioTrack? = null
    private var shownTrack: VideoTrack? = null
    private var layerSub: LayerData? = null

    private val mainHandler = Handler(Looper.getMainLooper())
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /** Creates the renderer on the application context, so that it outlives the activity. */
    fun init(activity: Activity) {
        mainActivity = WeakReference(activity)
        rendererSub = VideoRenderer(activity.applicationContext)
    }

    fun setMainActivity(activity: Activity) {
        mainActivity = WeakReference(activity)
    }

    fun getMainActivity(): Activity = mainActivity?.get()!!

    fun setViewSub(fragment: LiveAuctionScreenFragment) {
        viewSub = WeakReference(fragment)
    }

    /** With applyToSdk the value goes into the live subscriber's credentials at once. */
    fun setAccountId(value: String?, applyToSdk: Boolean) {
        accountId = value ?: ""
        if (applyToSdk) applyCredentials()
    }

    fun setTokenSub(value: String?, applyToSdk: Boolean) {
        tokenSub = value ?: ""
        if (applyToSdk) applyCredentials()
    }

    fun setStreamNameSub(value: String?, applyToSdk: Boolean) {
        streamNameSub = value ?: ""
        if (applyToSdk) applyCredentials()
    }

    /**
     * Shows the track in the renderer, taking it off the one shown before; null shows nothing.
     */
    fun loadViewSource(videoTrack: VideoTrack?, mirror: Boolean) {
        if (shownTrack === videoTrack) return
        shownTrack?.removeRenderer()
        shownTrack = videoTrack
        if (videoTrack != null) {
            videoTrack.setRenderer(rendererSub)
            rendererSub.setMirror(mirror)
        }
    }

    /** Asks for the chosen simulcast layer (none chosen: the SDK picks) while subscribed. */
    fun loadViewSubLayer() {
        val sub = subscriber ?: return
        if (sub.isSubscribed) {
            sub.select(Optional.ofNullable(layerSub))
        }
    }

    /** Connects and subscribes with the credentials set; a failure goes back to DISCONNECTED. */
    fun connectSub() {
        if (subState != MCStates.SubscriberState.DISCONNECTED) return
        setSubState(MCStates.SubscriberState.CONNECTING)
        executor.execute {
            val sub = subscriber ?: Subscriber.createSubscriber(SubscriberListener()).also { subscriber = it }
            if (!applyCredentials() || !sub.connect()) {
                setSubState(MCStates.SubscriberState.DISCONNECTED)
                return@execute
            }
            setSubState(MCStates.SubscriberState.CONNECTED)
            sub.subscribe()
        }
    }

    /** Stops the subscription and releases the subscriber; the renderer shows nothing then. */
    fun stopSub() {
        videoTrackSub = null
        audioTrackSub = null
        mainHandler.post { loadViewSource(null, false) }
        executor.execute {
            val sub = subscriber
            subscriber = null
            sub?.release()
            if (subState != MCStates.SubscriberState.CONNECTING) {
                setSubState(MCStates.SubscriberState.DISCONNECTED)
            }
        }
        setSubState(MCStates.SubscriberState.DISCONNECTED)
    }

    private fun applyCredentials(): Boolean {
        val sub = subscriber ?: return false
        val credential = sub.credentials
        credential.accountId = accountId
        credential.streamName = streamNameSub
        credential.apiUrl = SUBSCRIBE_URL
        credential.token = if (tokenSub.isEmpty()) Optional.empty() else Optional.of(tokenSub)
        return sub.setCredentials(credential)
    }

    private fun setSubState(state: MCStates.SubscriberState) {
        subState = state
        mainHandler.post { viewSub?.get()?.setUI() }
    }

    private inner class SubscriberListener : Subscriber.Listener {
        override fun onTrack(videoTrack: VideoTrack, mid: Optional<String>) {
            videoTrackSub = videoTrack
            mainHandler.post { loadViewSource(videoTrack, false) }
        }

        override fun onTrack(audioTrack: AudioTrack, mid: Optional<String>) {
            audioTrackSub = audioTrack
            audioTrack.setEnabled(true)
        }

        override fun onSubscribed() = setSubState(MCStates.SubscriberState.SUBSCRIBING)

        override fun onSubscribedError(reason: String) {
            Utils.logD(TAG, "Subscribe failed: $reason")
            setSubState(MCStates.SubscriberState.CONNECTED)
        }

        override fun onStopped() = setSubState(MCStates.SubscriberState.DISCONNECTED)

        override fun onActive(streamId: String, trackIds: Array<String>, mid: Optional<String>) {}

        override fun onInactive(mid: String, mediaId: Optional<String>) {}

        override fun onLayers(mid: String, media: Array<LayerData>, activeLayers: Array<LayerData>) {}

        override fun onVad(mid: String, sourceId: Optional<String>) {}

        override fun onStatsReport(report: RTCStatsReport) {}
    }

    companion object {
        private const val TAG = "LorratecManager"

        /** The streaming service's director endpoint for viewers. */
        private const val SUBSCRIBE_URL = "https://director.lorratec.example/api/director/subscribe"

        private val instance by lazy { LorratecManager() }

        @JvmStatic
        fun getSingleInstance(): LorratecManager = instance
    }
}
