/*
 * Derives the price BEFORE or AFTER a discount whenever the discount percentage is edited,
 * following which switch is locked, and then refreshes you-save. Like its sibling watchers, it
 * detaches the watchers of the fields it may write, so its own setText calls start no further
 * derivation. It restores them once the edit completes.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.galvavo.discountandpercentage.DiscountActivity;

public class DiscountDiscountWatcher implements TextWatcher {
    public final DiscountActivity activity;

    public DiscountDiscountWatcher(DiscountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * With AFTER on, BEFORE is filled. Otherwise AFTER is filled, and a missing BEFORE warns only
     * when BEFORE is on.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Detach the other watchers so the values set below don't re-trigger them. Both are added
        // back in afterTextChanged.
        activity.editBefore.removeTextChangedListener(activity.beforeWatcher);
        activity.editAfter.removeTextChangedListener(activity.afterWatcher);

        float before = DiscountActivity.readValueOf(activity, activity.editBefore);
        float discount = DiscountActivity.readValueOf(activity, activity.editDiscount);
        float after = DiscountActivity.readValueOf(activity, activity.editAfter);

        if (activity.switchAfter.isChecked()) {
            if (discount > 0 && after > 0) {
                // For example, 150 after 25% off was 150 / 0.75 = 200.
                activity.editBefore.setText(DiscountActivity.format(activity, after / (1 - discount / 100)));
            } else if (discount != 0) {
                Toast.makeText(activity, "\"AFTER\" value required", Toast.LENGTH_SHORT).show();
            } else activity.editBefore.getText().clear();
        } else if (discount > 0 && before > 0) {
            // For example, 25% off 200 gives 200 * (1 - 0.25) = 150; DiscountTest reaches this by
            // entering the price first.
            activity.editAfter.setText(DiscountActivity.format(activity, before * (1 - discount / 100)));
        } else if (discount != 0) {
            // Reached with a discount but no usable price; DiscountTest expects this warning after
            // BEFORE is locked and emptied.
            if (activity.switchBefore.isChecked()) Toast.makeText(activity, "\"BEFORE\" value required", Toast.LENGTH_SHORT).show();
        } else activity.editAfter.getText().clear();

        DiscountActivity.showYouSave(activity);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        activity.editBefore.addTextChangedListener(activity.beforeWatcher);
        // These two additions undo the removals at the top of onTextChanged; keep the pairs in
        // step when adding a field.
        activity.editAfter.addTextChangedListener(activity.afterWatcher);
    }
}
