/*
 * Interest calculator screen used for both simple and compound interest. A boolean intent extra
 * under App.calculationCompoundKey selects compound mode, which changes the title and limits the
 * periods field to whole numbers. One SimpleInterestWatcher, built with this activity, listens to
 * all three inputs, so an edit to any of them runs the same watcher.
 */
package com.galvavo.discountandpercentage;

import a.a.a.m;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.dialog.InfoDialog;
import app.dialog.InterestInfoBinder;
import app.dialog.SimpleInterestWatcher;

import java.text.DecimalFormat;

public class SimpleInterestActivity
        extends m {
    /**
     * Stays false when the starting intent has no extra, which gives simple mode.
     */
    public boolean compound = false;

    public EditText rateEdit;
    public EditText amountEdit;
    public EditText periodsEdit;
    public TextView resultText;

    public TextView titleText;

    public DecimalFormat decimalFormat = new DecimalFormat(".##");

    /**
     * Built during field initialization, before onCreate runs. It is attached only after initViews
     * and the mode flag are set, so its first call sees both.
     */
    public TextWatcher watcher = new SimpleInterestWatcher(this);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_interest);

        initViews();

        // Read after initViews and before the listeners are attached, so a watcher run never sees
        // the default mode by mistake.
        compound = getIntent().getBooleanExtra(App.calculationCompoundKey, false);

        periodsEdit.addTextChangedListener(watcher);
        amountEdit.addTextChangedListener(watcher);
        rateEdit.addTextChangedListener(watcher);

        if(compound) {
            titleText.setText("Calculate Compound Interest");
            // TYPE_CLASS_NUMBER without the decimal flag lets the keyboard offer digits only, so
            // compound periods are entered as whole counts.
            periodsEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        }


    }


    public void initViews() {
        rateEdit = findViewById(R.id.edit_rate);
        amountEdit = findViewById(R.id.edit_amount);
        periodsEdit = findViewById(R.id.periods_id);
        resultText = findViewById(R.id.edit_result);
        titleText = findViewById(R.id.page_title_id);
    }


    public void showInterestInfo(View view) {

        InfoDialog infoDialog = new InfoDialog();
        infoDialog.binder = new InterestInfoBinder(this);
        infoDialog.a(l(),"");

    }
}
