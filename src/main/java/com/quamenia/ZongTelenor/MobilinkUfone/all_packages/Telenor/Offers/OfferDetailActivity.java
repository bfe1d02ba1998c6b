/*
 * Shows one offer passed in through Intent extras, lets the user dial its code as a USSD call, and
 * shares its details as plain text. Every value is read once in onCreate and captured by the two
 * click listeners, so the screen reflects only the extras it was started with.
 */
package com.quamenia.ZongTelenor.MobilinkUfone.all_packages.Telenor.Offers;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.quamenia.ZongTelenor.MobilinkUfone.all_packages.MainActivity;
import com.quamenia.ZongTelenor.MobilinkUfone.all_packages.R;

public class OfferDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_telenor);

        // The banner ad loads in the background and does not hold up the rest of the setup.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Must come after setSupportActionBar, because the String overload below writes to the
        // support action bar, which is null until then.
        setTitle("Offers");
        String title = getIntent().getStringExtra("title");
        // Declared final so the anonymous listeners can capture them; title is used only here and
        // needs no capture.
        final String detail = getIntent().getStringExtra("detail");
        final String validity = getIntent().getStringExtra("validity");
        final String volume = getIntent().getStringExtra("volume");
        final String charges = getIntent().getStringExtra("charges");
        final String code = getIntent().getStringExtra("code");

        ((TextView) findViewById(R.id.call_title)).setText(title);
        ((TextView) findViewById(R.id.call_detail)).setText(detail);
        ((TextView) findViewById(R.id.call_validity)).setText(validity);
        ((TextView) findViewById(R.id.call_volume)).setText(volume);
        ((TextView) findViewById(R.id.call_charges)).setText("Rs." + charges + "/-");
        ((TextView) findViewById(R.id.call_code)).setText(code);

        // "N/A" or a sentence is no number to dial, so Activate is off for it.
        findViewById(R.id.bt_activate).setEnabled(code.matches("[0-9*#]+"));
        findViewById(R.id.bt_activate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Encode USSD symbols so the dialer receives them intact
                String encodedCode = code.replace("*", Uri.encode("*"));
                // '#' becomes "%23". Left raw, it would start a URI fragment and be cut off the
                // number, so "*345*6#" would reach the dialer without its closing '#'.
                encodedCode = encodedCode.replace("#", Uri.encode("#"));
                // ACTION_CALL places the call without showing the dialer and requires the
                // CALL_PHONE permission, which the tap asks for while it is missing.
                if (!MainActivity.mayCall(OfferDetailActivity.this)) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + encodedCode));
                startActivity(intent);

            }
        });

        findViewById(R.id.bt_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");

                // The subject is just the code. The body repeats the other extras, with the price
                // raw rather than in the "Rs." form shown on screen.
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, code);
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,
                        "Activating Code: " + code +
                                "\nPrice: " + charges +
                                "\nValidity: " + validity +
                                "\nVolume: " + volume +
                                "\nDetail: " + detail);
                // The chooser lets the user pick the sharing app each time instead of using a
                // saved default.
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
            }
        });

    }

    /**
     * An overload taking String, not an override of setTitle(CharSequence); a String argument such
     * as "Offers" binds here.
     */
    public void setTitle(String title) {
        getSupportActionBar().setTitle(title);
    }
}
