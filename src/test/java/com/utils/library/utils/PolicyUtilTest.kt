/*
 * Checks that PolicyUtil builds the privacy, rights and user page addresses under one shared
 * prefix, which pages strips, and that changing the CHANNEL meta-data switches all three to their
 * hw file names.
 */
package com.utils.library.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PolicyUtilTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun pages() = listOf(PolicyUtil.getPrivacy(app), PolicyUtil.getRight(app), PolicyUtil.getUser(app))
        .map { it.removePrefix("https://share.example/product/terms/") }

    @Test
    fun huaweiGetsItsOwnPages() {
        assertEquals(listOf("dranevio/privacypolicy.html", "dranevio/rights.html", "dranevio/user.html"), pages())
        // The meta-data is edited through the package manager shadow, and the second check shows
        // that PolicyUtil reads it again on each call.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.metaData
            .putString("CHANNEL", "huawei")
        assertEquals(listOf("dranevio/hwprivacypolicy.html", "dranevio/hwrights.html", "dranevio/hwuser.html"), pages())
    }
}
