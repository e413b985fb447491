// Stand-in for the ads SDK's ad request (shrunk to b.b.b.a.a.d_2): nothing is ever sent.
package b.b.b.a.a;

import android.os.Bundle;

public class d_2 {
    /** The request's parameters, handed to an interstitial's load call. */
    public final Bundle a = new Bundle();

    public static class a_2 {
        /** Builds the request. */
        public d_2 a() {
            return new d_2();
        }
    }
}
