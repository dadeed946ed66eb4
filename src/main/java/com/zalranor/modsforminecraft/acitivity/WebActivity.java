package com.zalranor.modsforminecraft.acitivity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.zalranor.modsforminecraft.R;

import ui.listeners.FinishActivityListener;

/**
 * Shows a page bundled in the app's assets: the extra "URL" names the file, "TITLE" the header.
 */
public class WebActivity extends BaseActivity {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        ((TextView) findViewById(R.id.title_web)).setText(getIntent().getStringExtra("TITLE"));
        webView = findViewById(R.id.web_view);
        webView.loadUrl("file:///android_asset/" + getIntent().getStringExtra("URL"));

        findViewById(R.id.back_web).setOnClickListener(new FinishActivityListener(this));
    }
}
