package v7

import app.AppContextHolder
import common.SpCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChannelHelperTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun channelComesFromTheManifestMetaData() {
        assertEquals("official", ChannelHelper.getChannel(app))
        val metaData = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData
        metaData.putString("CHANNEL", "huawei")
        assertTrue(ChannelHelper.isHuawei(app))
        assertFalse(ChannelHelper.isPrivacyChecked(app))

        metaData.putString("CHANNEL", "NEI_BU_1")
        assertFalse(ChannelHelper.isHuawei(app))
        assertTrue(ChannelHelper.isPrivacyChecked(app))

        metaData.remove("CHANNEL")
        assertEquals("", ChannelHelper.getChannel(app))
    }

    @Test
    fun backgroundSplashWaitsForThePrivacyAgreementThatSpCacheKeeps() {
        AppContextHolder.init(app)
        assertFalse(ChannelHelper.isBackgroundSplashEnabled())
        SpCache.Instance.putBoolean("SP_PRIVACY_AGREE", true)
        assertTrue(ChannelHelper.isBackgroundSplashEnabled())
    }
}
