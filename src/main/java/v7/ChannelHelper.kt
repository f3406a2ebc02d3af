package v7

import android.content.Context
import android.content.pm.PackageManager
import common.SpCache

object ChannelHelper {
    /** The `CHANNEL` meta-data of the manifest's application, or "" without one. */
    @JvmStatic
    fun getChannel(context: Context): String {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        // toString also accepts meta-data that is typed as a number.
        return info.metaData?.get("CHANNEL")?.toString() ?: ""
    }

    /**
     * An exact, case-sensitive match on the channel name.
     */
    fun isHuawei(context: Context) = getChannel(context) == "huawei"

    /** The privacy box starts ticked, except on huawei, where the user must tick it. */
    fun isPrivacyChecked(context: Context) = !isHuawei(context)

    /** No splash ad on returning to the foreground before the privacy terms are agreed. */
    fun isBackgroundSplashEnabled() = SpCache.getBoolean("SP_PRIVACY_AGREE")
}
