package app.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galvavo.discountandpercentage.DiscountActivity;
import com.galvavo.discountandpercentage.R;

/**
 * Holds the dialog so the button's listener can dismiss it after saving the choice.
 */
public class DiscountInfoBinder implements InfoDialog.ViewBinder {
    public final DiscountActivity activity;
    public final InfoDialog dialog;

    public DiscountInfoBinder(DiscountActivity activity, InfoDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void bindText(TextView textView) {
        textView.setText(activity.getString(R.string.about_lock));
    }

    @Override
    public void bindButtons(Button button, final CheckBox checkBox) {
        checkBox.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As in LockClickListener, only a ticked box writes the flag.
                if (checkBox.isChecked()) {
                    activity.getSharedPreferences("myPref", 0).edit().putBoolean("LockInfoLocked", true).apply();
                }
                dialog.dismiss(false);
            }
        });
    }
}
