// Stand-in for the ads SDK's start-up entry point (shrunk to b.b.b.a.e.a.CZ): there is no ads
// service to start.
package b.b.b.a.e.a;

import android.content.Context;

public class CZ {
    private static final CZ instance = new CZ();

    public static CZ a() {
        return instance;
    }

    /** Starts the ads SDK for the app id: nothing to start here. */
    public void a(Context context, String appId, Object settings, Object listener) {
    }
}
