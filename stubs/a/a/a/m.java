// Stand-in for the support library's activity base class (shrunk to a.a.a.m): hands on to
// android.app.Activity.
package a.a.a;

import android.app.Activity;
import android.app.FragmentManager;

public class m extends Activity {
    /** The fragment manager that the dialogs are shown on. */
    public FragmentManager l() {
        // This is the platform manager, not the support library's own.
        return getFragmentManager();
    }
}
