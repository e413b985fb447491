/*
 * When the button is clicked, closes the dialog held by its binder, passing false to dismiss.
 */
package app.dialog;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final AboutBinder binder;

    public DismissClickListener(AboutBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View v) {
        binder.dialog.dismiss(false);
    }
}
