package p7

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.READ_PHONE_STATE
import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionRequestTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val results = mutableListOf<String>()
    private val callback = object : PermissionCallback {
        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
            results.add("granted $permissions $allGranted")
        }

        override fun onDenied(permissions: MutableList<String>, allDenied: Boolean) {
            results.add("denied $permissions $allDenied")
        }
    }

    @Test
    fun grantedPermissionsAreReportedAtOnceAndTheRestAfterTheAnswer() {
        shadowOf(activity.application).grantPermissions(ACCESS_FINE_LOCATION)
        PermissionRequest.with(activity).permissions(ACCESS_FINE_LOCATION).callback(callback)
        assertEquals(listOf("granted [$ACCESS_FINE_LOCATION] true"), results)
        results.clear()

        PermissionRequest.with(activity).permissions(ACCESS_FINE_LOCATION, READ_PHONE_STATE).callback(callback)
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(READ_PHONE_STATE), request.requestedPermissions.toList())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(listOf("granted [$ACCESS_FINE_LOCATION] false", "denied [$READ_PHONE_STATE] false"), results)
    }
}
