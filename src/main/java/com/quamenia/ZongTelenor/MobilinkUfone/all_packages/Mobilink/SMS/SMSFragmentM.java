/*
 * Shows a grid of fixed SMS bundle entries inside the Mobilink host activity, and opens
 * SmsDetailActivity for the tapped entry with the entry's fields passed as string extras.
 * onCreateView builds the list and binds it through SmSAdapter. It then loads a banner and an
 * interstitial using one shared AdRequest. Two listeners share the intent field: the click
 * listener fills it and either starts it at once or shows the interstitial, and the interstitial's
 * onAdClosed callback starts it later.
 */
package com.quamenia.ZongTelenor.MobilinkUfone.all_packages.Mobilink.SMS;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.quamenia.ZongTelenor.MobilinkUfone.all_packages.Mobilink.Mobilink;
import com.quamenia.ZongTelenor.MobilinkUfone.all_packages.R;

import java.util.ArrayList;

public class SMSFragmentM extends Fragment {

    GridView gridView;
    SmSAdapter gridAdapterS;
    Mobilink mOperatorActivity;
    /**
     * Holds the detail intent built by the latest click. onAdClosed reads it, so it must be set
     * before the interstitial shows, which the click handler does first.
     */
    Intent intent;
    InterstitialAd mInterstitialAd;
    AdRequest adRequest;

    public static SMSFragmentM newInstance() {
        return new SMSFragmentM();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_call_mob, container, false);
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        // The reference serves as the adapter's context and as the interstitial's owner.
        mOperatorActivity = (Mobilink) getActivity();
        gridView = view.findViewById(R.id.gridViewCall);

        gridAdapterS = new SmSAdapter(mOperatorActivity, R.layout.m_adapter, getData());
        gridView.setAdapter(gridAdapterS);
        mOperatorActivity.gridAnimation(gridView);

        //Banner Ads......
        AdView mAdView = view.findViewById(R.id.adView);
        // One request object is reused for the banner and for every interstitial load and reload
        // below.
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Interstitial Ads......
        mInterstitialAd = new InterstitialAd(mOperatorActivity);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_AdUnitAdmob));
        mInterstitialAd.loadAd(adRequest);

        // Starting the detail screen only after the ad is dismissed keeps the ad from covering it.
        // The intent started is the one stored by the click that showed the ad.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                startActivity(intent);
            }
        });

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                SmSDataProvider item = (SmSDataProvider) parent.getItemAtPosition(position);

                // Extra keys here must match the keys SmsDetailActivity reads with getStringExtra,
                // because a mismatched key arrives there as null.
                intent = new Intent(mOperatorActivity, SmsDetailActivity.class);
                intent.putExtra("detail", item.getDetail());
                intent.putExtra("validity", item.getValidity());
                intent.putExtra("volume", item.getVolume());
                intent.putExtra("charges", item.getPrice());
                intent.putExtra("code", item.getCode());
                intent.putExtra("title", item.getTitle());


                // Show the interstitial on every other item before opening the details
                if (id % 2 == 0L) {

                    // For ArrayAdapter the id equals the position, so taps at positions 0, 2 and 4
                    // take this branch. If no ad has loaded yet, the screen opens at once and a
                    // new load starts, so a later even tap can show one.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        startActivity(intent);
                        mInterstitialAd.loadAd(adRequest);
                    }
                } else {
                    startActivity(intent);
                    // Odd positions (1, 3, 5) never show the ad, but they still start a fresh
                    // load.
                    mInterstitialAd.loadAd(adRequest);
                }
            }

        });
        return view;
    }

    /**
     * Returns a new list of six fixed entries on each call. Their order sets the grid positions,
     * and so decides which entries fall on the even positions that may show the interstitial.
     */
    private ArrayList<SmSDataProvider> getData() {
        final ArrayList<SmSDataProvider> imageItems = new ArrayList<>();

        imageItems.add(new SmSDataProvider("Jazz Daily SMS + WhatsApp Package", "Recharge Required Rs. 8, Unsubscribe: *334*4#, Status String:   *334*2#",
                "7.2 (Incl. tax)", "SMS: 1800, 10 MB", "1 Day", "*334#"));

        imageItems.add(new SmSDataProvider("Weekly WhatsApp Bundle", "Recharge Required Rs. 23, Status String: *101*2*07#, Info String: *101*3*07#, Unsubscribe: *101*4*07#",
                "20 (Incl. tax)", "25 MB DATA\n\n1500 SMS", "7 Days", "*101*1*07#"));

        imageItems.add(new SmSDataProvider("Monthly WhatsApp Bundle", "Recharge Required Rs. 79, Status String:   *101*2*02#,Info String:   *101*3*02#,Unsubscribe:   *101*4*02#",
                " 70.0 (Incl. tax)", " SMS: 12000,WhatsApp: 5000 MB FUP", "30 Days", "*101*1*02#"));

        imageItems.add(new SmSDataProvider("MONTHLY SOCIAL", "12,000 SMS All Local Network, 5GB WhatsApp, Facebook & IMO text messages, video/audio calls and video audio media sharing",
                "88.8 (Incl. tax)", "5 GB DATA (WhatsApp, Facebook & IMO)\n\n12000 SMS", "1 Month", "*661#"));

        imageItems.add(new SmSDataProvider("Monthly All Rounder Package", "With the Monthly Data All Rounder Offer you can make All-net calls, send SMS and surf the internet for 30 days. All of this in just Rs. 596 per month!",
                "596 (Incl. tax) ", "All Network: 200 Minutes, Internet: 5 GB, SMS: 1,500", "x+29 days", "*2000#"));

        imageItems.add(new SmSDataProvider("4G SIM offer", "Status Inquiry: *117*89*2#, Info String:*117*89*3#, Un-Subscribe:*117*89*4#",
                "0", "4GB + 400 Jazz/ Warid Mins & 4000 SMS", "7 Days", "*443*30#"));

        return imageItems;
    }

}
