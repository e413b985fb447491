/*
 * Starts SimpleInterestActivity in compound mode by putting true under App.calculationCompoundKey
 * in the intent. The button index is ignored, and HomeTest shows the home screen's interest
 * chooser runs this from its positive button.
 */
package app.dialog;

import android.content.DialogInterface;
import android.content.Intent;

import com.galvavo.discountandpercentage.App;
import com.galvavo.discountandpercentage.MainActivity;
import com.galvavo.discountandpercentage.SimpleInterestActivity;

public class CompoundInterestListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public CompoundInterestListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        Intent intent = new Intent(activity, SimpleInterestActivity.class);
        intent.putExtra(App.calculationCompoundKey, true);
        activity.startActivity(intent);
    }
}
