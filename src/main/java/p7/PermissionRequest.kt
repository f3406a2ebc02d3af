/*
 * A builder picks the permissions. callback() either reports at once when none is missing, or
 * registers a one-off launcher in the activity's result registry, requests only the missing ones
 * and reports from its result. The report re-checks each permission's current state instead of
 * reading the launcher's result map, so permissions granted before the request also count as
 * granted. Each registration uses a fresh key from a process-wide counter, so overlapping requests
 * don't share a key.
 */
package p7

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger

/**
 * Asks for the missing permissions when the callback is given, then reports the granted ones to
 * onGranted and the refused ones to onDenied (each only when not empty).
 */
class PermissionRequest private constructor(private val activity: ComponentActivity) {
    private var permissions = listOf<String>()

    /**
     * Replaces any earlier list rather than adding to it; with no permissions, callback reports
     * nothing because both lists are empty.
     */
    fun permissions(vararg permissions: String) = apply { this.permissions = permissions.toList() }

    fun callback(callback: PermissionCallback) {
        val missing = permissions.filterNot(::isGranted)
        if (missing.isEmpty()) {
            report(callback)
            return
        }
        // lateinit lets the result lambda refer to the launcher it is assigned from, so the
        // launcher can unregister itself.
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        // Registering by key takes no lifecycle owner, so this works at any time, but the launcher
        // stays registered until unregister is called.
        launcher = activity.activityResultRegistry.register(
            "p7.PermissionRequest#${requests.incrementAndGet()}",
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            // Unregistering first frees the key; the result map is not used, because report reads
            // each permission again.
            launcher.unregister()
            report(callback)
        }
        launcher.launch(missing.toTypedArray())
    }

    private fun isGranted(permission: String) =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    private fun report(callback: PermissionCallback) {
        // Example: asking for A and B with only A granted calls onGranted([A], false) and then
        // onDenied([B], false).
        val (granted, denied) = permissions.partition(::isGranted)
        if (granted.isNotEmpty()) callback.onGranted(granted.toMutableList(), denied.isEmpty())
        if (denied.isNotEmpty()) callback.onDenied(denied.toMutableList(), granted.isEmpty())
    }

    companion object {
        /**
         * Makes each registry key unique, e.g. the second request in the process uses the suffix
         * #2.
         */
        private val requests = AtomicInteger()

        fun with(activity: ComponentActivity) = PermissionRequest(activity)
    }
}
