/*
 * Opens the lock dialog from the Discount screen's info image.
 */
package app.dialog;

import android.view.View;

import com.galvavo.discountandpercentage.DiscountActivity;

public class DiscountInfoListener implements View.OnClickListener {
    public final DiscountActivity activity;

    public DiscountInfoListener(DiscountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Unlike a switch, the info image shows the dialog whatever the lock flag says.
        InfoDialog dialog = new InfoDialog();
        // The binder must be set before showing, since InfoDialog fills its views from it when
        // they are created.
        dialog.binder = new DiscountInfoBinder(activity, dialog);
        dialog.a(activity.l(), null);
    }
}
