/*
 * Builds a grid of five fixed Telenor call bundles, places a banner ad below it and keeps one
 * interstitial ad loaded for taps. The host activity supplies the adapter's context and the grid's
 * fade-in. Each tap writes the chosen package into the shared intent field before deciding whether
 * to show the interstitial. The ad's close listener reads that field later, so it always opens the
 * package from the most recent tap.
 */
package com.quamenia.ZongTelenor.MobilinkUfone.all_packages.Telenor.Call;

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
import com.quamenia.ZongTelenor.MobilinkUfone.all_packages.R;
import com.quamenia.ZongTelenor.MobilinkUfone.all_packages.Telenor.Telenor;

import java.util.ArrayList;

/**
 * Lists Telenor call packages in a grid. A tap opens CallDetailActivity, on some taps only after
 * an interstitial ad.
 */
public class CallFragmentT extends Fragment {
    GridView gridView;
    CallAdapter gridAdapterC;
    Telenor mOperatorActivity;
    InterstitialAd mInterstitialAd;
    /**
     * One request object, built once, serves the banner load and every interstitial load and
     * reload.
     */
    AdRequest adRequest;
    /**
     * Null until the first tap. Each tap replaces it, and both the direct path and onAdClosed
     * start whatever it holds at that moment.
     */
    Intent intent;

    public static CallFragmentT newInstance() {
        return new CallFragmentT();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_call_mob, container, false);
        // The host must be Telenor. It supplies gridAnimation and is the Activity context that
        // CallAdapter casts for its inflater.
        mOperatorActivity = (Telenor) getActivity();

        gridView = view.findViewById(R.id.gridViewCall);
        gridAdapterC = new CallAdapter(mOperatorActivity, R.layout.call_adapter_mob, getData());
        gridView.setAdapter(gridAdapterC);
        mOperatorActivity.gridAnimation(gridView);

        AdView mAdView = view.findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(mOperatorActivity);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_AdUnitAdmob));
        mInterstitialAd.loadAd(adRequest);

        // Registered before any tap can call show(), so a dismissed ad always leads on to the
        // detail screen instead of leaving the user on the grid.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                startActivity(intent);
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> p, View view, int position, long id) {
                CallDataProvider item = (CallDataProvider) p.getItemAtPosition(position);
                intent = new Intent(mOperatorActivity, CallDetailActivity.class);
                // The price goes under the key charges rather than price; the other five keys
                // match their getters.
                intent.putExtra("detail", item.getDetail());
                intent.putExtra("validity", item.getValidity());
                intent.putExtra("volume", item.getVolume());
                intent.putExtra("charges", item.getPrice());
                intent.putExtra("code", item.getCode());
                intent.putExtra("title", item.getTitle());

                // Even ids (the ids equal positions) try the ad; odd ones open directly.
                if (id % 2 == 0) {
                    // Example: tapping position 2 with an ad ready shows it, and the detail screen
                    // opens only from onAdClosed. With no ad ready, the screen opens at once and a
                    // reload begins, so a later even tap can show one.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        startActivity(intent);
                        mInterstitialAd.loadAd(adRequest);
                    }
                } else {
                    startActivity(intent);
                    // Odd taps also request a fresh ad, so one is more likely to be ready for the
                    // next even tap.
                    mInterstitialAd.loadAd(adRequest);
                }
            }
        });
        return view;
    }

    /**
     * The call-minute bundles of the Telenor offer list, with the same six values.
     */
    private ArrayList<CallDataProvider> getData() {
        // The order of the adds sets the grid positions 0 to 4, so the first, third and fifth
        // bundles are the ones that can bring up the interstitial.
        final ArrayList<CallDataProvider> imageItems = new ArrayList<>();

        imageItems.add(new CallDataProvider("LAGATAAR CALLS OFFER", "TalkShawk customersare can subscribe this offer ", "15.50", "Unlimited Telenor Calls,60MB", "1 Day", "*556#"));
        imageItems.add(new CallDataProvider("Haftawar Sahulat Offer", "All TalkShawk customer can subscribe this offer", "115", "Offnet: 70 Min,Onnet:1000 Min,SMS:700,100MB internet along with 350MB Social Pack", "7 Days", "*5*7#"));
        imageItems.add(new CallDataProvider("7 DAY MINI BUDGET OFFER", "All Talkshawk and djuice subscribers are eligible for this offer.", "86", "500 on-net minutes,SMS: 1000,50 MB", "7 Days", "*345*247#"));
        imageItems.add(new CallDataProvider("100 MINUTES MINI BUDGET OFFER", "All Talkshawk and djuice subscribers are eligible for this offer.", "18", "100 on-net minutes, SMS:300", "1 Day", "*050#"));
        imageItems.add(new CallDataProvider("50 MINUTES MINI BUDGET OFFER", "All Talkshawk and djuice subscribers are eligible for this offer.", "15", "50 on-net minutes, SMS:300,4 MB", "1 Day", "*240#"));
        return imageItems;
    }
}
