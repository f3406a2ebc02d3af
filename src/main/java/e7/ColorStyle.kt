/*
 * Named colours stored as ARGB ints; GREEN is the only entry.
 */
package e7

import androidx.annotation.ColorInt

enum class ColorStyle(@ColorInt val color: Int) {
    GREEN(0xFF07C160.toInt()),
}
