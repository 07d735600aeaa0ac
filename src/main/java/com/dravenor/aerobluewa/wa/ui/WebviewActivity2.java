/*
 * Shows the page at Pengaturan.URLDUA in the layout's WebView as soon as the screen is created.
 */
package com.dravenor.aerobluewa.wa.ui;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.dravenor.aerobluewa.wa.R;

/**
 * The second web screen, opened by WebviewActivity.pindah; shows Pengaturan.URLDUA.
 */
public class WebviewActivity2 extends AppCompatActivity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview2);
        this.webView = findViewById(R.id.webview);
        // A plain WebViewClient keeps links clicked in the page inside this WebView instead of
        // handing them to another app.
        this.webView.setWebViewClient(new WebViewClient());
        this.webView.loadUrl(Pengaturan.URLDUA);
    }
}
