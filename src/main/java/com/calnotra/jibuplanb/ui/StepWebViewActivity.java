/*
 * Shows a web page under a toolbar. launch packs a URL and a title into the intent, and onCreated
 * reads both back, puts the title in the toolbar and loads the URL into the WebView.
 */
package com.calnotra.jibuplanb.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;

import com.calnotra.jibuplanb.R;
import com.calnotra.jibuplanb.databinding.ActivityCwebStepBinding;

public class StepWebViewActivity extends PlanbBaseActivity<ActivityCwebStepBinding, ViewModel> {
    private static String urlKey = "URL_KEY";
    private static String titleKey = "TITLE_KEY";

    public static void launch(Context activity,
                              String url, String title) {
        Intent intent = new Intent(activity, StepWebViewActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets launch be called with a non-Activity Context, such as an
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(urlKey, url);
        // The title travels in the intent, so each instance keeps its own.
        intent.putExtra(titleKey, title);
        activity.startActivity(intent);
    }


    @Override
    protected ActivityCwebStepBinding setBindinglayout() {
        return ActivityCwebStepBinding.inflate(getLayoutInflater());
    }

    @Override
    protected Class<ViewModel> getViewModel() {
        return ViewModel.class;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        setContentView(R.layout.activity_cweb_step);
        findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.toolbar_title)).setText(getIntent().getStringExtra(titleKey));
        WebView webview = findViewById(R.id.web_view);
        String url = getIntent().getStringExtra(urlKey);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webview.setWebViewClient(new WebViewClient());
        // With no URL extra the WebView stays blank, while the toolbar still shows whatever title
        // came in, or none.
        if (url != null) {
            webview.loadUrl(url);
        }
    }
}
