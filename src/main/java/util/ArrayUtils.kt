/*
 * Drops null entries in order; an empty or all-null array gives an empty list.
 */
package util

object ArrayUtils {
    fun <T : Any> filterNotNull(array: Array<T?>): List<T> = array.filterNotNull()
}
