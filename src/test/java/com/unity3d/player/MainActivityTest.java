/*
 * Checks, under Robolectric, that the app's launch intent resolves to MainActivity and that each
 * of its four buttons starts the matching screen.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherEntryStartsMainActivityWhoseButtonsOpenTheFourScreens() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage("com.sybenor.shoot");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        // setup() runs the create-to-resume lifecycle, so the click listeners are already attached
        // when the buttons are looked up.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        int[] buttons = {R.id.home, R.id.game, R.id.offer, R.id.search};
        Class<?>[] screens = {Home.class, Game.class, Offer.class, Search.class};
        // Each pass clicks one button and reads the next started intent at once, and
        // getNextStartedActivity removes that intent, so each click is paired with its own screen.
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
