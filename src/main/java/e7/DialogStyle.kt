package e7

/** The positive button's background; its text is white. */
enum class DialogStyle(val background: ColorStyle) {
    FRAMEWORK_DIALOG_POSITIVE_GREEN(ColorStyle.GREEN),
}
