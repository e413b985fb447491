/*
 * Fills the main screen's info dialog with the not-available text and relabels its button
 * Rate/Update. The button's click handler receives this binder.
 */
package app.dialog;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galvavo.discountandpercentage.MainActivity;
import com.galvavo.discountandpercentage.R;

public class RateBinder implements InfoDialog.ViewBinder {
    public final MainActivity activity;

    public RateBinder(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void bindText(TextView textView) {
        // Selectable text lets the user copy the message.
        textView.setTextIsSelectable(true);
        textView.setText(activity.getString(R.string.notAvail));
    }

    @Override
    public void bindButtons(Button button, CheckBox checkBox) {
        button.setText("Rate/Update");
        button.setOnClickListener(new RateClickListener(this));
    }
}
