// Stand-in for the NStack Android library, which no registry here serves: property forms of the
// AppUpdate helpers (a file of their own, as their getters share the helpers' JVM names).
package dk.nodes.nstack.kotlin.models

val AppUpdate.update: AppUpdateInfo?
    get() = getUpdate()

val AppUpdate.state: AppUpdateState
    get() = getState()
