/*
 * Recomputes the Discount screen when its AFTER price is edited, deriving BEFORE or the discount
 * from the three fields' current values and then refreshing you-save. It shares the activity's
 * BEFORE and DISCOUNT watchers with the two sibling watchers. It detaches them while it writes, so
 * a derived value never starts another derivation, and afterTextChanged reattaches them once the
 * edit is done. Values are re-read from the fields on each change rather than taken from the
 * change arguments.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.galvavo.discountandpercentage.DiscountActivity;

public class DiscountAfterWatcher implements TextWatcher {
    public final DiscountActivity activity;

    public DiscountAfterWatcher(DiscountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * With DISCOUNT on, BEFORE is filled. Otherwise the discount is filled, and a missing BEFORE
     * warns only when BEFORE is on.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Detach the other watchers so the values set below don't re-trigger them. Both are added
        // back in afterTextChanged.
        activity.editBefore.removeTextChangedListener(activity.beforeWatcher);
        activity.editDiscount.removeTextChangedListener(activity.discountWatcher);

        float before = DiscountActivity.readValueOf(activity, activity.editBefore);
        float discount = DiscountActivity.readValueOf(activity, activity.editDiscount);
        float after = DiscountActivity.readValueOf(activity, activity.editAfter);

        if (activity.switchDiscount.isChecked()) {
            if (after > 0 && discount > 0) {
                // For example, AFTER 150 at 25% off gives 150 / (1 - 0.25) = 200 for BEFORE.
                activity.editBefore.setText(DiscountActivity.format(activity, after / (1 - discount / 100)));
            } else if (after != 0) {
                Toast.makeText(activity, "\"DISCOUNT\" value required", Toast.LENGTH_SHORT).show();
            } else activity.editBefore.getText().clear();
        } else if (after > 0 && before > 0) {
            // For example, BEFORE 200 and AFTER 150 give (200 - 150) / 200 * 100 = 25 for the
            // discount.
            activity.editDiscount.setText(DiscountActivity.format(activity, (before - after) / before * 100));
        } else if (after != 0) {
            if (activity.switchBefore.isChecked()) Toast.makeText(activity, "\"BEFORE\" value required", Toast.LENGTH_SHORT).show();
        } else activity.editDiscount.getText().clear();

        // Runs after every branch, the warning ones included, so you-save follows the fields as
        // they now stand.
        DiscountActivity.showYouSave(activity);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        activity.editBefore.addTextChangedListener(activity.beforeWatcher);
        activity.editDiscount.addTextChangedListener(activity.discountWatcher);
    }
}
