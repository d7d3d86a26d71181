// Stand-in for the NStack Android library, which no registry here serves: the answer of the
// app-open check.
package dk.nodes.nstack.kotlin.models

class AppOpen(val data: AppOpenData)

class AppOpenData(
    val update: AppUpdate?,
    val message: Message?,
    val rateReminder: RateReminder?
)
