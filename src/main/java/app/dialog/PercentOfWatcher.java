/*
 * Recomputes the percent screen whenever the "of" value changes. Depending on the two switches, it
 * derives "is" from the percent, or the percent from "is" and "of". It detaches the other watchers
 * in onTextChanged and reattaches them in afterTextChanged, so its own writes start no second
 * round.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.galvavo.discountandpercentage.PercentActivity;

public class PercentOfWatcher implements TextWatcher {
    public final PercentActivity activity;

    public PercentOfWatcher(PercentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Detach the other watchers so the values set below don't re-trigger them
        activity.editPercent.removeTextChangedListener(activity.percentWatcher);
        activity.editIs.removeTextChangedListener(activity.isWatcher);

        // All three fields are read after the edit, so "of" already holds the new text.
        float percent = PercentActivity.readValue(activity, activity.editPercent);
        float of = PercentActivity.readValue(activity, activity.editOf);
        float is = PercentActivity.readValue(activity, activity.editIs);

        // Percent switch on and is switch off means is = percent / 100 × of; for example, 20% of
        // 50 gives 10.
        if (!activity.switchIs.isChecked() && activity.switchPercent.isChecked()) {
            if (of > 0 && percent > 0) {
                activity.editIs.setText(PercentActivity.formatValue(activity, (percent / 100) * of));
            } else if (of != 0) {
                if (percent == 0) Toast.makeText(activity, "\"%\" value required", Toast.LENGTH_SHORT).show();
            } else activity.editIs.getText().clear();
        } else if (activity.switchIs.isChecked() && !activity.switchPercent.isChecked()) {
            // Is switch on and percent switch off means percent = is / of × 100; for example, 10
            // of 50 gives 20.
            if (of > 0 && is > 0) {
                activity.editPercent.setText(PercentActivity.formatValue(activity, (is / of) * 100));
            } else if (of != 0) {
                if (is == 0) Toast.makeText(activity, "\"IS\" value required", Toast.LENGTH_SHORT).show();
            } else activity.editPercent.getText().clear();
        } else if (!activity.switchPercent.isChecked() && !activity.switchIs.isChecked()) {
            // With both switches off, this acts like the first branch but shows no toast; with
            // both switches on, no branch matches and nothing changes.
            if (of > 0 && percent > 0) {
                activity.editIs.setText(PercentActivity.formatValue(activity, (percent / 100) * of));
            } else if (of == 0) activity.editIs.getText().clear();
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Runs after onTextChanged, so the watchers removed there are back before the next edit.
        activity.editPercent.addTextChangedListener(activity.percentWatcher);
        activity.editIs.addTextChangedListener(activity.isWatcher);
    }
}
