/*
 * Receives a permission request's outcome as granted and refused lists, each with an all-or-none
 * flag.
 */
package p7

interface PermissionCallback {
    fun onGranted(permissions: MutableList<String>, allGranted: Boolean)

    fun onDenied(permissions: MutableList<String>, allDenied: Boolean)
}
