/*
 * Checks the device's active network before showing a web page in this activity. When connected,
 * it loads a fixed address in a JavaScript-enabled WebView. When offline, it shows two toasts and
 * starts MainActivity instead. The Back key steps through the WebView's history before falling
 * back to the default handling.
 */
package com.unity3d.player;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class Search extends AppCompatActivity {
    ProgressBar bar;
    /**
     * Stays null when the device is offline, because it is only looked up in the connected branch.
     */
    WebView swebview;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);


        bar=findViewById(R.id.bar);



        ConnectivityManager cm =
                (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A null active network means no network at all, so the check against null must come
        // before the two calls on it.
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected() && activeNetwork.isAvailable();

        if(isConnected)
        {


            swebview=findViewById(R.id.swebview);
            swebview.getSettings().setJavaScriptEnabled(true);
            swebview.loadUrl("https://www.shopportal.example/app/home");

        }else
        {
            Toast.makeText(this, "No internet Connection.!", Toast.LENGTH_SHORT).show();
            Toast.makeText(this, "Plz check your internet connection.!", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(Search.this,MainActivity.class));


        }

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Check if the key event was the Back button and if there's history
        if ((keyCode == KeyEvent.KEYCODE_BACK) && swebview != null && swebview.canGoBack()) {
            // Returning true marks the key as handled, so the default Back behaviour does not run.
            swebview.goBack();
            return true;
        }
        // If it wasn't the Back key or there's no web page history, bubble up to the default
        // system behavior (probably exit the activity)
        return super.onKeyDown(keyCode, event);
    }
}
