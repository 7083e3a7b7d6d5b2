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
 * Shows the game page in a web view, or sends the user to MainActivity when no connection is
 * found.
 */
public class Game extends AppCompatActivity {
    ProgressBar bar;
    WebView gwebview;
    Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);


        bar=findViewById(R.id.bar);

        // On the offline path this activity is not finished, so it stays beneath MainActivity and
        // gwebview stays null.
        if (!checknetwork.checkInternetConnection(this))
        {
            // no internet connectivity
            Toast.makeText(this, "No internet Connection.!", Toast.LENGTH_SHORT).show();
            Toast.makeText(this, "Plz check your internet connection.!", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(Game.this,MainActivity.class));

        }
        else {
            gwebview=findViewById(R.id.gwebview);
            gwebview.getSettings().setJavaScriptEnabled(true);
            gwebview.loadUrl("https://www.shopportal.example/app/game");

        }



    }
    /**
     * The null check matters because gwebview is never assigned on the offline path.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Check if the key event was the Back button and if there's history
        if ((keyCode == KeyEvent.KEYCODE_BACK) && gwebview != null && gwebview.canGoBack()) {
            gwebview.goBack();
            return true;
        }
        // If it wasn't the Back key or there's no web page history, bubble up to the default
        // system behavior (probably exit the activity)
        return super.onKeyDown(keyCode, event);
    }
}
