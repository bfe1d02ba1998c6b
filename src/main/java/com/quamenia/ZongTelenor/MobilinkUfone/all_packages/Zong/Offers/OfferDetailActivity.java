/*
 * Shows one offer whose fields arrive as string extras, and offers two actions on it: dialing its
 * code as a call and sharing a text summary through the system chooser. onCreate loads a banner
 * ad, installs the toolbar, fills six TextViews from the extras and then wires both buttons. The
 * click listeners capture the extras as final locals. Activate is enabled only when the code
 * consists solely of digits, '*' and '#'.
 */
package com.quamenia.ZongTelenor.MobilinkUfone.all_packages.Zong.Offers;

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
        setContentView(R.layout.activity_detail_zong);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        // Calls the String overload below, which goes through getSupportActionBar, so it has to
        // come after setSupportActionBar or the action bar is still null.
        setTitle("Offers");

        Intent intent = getIntent();
        final String title = intent.getStringExtra("title");
        final String detail = intent.getStringExtra("detail");
        final String validity = intent.getStringExtra("validity");
        final String volume = intent.getStringExtra("volume");
        final String charges = intent.getStringExtra("charges");
        // An absent extra comes back as null, and code must be present because matches is called
        // on it below.
        final String code = intent.getStringExtra("code");

        TextView tv_title = findViewById(R.id.call_title);
        TextView tv_detail = findViewById(R.id.call_detail);
        TextView tv_validity = findViewById(R.id.call_validity);
        TextView tv_volume = findViewById(R.id.call_volume);
        TextView tv_charges = findViewById(R.id.call_charges);
        TextView tv_code = findViewById(R.id.call_code);

        tv_title.setText(title);
        tv_detail.setText(detail);
        tv_validity.setText(validity);
        tv_volume.setText(volume);
        // Charges are wrapped for display, so "70+tax" shows as "Rs.70+tax/-", while the share
        // text below uses the bare value.
        tv_charges.setText("Rs."+charges+"/-");
        tv_code.setText(code);

        Button bt_activate = findViewById(R.id.bt_activate);
        // "N/A" or a sentence is no number to dial, so Activate is off for it.
        bt_activate.setEnabled(code.matches("[0-9*#]+"));
        bt_activate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String codeUSSD = code;
                codeUSSD = codeUSSD.replace("*", Uri.encode("*"));
                // Uri.encode leaves '*' as it is and turns '#' into %23, so "*2244#" becomes
                // "*2244%23" and the hash is not read as the start of a URI fragment when parsed
                // below.
                codeUSSD = codeUSSD.replace("#", Uri.encode("#"));

                // ACTION_CALL dials at once and needs the CALL_PHONE permission. Without it
                // startActivity throws SecurityException, so the tap asks for it instead.
                if (!MainActivity.mayCall(OfferDetailActivity.this)) {
                    return;
                }
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + codeUSSD));
                startActivity(callIntent);

            }
        });

        Button bt_share = findViewById(R.id.bt_share);
        bt_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);

                String shareSub = code;
                // The subject is the bare code, and the body puts code, price, validity, volume
                // and detail on separate lines.
                String shareBody = "Activating Code: " + code + "\nPrice: "+charges+"\nValidity: "+validity+ "\nVolume: "+volume+"\nDetail: "+detail;

                sendIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                sendIntent.setType("text/plain");
                // Wrapping the intent in a chooser makes the system list the sharing apps every
                // time, under the title "Share via".
                startActivity(Intent.createChooser(sendIntent, "Share via"));

            }
        });

    }

    /**
     * Overloads Activity.setTitle(CharSequence) with a String version, and a String argument binds
     * to this one. It writes straight to the support action bar and throws NullPointerException if
     * none is set.
     */
    public void setTitle(String title){
        getSupportActionBar().setTitle(title);
    }
}
