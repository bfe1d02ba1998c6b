/*
 * Shows one telephone package passed in through intent extras, with a banner ad, and offers two
 * actions: dialing the package's activation code and sharing the package as plain text. The extra
 * keys title, detail, validity, volume, charges and code must match the ones the launching screen
 * puts in. Both click listeners capture the strings read in onCreate, so they act on the values
 * from the launching intent.
 */
package com.quamenia.ZongTelenor.MobilinkUfone.all_packages.Ptcl.TelephonePackages;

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

public class CallDetailActivity extends AppCompatActivity {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_ptcl);
        Toolbar toolbar = findViewById(R.id.toolbar);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The toolbar must become the support action bar before setTitle below, because that
        // override reads getSupportActionBar and would get null otherwise.
        setSupportActionBar(toolbar);
        this.setTitle("Telephone Packages");


        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String detail = intent.getStringExtra("detail");
        String validity = intent.getStringExtra("validity");
        String volume = intent.getStringExtra("volume");
        String charges = intent.getStringExtra("charges");
        final String code = intent.getStringExtra("code");

        TextView textView = findViewById(R.id.call_title);
        textView.setText(title);
        textView = findViewById(R.id.call_detail);
        textView.setText(detail);
        textView = findViewById(R.id.call_validity);
        textView.setText(validity);
        textView = findViewById(R.id.call_volume);
        textView.setText(volume);
        textView = findViewById(R.id.call_charges);
        // Charges arrive as a bare number, so "500" shows as "Rs.500/-", while the share text
        // below uses the bare value.
        textView.setText("Rs."+charges+"/-");
        textView = findViewById(R.id.call_code);
        textView.setText(code);

        Button button = findViewById(R.id.bt_activate);
        // "N/A" or a sentence is no number to dial, so Activate is off for it.
        button.setEnabled(code.matches("[0-9*#]+"));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A raw '#' in a tel: URI would start a URI fragment and cut the dialed number off
                // there, so each '#' is replaced by its encoded form; "*123#" ends in "%23".
                String encodedCode = code.replace("*", Uri.encode("*"));
                encodedCode = encodedCode.replace("#", Uri.encode("#"));

                // ACTION_CALL places the call straight away instead of opening the dialer for the
                // user to confirm.
                Intent intent = new Intent(Intent.ACTION_CALL);

                intent.setData(Uri.parse("tel:" + encodedCode));
                startActivity(intent);

            }
        });

        button = findViewById(R.id.bt_share);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, code);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Activating Code: "+code+"\nPrice: "+charges+"\nValidity: "+validity+"\nVolume: "+volume+"\nDetail: "+detail);
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, "Share via"));
            }
        });

    }

    public void setTitle(String title){
        getSupportActionBar().setTitle(title);
    }

}
