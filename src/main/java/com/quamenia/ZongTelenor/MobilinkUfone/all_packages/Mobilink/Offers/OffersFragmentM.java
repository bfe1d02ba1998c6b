/*
 * Shows a fixed list of offers in a grid and opens OfferDetailActivity for the tapped one, with a
 * banner ad and an interstitial around it. onCreateView builds the list through getData, binds it
 * with OfferAdapter, and loads both ads with one shared AdRequest. A tap copies the item's fields
 * into the intent field as extras. On even item ids a loaded interstitial is shown first, and the
 * detail screen opens only when the ad closes. Otherwise the screen opens at once and a new
 * interstitial is requested. The host activity must be a Mobilink.
 */
package com.quamenia.ZongTelenor.MobilinkUfone.all_packages.Mobilink.Offers;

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

public class OffersFragmentM extends Fragment {

    GridView gridView;
    OfferAdapter offerAdapter;
    /**
     * Set from getActivity in onCreateView. It serves as the Context for the adapter and the
     * interstitial and supplies the grid animation.
     */
    Mobilink mOperatorActivity;

    AdRequest adRequest;
    InterstitialAd mInterstitialAd;
    /**
     * Holds the intent of the latest tap. The ad listener reads it when the interstitial closes,
     * so it must be set before show is called.
     */
    Intent intent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_call_mob, container, false);

        // Throws ClassCastException if the fragment is attached to any other activity type.
        mOperatorActivity = (Mobilink) getActivity();


        gridView = view.findViewById(R.id.gridViewCall);

        // getData builds a new list on each call, so every onCreateView starts from the same fixed
        // entries and the adapter holds that instance.
        offerAdapter = new OfferAdapter(mOperatorActivity, R.layout.m_adapter, getData());
        gridView.setAdapter(offerAdapter);
        mOperatorActivity.gridAnimation(gridView);

        AdView mAdView = view.findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Loaded up front so that one may be ready by the first tap. The unit id comes from string
        // resources.
        mInterstitialAd = new InterstitialAd(mOperatorActivity);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_AdUnitAdmob));
        mInterstitialAd.loadAd(adRequest);
        // Runs only after an interstitial shown by the click handler is dismissed, and opens the
        // detail screen with the intent stored for that tap.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Code to be executed when the interstitial ad is closed.
                startActivity(intent);

            }
        });

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                // getItemAtPosition returns the adapter's item, so the cast matches what getData
                // put in the list.
                OfferDataProvider item = (OfferDataProvider) adapterView.getItemAtPosition(position);

                intent = new Intent(mOperatorActivity, OfferDetailActivity.class);

                // These keys must match the getStringExtra names in OfferDetailActivity. The price
                // goes out under "charges", which that screen shows as "Rs.<price>/-".
                intent.putExtra("detail", item.getDetail());
                intent.putExtra("validity", item.getValidity());
                intent.putExtra("volume", item.getVolume());
                intent.putExtra("charges", item.getPrice());
                intent.putExtra("code", item.getCode());
                intent.putExtra("title", item.getTitle());

                // Show the interstitial on every other item id, if one is ready
                if (id % 2 == 0) {
                    // ArrayAdapter uses the position as the item id, so taps on positions 0, 2, 4
                    // and so on reach here, while position 3 goes straight to the detail screen.
                    // An ad that is still loading or has failed is not waited for; the tap opens
                    // the screen and asks for another ad.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        startActivity(intent);
                        // Requests a fresh ad after the screen opens, so a later even tap may find
                        // one loaded.
                        mInterstitialAd.loadAd(adRequest);
                    }
                } else {
                    startActivity(intent);
                    mInterstitialAd.loadAd(adRequest);
                }
            }
        });
        return view;
    }

    private ArrayList<OfferDataProvider> getData() {

        // Entries appear in the grid in the order they are added here.
        ArrayList<OfferDataProvider> baseList = new ArrayList<>();


        // Each string is passed on as it is. A code made only of digits, * and #, like "*443*30#",
        // lets the detail screen enable Activate.
        baseList.add(new OfferDataProvider("4G SIM offer",
                "Status Inquiry: *117*89*2#, Info String:*117*89*3#, Un-Subscribe:*117*89*4#",
                "0",
                "4GB + 400 Jazz/ Warid Mins & 4000 SMS",
                "7 Days",
                "*443*30#"
        ));


        // "\n\n" shows as separate lines with a blank line between them in whichever TextView
        // displays the string.
        baseList.add(new OfferDataProvider("SARGODHA WEEKLY OFFER",
                "Offer is available for Jazz prepaid subscribers residing in the following cities of Sargodha and Bhalwal and their surrounding areas.",
                "88.9 (Incl. Tax)",
                "2000 MB DATA\n\n2000 Jazz Mins\n\n2000 SMS",
                "7 Days",
                "*627#"

        ));


        baseList.add(new OfferDataProvider("DG KHAN MONTHLY OFFER",
                "Offer is valid for DG Khan only.",
                "300 (Incl. Tax)",
                "2 GB Data\n\n2000 Jazz Mins\n\n200 Other Network Mins\n\n4000 SMS",
                "x + 29 days",
                "*705#"
        ));

        baseList.add(new OfferDataProvider("SINDH SUPER DATA OFFER",
                "Jazz brings an exciting offer for Hyderabad, Kotri & Jamshoro! Enjoy the Premium 4G experience by subscribing to Sindh Super Data Offer!",
                "8 (Incl. Tax)",
                "5 GB Data (11 PM - 9 AM)",
                "Daily",
                "*773#"
        ));

        baseList.add(new OfferDataProvider("LAJAWAB HAFTAWAR OFFER",
                "Status Code: *565*2#",
                "53.3 (Incl. Tax)",
                "2.5 GB DATA\n\n2500 Jazz Mins\n\n25 Other Network Mins\n\n2500 SMS",
                "7 Days",
                "*565#"
        ));

        baseList.add(new OfferDataProvider("KP DAILY OFFER",
                "Offer is subject to change anytime.",
                "12 (Incl. Tax)",
                "250 MB DATA\n\nUnlimited Jazz Mins\n\n1500 SMS",
                "Till mid-night",
                "*291#"
        ));

        baseList.add(new OfferDataProvider("ATTOCK HARRIPUR & NOWSHERA OFFER",
                "Offer is valid for Attock, Haripur & Nowshera only.",
                "100 (Incl. Tax)",
                "7 GB Data (2GB 2AM - 2PM)\n\n300 Jazz Mins",
                "x + 6 days",
                "*598#"
        ));

        baseList.add(new OfferDataProvider("PUNJAB DAILY OFFER",
                "Offer is available in cities Mandi Bahauddin, Gujrat, Gujranwala, Jhang, Bhakkar, Sialkot, Mianwali, Hafizabad, Sargodha, Sheikhupura and other areas.",
                "8.4 (Incl. Tax)",
                "100 Jazz Mins\n\n100 SMS",
                "Till mid-night",
                "*6000#"
        ));

        baseList.add(new OfferDataProvider("KARACHI DAILY OFFER",
                "Limited time offer, it is subject to change anytime.",
                "12 (Incl. Tax)",
                "\u200b250 MB DATA\n\nUnlimited Jazz Mins\n\n1500 SMS",
                "Till mid-night\n",
                "*400#"
        ));

        baseList.add(new OfferDataProvider("VOICE INFINITY OFFER",
                "Upon dialing *710#, customer will be subscribed to Voice Infinity Offer for exactly 180 calendar days.",
                "36 (Incl. Tax)",
                "100 Jazz Mins",
                "180 Days",
                "*710#"
        ));

        baseList.add(new OfferDataProvider("SINDH DAILY OFFER",
                "Offer is subject to change anytime.",
                "12 (Incl. Tax)",
                "250 MB DATA\n\nUnlimited Jazz Mins\n\n1500 SMS",
                "Till mid-night",
                "*522#"
        ));

        baseList.add(new OfferDataProvider("SINDH RAABTA OFFER",
                "Jazz brings another exciting offers for its customers in various cities .",
                "53.3 (Incl. Tax)",
                "1000 Jazz Mins",
                "Weekly",
                "*766#"
        ));

        baseList.add(new OfferDataProvider("TAXILA HAFTAWAR DATA OFFER",
                "Pakistan\u2019s number 1 Network, Jazz, comes up with an exciting offer for the proud residents of Taxila!",
                "119.5 (Incl. Tax)",
                "5 GB Data",
                "Weekly",
                "*596#"
        ));

        baseList.add(new OfferDataProvider("SIM Lagao Offer",
                "This SIM Lagao offer will not be available on Chand Rat and Eid Holidays.",
                "0.01 (Incl. Tax)",
                "6 GB DATA (Including 3 GB for WhatsApp)\n\n3000 Jazz Mins\n\n3000 SMS",
                "60 Days",
                "*551#"
        ));

        // The "N/A" values are plain text and nothing here checks them. Only the value that
        // reaches the detail screen as the code is tested there.
        baseList.add(new OfferDataProvider("Full Control Offer",
                "Dial *444# now and select the offer that best suits your requirements!",
                "N/A",
                "N/A",
                "N/A",
                "*444#"
        ));

        baseList.add(new OfferDataProvider("SUPER CHENAB OFFER",
                "Jazz brings an incredibly exciting offer for the residents of Chiniot, Rabwa, Laliyan, Bhuwana, Jamiabad, Jhok kalra, Mathruma, Darul Sadr, Ahmednagar, Chenab Nagar & Kot Syed Jalal",
                "50 (Incl. Tax)",
                "6 GB DATA\n\n600 Jazz Mins\n\n600 SMS\n\n30 Other Network Mins",
                "7 Days",
                "*664#"
        ));


        baseList.add(new OfferDataProvider("PUNJAB HAFTAWAR OFFER",
                "This offer is for subscribers in Gujrat, Lalamusa and Jalalpur Jattan.",
                "100 (Incl. Tax)",
                "10 GB Data (5 GB 2AM-2PM)\n\n50 All-Net Mins\n\n5000 SMS",
                "7 Days",
                "*307#"
        ));

        baseList.add(new OfferDataProvider("KARACHI MAHANA OFFER",
                "This offer is available for subscribers in Karachi only.",
                "444 (Incl. Tax)",
                "10 GB DATA (5GB 2AM-2PM)\n\n5000 Jazz Mins\n\n150 Other Network Mins\n\n5000 SMS",
                "30 Days",
                "*529#"
        ));


        baseList.add(new OfferDataProvider("PESHAWAR & CHAKWAL HAFTAWAR OFFER",
                "This Offer is Valid for use in Peshawar and Chakwal Only.",
                "120 (Incl. Tax)",
                "10 GB Data\n\n50 All Network Mins\n\nFREE Jazz TV",
                "Weekly",
                "*109#"
        ));

        baseList.add(new OfferDataProvider("GUJRANWALA SUPER DATA OFFER",
                "This Offer is Valid for use in Gujranwala only.",
                "6 (Incl. Tax)",
                "5 GB DATA (12 AM - 9 AM)",
                "Daily",
                "*775#"
        ));

        baseList.add(new OfferDataProvider("Weekly All Network Offer",
                "Recharge Required Rs. 175, Info String: *700*3#, Un-Subscription: *700*4# & Status String: *700*2#",
                "155 (Incl. tax)",
                "On-net: 1000 Jazz + Warid Minutes, Off-net: 50Mins, SMS: 1000, Internet: 1 GB",
                "7 Days",
                "*700#"
        ));

        baseList.add(new OfferDataProvider("Jazz Locator",
                "Jazz Locator enables you to find your location and friends in close proximity along with the best restaurants in vicinity.",
                "2.99/ Week",
                "Provide location",
                "7 Days",
                "*5558#"
        ));

        baseList.add(new OfferDataProvider("Jazz Notify Me",
                "Un-subscription : Dial *6528*1#",
                "0.78",
                "Provide notification",
                "48 Hours Record",
                "*6528#"
        ));
        baseList.add(new OfferDataProvider("Saudi Arabia & UAE Offer",
                "Pakistan\u2019s favorite cellular network presents a special IDD offer for the Kingdom of Saudia Arabia & UAE!",
                "0",
                "KSA Rates: Rs. 2.38/15Sec,UAE Rates: Rs. 3.57/15Sec",
                "Life Time",
                "*452#"
        ));

        // "N/A" fails the [0-9*#]+ test wherever it is used as the code, so such an offer could be
        // shared but not dialed from the detail screen.
        baseList.add(new OfferDataProvider("456 Offer (USA/Canada/UK)",
                "Add 456 before number",
                "5.98",
                "Rs.5.98/15 Min",
                "Life Time",
                "N/A"
        ));




        // A fresh ArrayList is returned, and nothing else in this class keeps a reference to it.
        return baseList;
    }
}
