/*
 * Fills an info dialog with the about-percent text, shown in the percent screen's typeface, and
 * makes its button close that dialog. It reaches the activity through the click listener that
 * created it.
 */
package app.dialog;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galvavo.discountandpercentage.R;

public class AboutBinder implements InfoDialog.ViewBinder {
    public final ShowAboutListener clickListener;
    public final InfoDialog dialog;

    public AboutBinder(ShowAboutListener clickListener, InfoDialog dialog) {
        this.clickListener = clickListener;
        this.dialog = dialog;
    }

    @Override
    public void bindText(TextView textView) {
        // The typeface and string both come from the activity held by the listener.
        textView.setTypeface(clickListener.activity.typeface);
        textView.setText(clickListener.activity.getString(R.string.about_percent));
    }

    @Override
    public void bindButtons(Button button, CheckBox checkBox) {
        button.setOnClickListener(new DismissClickListener(this));
    }
}
