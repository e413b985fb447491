/*
 * Fills an info dialog with the lock explanation and shows its checkbox. It hands that checkbox to
 * the button's click listener so the click can read whether it is ticked.
 */
package app.dialog;

import a.a.a.m;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galvavo.discountandpercentage.R;

public class LockBinder implements InfoDialog.ViewBinder {
    public final m activity;
    public final InfoDialog dialog;

    public LockBinder(m activity, InfoDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void bindText(TextView textView) {
        textView.setText(activity.getString(R.string.about_lock));
    }

    @Override
    public void bindButtons(Button button, CheckBox checkBox) {
        // Only this binder, among the ones here, makes the checkbox visible; the others leave it
        // as the dialog lays it out.
        checkBox.setVisibility(View.VISIBLE);
        button.setOnClickListener(new LockClickListener(this, checkBox));
    }
}
