/*
 * True for a string that is neither null nor empty; a blank string such as " " counts as not
 * empty.
 */
package common

object StringUtil {
    fun isNotEmpty(text: String?) = !text.isNullOrEmpty()
}
