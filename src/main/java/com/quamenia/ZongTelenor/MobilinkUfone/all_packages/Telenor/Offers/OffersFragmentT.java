/*
 * Lists a fixed set of offers in a grid and opens the detail screen for the tapped one, putting an
 * interstitial ad in front of some taps. onCreateView builds the data, adapter and banner,
 * preloads the interstitial, then wires the click handler. The click handler fills the shared
 * intent field and either starts it at once or shows the ad. The ad's close callback then starts
 * that same intent.
 */
package com.quamenia.ZongTelenor.MobilinkUfone.all_packages.Telenor.Offers;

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

public class OffersFragmentT extends Fragment {

    GridView gridView;
    OfferAdapter gridAdapterO;
    /**
     * Set on every tap and read by the interstitial's onAdClosed, so the ad opens the offer that
     * was tapped just before it.
     */
    Intent intent;
    Telenor mOperatorActivity;
    InterstitialAd mInterstitialAd;

    /**
     * One request object, reused for the banner and for every interstitial load.
     */
    AdRequest adRequest;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_call_mob, container, false);
        // The cast requires the hosting activity to be Telenor; any other host throws
        // ClassCastException.
        mOperatorActivity = (Telenor) getActivity();

        gridView = view.findViewById(R.id.gridViewCall);
        // A new list is built on every onCreateView, so returning to the fragment rebuilds it
        // rather than reusing the old one.
        gridAdapterO = new OfferAdapter(mOperatorActivity, R.layout.call_adapter_mob, getData());
        gridView.setAdapter(gridAdapterO);
        mOperatorActivity.gridAnimation(gridView);

        AdView mAdView = view.findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Prepare an Interstitial Ad Listener

        mInterstitialAd = new InterstitialAd(mOperatorActivity);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_AdUnitAdmob));
        // Loaded up front so the first eligible tap can already show the ad.
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Opens the detail screen only after the user dismisses the ad, so the new
                // activity never covers the ad.
                startActivity(intent);
            }
        });

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                OfferDataProvider item = (OfferDataProvider) parent.getItemAtPosition(position);
                intent = new Intent(mOperatorActivity, OfferDetailActivity.class);
                intent.putExtra("detail", item.getDetail());
                intent.putExtra("validity", item.getValidity());
                intent.putExtra("volume", item.getVolume());
                intent.putExtra("charges", item.getPrice());
                // These keys must match the getStringExtra names in OfferDetailActivity. The price
                // travels under "charges", which that screen prints as "Rs.<price>/-".
                intent.putExtra("code", item.getCode());
                intent.putExtra("title", item.getTitle());

                // Even item ids show the interstitial first when one is ready
                if (id % 2 == 0) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        // No ad is ready, so the offer opens at once rather than making the user
                        // wait.
                        startActivity(intent);
                        // Requested again so a later even tap may find an ad loaded.
                        mInterstitialAd.loadAd(adRequest);
                    }

                } else {
                    startActivity(intent);
                    // Odd taps also start a reload, keeping an ad in preparation for the next even
                    // tap.
                    mInterstitialAd.loadAd(adRequest);
                }
            }
        });
        return view;
    }

    /**
     * Builds the offers in grid order, which also decides which entries sit at even positions. The
     * last argument is a dial string such as "*759#", a bare number such as "5544", or "N/A".
     */
    private ArrayList<OfferDataProvider> getData() {
        final ArrayList<OfferDataProvider> data = new ArrayList<>();

        data.add(new OfferDataProvider("Afghanistan Offer", "Call any number in Afghanistan at the most convenient rate. No need to subscribe any offer, just dial 111 before your desired landline or mobile number, eg. 1110093xxxxxx ", "5.724 incl. tax", "5.724 incl. tax", " The offer is valid 24 hours a day.", "N/A"));
        data.add(new OfferDataProvider("Global Bundle|Prepaid", "This offer is valid for Telenor Prepaid subscribers only", "2000", "Internet 1000 MBs\n" +
                "Voice 20 Min (Incoming/Outgoing)\n" +
                "SMS 20 SMS (Outgoing)", " 7 days", "*759#"));
        data.add(new OfferDataProvider("MONTHLY SOCIAL PACK", "Telenor brings you the best-in-class 4G with better speed and affordable rates with the Monthly Social Pack", "44.45 (Load Rs. 50)", "Facebook & WhatsApp 3000 MB\n" +
                "Internet 100 MB", "30 Days", "*911#"));
        data.add(new OfferDataProvider("International Discount Offer-KSA", "All Telenor subscribers are eligible for this offer", "3.6 incl. tax", "Call rate Rs. 3/20 sec", "Unlimited", "*345*6#"));
        // Same title as the first entry, with a different price and text. Nothing removes
        // duplicates, so both appear as separate tiles.
        data.add(new OfferDataProvider("Afghanistan Offer", "Call any number in Afghanistan at the most convenient rate. No need to subscribe any offer, just dial 111 before your desired landline or mobile number, eg. 1110093xxxxxx ", "3.99", "Call rate Rs. 3.99/20 Sec\nDial 111 before number", " The offer is valid 24 hours a day.", "N/A"));
        data.add(new OfferDataProvider("Saudia Bundle | Prepaid Only", "ROAM LIKE HOME, now Telenor offers Hybrid bundle at affordable price in Saudia Arabia. Just Dial *759# (Dial for Free) for activation of bundle.", "500", "Internet 1000 MBs\n" +
                "Voice 30 Min (Incoming/Outgoing)\n" +
                "SMS 30 (Outgoing)", " 30 Days", "*759#"));
        data.add(new OfferDataProvider("USA, Canada and UK Offer", "All,TalkShawk & Postpaid customers are eligible for this offer. Dial 999 before the number. i.e. 9990017xxxxxx. ", "0", "Rs. 5.96+Tax/15 Min", "24 Hours", "N/A"));
        data.add(new OfferDataProvider("UAE Offer", "All,TalkShawk & Postpaid customers are eligible for this offer. Dial 111 before the number. i.e. 1110097xxxxxx. ", "0", "4.18+Tax/20 Sec", "24 Hours", "N/A"));
        data.add(new OfferDataProvider("IDD Daily Voice Bundle", "Subscribe to the International bundle and get free minutes to call to 24 countries including Malaysia, China, Italy (L), Spain, Greece. ", "12", "10 International Minutes", "1 Day", "*345*7#"));
        data.add(new OfferDataProvider("IDD Weekly Voice Bundle", "Subscribe to the International bundle and get free minutes to call to 24 countries including Malaysia, China, Italy (L), Spain, Greece.", "85", "70 International Minutes", "7 Days", "*345*8#"));
        data.add(new OfferDataProvider("IDD Monthly Voice Bundle", "Subscribe to the International bundle and get free minutes to call to 24 countries including Malaysia, China, Italy (L), Spain, Greece.", "350", "300 International Minutes", "30 Days", "*345*9#"));
        data.add(new OfferDataProvider("SIM Lagao Offer", "All Talkshawk & Dujuice customer sare can subscribe this offer.", "0", "Min:3000 Onnet", "60 Days", "*2222#"));
        data.add(new OfferDataProvider("Haftawar Sahulat Offer", "All TalkShawk customer can subscribe this offer", "115", "Offnet: 70 Min,Onnet:1000 Min,SMS:700,100MB internet along with 350MB Social Pack", "7 Days", "*5*7#"));
        data.add(new OfferDataProvider("LAGATAAR CALLS OFFER", "TalkShawk customersare can subscribe this offer ", "15.50", "Unlimited Telenor Calls,60MB", "1 Day", "*556#"));
        data.add(new OfferDataProvider("TELENOR SUPERLOAD OFFER", "All Talkshawk & Dujuice customer sare can subscribe this offer.", "60", "Min:20 All networks", "1 Day", "*5*100#"));
        data.add(new OfferDataProvider("5544 Offer", "All Talkshawk and djuice subscribers are eligible for this offer.", "7", "Complete usage solution for one day as per your requirement.", "1 Day", "5544"));
        data.add(new OfferDataProvider("7 DAY MINI BUDGET OFFER", "All Talkshawk and djuice subscribers are eligible for this offer.", "86", "500 on-net minutes,SMS: 1000,50 MB", "7 Days", "*345*247#"));
        data.add(new OfferDataProvider("100 MINUTES MINI BUDGET OFFER", "All Talkshawk and djuice subscribers are eligible for this offer.", "18", "100 on-net minutes, SMS:300", "1 Day", "*050#"));
        data.add(new OfferDataProvider("50 MINUTES MINI BUDGET OFFER", "All Talkshawk and djuice subscribers are eligible for this offer.", "15", "50 on-net minutes, SMS:300,4 MB", "1 Day", "*240#"));

        // The adapter keeps this very list as its data.
        return data;
    }
}
