/*
 * Detail screen for one package: it reads title, detail, validity, volume, charges and code from
 * the starting intent's string extras, displays them, and offers two actions. Activate dials the
 * code through a tel: URI when the code is only digits, '*' and '#'; Share sends a plain-text
 * summary through a chooser. setTitle relies on the toolbar being installed as the support action
 * bar first.
 */
package com.quamenia.ZongTelenor.MobilinkUfone.all_packages.Ptcl.SmartTVPackages;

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
import com.quamenia.ZongTelenor.MobilinkUfone.all_packages.R;

public class OfferDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_ptcl);
        Toolbar toolbar;
        toolbar = findViewById(R.id.toolbar);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        // Must run before setTitle below, which reads getSupportActionBar.
        setSupportActionBar(toolbar);
        setTitle("Smart Tv Packages");

        String Title = getIntent().getStringExtra("title");
        String Detail = getIntent().getStringExtra("detail");
        String Validity = getIntent().getStringExtra("validity");
        String Volume = getIntent().getStringExtra("volume");
        String Charges = getIntent().getStringExtra("charges");
        // Final because the click listeners capture it. A missing extra comes back null, and a
        // null code makes the Activate check throw.
        final String code = getIntent().getStringExtra("code");

        TextView Tv_title = findViewById(R.id.call_title);
        TextView Tv_detail = findViewById(R.id.call_detail);
        TextView Tv_validity = findViewById(R.id.call_validity);
        TextView Tv_volume = findViewById(R.id.call_volume);
        TextView Tv_charges = findViewById(R.id.call_charges);
        TextView Tv_code = findViewById(R.id.call_code);

        Tv_title.setText(Title);
        Tv_detail.setText(Detail);
        Tv_validity.setText(Validity);
        Tv_volume.setText(Volume);
        // A charges value of "799" shows as "Rs.799/-", with no space after "Rs." unlike the grid
        // row.
        Tv_charges.setText("Rs." + Charges + "/-");
        Tv_code.setText(code);

        Button bt_Activate = findViewById(R.id.bt_activate);
        // "N/A" or a sentence is no number to dial, so Activate is off for it.
        bt_Activate.setEnabled(code.matches("[0-9*#]+"));
        // The listener only fires while the button is enabled, so code here matches [0-9*#]+.
        bt_Activate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // USSD characters must be encoded to survive in a tel: URI
                String encodedCode = code.replace("*" , Uri.encode("*")).replace("#" , Uri.encode("#"));
                // ACTION_CALL places the call directly rather than opening the dialer with the
                // number filled in.
                Intent intent = new Intent(Intent.ACTION_CALL);
                // For example a trailing "#" reaches the URI as "%23".
                intent.setData(Uri.parse("tel:" + encodedCode));
                startActivity(intent);
            }
        });

        Button bt_Share = findViewById(R.id.bt_share);
        // The subject carries just the code, and the body lists code, price, validity, volume and
        // detail on separate lines, using the raw charges value without the "Rs." formatting.
        bt_Share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT , code);
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT , "Activating Code: " + code + "\n" + "Price: " + Charges + "\n" +
                        "Validity: " + Validity + "\n" + "Volume: " + Volume + "\n" + "Detail: " + Detail);
                startActivity(Intent.createChooser(sharingIntent , "Share via"));
            }
        });
    }

    /**
     * Overload taking String, so the call in onCreate binds here instead of
     * Activity.setTitle(CharSequence); it sets the toolbar title directly and would throw if no
     * support action bar were set.
     */
    public void setTitle(String string) {
        getSupportActionBar().setTitle(string);
    }

}
