// Stand-in for the framework's array helper (permission.ArrayUtil, kept here with the permission check).
package permissions

object ArrayUtil {
    fun <T> asList(array: Array<T>): List<T> = array.toList()
}
