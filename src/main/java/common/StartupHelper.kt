package common

import ads.AdsManager

object StartupHelper {
    /** Preloads again before the splash ad, as login and the environment check ran since the first preload. */
    fun prepare() {
        AdsManager.preload()
    }
}
