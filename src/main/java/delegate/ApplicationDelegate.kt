package delegate

/**
 * Callback the app implements to react when the login expires.
 */
interface ApplicationDelegate {
    fun onLoginExpired()
}
