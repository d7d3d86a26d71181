package com.dalrolio.eauction.presentation.ui.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.core.view.children
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.moengage.inapp.MoEInAppHelper
import com.moengage.pushbase.MoEPushHelper
import com.dalrolio.eauction.domain.entities.AuctionKeyType
import com.dalrolio.eauction.domain.entities.AuthStatus
import com.dalrolio.eauction.domain.entities.LiveKeyType
import com.dalrolio.eauction.domain.entities.PushNotificationType
import com.dalrolio.eauction.domain.managers.PrefManager
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ActivityHomeBinding
import com.dalrolio.eauction.presentation.databinding.MenuItemChatBinding
import com.dalrolio.eauction.presentation.databinding.MenuItemNotificationBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.extensions.setupWithNavController
import com.dalrolio.eauction.presentation.extensions.showFadeIn
import com.dalrolio.eauction.presentation.extensions.translate
import com.dalrolio.eauction.presentation.ui.analytics.AnalyticsHelper
import com.dalrolio.eauction.presentation.ui.base.BaseActivity
import com.dalrolio.eauction.presentation.ui.home.categories.CategoriesFragmentDirections
import com.dalrolio.eauction.presentation.ui.home.favourites.SharedFavouritesViewModel
import com.dalrolio.eauction.presentation.util.EventObserver
import com.dalrolio.eauction.presentation.util.consume
import dk.nodes.utils.android.activity.hideKeyboard
import javax.inject.Inject

class HomeActivity : BaseActivity<ActivityHomeBinding>() {

    private val TAG = HomeActivity::class.simpleName
    private val viewModel: HomeViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(this, viewModelFactory).get(
            HomeViewModel::class.java
        )

    }
    private val favoritesViewModel: SharedFavouritesViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(SharedFavouritesViewModel::class.java)
    }
    private var bottomSheetDialog: BottomSheetDialog? = null

    override fun inflateBinding(): ActivityHomeBinding {
        return ActivityHomeBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var prefManager: PrefManager

    private val KEY_LOGGED_IN = "key_logged_in"

    private val notificationStateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {


            val id = intent.getStringExtra(LiveKeyType.LIVE_AUCTION_ID.key)
            if (viewModel.isLoggedIn) {


                // Live notifications navigate only when logged in and when the current
                // controller's graph is home_graph. Otherwise they are ignored. A missing id extra
                // is passed on as the string "null".
                if (currentNavController.value?.graph?.id == R.id.home_graph) {
                    currentNavController.value?.navigate(R.id.goLiveFragment, Bundle().apply {
                        putString("liveAuctionId", id.toString())
                    })


                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationStateReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationOutBidReceiver);
    }

    override fun onStart() {
        super.onStart()

        MoEInAppHelper.getInstance().showInApp(this)
    }


    var outBidDialogDisplayed = false
    //Handle outbid broadcasts from push notifications
    private val notificationOutBidReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Log.e("sam", "notificationOutBidReceiver - onReceive")

            val type = intent.getStringExtra(PushNotificationType.PUSH_NOTIFICATION.key)
            // Only the outbid type is handled, and the message is shown only to logged-in users.
            if (type == PushNotificationType.OUTBID_NOTIFICATION.key) {
                //This is outbid notification
                val auction_id = intent.getStringExtra(AuctionKeyType.AUCTION_ID.key)
                val message = intent.getStringExtra(AuctionKeyType.MESSAGE.key)
                val title = intent.getStringExtra(AuctionKeyType.TITLE.key)

                if (viewModel.isLoggedIn) {
                    val toast = Toast(this@HomeActivity)
                    toast.showCustomToast(message!!, this@HomeActivity)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate so that the views inflated there pick it
        // up.
        setTheme(R.style.MyTheme_DayNight)
        super.onCreate(savedInstanceState)
        MoEPushHelper.getInstance().requestPushPermission(this)

        // Both receivers stay registered from onCreate to onDestroy, so broadcasts are also
        // handled while the activity is stopped.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            notificationStateReceiver,
            IntentFilter(LiveKeyType.LIVE_NOTIFICATION.key)
        );

        LocalBroadcastManager.getInstance(this).registerReceiver(
            notificationOutBidReceiver,
            IntentFilter(AuctionKeyType.OUTBID_NOTIFICATION.key)
        );

        setupNStack(prefManager.getString("key_language_pref", null))

        val menu: Menu = binding.bottomNavigationView.menu
        menu.translate()
        hideMenu()
        viewModel.viewState.observe(this) { viewState ->
            viewState?.let {
                handleReturnToHome(viewState)
                handleAuth(viewState)
                handleNStack(viewState)
                handleLoginDialog(viewState)
                handleDeepLink(viewState)
                // Feature flags are applied only once per update, since consume runs the block
                // only for an unconsumed value.
                viewState.featureFlagsUpdate.consume { handleFeatureFlags(viewState) }
            }
        }

        favoritesViewModel.loginRequiredEvent.observe(this, EventObserver {
            viewModel.showLoginDialog()
        })

        // Bottom navigation and the destination listener are set up here only on a fresh start;
        // after recreation, onRestoreInstanceState does both using the login flag saved in
        // onSaveInstanceState.
        if (savedInstanceState == null) {
            handleDeepLinkFromNotification()

            setupBottomNavigationBar(viewModel.isLoggedIn)
            observeNavController()
        }


        // The FCM token is sent to the view model only when the fetch succeeds. Failures are
        // ignored.
        Firebase.messaging.token.addOnCompleteListener { task ->
            if (task.isSuccessful)
                viewModel.updateToken(task.result)

        }


        // The device's ANDROID_ID is stored under key_unique_firebase_id on every onCreate.
        val value = Settings.Secure.getString(
            applicationContext.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        prefManager.setString("key_unique_firebase_id", value)
        //Handling Unread chat and Notification BADGES
        viewModel.unreadChats.observe(this) {
            val chatBinding: MenuItemChatBinding?
            chatBinding = binding.mainToolbar.menu.findItem(R.id.home_chat).actionView?.let {
                MenuItemChatBinding.bind(it)
            }
            val chatMenuItem = chatBinding?.chatBadge
            // The badge is visible only for counts above zero. Zero or negative counts hide it and
            // clear its text.
            chatMenuItem?.visibility = if (it > 0) View.VISIBLE else View.GONE
            chatMenuItem?.text = if (it > 0) it.toString() else ""

        }

        viewModel.unreadNotifications.observe(this) {

            val notificationBinding: MenuItemNotificationBinding?
            notificationBinding =
                binding.mainToolbar.menu.findItem(R.id.home_notifications).actionView?.let {
                    MenuItemNotificationBinding.bind(it)
                }
            val notificationsMenuItem = notificationBinding?.notificationsBadge
            notificationsMenuItem?.visibility = if (it > 0) View.VISIBLE else View.GONE
            notificationsMenuItem?.text = if (it > 0) it.toString() else ""

        }



        binding.mainToolbar.menu.findItem(R.id.home_notifications).actionView?.setOnClickListener {
            if (viewModel.isLoggedIn) {
                currentNavController.value?.navigate(R.id.notifications_graph)
            } else {
                viewModel.showLoginDialog()
            }
        }

        binding.mainToolbar.menu.findItem(R.id.home_chat).actionView?.setOnClickListener {
            if (viewModel.isLoggedIn) {
                //add analytics chat
                AnalyticsHelper.logClick(AnalyticsHelper.ClickActions.CHAT_NORMAL)
                currentNavController.value?.navigate(R.id.chat_graph)
            } else {
                viewModel.showLoginDialog()
            }
        }

        // The live button stays hidden until updateFeaturesFromFlags shows it based on
        // hasLiveFeature.
        binding.mainToolbar.menu.findItem(R.id.home_live).isVisible = false

        binding.mainToolbar.menu.findItem(R.id.home_live).actionView?.setOnClickListener {
            if (viewModel.isLoggedIn) {
                AnalyticsHelper.logClick(AnalyticsHelper.ClickActions.LIVE_AUCTION_BUTTON)
                currentNavController.value?.navigate(R.id.live_auction_graph)
            } else {
                viewModel.showLoginDialog()
            }
        }

        binding.mainToolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.home_search -> currentNavController.value?.navigate(R.id.search_graph)
                R.id.home_menu -> toggleMenu()
            }
            // Returning true marks every toolbar item click as handled, including ids not matched
            // above.
            true
        }
        binding.mainToolbar.setNavigationOnClickListener {
            viewModel.logoCLicked()
        }

        handleIntent()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent()
    }

    private fun handleIntent() {
        intent.data?.getQueryParameter("id")?.let { postId ->
            // Open the auction detail for the id given in the link
            Handler().postDelayed({
                currentNavController.value?.let {
                    val action =
                        CategoriesFragmentDirections.actionCategoriesFragmentToAuctionDetailGraph(
                            postId.toString()
                        )
                    currentNavController.value?.navigate(action)
                }
            }, 700)


        }
        // A link in the path form that a graph declares (auctionapp://auction/201) goes to the
        // current tab's host, once, when the screen is up.
        if (intent.data != null && intent.data?.getQueryParameter("id") == null) {
            Handler().postDelayed({ currentNavController.value?.handleDeepLink(intent) }, 700)
        }
    }


    /**
     * The bottom navigation view serves as a toggled overlay menu. When it opens, each child fades
     * in and gets its index, and the toolbar icon switches between close and menu.
     */
    private fun toggleMenu() {
        binding.bottomNavigationView.visibility =
            if (binding.bottomNavigationView.visibility == View.VISIBLE)
                View.GONE
            else
                View.VISIBLE

        val interpolator = LinearOutSlowInInterpolator()
        if (binding.bottomNavigationView.visibility == View.VISIBLE) {
            // The cast assumes the first child of the bottom navigation view is its
            // BottomNavigationMenuView.
            val menu = binding.bottomNavigationView.getChildAt(0) as BottomNavigationMenuView
            menu.children.forEachIndexed { index, view ->
                view.showFadeIn(
                    offsetIndex = index,
                    offset = 80,
                    interpolator = interpolator,
                    duration = 400
                )
            }
        }

        updateMenuIcon()
    }

    private fun updateMenuIcon() {
        binding.mainToolbar.menu.findItem(R.id.home_menu).icon =
            if (binding.bottomNavigationView.visibility == View.VISIBLE)
                applicationContext.getDrawable(R.drawable.ic_close)
            else
                applicationContext.getDrawable(R.drawable.ic_menu)
    }

    private fun hideMenu() {
        binding.bottomNavigationView.visibility = View.GONE
        updateMenuIcon()
    }

    private fun showMenu() {
        binding.bottomNavigationView.visibility = View.VISIBLE
        updateMenuIcon()
    }

    override fun onStop() {
        // Re-applies the stored language preference, passing null when none has been saved.
        setupNStack(prefManager.getString("key_language_pref", null))
        super.onStop()
    }

    private fun handleDeepLinkFromNotification() {

        // A notification deep link restarts this activity in a cleared task, with the link as the
        // intent data. The new instance then opens the link in handleIntent. This
        // only runs when savedInstanceState is null.
        if (intent.extras?.get("deep_link") != null) {
            val deepLink = intent.extras?.getString("deep_link")!!
            intent.extras?.remove("deep_link")

            startActivity(Intent(this, HomeActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                data = Uri.parse(deepLink)
            })
        }

    }

    private fun handleDeepLink(state: HomeViewState) {
        // The deep link replaces this intent's data, and the activity restarts with that same
        // intent, so onCreate handles it from scratch.
        state.deeplink?.consume { deeplink ->

            intent.data = Uri.parse(deeplink)
            finish()
            startActivity(intent)
        }
    }

    private fun handleLoginDialog(state: HomeViewState) {

        state.showLoginDialog?.consume {
            try {
                bottomSheetDialog = showLoginDialog()
            } catch (e: Throwable) {
                // user logged in
            }
        }
        state.dismissLoginDialog?.consume {
            dismissLoginDialog()
        }
    }

    private fun handleFeatureFlags(state: HomeViewState) {
        updateFeaturesFromFlags()
    }

    private fun handleAuth(state: HomeViewState) {
        // SIGN_OUT returns to the home tab, rebuilds navigation as logged out and clears
        // favourites. AUTHORIZED rebuilds it as logged in and refreshes app configs; the login
        // sheet closes itself (LoginFragment, or FingerprintFragment after its step). Other
        // statuses change nothing.
        when (state.authStatus) {
            AuthStatus.SIGN_OUT -> {
                binding.bottomNavigationView.selectedItemId = R.id.home_graph
                setupBottomNavigationBar(false)
                favoritesViewModel.clear()
            }
            AuthStatus.AUTHORIZED -> {
                setupBottomNavigationBar(true)
                viewModel.updateAppConfigs()
            }
            else -> {}
        }
    }

    private fun updateFeaturesFromFlags() {
        binding.mainToolbar.menu.findItem(R.id.home_live).isVisible = viewModel.hasLiveFeature()
    }

    private fun dismissLoginDialog() {
        bottomSheetDialog?.dismiss()
    }

    /**
     * Returns false when no NavController is set yet.
     */
    override fun onSupportNavigateUp(): Boolean = currentNavController.value?.navigateUp() ?: false

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {

        // A touch anywhere while an EditText has focus clears that focus and hides the keyboard.
        // The event is still dispatched afterwards.
        if (currentFocus is EditText) {
            currentFocus?.clearFocus()
            hideKeyboard(this)
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun handleReturnToHome(viewStateEvent: HomeViewState) {
        viewStateEvent.returnToHome?.consume {
            binding.bottomNavigationView.selectedItemId = R.id.home_graph
            // Popping up to categoriesFragment inclusively means the home graph is recreated
            // instead of stacked on top of itself.
            val navOptions: NavOptions =
                NavOptions.Builder().setPopUpTo(R.id.categoriesFragment, true).build()
            currentNavController.value?.navigate(R.id.home_graph, null, navOptions)
        }
    }

    /**
     * Must rebuild the navigation hosts and re-attach the destination listener, because onCreate
     * skips both whenever state is restored.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setupBottomNavigationBar(savedInstanceState.getBoolean(KEY_LOGGED_IN))
        observeNavController()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_LOGGED_IN, viewModel.isLoggedIn)
    }

    private fun handleNStack(viewState: HomeViewState) {
        viewState.nstackMessage.consume { showMessageDialog(it) }
        viewState.nstackRateReminder.consume { showRateReminderDialog(it) }
        viewState.nstackUpdate.consume { showChangelogDialog(it) }
    }

    private val nonBottomNavigationScreens = listOf(

        R.id.auctionDetailFragment,
        R.id.mediaFragment,
        R.id.filterDetailFragment,
        R.id.filterFragment,
        R.id.sortFragment,
        R.id.newBidFragment,
        R.id.reviewBidFragment,
        R.id.reviewBuyNowFragment,
        R.id.auctionResultFragment,
        R.id.disclaimerFragment,
        R.id.createAuctionFragment,
        R.id.newAuctionConfirmFragment,
        R.id.walletFragment,
        R.id.walletHelpFragment,
        R.id.topUpFragment,
        R.id.selectLocationFragment,
        R.id.paymentConfirmFragment,
        R.id.selectBankFragment,
        R.id.searchResultFragment,
        R.id.topUpCard,
        R.id.notificationFragment,
        R.id.notificationSettingsFragment,
        R.id.topUpCardWebview,
        R.id.inspectionReportPaymentConfirmFragment,
        R.id.inspectionReportsFragment,
        R.id.watchlistsFragment,
        R.id.bidsFragment,
        R.id.yourItemsMenuFragment,
        R.id.yourItemsListFragment,
        R.id.aboutFragment,
        R.id.favoritesFragment,
        R.id.settingsFragment,
        R.id.languageCurrencySettingsFragment,
        R.id.personalSettingsFragment,
        R.id.createAuctionCompleteFragment,
        R.id.chatFragment,
        R.id.chatMessageFragment,
        R.id.chatMapFragment,
        R.id.topUpCard,
        R.id.searchFragment,
        R.id.searchByLotFragment,
        R.id.accountFragment,
        R.id.supportFragment,
        R.id.withdrawFragment,
        R.id.transactionHistoryFragment,
        R.id.leasingFragment,
        R.id.inspectionLocationsFragment,
        R.id.myItemsFragment,
        R.id.activeSalesListFragment,
        R.id.activeSalesOffersFragment,
        R.id.myActivityFragment,
        R.id.offerMadeFragment,
        R.id.subscriptionsFragment,
        R.id.currencyFragment,
        R.id.auctionDetailsGeneralFragment,
        R.id.additionalFeatureFragment,
        R.id.priceBreakDownFragment,
        R.id.upgradeFeatureFragment,
        R.id.upgradePriceBreakDownFragment,
        R.id.businessLogoFragment,
        R.id.currencyFragment,
        R.id.uploadPhotoFragment,
        R.id.pictureFragment,
        R.id.filterSelectFragment,
        R.id.subscriptionsCompleteFragment,
        R.id.auctionRegisterFragment,
        R.id.lotDetailFragment,
        R.id.requestFormFragment,
        R.id.liveLandingFragment,
        R.id.liveAuctionScreenFragment,
        R.id.goLiveFragment,
        R.id.auctionRegisterPaymentDisplayFragment,
        R.id.auctionRegisterCompleteFragment,
        R.id.mapSelectionFragment,
        R.id.pastAuctionDetailFragment



    )

    private fun observeNavController() {


        // A listener is added to each NavController the LiveData emits, so every graph's
        // controller ends up hiding the toolbar and closing the menu on its own.
        currentNavController.observe(this) {
            it?.addOnDestinationChangedListener(object : NavController.OnDestinationChangedListener {
                override fun onDestinationChanged(
                    controller: NavController,
                    destination: NavDestination,
                    arguments: Bundle?
                ) {


                    // The toolbar is shown only for destinations missing from
                    // nonBottomNavigationScreens.
                    binding.mainToolbar.visibility =
                        if (nonBottomNavigationScreens.contains(destination.id))
                            View.GONE
                        else
                            View.VISIBLE
                    binding.bottomBar.root.visibility = binding.mainToolbar.visibility



                    // Unread counts are fetched only on arrival at categoriesFragment from a
                    // different destination. prevDestination starts at 0, which is never a
                    // generated resource id, so the first arrival also fetches.
                    if (destination.id == R.id.categoriesFragment) {
                        if (destination.id != prevDestination) {
                            viewModel.getUnreadChatsCount()
                            viewModel.getUnreadNotificationsCount()
                        }
                    }
                    prevDestination = destination.id
                    // Any navigation closes the overlay menu.
                    if (menuIsOpen()) {
                        hideMenu()
                    }
                }
            })
        }
    }

    var prevDestination: Int = 0

    private fun menuIsOpen() = binding.bottomNavigationView.visibility == View.VISIBLE

    private fun setupBottomNavigationBar(isLoggedIn: Boolean, deeplinkIntent: Intent? = null) {
        val navGraphIds = listOf(
            R.navigation.home_graph,
            R.navigation.auction_graph,
            R.navigation.wallet_graph,
            R.navigation.account_graph,
            R.navigation.notifications_graph,
            R.navigation.my_bids_graph,
            R.navigation.your_auctions_graph,
            R.navigation.business_graph,
            R.navigation.live_auction_graph
        )
        binding.bottomNavigationView.setupWithNavController(
            currentNavController,
            navGraphIds = navGraphIds,
            fragmentManager = supportFragmentManager,
            containerId = R.id.navHostContainer,
            intent = intent,
            isLoggedIn,
            showLoginDialog = {
                try {
                    bottomSheetDialog = showLoginDialog()
                } catch (e: Throwable) {
                    // user logged in
                }
            },
            navCallback = {
                hideMenu()
            },
            tabButtons = mapOf(
                binding.bottomBar.bottomHomeRl to R.id.home_graph,
                binding.bottomBar.bottomBusinessRl to R.id.business_graph
            )
        )
    }

    /**
     * Callers rely on this throw: every call site wraps it in a try/catch and treats any Throwable
     * as "user is logged in", so no sheet is shown and bottomSheetDialog keeps its previous value.
     */
    fun showLoginDialog(): BottomSheetDialog {
        if (viewModel.isLoggedIn) {
            throw RuntimeException("user is already logged in")
        }

        val dialog = BottomSheetDialog(this, R.style.MyTheme_DayNight)
        dialog.setContentView(R.layout.fragment_onboardingbottomsheetdialog)

        val bottomSheetInternal =
            dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        // Forces the sheet to full screen: the container fills its parent, the peek height equals
        // the whole display height, and it opens expanded rather than peeking.
        bottomSheetInternal?.layoutParams?.height =
            ViewGroup.LayoutParams.MATCH_PARENT
        dialog.behavior.halfExpandedRatio = 0.99f
        dialog.behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // Both dismiss and cancel remove the onboarding nav host fragment, so a later dialog can
        // add it again under the same id. The !! expects that fragment to still be present.
        dialog.setOnDismissListener {
            val ft = this.supportFragmentManager.beginTransaction()
            val frag =
                this.supportFragmentManager.findFragmentById(R.id.onboardingFragmentNavHost)!!
            ft.remove(frag)
            ft.commit()
        }
        dialog.setOnCancelListener {
            val ft = this.supportFragmentManager.beginTransaction()
            val frag =
                this.supportFragmentManager.findFragmentById(R.id.onboardingFragmentNavHost)!!
            ft.remove(frag)
            ft.commit()
        }

        dialog.show()
        return dialog
    }

    private val currentNavController: MutableLiveData<NavController?> = MutableLiveData()
}
