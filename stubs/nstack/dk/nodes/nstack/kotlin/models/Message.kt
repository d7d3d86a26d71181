// Stand-in for the NStack Android library, which no registry here serves: a message the service
// asks the app to show.
package dk.nodes.nstack.kotlin.models

class Message(val message: String)
