/*
 * Shows one SMS bundle passed in through intent extras and offers two actions: dialing its code
 * and sharing its fields as text. All extras are read once in onCreate into final locals that both
 * click listeners capture. Activate first calls MainActivity.mayCall and dials only when it
 * returns true.
 */
package com.quamenia.ZongTelenor.MobilinkUfone.all_packages.Mobilink.SMS;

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

public class SmsDetailActivity extends AppCompatActivity {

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
        // Calls the String overload at the end of the class. That overload needs the toolbar
        // installed by setSupportActionBar first, or getSupportActionBar returns null.
        setTitle("Pacakge Detail");

        Intent mIntent = getIntent();


        // These keys match the ones SMSFragmentM puts. A missing extra comes back as null, and a
        // null code would throw when the Activate tap calls replace on it.
        final String title = mIntent.getStringExtra("title");
        final String detail = mIntent.getStringExtra("detail");
        final String validity = mIntent.getStringExtra("validity");
        final String volume = mIntent.getStringExtra("volume");
        final String charges = mIntent.getStringExtra("charges");
        final String code = mIntent.getStringExtra("code");

        TextView call_title = findViewById(R.id.call_title);
        call_title.setText(title);

        TextView call_detail = findViewById(R.id.call_detail);
        call_detail.setText(detail);

        TextView call_validity = findViewById(R.id.call_validity);
        call_validity.setText(validity);

        TextView call_volume = findViewById(R.id.call_volume);
        call_volume.setText(volume);

        TextView call_price = findViewById(R.id.call_charges);
        // For the first bundle this shows "Rs.7.2 (Incl. tax)/-".
        call_price.setText("Rs."+charges+"/-");

        TextView call_code = findViewById(R.id.call_code);
        call_code.setText(code);


        // Activating
        Button bt_activate = findViewById(R.id.bt_activate);
        bt_activate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uri.encode turns * into %2A and # into %23, so "*334#" becomes "%2A334%23". An
                // unencoded # would be read as the start of a URI fragment and cut from the number
                // dialed.
                String codeReplace = code.replace("*", Uri.encode("*")).replace("#", Uri.encode("#"));

                // ACTION_CALL places the call directly and needs the CALL_PHONE permission.
                // Without it, startActivity throws SecurityException, so the tap asks for it.
                if (!MainActivity.mayCall(SmsDetailActivity.this)) {
                    // When the check fails, the tap ends here without dialing.
                    return;
                }
                Intent i = new Intent(Intent.ACTION_CALL);
                i.setData(Uri.parse("tel:" + codeReplace));
                startActivity(i);
            }
        });

        // Sharing Info
        Button bt_share = findViewById(R.id.bt_share);
        bt_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, code);
                // Builds a multi-line message in which any null extra appears as the text null.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Activating Code: " + code + "\nPrice: " + charges + "\nValidity: " + validity + "\nVolume: " + volume + "\nDetail: " + detail);
                startActivity(Intent.createChooser(sendIntent, "Share via"));
            }
        });
    }

    /**
     * This overloads rather than overrides Activity.setTitle, which takes a CharSequence. Calls
     * with a String argument resolve here.
     */
    public void setTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

}
