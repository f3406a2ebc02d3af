package com.utils.library.utils

import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.utils.library.bi.TractEventObject

enum class CheckEnvScene {
    LOGIN,
    ACTIVITY
}

/**
 * Runs [block] only on a device without USB debugging and without an HTTP proxy, the two ways
 * rewards are scripted; otherwise, with [killOnFail], the kill dialog shows.
 */
fun FragmentActivity.checkEnv(killOnFail: Boolean, scene: CheckEnvScene, block: () -> Unit) {
    // An unset ADB_ENABLED counts as off.
    val adb = Settings.Global.getInt(contentResolver, Settings.Global.ADB_ENABLED, 0) != 0
    val proxy = !System.getProperty("http.proxyHost").isNullOrEmpty()
    val passed = !adb && !proxy
    // Logged before the branch, so both passing and failing checks are tracked.
    TractEventObject.tractEventMap("check_env", mapOf("scene" to scene.name, "passed" to passed.toString()))
    if (passed) {
        block.invoke()
    } else if (killOnFail) {
        ktxKillAppDialog("检测到调试或代理环境，请关闭后重试")
    }
}
