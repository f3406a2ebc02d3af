package common

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LiveBusTest {
    @Test
    fun aValuePostedUnderAKeyReachesItsObservers() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val seen = mutableListOf<Boolean>()
        LiveBus.get().with("WX_LOGIN", Boolean::class.java).observe(activity, Observer { seen.add(it) })
        LiveBus.get().with("WX_LOGIN", Boolean::class.java).postValue(true)
        LiveBus.get().with("OTHER", Boolean::class.java).postValue(false)
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(listOf(true), seen)
    }
}
