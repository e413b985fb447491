/*
 * Adds nothing to LockBinder; its constructor only narrows the activity to a DiscountActivity.
 */
package app.dialog;

import com.galvavo.discountandpercentage.DiscountActivity;

/**
 * The Discount screen's lock dialog: the same text, box and button as the Percent screen's.
 */
public class DiscountInfoBinder extends LockBinder {
    public DiscountInfoBinder(DiscountActivity activity, InfoDialog dialog) {
        super(activity, dialog);
    }
}
