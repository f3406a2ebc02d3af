/*
 * Asks the rewarded-video SDK to load an ad with the application context, which
 * AppContextHolder.init must have set first; failures are only logged.
 */
package ads

import app.AppContextHolder
import com.kno.did.FAdsRewardedVideo
import com.kno.did.FAdsRewardedVideoListenerExtend
import util.LogUtil

object AdsManager {
    fun preload() {
        FAdsRewardedVideo.load(AppContextHolder.context(), "", object : FAdsRewardedVideoListenerExtend() {
            override fun onAdFailed(code: Int, message: String?) {
                LogUtil.d("reward preload failed: $code $message")
            }
        })
    }
}
