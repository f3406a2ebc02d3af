/*
 * Shows a web page in a WebView, loading the URL stored under URL_KEY in the fragment arguments.
 * Without that argument nothing loads.
 */
package com.utils.library.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.utils.library.databinding.FragmentFadsWebBinding

class FadsWebFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentFadsWebBinding.inflate(inflater, container, false)
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        binding.fadsWeb.webViewClient = WebViewClient()
        arguments?.getString(URL_KEY)?.let { binding.fadsWeb.loadUrl(it) }
        return binding.root
    }

    companion object {
        const val URL_KEY = "URL KEY"
    }
}
