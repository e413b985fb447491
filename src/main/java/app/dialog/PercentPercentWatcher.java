/*
 * Keeps IS and OF in step with edits to the percent field, choosing the derived field from the IS
 * and OF lock switches and writing it through PercentActivity.formatValue. The IS and OF watchers
 * stored on the activity are detached before any write here and reattached in afterTextChanged, so
 * the field being filled does not run its own watcher.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.galvavo.discountandpercentage.PercentActivity;

public class PercentPercentWatcher implements TextWatcher {
    public final PercentActivity activity;

    public PercentPercentWatcher(PercentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Which field is derived depends on the switches. With IS off and OF on, or both off, IS is
     * filled. With IS on and OF off, OF is filled. With both on, nothing changes.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Detach the other watchers so the values set below don't re-trigger them
        activity.editIs.removeTextChangedListener(activity.isWatcher);
        // Both watchers are added back in afterTextChanged. Any watcher removed here must also be
        // re-added there.
        activity.editOf.removeTextChangedListener(activity.ofWatcher);

        float percent = PercentActivity.readValue(activity, activity.editPercent);
        float of = PercentActivity.readValue(activity, activity.editOf);
        float is = PercentActivity.readValue(activity, activity.editIs);

        // IS unlocked and OF locked: OF is the fixed base, so IS is derived; PercentTest's
        // missing-OF toast comes from here.
        if (!activity.switchIs.isChecked() && activity.switchOf.isChecked()) {
            if (percent > 0 && of > 0) {
                // For example, 20% of 50 gives IS = 10.
                activity.editIs.setText(PercentActivity.formatValue(activity, (percent / 100) * of));
            } else if (percent != 0) {
                // With a percent but no OF, IS keeps its value and only the warning shows.
                if (of == 0) Toast.makeText(activity, "\"OF\" value required", Toast.LENGTH_SHORT).show();
            } else activity.editIs.getText().clear();
        } else if (activity.switchIs.isChecked() && !activity.switchOf.isChecked()) {
            if (is > 0 && percent > 0) {
                // The inverse of the above: 100 / 20 * 10 = 50. The percent > 0 check guards the
                // division.
                activity.editOf.setText(PercentActivity.formatValue(activity, (100 / percent) * is));
            } else if (percent != 0) {
                // Entered when a percent is set but can't be used with IS; the warning needs IS to
                // be exactly zero.
                if (is == 0) Toast.makeText(activity, "\"IS\" value required", Toast.LENGTH_SHORT).show();
            } else activity.editOf.getText().clear();
        } else if (!activity.switchOf.isChecked() && !activity.switchIs.isChecked()) {
            // Same as the first branch, but without the missing-value warning.
            if (percent > 0 && of > 0) {
                // An emptied percent clears IS on the next line, which PercentTest checks after
                // its first calculation.
                activity.editIs.setText(PercentActivity.formatValue(activity, (percent / 100) * of));
            } else if (percent == 0) activity.editIs.getText().clear();
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        activity.editIs.addTextChangedListener(activity.isWatcher);
        // Reattaches the pair removed above; the percent watcher itself is never removed, so it
        // stays attached throughout.
        activity.editOf.addTextChangedListener(activity.ofWatcher);
    }
}
