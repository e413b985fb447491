/*
 * Home screen whose five buttons share one click handler that either starts the discount or
 * percent screen, opens a view intent for the privacy policy, or shows a dialog. The inflation
 * button opens an InfoDialog bound with a RateBinder. The interest button opens a two-choice
 * dialog whose listeners receive this activity. onCreate applies a font from the assets folder to
 * the heading, sets up the banner view and prepares the interstitial object that onClick consults.
 * When the check at the top of onClick succeeds, that click runs only the first branch and starts
 * no screen, so the user must press again.
 */
package com.galvavo.discountandpercentage;

import a.a.a.l;
import a.a.a.m;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.dialog.CompoundInterestListener;
import app.dialog.InfoDialog;
import app.dialog.RateBinder;
import app.dialog.SimpleInterestListener;

import b.b.b.a.a.d_2;
import b.b.b.a.a.h_2;
import b.b.b.a.e.a.CZ;

import com.google.android.gms.ads.AdView;

public class MainActivity
        extends m
        implements View.OnClickListener
{
    public Button discountButton;
    public Button percentButton;
    public Button interestButton;
    public Button inflationButton;
    public Button privacyButton;

    public Typeface typeface;

    public TextView whatText;

    //ads
    public h_2 interstitialAd;
    public AdView adView;
    public String adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The asset path is relative to the app's assets directory.
        typeface = Typeface.createFromAsset(getAssets(),"fonts/gothic.ttf");

        whatText = findViewById(R.id.what_text_id);
        whatText.setTypeface(typeface);

        percentButton = findViewById(R.id.button_to_percent);
        discountButton = findViewById(R.id.button_to_discount);
        interestButton = findViewById(R.id.button_to_interest);
        inflationButton = findViewById(R.id.button_to_inflation);
        privacyButton = findViewById(R.id.btn_privacy);

        percentButton.setOnClickListener(this);
        discountButton.setOnClickListener(this);
        interestButton.setOnClickListener(this);
        inflationButton.setOnClickListener(this);
        privacyButton.setOnClickListener(this);

        String appId = getString(R.string.App_ID);
        CZ.a().a(this, appId,null,null );

        adView = findViewById(R.id.ad_main_id);
        d_2 adRequest = new d_2.a_2().a();
        adView.a(adRequest);

        // The interstitial is created once per activity and reused by every later click.
        interstitialAd = new h_2(this);

        interstitialAd.a(adUnitId);

        d_2 interstitialRequest = new d_2.a_2().a();
        interstitialAd.a_5.a(interstitialRequest.a);
    }

    @Override
    public void onClick(View view) {

        // a loaded interstitial ad is shown first, before any navigation
        if (interstitialAd.a_5.b()) {
            interstitialAd.a_5.c();
        } else {
            Intent intent;

            switch (view.getId()) {

                // Each navigating case only picks an intent, and the single startActivity call
                // after the switch launches it.
                case R.id.button_to_discount:
                    intent = new Intent(this, DiscountActivity.class);
                    break;

                case R.id.button_to_percent:
                    intent = new Intent(this, PercentActivity.class);
                    break;
                case R.id.button_to_inflation:
                    InfoDialog rateDialog = new InfoDialog();
                    rateDialog.binder = new RateBinder(this);
                    // Dialog cases return immediately, since no intent was assigned for
                    // startActivity to use.
                    rateDialog.a(l(), null);

                    return;
                case R.id.button_to_interest:

                    // The dialog offers "Simple Interest" and "Compound Interest", each handled by
                    // its own listener built with this activity.
                    l.a_2 builder = new l.a_2(this);
                    builder.a("choose the type of interest you want to calculate\n\n");
                    builder.a_5.r = true;
                    builder.a_5.l = "Simple Interest";
                    builder.a_5.n = new SimpleInterestListener(this);
                    builder.a_5.i = "Compound Interest";
                    builder.a_5.k = new CompoundInterestListener(this);
                    builder.a().show();
                    return ;

                case R.id.btn_privacy:
                    // An ACTION_VIEW intent with only a URI lets the system choose the app that
                    // opens it.
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://policy.example/2019/07/privacy-policy-percentageand-discount.html"));
                    break;
                default:
                    // Unlisted ids return here, which also satisfies Java's rule that intent must
                    // be assigned before startActivity.
                    return;
            }
            startActivity(intent);
        }
    }
}
