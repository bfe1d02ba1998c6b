/*
 * Grid of fixed Smart TV packages that opens OfferDetailActivity for the tapped item, with the
 * same ad gating as the internet-packages fragment: the click listener stores the intent in a
 * field, and either starts it at once or shows a loaded interstitial whose close callback starts
 * it. The fragment must be hosted by a Ptcl activity, whose gridAnimation is applied to the grid
 * after the adapter is set.
 */
package com.quamenia.ZongTelenor.MobilinkUfone.all_packages.Ptcl.SmartTVPackages;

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

public class OffersFragmentP extends Fragment {
    GridView gridView;
    OfferAdapter gridAdapterO;
    InterstitialAd mInterstitialAd;
    AdRequest adRequest;
    /**
     * Shared between the click listener, which sets it, and onAdClosed, which starts it.
     */
    Intent intent;
    Ptcl mOperatorActivity;


    @Override
    public View onCreateView(LayoutInflater inflater , ViewGroup container , Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_call_mob , container , false);
        mOperatorActivity = (Ptcl) getActivity();
        gridView = view.findViewById(R.id.gridViewCall);
        // OfferAdapter extends ArrayAdapter without overriding getItemId, so each click's id
        // equals its position.
        gridAdapterO = new OfferAdapter(mOperatorActivity , R.layout.call_adapter_ptcl , getData());
        gridView.setAdapter(gridAdapterO);
        mOperatorActivity.gridAnimation(gridView);
        AdView mAdView = view.findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mInterstitialAd = new InterstitialAd(mOperatorActivity);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_AdUnitAdmob));
        // Started now so an ad may be ready by the first even-positioned tap.
        mInterstitialAd.loadAd(adRequest);

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                startActivity(intent);
            }

        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent , View view , int position , long id) {
                OfferDataProvider item = (OfferDataProvider) parent.getItemAtPosition(position);

                intent = new Intent(mOperatorActivity , OfferDetailActivity.class);
                // Keys match the ones OfferDetailActivity reads; the price goes under "charges".
                intent.putExtra("detail" , item.getDetail());
                intent.putExtra("validity" , item.getValidity());
                intent.putExtra("volume" , item.getVolume());
                intent.putExtra("charges" , item.getPrice());
                intent.putExtra("code" , item.getCode());
                intent.putExtra("title" , item.getTitle());
                // Every other item shows the interstitial first, if one is loaded
                if (id % 2 == 0) {
                    // Example: the third item has position and id 2, so it waits for the ad to
                    // close; the second item (id 1) opens at once.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        // If no ad is ready, navigation is not blocked; the load is retried for a
                        // later tap.
                        startActivity(intent);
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


    /**
     * Three entries in grid order; a new list is built on each call.
     */
    private ArrayList<OfferDataProvider> getData() {
        ArrayList<OfferDataProvider> list = new ArrayList<>();
        list.add(new OfferDataProvider("Smart TV with Broadband" , "This package includes only Smart TV charges, Customer can get Landline and Broadband packages of his own choice." , "525" , "Customer can get STB by paying Rs.6,000 one time or Rs.300 as installment charges for 30 months" ,
                "30 days" , "N/A"));
        list.add(new OfferDataProvider("Standalone Smart TV" , "Free Unlimited On-Net Calls (PTCL to PTCL & Vfone)." , "799" , "Smart TV + Telephone (Freedom Package)" ,
                "30 days" , "N/A"));
        list.add(new OfferDataProvider("Smart TV App" , "The Smart TV App is absolutely FREE for PTCL Broadband, Smart TV & CharJi users." , "99" , "Smart TV + Telephone (Freedom Package)" ,
                "30 days" , "N/A"));
        return list;
    }
}
