/*
 * Downloads an APK through the system DownloadManager into the app's external downloads folder.
 * When that download finishes, it opens the package installer on the file. A one-off broadcast
 * receiver links the two steps, using the application context so it does not depend on the
 * caller's lifetime.
 */
package com.utils.library.utils

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment

private const val APK_MIME = "application/vnd.android.package-archive"

fun downloadApkInstall(context: Context, url: String) {
    val app = context.applicationContext
    val manager = app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    // The file name is the URL's hash code, so a given URL always maps to the same file name.
    val request = DownloadManager.Request(Uri.parse(url))
        .setMimeType(APK_MIME)
        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        .setDestinationInExternalFilesDir(app, Environment.DIRECTORY_DOWNLOADS, "${url.hashCode()}.apk")
    val id = manager.enqueue(request)
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(receiverContext: Context, intent: Intent) {
            // Completion broadcasts arrive for every download, so those for other ids are ignored
            // and the receiver stays registered.
            if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != id) return
            // Unregisters before opening the installer, so each call opens it at most once. If the
            // file URI is null, nothing opens.
            app.unregisterReceiver(this)
            val apk = manager.getUriForDownloadedFile(id) ?: return
            app.startActivity(
                Intent(Intent.ACTION_VIEW).setDataAndType(apk, APK_MIME)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            )
        }
    }
    val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
    // From Android 13 registerReceiver takes an export flag. The completion broadcast comes from
    // the system download service, which runs in another process, so the receiver is registered as
    // exported.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        app.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
    } else {
        app.registerReceiver(receiver, filter)
    }
}
