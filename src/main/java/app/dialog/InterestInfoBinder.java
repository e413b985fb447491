/*
 * Fills an info dialog for the simple interest screen with the interest explanation. It turns the
 * dialog's button into a Learn More button, whose click handler receives this binder.
 */
package app.dialog;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galvavo.discountandpercentage.R;
import com.galvavo.discountandpercentage.SimpleInterestActivity;

public class InterestInfoBinder implements InfoDialog.ViewBinder {
    public final SimpleInterestActivity activity;

    public InterestInfoBinder(SimpleInterestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void bindText(TextView textView) {
        textView.setText(activity.getString(R.string.interestInfo));
    }

    @Override
    public void bindButtons(Button button, CheckBox checkBox) {
        // Replaces the button's default label, and turning off all-caps keeps the mixed-case text
        // as written.
        button.setText("Learn More");
        button.setAllCaps(false);
        button.setOnClickListener(new LearnMoreClickListener(this));
    }
}
