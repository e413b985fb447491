/*
 * Reaches every screen from a freshly built home activity, follows the intent each click records,
 * and reads dialogs and numeric fields. Every call builds its own home screen, so tests share no
 * activity.
 */
package com.galvavo.discountandpercentage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Walks the app from its start as a user would: the home screen, its buttons and dialogs. */
final class Screens {
    static MainActivity home() {
        // setup runs the activity through create, start and resume and makes it visible, so its
        // views can be clicked.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The activity that the last click asked for, started as Android would start it. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // getNextStartedActivity removes the intent it returns, so each click's intent can be
        // taken only once.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the recorded intent passes its extras, such as the compound flag, to the
        // new activity.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static <T extends Activity> T open(int homeButton, Class<T> type) {
        MainActivity home = home();
        home.findViewById(homeButton).performClick();
        return next(home, type);
    }

    /** The interest screen, through the home screen's chooser. */
    static SimpleInterestActivity interest(boolean compound) {
        MainActivity home = home();
        home.interestButton.performClick();
        AlertDialog chooser = (AlertDialog) dialog();
        chooser.getButton(compound ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
        // The chooser's button click reaches its listener through the main looper, so the looper
        // must run before the intent is read.
        idle();
        return next(home, SimpleInterestActivity.class);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog shown last, once pending fragment transactions have run. */
    static Dialog dialog() {
        // DialogFragment.show commits a fragment transaction that runs later, so the looper is
        // drained first.
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * A field's number: the host JVM's DecimalFormat writes ".##" with one fraction digit at least
     * (1150.0) where Android's writes none, so values are compared as numbers.
     */
    static float value(TextView field) {
        // An empty field throws here, so tests compare emptied fields as strings instead.
        return Float.parseFloat(field.getText().toString());
    }

    static String text(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.info_text)).getText().toString();
    }
}
