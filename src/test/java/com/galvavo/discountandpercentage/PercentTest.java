/*
 * Exercises the Percent screen: deriving the third value from two, each lock's derivation, the
 * missing-value toasts, the one-switch rule with its lock dialog, and the info dialog's text and
 * font.
 */
package com.galvavo.discountandpercentage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PercentTest {
    private final PercentActivity screen = Screens.open(R.id.button_to_percent, PercentActivity.class);

    @Test
    public void twoValuesGiveTheThirdAndEmptyingASourceClearsIt() {
        screen.editPercent.setText("20");
        screen.editOf.setText("50");
        // OF, entered last, completes the pair: 20% of 50 is 10.
        assertEquals(10, Screens.value(screen.editIs), 0.001);

        screen.editPercent.setText("");
        // An emptied percent clears IS through the percent watcher's last branch.
        assertEquals("", screen.editIs.getText().toString());
    }

    @Test
    public void eachLockFillsAnotherValue() {
        screen.switchIs.setChecked(true);
        screen.editIs.setText("10");
        screen.editOf.setText("50");
        // With IS locked, 10 of 50 gives 10 / 50 * 100 = 20%.
        assertEquals(20, Screens.value(screen.editPercent), 0.001);
        screen.editOf.setText("");
        assertEquals("", screen.editPercent.getText().toString());
        screen.editPercent.setText("20");
        // With IS locked, a percent derives OF: 100 / 20 * 10 = 50.
        assertEquals(50, Screens.value(screen.editOf), 0.001);

        screen.switchPercent.setChecked(true);
        screen.editIs.setText("5");
        // Locking the percent frees IS, so a new IS derives OF: 100 / 20 * 5 = 25.
        assertEquals(25, Screens.value(screen.editOf), 0.001);

        screen.switchOf.setChecked(true);
        screen.editIs.setText("10");
        // Locking OF keeps 25, so IS 10 gives 10 / 25 * 100 = 40%.
        assertEquals(40, Screens.value(screen.editPercent), 0.001);
    }

    @Test
    public void aMissingValueOfALockedFieldShowsAToast() {
        screen.switchOf.setChecked(true);
        screen.editPercent.setText("20");
        // The percent watcher finds OF locked and empty.
        assertEquals("\"OF\" value required", ShadowToast.getTextOfLatestToast());

        screen.switchPercent.setChecked(true);
        screen.editPercent.setText("");
        // The emptied percent clears IS first, and the IS watcher then has no percent to divide
        // by.
        screen.editIs.setText("10");
        assertEquals("\"%\" value required", ShadowToast.getTextOfLatestToast());

        screen.switchIs.setChecked(true);
        screen.editIs.setText("");
        // With IS emptied, OF alone triggers the IS warning.
        screen.editOf.setText("50");
        assertEquals("\"IS\" value required", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void oneSwitchAtATimeAndTheLockDialogUntilItsBoxIsTicked() {
        screen.switchPercent.setChecked(true);
        screen.switchOf.setChecked(true);
        assertFalse(screen.switchPercent.isChecked());

        Dialog dialog = Screens.dialog();
        assertEquals(screen.getString(R.string.about_lock), Screens.text(dialog));
        dialog.findViewById(R.id.info_button).performClick();
        // Dismissed without ticking the box, so the next switch shows a fresh dialog.
        assertFalse(Screens.dialog().isShowing());

        screen.switchIs.setChecked(true);
        Dialog again = Screens.dialog();
        assertNotSame(dialog, again);
        CheckBox box = again.findViewById(R.id.info_check);
        assertEquals(View.VISIBLE, box.getVisibility());
        box.setChecked(true);
        again.findViewById(R.id.info_button).performClick();
        assertTrue(screen.prefs.getBoolean("LockInfoLocked", false));

        screen.switchPercent.setChecked(true);
        // Once the flag is saved, switching shows nothing new and the old dialog stays closed.
        assertSame(again, Screens.dialog());
        assertFalse(again.isShowing());
    }

    @Test
    public void infoImageShowsTheAboutTextInTheScreensFontUntilDismissed() {
        screen.infoImage.performClick();
        Dialog dialog = Screens.dialog();
        TextView text = dialog.findViewById(R.id.info_text);
        assertEquals(screen.getString(R.string.about_percent), text.getText().toString());
        // The dialog text must use the same Typeface object the screen holds.
        assertSame(screen.typeface, text.getTypeface());
        dialog.findViewById(R.id.info_button).performClick();
        assertFalse(Screens.dialog().isShowing());
    }
}
