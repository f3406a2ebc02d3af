/*
 * Shows a splash ad in a full-screen FrameLayout built in code, and closes the activity as soon as
 * the ad is closed or fails, so the user lands back on the screen underneath.
 */
package com.dranevio.jb.ui

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.kno.did.FAdsSplash
import com.kno.did.FAdsSplashListenerExtend

/** The splash ad shown when the app comes back to the foreground. */
class BackgroundSplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this)
        setContentView(container)
        FAdsSplash().show(this, "YOUR_SPLASH_AD_ID", container, object : FAdsSplashListenerExtend {
            override fun onSplashAdClosed() {
                finish()
            }

            override fun onSplashAdFailed(error: String) {
                finish()
            }

            // Showing needs no action; only closing or failing ends the activity.
            override fun onSplashAdShowed() {}
        })
    }
}
