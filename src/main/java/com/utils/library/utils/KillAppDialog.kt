/*
 * Shows a dialog that cannot be cancelled. Its only button finishes this activity and those below
 * it with the same affinity, then kills the process.
 */
package com.utils.library.utils

import android.os.Process
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.ktxKillAppDialog(msg: String? = "检测到异常操作，应用即将退出") {
    AlertDialog.Builder(this)
        .setMessage(msg)
        .setCancelable(false)
        .setPositiveButton("退出") { _, _ ->
            finishAffinity()
            Process.killProcess(Process.myPid())
        }
        .show()
}
