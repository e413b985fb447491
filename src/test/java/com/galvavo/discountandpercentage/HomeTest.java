/*
 * Checks the home screen and the paths out of it: the lock flag at start, the shared font, each
 * button's destination, the two link-opening buttons, and an interstitial that takes the first
 * click.
 */
package com.galvavo.discountandpercentage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    public void startResetsTheLockFlagAndShowsTheHomeScreen() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        // The preferences file is named myPref; the key must already exist and be false before any
        // screen opens.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("myPref", Context.MODE_PRIVATE);
        assertTrue(prefs.contains("LockInfoLocked"));
        assertFalse(prefs.getBoolean("LockInfoLocked", true));

        // Screens.home runs the full start-up lifecycle, so the views are laid out and shown.
        MainActivity home = Screens.home();
        assertNotNull(home.typeface);
        // The home text must use the typeface the activity holds.
        assertEquals(home.typeface, home.whatText.getTypeface());
        for (View view : new View[] {home.percentButton, home.discountButton, home.interestButton,
                home.inflationButton, home.privacyButton, home.adView}) {
            assertTrue(view.isShown());
        }
    }

    @Test
    public void percentAndDiscountButtonsOpenTheirScreens() {
        assertNotNull(Screens.open(R.id.button_to_percent, PercentActivity.class).editPercent);
        assertNotNull(Screens.open(R.id.button_to_discount, DiscountActivity.class).editBefore);
    }

    @Test
    public void interestChooserOpensSimpleOrCompoundInterest() {
        assertFalse(Screens.interest(false).compound);
        SimpleInterestActivity compound = Screens.interest(true);
        assertTrue(compound.compound);
        // The compound flag travels in the intent, and the title text reflects the compound mode.
        assertEquals("Calculate Compound Interest", compound.titleText.getText().toString());
    }

    @Test
    public void inflationDialogRateButtonOpensTheStorePage() {
        MainActivity home = Screens.home();
        home.inflationButton.performClick();
        Dialog dialog = Screens.dialog();
        assertEquals(home.getString(R.string.notAvail), Screens.text(dialog));
        // The rate button belongs to the InfoDialog opened by the inflation button.
        Button rate = dialog.findViewById(R.id.info_button);
        assertEquals("Rate/Update", rate.getText().toString());
        rate.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The link carries the app's package as its id.
        assertEquals("market://details?id=com.galvavo.discountandpercentage", intent.getDataString());
    }

    @Test
    public void privacyButtonOpensThePolicyLink() {
        MainActivity home = Screens.home();
        home.privacyButton.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Only the link's prefix is checked.
        assertTrue(intent.getDataString().startsWith("https://policy.example/"));
    }

    @Test
    public void loadedInterstitialIsShownFirstAndConsumesTheClick() {
        MainActivity home = Screens.home();
        home.interstitialAd.a_5.loaded = true;
        home.percentButton.performClick();
        // While the ad is loaded, the first click starts no screen.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(home.interstitialAd.a_5.b());

        // The second click starts a screen as usual.
        home.percentButton.performClick();
        assertNotNull(shadowOf(home).getNextStartedActivity());
    }
}
