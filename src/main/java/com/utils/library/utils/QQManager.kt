/*
 * Opens a QQ group page through QQ's own URI scheme, with the group key carried inside the
 * URL-encoded url parameter. It shows a toast when no installed app handles the link.
 */
package com.utils.library.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

object QQManager {
    private const val QQ_GROUP_KEY = "YOUR_QQ_GROUP_KEY"

    fun openQQWithKey(context: Context) {
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the intent too.
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D$QQ_GROUP_KEY")
        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            context.toastContent("未安装QQ")
        }
    }
}
