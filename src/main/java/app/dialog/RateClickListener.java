/*
 * Sends the user to this app's store listing, built from the market scheme and the package name
 * read at click time.
 */
package app.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class RateClickListener implements View.OnClickListener {
    public final RateBinder binder;

    public RateClickListener(RateBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View v) {
        // Opens the app's page in the store app.
        Uri uri = Uri.parse("market://details?id=" + binder.activity.getPackageName());
        binder.activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
