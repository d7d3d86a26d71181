// Stand-in for the NStack Android library (dk.nodes.nstack), which no registry here serves. The
// NStack service is not reachable, so texts stay the values of the translation class the app
// hands in, whatever language is set, and the app-open check reports no update, message or rate
// reminder.
package dk.nodes.nstack.kotlin

import android.content.Context
import androidx.annotation.StringRes
import dk.nodes.nstack.kotlin.models.AppOpen
import dk.nodes.nstack.kotlin.models.AppOpenData
import dk.nodes.nstack.kotlin.models.Message
import dk.nodes.nstack.kotlin.models.Result
import java.util.Locale

object NStack {

    private const val RESOURCE_PREFIX = "nstack_"

    private var translationClass: Class<*>? = null
    private var appClientInfo = AppClientInfo(versionName = "")
    private var env = "production"

    /**
     * The language last set with [setLanguageByString]; the device default until then.
     */
    var language: Locale = Locale.getDefault()
        private set

    /**
     * Reads the app's version for [getAppClientInfo]; [debugMode] picks the environment that
     * [getEnv] names.
     */
    fun init(context: Context, debugMode: Boolean) {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        appClientInfo = AppClientInfo(versionName = packageInfo.versionName ?: "")
        env = if (debugMode) "development" else "production"
    }

    /**
     * The class whose nested section classes hold the texts, one public static String field per
     * key.
     */
    fun setTranslationClass(translationClass: Class<*>) {
        this.translationClass = translationClass
    }

    /**
     * Takes a tag such as "ar-sa" or "en-en". The translation class keeps its values.
     */
    fun setLanguageByString(language: String) {
        this.language = Locale.forLanguageTag(language)
    }

    fun getEnv(): String = env

    fun getAppClientInfo(): AppClientInfo = appClientInfo

    /**
     * Nothing is cached: views are not rewritten by this stand-in.
     */
    fun clearViewCache() {
    }

    /**
     * Without the service there is nothing to report, so the check always succeeds empty.
     */
    suspend fun appOpen(): Result<AppOpen> {
        val data = AppOpenData(update = null, message = null, rateReminder = null)
        return Result.Success(AppOpen(data))
    }

    /**
     * The answer would go to the service; it is dropped.
     */
    fun onRateReminderAction(rated: Boolean) {
    }

    /**
     * The receipt would go to the service; it is dropped.
     */
    fun messageSeen(message: Message) {
    }

    /**
     * The text of a string resource named "nstack_<section>_<key>", taken from the translation
     * class, or the resource's own text when the class has no such key. Throws
     * Resources.NotFoundException for an unknown id.
     */
    fun getTranslation(@StringRes resId: Int, context: Context): String {
        val key = context.resources.getResourceEntryName(resId).removePrefix(RESOURCE_PREFIX)
        return getTranslationByKey(key) ?: context.getString(resId)
    }

    /**
     * "<section>_<key>", e.g. "categories_cars", names the field key of the nested class section;
     * the section "default" is the class defaultSection, as default is a reserved word in Java.
     * Null when there is no such field.
     */
    private fun getTranslationByKey(key: String): String? {
        val sections = translationClass?.declaredClasses ?: return null
        val sectionName = key.substringBefore('_', missingDelimiterValue = "")
        val fieldName = key.substringAfter('_', missingDelimiterValue = "")
        val className = if (sectionName == "default") "defaultSection" else sectionName
        val section = sections.firstOrNull { it.simpleName == className } ?: return null
        return section.fields.firstOrNull { it.name == fieldName }?.get(null) as? String
    }

    object RateReminder {

        /**
         * The action would go to the service; it is dropped.
         */
        suspend fun action(action: String) {
        }
    }
}

/**
 * Facts about the running app that NStack sends along with its calls.
 */
class AppClientInfo(val versionName: String)
