/*
 * Shows planb_main and makes three views each open StepWebViewActivity with one URL and a title
 * string. start packs the three URLs into the launching intent's extras, and link reads its extra
 * back from that intent, so an activity started without them passes a null URL on.
 */
package com.calnotra.jibuplanb.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.calnotra.jibuplanb.R

class PlanbMainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.planb_main)
        link(R.id.planb_privacy, PRIVACY_URL, R.string.planb_privacy)
        link(R.id.planb_rights, RIGHTS_URL, R.string.planb_rights)
        link(R.id.planb_user, USER_URL, R.string.planb_user)
    }

    /**
     * The extra is read inside the click listener, at click time, from the activity's current
     * intent.
     */
    private fun link(viewId: Int, urlKey: String, titleId: Int) {
        findViewById<View>(viewId).setOnClickListener {
            StepWebViewActivity.launch(this, intent.getStringExtra(urlKey), getString(titleId))
        }
    }

    companion object {
        private const val PRIVACY_URL = "privacyUrl"
        private const val RIGHTS_URL = "rightsUrl"
        private const val USER_URL = "userUrl"

        fun start(context: Context, privacyUrl: String, rightsUrl: String, userUrl: String) {
            context.startActivity(
                Intent(context, PlanbMainActivity::class.java)
                    .putExtra(PRIVACY_URL, privacyUrl)
                    .putExtra(RIGHTS_URL, rightsUrl)
                    .putExtra(USER_URL, userUrl)
            )
        }
    }
}
