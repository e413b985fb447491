// Stand-in for the ads SDK's interstitial ad (shrunk to b.b.b.a.a.h_2): with no ads service, no ad
// ever loads; only a test's own call marks one loaded, and showing it uses it up.
package b.b.b.a.a;

import android.content.Context;
import android.os.Bundle;

public class h_2 {
    public String adUnitId;
    public final Interstitial a_5 = new Interstitial();

    public h_2(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static class Interstitial {
        /** Set by a test's own call only. */
        public boolean loaded;

        /** Loads an ad: there is no ads service, so nothing loads. */
        public void a(Bundle request) {
        }

        /** Whether an ad is loaded. */
        public boolean b() {
            return loaded;
        }

        /** Shows the loaded ad, which uses it up. */
        public void c() {
            // This only clears the flag and displays nothing, unlike the SDK, which opens the ad
            // full-screen.
            loaded = false;
        }
    }
}
