// Stand-in for the Nodes utils library (dk.nodes.utils), which no registry here serves: a list
// search helper.
package dk.nodes.utils.kotlin.string

/**
 * The index of the first element matching [predicate], or null when none does.
 */
fun <T> List<T>.indexOfFirstOrNull(predicate: (T) -> Boolean): Int? {
    return indexOfFirst(predicate).takeIf { it >= 0 }
}
