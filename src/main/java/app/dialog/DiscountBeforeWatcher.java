/*
 * Keeps the Discount screen consistent when the BEFORE price changes, writing one derived field
 * from the current values of all three. It works with the AFTER and DISCOUNT watchers held by the
 * activity. It detaches them during its own writes and reattaches them in afterTextChanged, which
 * the framework calls after onTextChanged for the same edit.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.galvavo.discountandpercentage.DiscountActivity;

public class DiscountBeforeWatcher implements TextWatcher {
    public final DiscountActivity activity;

    public DiscountBeforeWatcher(DiscountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * With AFTER on, the discount is filled. Otherwise AFTER is filled, and a missing discount warns
     * only when the discount is on.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Detach the other watchers so the values set below don't re-trigger them. Both are added
        // back in afterTextChanged.
        activity.editDiscount.removeTextChangedListener(activity.discountWatcher);
        activity.editAfter.removeTextChangedListener(activity.afterWatcher);

        float before = DiscountActivity.readValueOf(activity, activity.editBefore);
        float discount = DiscountActivity.readValueOf(activity, activity.editDiscount);
        // DiscountTest shows an emptied BEFORE clearing AFTER through the last branch below.
        float after = DiscountActivity.readValueOf(activity, activity.editAfter);

        if (activity.switchAfter.isChecked()) {
            if (before > 0 && after > 0) {
                // For example, 200 down to 150 is (200 - 150) / 200 * 100 = 25%.
                activity.editDiscount.setText(DiscountActivity.format(activity, (before - after) / before * 100));
            } else if (before != 0) {
                // Toast only: the discount keeps its old value until AFTER is entered.
                Toast.makeText(activity, "\"AFTER\" value required", Toast.LENGTH_SHORT).show();
            } else activity.editDiscount.getText().clear();
        } else if (before > 0 && discount > 0) {
            // For example, 25% off 200 gives 200 * 0.75 = 150.
            activity.editAfter.setText(DiscountActivity.format(activity, before * (1 - discount / 100)));
        } else if (before != 0) {
            if (activity.switchDiscount.isChecked()) Toast.makeText(activity, "\"DISCOUNT\" value required", Toast.LENGTH_SHORT).show();
        } else activity.editAfter.getText().clear();

        // Called after every branch so you-save tracks BEFORE; DiscountTest expects 50 for 200 and
        // 150.
        DiscountActivity.showYouSave(activity);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Pairs with the two removals in onTextChanged: a watcher not added back here would stop
        // reacting to its own field.
        activity.editDiscount.addTextChangedListener(activity.discountWatcher);
        activity.editAfter.addTextChangedListener(activity.afterWatcher);
    }
}
