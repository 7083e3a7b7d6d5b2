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
 * Shows the offer page in a web view, or sends the user to MainActivity when no connection is
 * found.
 */
public class Offer extends AppCompatActivity {
    ProgressBar bar;
    WebView owebview;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer);


        bar=findViewById(R.id.bar);

        // The activity is not finished here, so it stays beneath MainActivity and owebview stays
        // null.
        if (!checknetwork.checkInternetConnection(this))
        {
            // no internet connectivity
            Toast.makeText(this, "No internet Connection.!", Toast.LENGTH_SHORT).show();
            Toast.makeText(this, "Plz check your internet connection.!", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(Offer.this,MainActivity.class));

        }
        else {
            owebview=findViewById(R.id.owebview);
            // Settings are applied before loadUrl so they take effect for the first page.
            owebview.getSettings().setJavaScriptEnabled(true);
            owebview.loadUrl("https://www.shopportal.example/app/offer");

        }



    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Check if the key event was the Back button and if there's history
        if ((keyCode == KeyEvent.KEYCODE_BACK) && owebview != null && owebview.canGoBack()) {
            owebview.goBack();
            return true;
        }
        // If it wasn't the Back key or there's no web page history, bubble up to the default
        // system behavior (probably exit the activity)
        return super.onKeyDown(keyCode, event);
    }
}
