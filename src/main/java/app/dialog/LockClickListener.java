/*
 * On the lock dialog's button click, stores a LockInfoLocked flag if the checkbox is ticked, then
 * closes the dialog either way.
 */
package app.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;

public class LockClickListener implements View.OnClickListener {
    public final LockBinder binder;
    public final CheckBox checkBox;

    public LockClickListener(LockBinder binder, CheckBox checkBox) {
        this.binder = binder;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View v) {
        // An unticked box writes nothing, so a flag saved earlier stays true; apply writes the
        // preference without blocking.
        if (checkBox.isChecked()) {
            SharedPreferences.Editor editor = binder.activity.getSharedPreferences("myPref", Context.MODE_PRIVATE).edit();
            editor.putBoolean("LockInfoLocked", true);
            editor.apply();
        }

        binder.dialog.dismiss(false);
    }
}
