/*
 * Shows a fixed set of offers in a grid and opens the detail screen for a tapped one, putting an
 * interstitial ad in front of it on even item ids when one is ready. onCreateView builds the list
 * with getData, hands it to OfferAdapter, loads a banner and an interstitial from one shared
 * AdRequest, and wires the grid's clicks. A click stores its detail Intent in the intent field.
 * When the interstitial is shown instead, its onAdClosed callback starts that stored Intent, so
 * the field carries the tapped offer from the click to the ad's close.
 */
package com.quamenia.ZongTelenor.MobilinkUfone.all_packages.Zong.Offers;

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
import com.quamenia.ZongTelenor.MobilinkUfone.all_packages.Zong.Zong;

import java.util.ArrayList;

public class OffersFragmentZ extends Fragment {

    GridView gridView;
    OfferAdapter offerAdapter;
    /**
     * Last Intent built by a grid click; it must be set before the interstitial is shown, since
     * onAdClosed starts whatever it holds.
     */
    Intent intent;
    /**
     * Host activity, cast once; it serves as the Context for the adapter, the interstitial and
     * each detail Intent.
     */
    Zong mOperatorActivity;
    InterstitialAd mInterstitialAd;
    /**
     * One request reused for the banner, the first interstitial load and every reload after a
     * direct open.
     */
    AdRequest adRequest;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_call_mob, container, false);
        // The fragment must be hosted by Zong, otherwise this cast throws ClassCastException.
        mOperatorActivity = (Zong) getActivity();

        //gridview declaration
        gridView = v.findViewById(R.id.gridViewCall);
        // Passes the activity itself because OfferAdapter casts its context to Activity when
        // inflating rows.
        offerAdapter = new OfferAdapter(mOperatorActivity, R.layout.z_adapter, getData());
        gridView.setAdapter(offerAdapter);
        mOperatorActivity.gridAnimation(gridView);

        AdView mAdView = v.findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //Admob
        mInterstitialAd = new InterstitialAd(mOperatorActivity);
        // The ad unit id comes from a string resource, so switching units needs no code change.
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_AdUnitAdmob));
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                // Nothing reloads the interstitial here, and a new load is started only by a later
                // tap that opens the detail directly.
                startActivity(intent);
            }
        });


        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The adapter's item at this position is the OfferDataProvider shown in the tapped
                // tile.
                OfferDataProvider item = (OfferDataProvider) parent.getItemAtPosition(position);

                intent = new Intent(mOperatorActivity, OfferDetailActivity.class);
                intent.putExtra("detail", item.getDetail());
                intent.putExtra("validity", item.getValidity());
                intent.putExtra("volume", item.getVolume());
                // The price is sent under the key "charges", which is the name the detail screen
                // reads.
                intent.putExtra("charges", item.getPrice());
                intent.putExtra("code", item.getCode());
                intent.putExtra("title", item.getTitle());

                // show the interstitial for items with an even id
                if (id%2 == 0){
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        // With no ad ready the detail opens at once and another load starts, so a
                        // later even tap can show one.
                        startActivity(intent);
                        mInterstitialAd.loadAd(adRequest);
                    }
                }else{
                    startActivity(intent);
                    // Every direct open also requests a fresh interstitial.
                    mInterstitialAd.loadAd(adRequest);
                }
            }
        });

        return v;
    }

    private ArrayList<OfferDataProvider> getData(){

        // List order is grid order, and grid position decides which taps may show the
        // interstitial, so inserting or moving an entry shifts which offers sit behind an ad.
        ArrayList<OfferDataProvider> zoffers = new ArrayList<>();

        zoffers.add(new OfferDataProvider("Zong SIM Lagao Offer", "Customers will receive 50 Zong FREE Minutes / 50 SMS / 5MB Daily internet upto 2 Months", "Recharge and dial *2244#", "6000 Min + 6000 SMS and 4000 MB", "60 Days Days", "*2244#"));
        zoffers.add(new OfferDataProvider("Zong New SIM Offer", "New Zong Prepaid SIMs activated and MNP only","0","2000 Mb", "7 Days","*10#"));
        zoffers.add(new OfferDataProvider("Zong DayTime Offer", "For deactivation SMS unsub DTO to 6464.", "16+tax", "1.2 GB of Free Internet Data Valid between: 4AM - 7PM", "1 Day", "*47#"));
        zoffers.add(new OfferDataProvider("Good Night Offer", "For deactivation SMS unsub gno to 6464.", "16+tax", "2.5 GB of Free Internet Data Valid between: 1AM - 9AM", "1 Day", "just SMS 'gno' to 6464"));
        zoffers.add(new OfferDataProvider("MONTHLY FACEBOOK OFFER", "Now Zong subscribers can enjoy all features of Facebook, for an entire month, in just Rs. 70+Tax (Rs. 95 load).", "70+tax", "6 GB Data", "7 Days", "*250#"));
        zoffers.add(new OfferDataProvider("WEEKLY YOUTUBE OFFER", "Now enjoy your favorite videos on YouTube on Pakistan\u2019s No.1 Data Network. Stream 8GB YouTube for the whole week.", "100+tax", "8 GB Data", "7 Days", "*570#"));

        zoffers.add(new OfferDataProvider("International Raabta Ticket", "Afghanistan,Iran,Iraq in Rs.2.49/15 Sec and Saudia Arabia,Oman,QatarYemen,Bahrain,QatarSri Lanka,UAE 2.22/15 Sec.", "2.22", "2.22+tax/15 Sec.", "1 Day", "*747#"));
        zoffers.add(new OfferDataProvider("Saudia Arabia Per Min Offer", "Call KSA in just Rs.5/min", "25/Month", "Rs.5+tax/min", "30 Days", "*3626#"));
        zoffers.add(new OfferDataProvider("One Rupee Offer", "Valid for Uk, Denmark,France, Germany,Spain, USA, Canada and Italy for landline", "1", "1/Minute", "Daily", "*1111#"));
        zoffers.add(new OfferDataProvider("Saudia Arabia Bundle 1", "Get 15 Min in Rs.100 for 7 days", "100", "15 Minutes", "7 Days", "*6966#"));
        zoffers.add(new OfferDataProvider("Saudia Arabia Bundle 2", "Get 30 Min in Rs.200 for 15 days", "200", "30 Minutes", "15 Days", "*6966#"));
        zoffers.add(new OfferDataProvider("Saudia Arabia Bundle 3", "Get 75 Min in Rs.500 for 1 Month", "500", "75 Minutes", "30 Days", "*6966#"));
        zoffers.add(new OfferDataProvider("Saudia Arabia Bundle 4", "Get 150 Min in Rs.1000 for 1 Month", "1000", "150 Minutes", "30 Days", "*6966#"));
        zoffers.add(new OfferDataProvider("Batooni Flight Daily", "Landline only:UK,Italy,Germany,Spain,France,Australia,Greece,Netherlands,Sweden,Denmark,Norway,Malaysia", "10", "12 Minutes", "1 Day", "*138#"));
        zoffers.add(new OfferDataProvider("Batooni Flight Weekely", "Landline only:UK,Italy,Germany,Spain,France,Australia,Greece,Netherlands,Sweden,Denmark,Norway,Malaysia", "50", "60 Minutes", "7 Days", "*138#"));
        zoffers.add(new OfferDataProvider("Batooni Flight 15 Days", "Landline only:UK,Italy,Germany,Spain,France,Australia,Greece,Netherlands,Sweden,Denmark,Norway,Malaysia", "100", "120 Minutes", "15 Days", "*138#"));
        zoffers.add(new OfferDataProvider("Shandaar Offer", "The offer will not be auto-recursive and will expire at midnight", "10", "Onnet Min:Unlimited,SMS:800,MBs:50", "1 Day", "*999#"));
        zoffers.add(new OfferDataProvider("Non Stop Offer", "For deactivation SMS unsub to 7141", "10", "Onnet Min:Unlimited (except 7pm-10pm)", "Midnight same day", "*777#"));
        zoffers.add(new OfferDataProvider("Batooni Flight Monthly 1", "Landline only:UK,Italy,Germany,Spain,France,Australia,Greece,Netherlands,Sweden,Denmark,Norway,Malaysia", "500", "600 Minutes", "30 Days", "*138#"));
        zoffers.add(new OfferDataProvider("Batooni Flight Monthly 2", "Landline only:UK,Italy,Germany,Spain,France,Australia,Greece,Netherlands,Sweden,Denmark,Norway,Malaysia", "1000", "1200 Minutes", "30 Days", "*138#"));
        zoffers.add(new OfferDataProvider("Whatsapp Offer", "Dial *102# ,Charges 10 Paisa per inquiry, For deactivation SMS 'unsubsm' to 6464", "30+tax", "4 GB WhatsApp Data", "30 Days", "*247#"));
        zoffers.add(new OfferDataProvider("IMO Offer", "For deactivation SMS unsub IMO to 6464", "30+tax", "2 GB", "30 Day", "*466#"));


        // A new list is built on each call, and the adapter keeps this instance as its data.
        return zoffers;
    }
}
