package com.unity3d.player;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher screen: a button for each of Home, Game, Offer and Search opens that screen.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        opens(R.id.home, Home.class);
        opens(R.id.game, Game.class);
        opens(R.id.offer, Offer.class);
        opens(R.id.search, Search.class);
    }

    private void opens(int button, Class<?> screen) {
        findViewById(button).setOnClickListener(v -> startActivity(new Intent(this, screen)));
    }
}
