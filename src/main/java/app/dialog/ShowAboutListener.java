/*
 * On click, builds a new InfoDialog and attaches an AboutBinder tied to this listener and that
 * dialog. This lets the binder reach the activity and dismiss the same dialog.
 */
package app.dialog;

import android.view.View;

import com.galvavo.discountandpercentage.PercentActivity;

public class ShowAboutListener implements View.OnClickListener {
    public final PercentActivity activity;

    public ShowAboutListener(PercentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final InfoDialog dialog = new InfoDialog();
        // The binder is set before the dialog is handed on in the next call.
        dialog.binder = new AboutBinder(this, dialog);
        dialog.a(activity.l(), null);
    }
}
