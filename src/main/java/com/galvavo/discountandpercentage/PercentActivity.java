/*
 * Percent calculator screen with fields for the percent, the "of" value and the "is" value, each
 * paired with a switch. Each field gets its own watcher built with this activity, and the watchers
 * use the static helpers here to parse and format values. The switches form a group where turning
 * one on clears the other two and then offers a LockBinder info dialog, unless "LockInfoLocked" is
 * true in "myPref". The info image opens an about view through ShowAboutListener. Taps on the
 * three fields are routed to onClick, which adjusts the cursor or text in the tapped field.
 */
package com.galvavo.discountandpercentage;

import a.a.a.m;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;

import app.dialog.InfoDialog;
import app.dialog.LockBinder;
import app.dialog.PercentIsWatcher;
import app.dialog.PercentOfWatcher;
import app.dialog.PercentPercentWatcher;
import app.dialog.ShowAboutListener;

import b.b.b.a.a.d_2;

import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;

public class PercentActivity
        extends m
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener
{
    public Switch switchPercent;
    public Switch switchOf;
    public Switch switchIs;

    public SharedPreferences prefs;

    public EditText editPercent;
    public EditText editOf;
    public EditText editIs;

    public TextWatcher percentWatcher;
    public TextWatcher ofWatcher;
    public TextWatcher isWatcher;

    public ImageView infoImage;

    /**
     * At most two fraction digits with no required integer digit, so 0.25f formats as ".25".
     */
    public DecimalFormat decimalFormat = new DecimalFormat(".##");

    public Typeface typeface;

    public AdView adView;

    // helpers used by the text watchers
    public static String formatValue(PercentActivity activity, float value) {
        return activity.decimalFormat.format(value);
    }

    public static float readValue(PercentActivity activity, EditText editText) {
        return activity.readValue(editText);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_percent);

        // The same preference file that App resets on each process start.
        prefs = getSharedPreferences("myPref", MODE_PRIVATE);

        typeface = Typeface.createFromAsset(getAssets(),"fonts/gothic.ttf");

        infoImage = findViewById(R.id.imagePercentInfo);

        switchPercent = findViewById(R.id.switch_percent);
        switchOf = findViewById(R.id.switch_of);
        switchIs = findViewById(R.id.switch_is);

        editPercent = findViewById(R.id.edit_percent);
        editOf = findViewById(R.id.edit_of);
        editIs = findViewById(R.id.edit_is);

        // Watchers are created after all fields are found, since they reach the fields through
        // this activity.
        percentWatcher = new PercentPercentWatcher(this);
        ofWatcher = new PercentOfWatcher(this);
        isWatcher = new PercentIsWatcher(this);



        infoImage.setOnClickListener(new ShowAboutListener(this));

        // Clicks on the edit fields go to onClick below, which acts on them by id.
        editPercent.setOnClickListener(this);
        editOf.setOnClickListener(this);
        editIs.setOnClickListener(this);


        // Listeners are attached after setup, so only later edits, whether typed or set in code,
        // trigger recalculation.
        editPercent.addTextChangedListener(percentWatcher);
        editOf.addTextChangedListener(ofWatcher);
        editIs.addTextChangedListener(isWatcher);


        switchPercent.setOnCheckedChangeListener(this);
        switchOf.setOnCheckedChangeListener(this);
        switchIs.setOnCheckedChangeListener(this);

        adView = findViewById(R.id.ad_percent_id);
        d_2 adRequest = new d_2.a_2().a();
        adView.a(adRequest);
    }

    public final void showInfoDialog() {
        // A missing key counts as unlocked. The LockBinder receives the dialog so it can work with
        // the dialog it belongs to.
        if(!prefs.getBoolean("LockInfoLocked", false) ) {
            InfoDialog infoDialog = new InfoDialog();
            infoDialog.binder = new LockBinder(this, infoDialog);
            infoDialog.a(l(), null);
        }
    }

    /**
     * Empty text and a lone "." read as 0, so an unfinished entry does not throw. Any other
     * non-numeric text makes Float.valueOf throw NumberFormatException.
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

        // Only a switch being turned on has an effect. Clearing the other two re-enters this
        // method, but their branches see an unchecked state and do nothing.
        switch (compoundButton.getId()) {

            case R.id.switch_percent:
                if (switchPercent.isChecked()) {
                    switchOf.setChecked(false);
                    switchIs.setChecked(false);
                    showInfoDialog();
                }
                break;

            case R.id.switch_of:
                if (switchOf.isChecked()) {
                    switchPercent.setChecked(false);
                    switchIs.setChecked(false);
                    showInfoDialog();
                }
                break;

            case R.id.switch_is:
                if (switchIs.isChecked()) {
                    switchPercent.setChecked(false);
                    switchOf.setChecked(false);
                    showInfoDialog();
                }
                break;
        }
    }


    @Override
    public void onClick(View view) {

        switch(view.getId()) {
            case R.id.edit_percent:
                editPercent.getText().setSpan(editPercent, 0, editPercent.getText().length(), 0);
                break;
            case R.id.edit_of:
                // Places the cursor before the first character, so newly typed digits go in front
                // of the existing text.
                editOf.setSelection(0);
                break;
            case R.id.edit_is:
                editIs.setSelection(0);
                break;
        }
    }
}
