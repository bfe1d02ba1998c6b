/*
 * Shows one offer passed in through Intent extras and lets the user dial its code or share it as
 * text. onCreate reads the strings title, detail, validity, volume, charges and code, and fills
 * the matching views. The same strings are captured in the two button listeners, so each tap uses
 * the values from launch. Activate dials the code as a tel: request once call permission is there.
 * Share sends a plain-text summary through a chooser.
 */
package com.quamenia.ZongTelenor.MobilinkUfone.all_packages.Mobilink.Offers;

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


    /**
     * Kept as a field but only built once in onCreate, to load the banner.
     */
    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_detail_mob);

        AdView mAdView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The toolbar must be set as the action bar before setTitle runs, because
        // getSupportActionBar in setTitle would return null otherwise.
        setSupportActionBar(findViewById(R.id.toolbar));
        setTitle("Offers");

        Intent intent = getIntent();

        // A missing extra gives null. setText(null) shows an empty field, but a null code makes
        // the check on the activate button throw.
        final String title = intent.getStringExtra("title");
        final String detail = intent.getStringExtra("detail");
        final String validity = intent.getStringExtra("validity");
        final String volume = intent.getStringExtra("volume");
        final String charges = intent.getStringExtra("charges");
        final String code = intent.getStringExtra("code");


        TextView call_title = findViewById(R.id.call_title);
        TextView call_detail = findViewById(R.id.call_detail);
        TextView call_validity = findViewById(R.id.call_validity);
        TextView call_volume = findViewById(R.id.call_volume);
        TextView call_charges = findViewById(R.id.call_charges);
        TextView call_code = findViewById(R.id.call_code);

        Button bt_activate = findViewById(R.id.bt_activate);
        Button bt_share = findViewById(R.id.bt_share);


        call_title.setText(title);
        call_detail.setText(detail);
        call_validity.setText(validity);
        call_volume.setText(volume);


        // A missing charges extra prints as "Rs.null/-", since string concatenation writes null as
        // text.
        call_charges.setText("Rs." + charges + "/-");

        call_code.setText(code);
        // "N/A" or a sentence is no number to dial, so Activate is off for it.
        bt_activate.setEnabled(code.matches("[0-9*#]+"));

        // For example, "*443*30#" passes the check and can be tapped, while "N/A" fails it and the
        // button stays disabled.
        bt_activate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ussd = code;
                ussd = ussd.replace("*", Uri.encode("*"));
                // # is percent-encoded as %23 because inside a URI it would start a fragment and
                // cut the code off at that point.
                ussd = ussd.replace("#", Uri.encode("#"));
                // ACTION_CALL places the call without the dialer's confirmation and needs the
                // CALL_PHONE permission granted, otherwise startActivity throws SecurityException.
                // So while it is missing, the tap asks for it instead.
                if (!MainActivity.mayCall(OfferDetailActivity.this)) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + ussd));
                startActivity(intent);
            }
        });

        bt_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // Built at tap time from the captured extras. A code of "*627#", for example, also
                // becomes the subject line.
                String shareBody = "Activating Code: " + code + "\nPrice: " + charges + "\nValidity: " + validity + "\nVolume: " + volume + "\nDetail: " + detail;
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, code);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
            }
        });

    }

    /**
     * Overloads the framework's setTitle(CharSequence) for String arguments, so the call in
     * onCreate writes straight to the support action bar.
     */
    public void setTitle(String title) {
        getSupportActionBar().setTitle(title);
    }
}
