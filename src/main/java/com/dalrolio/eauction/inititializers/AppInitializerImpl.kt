/*
 * Performs app setup in init: it configures NStack translations and picks the language, applies
 * the system-following theme, configures the analytics SDKs and registers MoEngage push and in-app
 * listeners. The language comes from the stored preference or, if none is stored, from the device
 * locale. NStack switches to it at once, while the language is saved back in the background on
 * Dispatchers.IO. A second background coroutine compares a stored value against 2699 to log an
 * install or an update. The injected prefManager must be set before init runs.
 */
package com.dalrolio.eauction.inititializers

import android.app.Application
import android.content.res.Resources
import android.os.Build

import com.appsflyer.AppsFlyerLib
import com.kochava.base.Tracker
import com.dalrolio.eauction.R
import com.dalrolio.eauction.domain.entities.Theme
import com.dalrolio.eauction.domain.managers.PrefManager
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.analytics.moe.MoeAnalyticsUtil
import com.dalrolio.eauction.presentation.ui.analytics.moe.MoePushUtil
import com.dalrolio.eauction.presentation.util.ThemeHelper

import dk.nodes.nstack.kotlin.NStack

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import timber.log.Timber

class AppInitializerImpl @Inject constructor(): AppInitializer {
    override fun init(app: Application) {
        // NStack init
        NStack.setTranslationClass(Translation::class.java)
        NStack.init(app, false)

        // check Language options and set language to nstack
        val deviceActiveLanguage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // API 24 and later expose a list of locales, while earlier versions only have the
            // single deprecated locale property, so the first locale is used either way.
            Resources.getSystem().configuration.locales[0].toString()
        } else {
            Resources.getSystem().configuration.locale.toString()
        }
        // Any locale string containing "ar" maps to ar-sa. For example, "ar_SA" gives "ar-sa" and
        // "en_US" gives "en-en".
        val defaultLanguage = if (deviceActiveLanguage.contains("ar")) "ar-sa" else "en-en"

        // A saved language takes precedence over the device default, and writing the value back
        // stores the default on first launch.
        val appActiveLanguage = prefManager.getString("key_language_pref", null) ?: defaultLanguage
        GlobalScope.launch(Dispatchers.IO) {
            prefManager.setString("key_language_pref", appActiveLanguage)
        }

        NStack.setLanguageByString(appActiveLanguage)

        ThemeHelper.applyTheme(Theme.FOLLOW_SYSTEM)

        // init kochava analytics
        if ("YOUR_KOCHAVA_APP_GUID".isNotEmpty()) {
            Tracker.configure(
                Tracker.Configuration(app.applicationContext)
                    .setAppGuid("YOUR_KOCHAVA_APP_GUID")
                    .setIntelligentConsentManagement(true)
                    .setLogLevel(if ("YOUR_KOCHAVA_APP_GUID".isNotEmpty()) {5} else {3})
            )
        }

        // init appFlyer
        AppsFlyerLib.getInstance().init(app.applicationContext.resources.getString(R.string.appsflyerId), null, app.applicationContext)
        AppsFlyerLib.getInstance().start(app.applicationContext)
        AppsFlyerLib.getInstance().setDebugLog(false)

        // init MoEngage analytics
        MoeAnalyticsUtil.initialise(app)
        MoePushUtil.registerPushListener()
        MoePushUtil.addInAppListener()


        GlobalScope.launch(Dispatchers.IO) {
            // Logs an install or update event when the stored version code differs
            val storedVersionCode = prefManager.getInt("app_version_mo_engage", 0)

            // 0 is the fallback for a missing key, so it marks a first run and logs an install. A
            // different stored value logs an update, and a value equal to 2699 logs nothing.
            if (storedVersionCode == 0) {
                MoeAnalyticsUtil.logInstall()
                Timber.d("initAppState() - INSTALL")
                prefManager.setInt("app_version_mo_engage", 2699)
            } else if (storedVersionCode != 2699) {
                MoeAnalyticsUtil.logUpdate()
                Timber.d("initAppState() - UPDATE")
                prefManager.setInt("app_version_mo_engage", 2699)
            }
        }
    }

    /**
     * Field injection sets this after construction, so calling init before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var prefManager: PrefManager

}
