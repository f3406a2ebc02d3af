package e7

/**
 * Names a dialog's positive and negative buttons.
 */
enum class ButtonAction {
    POSITIVE,
    NEGATIVE,
}
