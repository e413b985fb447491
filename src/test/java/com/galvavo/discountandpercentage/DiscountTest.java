/*
 * Drives the Discount screen under Robolectric, entering text as a user would and checking the
 * derived fields, the missing-value toasts, and the lock dialog with its saved flag.
 */
package com.galvavo.discountandpercentage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DiscountTest {
    /**
     * JUnit makes a new instance for each test, so every test starts from a freshly opened screen.
     */
    private final DiscountActivity screen = Screens.open(R.id.button_to_discount, DiscountActivity.class);

    @Test
    public void priceAndDiscountGiveThePriceAfterAndWhatYouSave() {
        screen.editBefore.setText("200");
        screen.editDiscount.setText("25");
        assertEquals(150, Screens.value(screen.editAfter), 0.001);
        // You-save is the gap between the prices: 200 - 150 = 50.
        assertEquals(50, Screens.value(screen.editYouSave), 0.001);

        screen.editAfter.setText("100");
        // With no lock, a new AFTER re-derives the discount from BEFORE: (200 - 100) / 200 * 100 =
        // 50.
        assertEquals(50, Screens.value(screen.editDiscount), 0.001);
        assertEquals(100, Screens.value(screen.editYouSave), 0.001);

        // Emptying BEFORE clears AFTER through the BEFORE watcher's last branch, and you-save
        // empties too.
        screen.editBefore.setText("");
        assertEquals("", screen.editAfter.getText().toString());
        assertEquals("", screen.editYouSave.getText().toString());
    }

    @Test
    public void eachLockFillsAnotherValue() {
        screen.switchAfter.setChecked(true);
        screen.editAfter.setText("150");
        screen.editBefore.setText("200");
        assertEquals(25, Screens.value(screen.editDiscount), 0.001);
        screen.editDiscount.setText("20");
        // With AFTER locked, a new discount re-derives BEFORE: 150 / (1 - 0.20) = 187.5, a saving
        // of 37.5.
        assertEquals(187.5, Screens.value(screen.editBefore), 0.001);
        assertEquals(37.5, Screens.value(screen.editYouSave), 0.001);

        // Locking the discount unlocks AFTER, so a new AFTER now derives BEFORE: 75 / 0.75 = 100.
        screen.switchDiscount.setChecked(true);
        screen.editDiscount.setText("25");
        screen.editAfter.setText("75");
        assertEquals(100, Screens.value(screen.editBefore), 0.001);
        assertEquals(25, Screens.value(screen.editYouSave), 0.001);
    }

    @Test
    public void aMissingValueOfALockedFieldShowsAToast() {
        screen.switchAfter.setChecked(true);
        screen.editBefore.setText("200");
        assertEquals("\"AFTER\" value required", ShadowToast.getTextOfLatestToast());

        screen.switchDiscount.setChecked(true);
        // The discount was never filled in this test, so the DISCOUNT lock has nothing to work
        // with.
        screen.editAfter.setText("150");
        assertEquals("\"DISCOUNT\" value required", ShadowToast.getTextOfLatestToast());

        screen.switchBefore.setChecked(true);
        // Clearing BEFORE first leaves the discount watcher with no price, so the BEFORE warning
        // follows.
        screen.editBefore.setText("");
        screen.editDiscount.setText("25");
        assertEquals("\"BEFORE\" value required", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void oneSwitchAtATimeAndTheLockDialogUntilItsBoxIsTicked() {
        screen.switchBefore.setChecked(true);
        screen.switchAfter.setChecked(true);
        assertFalse(screen.switchBefore.isChecked());

        // The lock dialog appeared for the second switch; ticking its box and pressing its button
        // saves LockInfoLocked.
        Dialog dialog = Screens.dialog();
        assertEquals(screen.getString(R.string.about_lock), Screens.text(dialog));
        CheckBox box = dialog.findViewById(R.id.info_check);
        assertEquals(View.VISIBLE, box.getVisibility());
        box.setChecked(true);
        dialog.findViewById(R.id.info_button).performClick();
        assertFalse(Screens.dialog().isShowing());
        assertTrue(screen.prefs.getBoolean("LockInfoLocked", false));

        screen.switchDiscount.setChecked(true);
        // With the flag saved, a further switch shows no new dialog, so the latest dialog is still
        // the old one.
        assertSame(dialog, Screens.dialog());

        screen.discountInfoImage.performClick();
        Dialog info = Screens.dialog();
        assertTrue(info.isShowing());
        assertEquals(screen.getString(R.string.about_lock), Screens.text(info));
    }
}
