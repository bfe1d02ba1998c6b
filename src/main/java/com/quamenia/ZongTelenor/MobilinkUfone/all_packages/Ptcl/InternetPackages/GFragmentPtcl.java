/*
 * Shows a fixed list of PTCL telephone, TV and internet packages in a grid and, on a tap, opens
 * GDetailActivity with the chosen package's fields as string extras. onCreateView builds the grid
 * from getData, loads a banner and an interstitial ad, and wires two listeners that share the
 * intent field: the item-click listener fills it, and the interstitial's close callback starts it.
 * On an even item id the ad is shown first if it has loaded; otherwise the detail screen opens at
 * once and a new interstitial load is requested.
 */
package com.quamenia.ZongTelenor.MobilinkUfone.all_packages.Ptcl.InternetPackages;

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
import com.quamenia.ZongTelenor.MobilinkUfone.all_packages.Ptcl.Ptcl;
import com.quamenia.ZongTelenor.MobilinkUfone.all_packages.R;

import java.util.ArrayList;

public class GFragmentPtcl extends Fragment {
    GridView gridView;
    GAdapter gridAdapterG;
    InterstitialAd mInterstitialAd;
    /**
     * Built once per onCreateView and reused for the banner and for every interstitial load.
     */
    AdRequest adRequest;
    /**
     * Last package clicked; written by the item-click listener and read by onAdClosed, so the ad
     * path opens whichever item was tapped most recently.
     */
    Intent intent;
    Ptcl mOperatorActivity;

    /**
     * Factory with no arguments to pass, so it just wraps the constructor.
     */
    public static GFragmentPtcl newInstance() {
        return new GFragmentPtcl();
    }

    /**
     * The framework re-creates fragments through a public no-argument constructor, so this one
     * must stay and must not need any setup.
     */
    public GFragmentPtcl() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater , ViewGroup container , Bundle savedInstanceState) {
        // Reuses the call-list layout, which supplies the gridViewCall grid and the adView banner
        // looked up below.
        View view = inflater.inflate(R.layout.fragment_call_mob , container , false);

        // Throws ClassCastException if the fragment is attached to any activity other than Ptcl;
        // the result also serves as the Context for the adapter, ads and intents.
        mOperatorActivity = (Ptcl) getActivity();
        gridView = view.findViewById(R.id.gridViewCall);

        // getData builds a new list on each call, so every onCreateView gets its own copy of the
        // catalogue.
        gridAdapterG = new GAdapter(mOperatorActivity , R.layout.call_adapter_ptcl , getData());

        gridView.setAdapter(gridAdapterG);
        mOperatorActivity.gridAnimation(gridView);
        AdView mAdView = view.findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The load starts right away so an ad can be ready by the first tap; isLoaded stays false
        // until it finishes.
        mInterstitialAd = new InterstitialAd(mOperatorActivity);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_AdUnitAdmob));
        mInterstitialAd.loadAd(adRequest);

        // On the ad path, closing the interstitial is what reaches the detail screen, so this
        // listener must be in place before show can be called.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                startActivity(intent);
            }

        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent , View view , int position , long id) {
                // The adapter is built from getData's GDataProvider list, which this cast relies
                // on.
                GDataProvider item = (GDataProvider) parent.getItemAtPosition(position);

                // Extra keys must match those the detail activity reads; the price travels under
                // "charges", not "price".
                intent = new Intent(mOperatorActivity , GDetailActivity.class);
                intent.putExtra("detail" , item.getDetail());
                intent.putExtra("validity" , item.getValidity());
                intent.putExtra("volume" , item.getVolume());
                intent.putExtra("charges" , item.getPrice());
                intent.putExtra("code" , item.getCode());
                intent.putExtra("title" , item.getTitle());
                // Every other item shows the interstitial first, if one is loaded
                if (id % 2 == 0) {
                    if (mInterstitialAd.isLoaded()) {
                        // Defers navigation: startActivity runs in onAdClosed with the intent just
                        // stored.
                        mInterstitialAd.show();
                    } else {
                        // If the ad is still loading or failed, the user is not held back: the
                        // screen opens directly and a fresh load is requested for a later tap.
                        startActivity(intent);
                        mInterstitialAd.loadAd(adRequest);
                    }

                } else {

                    // Odd ids skip the ad but still request a load, so an ad is more likely ready
                    // for the next even id.
                    startActivity(intent);
                    mInterstitialAd.loadAd(adRequest);

                }


            }
        });
        return view;


    }


    /**
     * Fixed catalogue, and list order is grid order. Prices are display strings in mixed forms,
     * e.g. "500" and "5,000", so nothing should parse them as numbers.
     */
    private ArrayList<GDataProvider> getData() {
        ArrayList<GDataProvider> list = new ArrayList<>();
        list.add(new GDataProvider("Smart TV" , "This package includes only Smart TV charges. Choose Telephone and Internet packages that suits your requirement and usage.." , "500" , "Smart Tv" ,
                "30 days" , "N/A"));
        list.add(new GDataProvider("Standalone Smart TV" , "Smart TV + Telephone (Freedom Package)." , "799" , "Smart TV + Telephone (Freedom Package)" ,
                "30 days" , "N/A"));
        list.add(new GDataProvider("Freedom 500" , "Experience uninterrupted calling with bundle of amazing add-ons with PTCL's new calling package Freedom 500." , "500" , "✔ Unlimited On-net Calls\n✔ 200 minutes to all nationwide mobile networks within Pakistan\n✔ Free VAS bundle" ,
                "30 days" , "N/A"));
        list.add(new GDataProvider("Freedom 1000" , "Avail this landline package at the price of Rs. 1000/month." , "1000" , "✔ Unlimited On-net Calls\n✔ 700 minutes to all nationwide mobile networks within Pakistan\n✔ 200 minutes to International Zone 1 destinations\n✔ Free VAS bundle" ,
                "30 days" , "N/A"));
        list.add(new GDataProvider("Freedom 3000" , "Avail this landline package at the price of Rs. 3000/month." , "3000" , "✔ Unlimited On-net Calls\n✔ 2000 minutes to all nationwide mobile networks within Pakistan\n✔ 200 minutes to International Zone 1 destinations\n✔ Free VAS bundle" ,
                "30 days" , "N/A"));
        list.add(new GDataProvider("Freedom 5000" , "Avail this landline package at the price of Rs. 5000/month." , "5000" , "✔ Unlimited On-net Calls\n✔ 4000 minutes to all nationwide mobile networks within Pakistan\n✔ 400 minutes to International Zone 1 destinations\n✔ Free VAS bundle" ,
                "30 days" , "N/A"));
        list.add(new GDataProvider("Freedom 8000" , "Avail this landline package at the price of Rs. 8000/month." , "8000" , "✔ Unlimited On-net Calls\n✔ 8000 minutes to all nationwide mobile networks within Pakistan\n✔ 800 minutes to International Zone 1 destinations\n✔ Free VAS bundle" ,
                "30 days" , "N/A"));
        list.add(new GDataProvider("EVO Wingle 9.3Mbps 10 GB" , "Additional Usage at Rs 0.15/MB on prepay & Rs. 100/GB on Postpay." , "750" , "10 GB" ,
                "30 days" , "N/A"));
        list.add(new GDataProvider("EVO Wingle 9.3Mbps 20 GB" , "Additional Usage at Rs 0.15/MB on prepay & Rs. 100/GB on Postpay." , "1000" , "20 GB" ,
                "30 days" , "N/A"));
        list.add(new GDataProvider("EVO Wingle 9.3Mbps 30 GB" , "Additional Usage at Rs 0.15/MB on prepay & Rs. 100/GB on Postpay." , "1250" , "30 GB" ,
                "30 days" , "N/A"));
        list.add(new GDataProvider("EVO Wingle 9.3Mbps 50 GB" , "Additional Usage at Rs 0.15/MB on prepay & Rs. 100/GB on Postpay." , "1500" , "50 GB" ,
                "30 days" , "N/A"));
        list.add(new GDataProvider("Unlimited Internet Packages Up to 6 Mbps" , "To order please call 1218 or visit your nearest PTCL Shop or PTCL Distributor." , "1799" , "Up to 6Mbps with Unlimited Downloads for Rs.1,799/-* per month" ,
                "30 days" , "N/A"));
        list.add(new GDataProvider("Up to 8 Mbps with free Smart TV" , "Quality Video Streaming." , "2249" , "Up to 8Mbps with Unlimited Downloads & Quality Video Streaming for Rs. 2,249/-* per month" ,
                "30 days" , "N/A"));
        list.add(new GDataProvider("Up to 15 Mbps with Free Smart TV" , "Seamless Connectivity." , "2749" , "Up to 15 Mbps with Unlimited Downloads & Seamless Connectivity for Rs.2,749/-* per month" ,
                "30 days" , "N/A"));
        list.add(new GDataProvider("CharJi EVO Cloud" , "Single Mode mobile hotspot device, connects up to 10 Wi-Fi enabled gadgets simultaneously." , "2500" , "As Per packages" ,
                "N/A" , "N/A"));
        list.add(new GDataProvider("Up to 25 Mbps with free Smart TV" , "To order please call 1218 or visit your nearest PTCL Shop or PTCL Distributor." , "3299" , "p to 25 Mbps with Unlimited Downloads for Rs. 3,299/-* per moth" ,
                "30 days" , "N/A"));
        list.add(new GDataProvider("Up to 50 Mbps with free Smart TV" , "To order please call 1218 or visit your nearest PTCL Shop or PTCL Distributor.." , "5099" , "Up to 50Mbps with high speed internet and seamless connectivity for Rs. 5,099/-* per month" ,
                "30 days" , "N/A"));
        list.add(new GDataProvider("Unlimited Internet Packages Up to 100 Mbps" , "To order please call 1218 or visit your nearest PTCL Shop or PTCL Distributor." , "7599" , "Enjoy Unlimited Downloads, Fast Streaming & Browsing with High Speed Internet for Rs.7,599/-* per month" ,
                "30 days" , "N/A"));
        // Two entries share this title and detail text; they differ in price ("5,000" vs "4,000"),
        // volume and validity, so the title alone does not identify a package.
        list.add(new GDataProvider("PTCL EVO C@rFi" , "Availabe in Karachi, Lahore, Islamabad, Rawalpindi, Taxila, Peshawar , Faisalabad, Multan, Gujranwala, Sialkot, Sahiwal, Sargodha, Abbottabad, Hyderabad and Quetta." , "5,000" , "30 GB " ,
                "6 Months" , "N/A"));
        list.add(new GDataProvider("PTCL EVO C@rFi" , "Availabe in Karachi, Lahore, Islamabad, Rawalpindi, Taxila, Peshawar , Faisalabad, Multan, Gujranwala, Sialkot, Sahiwal, Sargodha, Abbottabad, Hyderabad and Quetta." , "4,000" , "15 GB " ,
                "3 Months" , "N/A"));

        // Holds 20 entries, and every one ends with the argument "N/A".
        return list;
    }
}
