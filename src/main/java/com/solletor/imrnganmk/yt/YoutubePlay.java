package com.solletor.imrnganmk.yt;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plays the YouTube video whose id comes in the "url" extra, in YouTube's embedded player.
 */
public class YoutubePlay extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // The embedded player needs JavaScript to play.
        webView.getSettings().setJavaScriptEnabled(true);
        // The extra is appended as is. When it is absent, the address ends in the text null.
        webView.loadUrl("https://www.youtube.com/embed/" + getIntent().getStringExtra("url"));
        setContentView(webView);
    }
}
