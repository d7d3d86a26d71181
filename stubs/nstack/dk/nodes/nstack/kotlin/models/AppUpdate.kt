// Stand-in for the NStack Android library, which no registry here serves: an update notice of the
// app-open check and the helpers that read it.
package dk.nodes.nstack.kotlin.models

enum class AppUpdateState {
    NONE,
    UPDATE,
    FORCE,
    CHANGELOG
}

class AppUpdate(val newerVersion: AppUpdateInfo? = null)

class AppUpdateInfo(
    val state: AppUpdateState,
    val translate: AppUpdateTranslate? = null
)

class AppUpdateTranslate(
    val title: String? = null,
    val message: String? = null,
    val positiveButton: String? = null,
    val negativeButton: String? = null
)

fun AppUpdate.getUpdate(): AppUpdateInfo? = newerVersion

/**
 * [AppUpdateState.NONE] when the notice holds no update.
 */
fun AppUpdate.getState(): AppUpdateState = newerVersion?.state ?: AppUpdateState.NONE
