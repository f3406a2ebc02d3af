/*
 * Shows a URL in a WebView under a toolbar titled from the launching intent; start packs the URL,
 * the title and an optional target class into extras. When the title equals the setting_policy
 * string and a target class was passed, each tap on the toolbar title raises a counter, and taps
 * past the thirtieth start that class.
 */
package com.utils.library.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModel
import com.utils.library.R
import com.utils.library.databinding.ActivityCwebBinding

class CbWebViewActivity : AbstractBaseActivity<ActivityCwebBinding, ViewModel>() {
    /**
     * Tap counter for the toolbar title, kept for the activity's lifetime and never reset. From
     * the 31st tap on, every tap starts another instance of the target.
     */
    private var count:Int = 0

    override fun setBindinglayout(): ActivityCwebBinding {
        return ActivityCwebBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): Class<ViewModel> {
        return ViewModel::class.java
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        val pageTitle = intent.getStringExtra(TITLE_KEY) ?: ""
        val cls = intent.getSerializableExtra(CLS_KEY) as Class<*>?
        initToolbar(title = pageTitle)
        val webView: WebView = findViewById(R.id.web_view)
        val url = intent.getStringExtra(URL_KEY)
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app. A null URL leaves the page blank.
        webView.webViewClient = WebViewClient()
        if (url != null) {
            webView.loadUrl(url)

        }
        // Both conditions must hold, so pages opened without targetStar, or under any other title,
        // never get the tap listener.
        if (pageTitle == getString(R.string.setting_policy) && cls != null) {
            mToolbarTitle.setOnClickListener {
                count++
                if (count > 30) {
                    startActivity(Intent(this, cls))
                }
            }
        }
    }

    companion object {
        const val URL_KEY = "URL KEY"
        private const val TITLE_KEY = "TITLE KEY"
        private const val CLS_KEY = "CLS KEY"

        /**
         * @param targetStar 点击标题超过 30 次后打开的页面，可为空
         */
        @JvmStatic
        fun start(hostContext: Context, url: String?, title: String, targetStar: Class<*>? = null) {
            // Title and target class travel in the intent, so each page keeps its own.
            val intent = Intent(hostContext, CbWebViewActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(URL_KEY, url)
            intent.putExtra(TITLE_KEY, title)
            intent.putExtra(CLS_KEY, targetStar)
            hostContext.startActivity(intent)
        }
    }
}
