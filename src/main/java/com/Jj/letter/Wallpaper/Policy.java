/*
 * Shows the privacy policy page in a WebView, with a back arrow that steps back through pages
 * visited inside the WebView before it closes the screen.
 */
package com.Jj.letter.Wallpaper;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class Policy extends AppCompatActivity {

    ImageView imageView;
    WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);

        webView = findViewById(R.id.Privacy_page);
        // With a WebViewClient set, links open inside this WebView instead of being handed to
        // another app, which gives the back arrow a history to walk.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl("https://privacy-policy.example/");
        webView.getSettings().setJavaScriptEnabled(true);


        imageView = findViewById(R.id.PrivacybackArrow);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (webView.canGoBack()){
                    webView.goBack();
                }else
                {
                    finish();
                }
            }
        });
    }
}
