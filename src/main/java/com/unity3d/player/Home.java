package com.unity3d.player;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Loads the same game page as Game, but hides the action bar first.
 */
public class Home extends AppCompatActivity {
    ProgressBar bar;
    WebView mWebView;
    Context context;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        getSupportActionBar().hide();

        // Offline, this activity is not finished; it stays beneath MainActivity with mWebView left
        // null.
        if (!checknetwork.checkInternetConnection(this))
        {
            // no internet connectivity
            Toast.makeText(this, "No internet Connection.!", Toast.LENGTH_SHORT).show();
            Toast.makeText(this, "Plz check your internet connection.!", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(Home.this,MainActivity.class));

        }
        else {

            // The progress bar is looked up only when online, so bar stays null on the offline
            // path.
            bar=findViewById(R.id.bar);
            mWebView=findViewById(R.id.webview_home);
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.loadUrl("https://www.shopportal.example/app/game");
        }


    }

    /**
     * Back walks the web view history first; the null check covers the offline path.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Check if the key event was the Back button and if there's history
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        // If it wasn't the Back key or there's no web page history, bubble up to the default
        // system behavior (probably exit the activity)
        return super.onKeyDown(keyCode, event);
    }
}
