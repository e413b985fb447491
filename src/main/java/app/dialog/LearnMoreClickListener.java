/*
 * Opens an interest page from the interest info dialog's Learn More button, using the binder's
 * activity to start the view intent.
 */
package app.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class LearnMoreClickListener implements View.OnClickListener {
    public final InterestInfoBinder binder;

    public LearnMoreClickListener(InterestInfoBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View v) {
        // Opens a page on interest in whatever app handles web links.
        Uri uri = Uri.parse("https://en.wikipedia.org/wiki/Interest");
        binder.activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
