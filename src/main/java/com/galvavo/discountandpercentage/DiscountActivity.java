/*
 * Discount calculator screen with fields for the price before, the discount, the price after and
 * the amount saved, plus one switch each for the first three fields. Each of the three input
 * fields has its own watcher built with this activity, and those watchers call back into the
 * static helpers here to parse fields and format results. The three switches act as a group where
 * turning one on turns the other two off and then offers an info dialog. That dialog is suppressed
 * while "LockInfoLocked" is true in the "myPref" preferences, the same flag App clears at startup.
 */
package com.galvavo.discountandpercentage;

import a.a.a.m;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextWatcher;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;

import app.dialog.DiscountAfterWatcher;
import app.dialog.DiscountBeforeWatcher;
import app.dialog.DiscountDiscountWatcher;
import app.dialog.DiscountInfoBinder;
import app.dialog.DiscountInfoListener;
import app.dialog.InfoDialog;

import b.b.b.a.a.d_2;

import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;

public class DiscountActivity
        extends m
        implements CompoundButton.OnCheckedChangeListener
{
    public SharedPreferences prefs;

    public Switch switchBefore;
    public Switch switchDiscount;
    public Switch switchAfter;

    public EditText editBefore;
    public EditText editDiscount;
    public EditText editAfter;
    public EditText editYouSave;

    public ImageView discountInfoImage;

    /**
     * The pattern keeps at most two fraction digits and requires no integer digit, so 0.5f is
     * written as ".5" and 12.345f as "12.35".
     */
    public DecimalFormat decimalFormat = new DecimalFormat(".##");

    public TextWatcher beforeWatcher;
    public TextWatcher discountWatcher;
    public TextWatcher afterWatcher;

    public AdView adView;

    // helpers used by the text watchers
    public static String format(DiscountActivity activity, float value) {
        return activity.decimalFormat.format(value);
    }

    /**
     * Subtracts before formatting, so rounding happens once, on the difference.
     */
    public static String formatDifference(DiscountActivity activity, float minuend, float subtrahend) {
        return activity.formatValue(minuend - subtrahend);
    }

    public static float readValueOf(DiscountActivity activity, EditText editText) {
        return activity.readValue(editText);
    }

    /**
     * You save follows whenever both prices are known, as they stand in their fields.
     */
    public static void showYouSave(DiscountActivity activity) {
        float before = readValueOf(activity, activity.editBefore);
        float after = readValueOf(activity, activity.editAfter);
        // Both prices must be positive, so before 80 and after 60 writes the formatted 20. A zero,
        // empty or "." field clears the result instead of showing a negative or misleading saving.
        if (before > 0 && after > 0) activity.editYouSave.setText(formatDifference(activity, before, after));
        else activity.editYouSave.getText().clear();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_discount);

        prefs = getSharedPreferences("myPref", MODE_PRIVATE);

        switchBefore = findViewById(R.id.switch_before);
        switchDiscount = findViewById(R.id.switch_discount);
        switchAfter = findViewById(R.id.switch_after);

        editBefore = findViewById(R.id.edit_before);
        editDiscount = findViewById(R.id.edit_discount);
        editAfter = findViewById(R.id.edit_after);
        editYouSave = findViewById(R.id.edit_you_save);

        discountInfoImage = findViewById(R.id.imgDiscountInfo);

        // Watchers are built only after every field above is assigned, because they read those
        // fields back through this activity.
        beforeWatcher = new DiscountBeforeWatcher(this);
        discountWatcher = new DiscountDiscountWatcher(this);
        afterWatcher = new DiscountAfterWatcher(this);

        // Attaching here means programmatic setText calls made later, including from the watchers,
        // also trigger these listeners.
        editBefore.addTextChangedListener(beforeWatcher);
        editDiscount.addTextChangedListener(discountWatcher);
        editAfter.addTextChangedListener(afterWatcher);

        switchBefore.setOnCheckedChangeListener(this);
        switchDiscount.setOnCheckedChangeListener(this);
        switchAfter.setOnCheckedChangeListener(this);

        discountInfoImage.setOnClickListener(new DiscountInfoListener(this));

        adView = findViewById(R.id.ad_dicount_id);
        d_2 adRequest = new d_2.a_2().a();
        adView.a(adRequest);
    }

    /**
     * A missing preference defaults to false, so the dialog appears until something stores true
     * under the key. The binder gets both the activity and the dialog it configures.
     */
    public final void showInfoDialog() {
        if(!prefs.getBoolean("LockInfoLocked", false) ) {
            InfoDialog infoDialog = new InfoDialog();
            infoDialog.binder = new DiscountInfoBinder(this, infoDialog);
            infoDialog.a(l(), null);
        }
    }

    public final String formatValue(float value) {
        return decimalFormat.format(value);
    }

    /**
     * Empty text and a lone "." both count as 0, so partial input such as "." while typing ".5"
     * does not fail to parse. Any other text that is not a float literal makes Float.valueOf throw
     * NumberFormatException.
     */
    public final float readValue(EditText editText) {

        if(editText.getText().toString().equals(""))
            return 0f;
        else if(editText.getText().toString().equals("." ))
            return 0f;
        else return Float.valueOf(editText.getText().toString());
    }


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

        // Only a switch turning on does anything. Its calls to setChecked(false) re-enter this
        // method for the other two switches, but those switches are now unchecked, so they fall
        // through without recursion. Turning a switch off leaves all three off.
        switch (compoundButton.getId()) {

            case R.id.switch_before:

                if (switchBefore.isChecked()) {

                    switchDiscount.setChecked(false);
                    switchAfter.setChecked(false);
                    showInfoDialog();
                }
                break;

            case R.id.switch_discount:
                if (switchDiscount.isChecked()) {
                    switchBefore.setChecked(false);
                    switchAfter.setChecked(false);
                    showInfoDialog();
                }
                break;

            case R.id.switch_after:

                if (switchAfter.isChecked()) {

                    switchBefore.setChecked(false);
                    switchDiscount.setChecked(false);
                    showInfoDialog();
                }
                break;
        }

    }
}
