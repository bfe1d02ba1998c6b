package com.quamenia.ZongTelenor.MobilinkUfone.all_packages.Mobilink.Call;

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

/**
 * An activity representing a single Call detail screen.
 */
public class CallDetailActivity extends AppCompatActivity {

    AdRequest adRequest;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_detail_mob);

        AdView mAdView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // A String argument calls the setTitle(String) method below. That method needs the
        // support action bar set just above.
        setTitle("Call");

        // A missing extra comes back as null. TextViews then show empty text, but the charges line
        // would read "Rs.null/-".
        final String title = getIntent().getStringExtra("title");
        final String detail = getIntent().getStringExtra("detail");
        final String validity = getIntent().getStringExtra("validity");
        final String volume = getIntent().getStringExtra("volume");
        final String charges = getIntent().getStringExtra("charges");
        final String code = getIntent().getStringExtra("code");

        ((TextView)findViewById(R.id.call_title)).setText(title);
        ((TextView)findViewById(R.id.call_detail)).setText(detail);
        ((TextView)findViewById(R.id.call_validity)).setText(validity);
        ((TextView)findViewById(R.id.call_volume)).setText(volume);
        ((TextView)findViewById(R.id.call_charges)).setText("Rs." + charges + "/-");
        ((TextView)findViewById(R.id.call_code)).setText(code);


        Button BtActivate = findViewById(R.id.bt_activate);
        // "N/A" or a sentence is no number to dial, so Activate is off for it.
        BtActivate.setEnabled(code.matches("[0-9*#]+"));
        BtActivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // code is non-null here, as onCreate has already matched it. "#" is
                // percent-encoded because in a tel: URI it would start a fragment and be cut off,
                // so "*305#" is dialled as "*305%23".
                String encodedHash = code.replace("*", Uri.encode("*"));
                encodedHash = encodedHash.replace("#", Uri.encode("#"));

                // ACTION_CALL places the call without a confirmation step and needs the CALL_PHONE
                // permission. Without that permission startActivity throws SecurityException, so
                // the tap asks for it instead.
                if (!MainActivity.mayCall(CallDetailActivity.this)) {
                    return;
                }
                Intent phoneIntent = new Intent(Intent.ACTION_CALL);
                phoneIntent.setData(Uri.parse("tel:" + encodedHash));
                startActivity(phoneIntent);
            }
        });

        Button BtShare = findViewById(R.id.bt_share);
        BtShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, code);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Activating Code: " + code + "\n" +
                        "Price: " + charges + "\n" +
                        "Validity: " + validity + "\n" +
                        "Volume: " + volume + "\n" +
                        "Detail: " + detail);
                // The chooser appears every time, even when a default app for text/plain is set.
                startActivity(Intent.createChooser(sendIntent, "Share via"));
            }
        });

    }

    /**
     * This works through the support action bar, so it may only be called after
     * setSupportActionBar.
     */
    public void setTitle(String title) {
        getSupportActionBar().setTitle(title);
    }
}
