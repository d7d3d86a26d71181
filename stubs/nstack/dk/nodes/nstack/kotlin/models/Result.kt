// Stand-in for the NStack Android library, which no registry here serves: the outcome of a call
// to the service.
package dk.nodes.nstack.kotlin.models

sealed class Result<out T> {

    class Success<out T>(val value: T) : Result<T>()

    class Error(val error: Throwable) : Result<Nothing>()
}
