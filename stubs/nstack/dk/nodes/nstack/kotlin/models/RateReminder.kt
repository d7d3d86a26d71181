// Stand-in for the NStack Android library, which no registry here serves: a reminder the service
// sends to ask the user to rate the app.
package dk.nodes.nstack.kotlin.models

class RateReminder(
    val title: String,
    val body: String,
    val yesButton: String,
    val noButton: String,
    val laterButton: String,
    val link: String
)
