/*
 * Returns PlayFadsVideoDelegate.INSTANCES each time it is called, as a no-argument provider
 * function.
 */
package com.utils.library.widget.dialogPop

import com.utils.library.delegate.PlayFadsVideoDelegate

/***
 * 广告播放封装
 */
object PlayVideoDelegateInit : () -> PlayFadsVideoDelegate {
    override fun invoke(): PlayFadsVideoDelegate {
        return PlayFadsVideoDelegate.INSTANCES
    }
}
