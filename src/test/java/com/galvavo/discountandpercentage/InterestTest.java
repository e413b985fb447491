/*
 * Runs the interest screen in both modes, checking the result for simple and compound sums, the
 * inputs that leave it empty, and the info dialog's link.
 */
package com.galvavo.discountandpercentage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.InputType;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterestTest {
    @Test
    public void simpleInterestAddsEachPeriodsInterestOnTheAmount() {
        SimpleInterestActivity screen = Screens.interest(false);
        screen.rateEdit.setText("5");
        screen.amountEdit.setText("1000");
        screen.periodsEdit.setText("3");
        // Simple interest: 1000 + 1000 * 0.05 * 3 = 1150.
        assertEquals(1150, Screens.value(screen.resultText), 0.001);

        // A lone point is not a number, so the result is emptied rather than kept.
        screen.rateEdit.setText(".");
        assertEquals("", screen.resultText.getText().toString());

        screen.rateEdit.setText("5");
        // An empty input also empties the result.
        screen.amountEdit.setText("");
        assertEquals("", screen.resultText.getText().toString());
    }

    @Test
    public void compoundInterestTakesWholePeriodsAndCompounds() {
        SimpleInterestActivity screen = Screens.interest(true);
        // Compound mode limits periods to whole numbers through the input type.
        assertEquals(InputType.TYPE_CLASS_NUMBER, screen.periodsEdit.getInputType());
        screen.rateEdit.setText("5");
        screen.amountEdit.setText("1000");
        screen.periodsEdit.setText("2");
        // Compounded twice: 1000 * 1.05 * 1.05 = 1102.5.
        assertEquals(1102.5, Screens.value(screen.resultText), 0.001);
    }

    @Test
    public void infoViewOpensTheInterestInfoAndLearnMoreOpensAPage() {
        SimpleInterestActivity screen = Screens.interest(false);
        screen.findViewById(R.id.imageInterestInfo).performClick();
        Dialog dialog = Screens.dialog();
        assertEquals(screen.getString(R.string.interestInfo), Screens.text(dialog));
        Button learnMore = dialog.findViewById(R.id.info_button);
        assertEquals("Learn More", learnMore.getText().toString());
        learnMore.performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Only the scheme is checked, so the test does not pin the page address.
        assertEquals("https", intent.getData().getScheme());
    }
}
