/*
 * Recomputes the Percent screen when its IS value changes, deriving OF or the percent from the
 * three fields' current values according to the lock switches. It shares the activity's percent
 * and OF watchers with the screen's other watchers. It removes them while it writes, so a derived
 * value starts no further pass, and reinstates them in afterTextChanged.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.galvavo.discountandpercentage.PercentActivity;

public class PercentIsWatcher implements TextWatcher {
    public final PercentActivity activity;

    public PercentIsWatcher(PercentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Which field is derived depends on the switches. With OF off and % on, or both off, OF is
     * filled. With OF on and % off, the percent is filled. With both on, nothing changes.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Detach the other watchers so the values set below don't re-trigger them
        activity.editPercent.removeTextChangedListener(activity.percentWatcher);
        // Both watchers are added back in afterTextChanged. Any watcher removed here must also be
        // re-added there.
        activity.editOf.removeTextChangedListener(activity.ofWatcher);

        float percent = PercentActivity.readValue(activity, activity.editPercent);
        float of = PercentActivity.readValue(activity, activity.editOf);
        float is = PercentActivity.readValue(activity, activity.editIs);

        // The switches are read fresh on every edit; PercentTest shows that turning one on turns
        // the others off.
        if (!activity.switchOf.isChecked() && activity.switchPercent.isChecked()) {
            if (percent > 0 && is > 0) {
                // For example, IS 10 at 20% gives 100 / 20 * 10 = 50. The percent > 0 check guards
                // the division.
                activity.editOf.setText(PercentActivity.formatValue(activity, (100 / percent) * is));
            } else if (percent != 0) {
                // Reached when the percent is nonzero but the pair can't be used; OF is cleared
                // only when IS is zero, so an emptied IS empties OF.
                if (is == 0) activity.editOf.getText().clear();
            } else Toast.makeText(activity, "\"%\" value required", Toast.LENGTH_SHORT).show();
        } else if (activity.switchOf.isChecked() && !activity.switchPercent.isChecked()) {
            if (of > 0 && is > 0) {
                // For example, 10 / 50 * 100 = 20%. A zero OF warns instead.
                activity.editPercent.setText(PercentActivity.formatValue(activity, (is / of) * 100));
            } else if (of != 0) {
                // For example, OF 50 with IS emptied clears the percent rather than leaving the
                // old 20.
                if (is == 0) activity.editPercent.getText().clear();
            } else Toast.makeText(activity, "\"OF\" value required", Toast.LENGTH_SHORT).show();
        } else if (!activity.switchPercent.isChecked() && !activity.switchOf.isChecked()) {
            // Same as the first branch, but without the warning.
            if (is > 0 && percent > 0) {
                // For example, IS 5 at 20% gives 100 / 20 * 5 = 25 for OF.
                activity.editOf.setText(PercentActivity.formatValue(activity, (100 / percent) * is));
            } else if (is == 0) activity.editOf.getText().clear();
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Runs after onTextChanged for the same edit, putting back exactly the two watchers
        // removed there.
        activity.editPercent.addTextChangedListener(activity.percentWatcher);
        activity.editOf.addTextChangedListener(activity.ofWatcher);
    }
}
