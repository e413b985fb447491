// Stand-in for the ads SDK's banner view: the layouts hold it, and no banner ever loads into it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import b.b.b.a.a.d_2;

/**
 * This extends View, where the SDK's AdView is a ViewGroup.
 */
public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner: there is no ads service, so the slot stays empty. */
    public void a(d_2 request) {
    }
}
