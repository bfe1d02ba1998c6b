/*
 * Fills a grid with a fixed list of PTCL calling packages and opens a detail screen for the one
 * tapped, putting an interstitial ad in front of it on some taps. The click listener stores the
 * detail intent in a field, and the interstitial's close callback starts whatever intent was
 * stored last, so the intent has to be assigned before show() is called. The fragment must be
 * hosted by the Ptcl activity, which it casts to and uses for the adapter, the grid animation and
 * the ads.
 */
package com.quamenia.ZongTelenor.MobilinkUfone.all_packages.Ptcl.TelephonePackages;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.quamenia.ZongTelenor.MobilinkUfone.all_packages.Ptcl.Ptcl;
import com.quamenia.ZongTelenor.MobilinkUfone.all_packages.R;

import java.util.ArrayList;

public class CallFragmentP extends Fragment {
    GridView gridView;
    CallAdapter gridAdapterC;
    Ptcl mOperatorActivity;
    InterstitialAd mInterstitialAd;
    /**
     * One AdRequest is built and reused for the banner, the first interstitial load and each
     * reload after a tap.
     */
    AdRequest adRequest;
    Intent intent;
    Button Back, Next;
    RelativeLayout Show;
    public CallFragmentP() {
        // Required empty public constructor
    }

    public static CallFragmentP newInstance() {
        return new CallFragmentP();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_call_mob, container, false);
        // This cast throws ClassCastException if any other activity hosts the fragment.
        mOperatorActivity = (Ptcl) getActivity();

        gridView = view.findViewById(R.id.gridViewCall);
        gridAdapterC = new CallAdapter(mOperatorActivity, R.layout.call_adapter_ptcl, getData());
        gridView.setAdapter(gridAdapterC);
        mOperatorActivity.gridAnimation(gridView);

        AdView mAdView = view.findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(mOperatorActivity);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_AdUnitAdmob));
        mInterstitialAd.loadAd(adRequest);

        // On taps that showed the ad, closing it is what opens the detail screen, so the detail
        // activity starts only after the user dismisses the ad.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                startActivity(intent);
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            public void onItemClick(AdapterView<?> p, View view, int position, long id){
                CallDataProvider item = (CallDataProvider)p.getItemAtPosition(position);
                intent = new Intent(mOperatorActivity, CallDetailActivity.class);
                // These keys are the ones CallDetailActivity reads back with getStringExtra;
                // renaming one side alone leaves that field null on the detail screen.
                intent.putExtra("detail", item.getDetail());
                intent.putExtra("validity", item.getValidity());
                intent.putExtra("volume", item.getVolume());
                intent.putExtra("charges", item.getPrice());
                intent.putExtra("code", item.getCode());
                intent.putExtra("title", item.getTitle());

                // ArrayAdapter returns the position as the item id, so taps on even positions (0,
                // 2, 4) go through the interstitial and odd ones open the detail directly.
                if(id%2 == 0){
                    if(mInterstitialAd.isLoaded()){
                        mInterstitialAd.show();
                    }
                    else{
                        // If the ad has not finished loading, the user is not kept waiting: the
                        // detail opens at once and a fresh load starts for a later tap.
                        startActivity(intent);
                        mInterstitialAd.loadAd(adRequest);
                    }
                }
                else{
                    startActivity(intent);
                    mInterstitialAd.loadAd(adRequest);
                }
            }
        });


        return view;
    }
    /**
     * Builds the five packages shown in the grid, in display order; the list is rebuilt each time
     * the view is created.
     */
    private ArrayList<CallDataProvider> getData() {
        final ArrayList<CallDataProvider> imageItems = new ArrayList<>();

        imageItems.add(new CallDataProvider("Freedom 500", "Experience uninterrupted calling with bundle of amazing add-ons with PTCL's new calling package Freedom 500", "500", "✔ Unlimited On-net Calls\n✔ 200 minutes to all nationwide mobile networks within Pakistan\n✔ Free VAS bundle", "1 Month", "N/A"));
        imageItems.add(new CallDataProvider("Freedom 1000", "Experience uninterrupted calling with bundle of amazing add-ons with PTCL's new calling package Freedom 1000.", "1000", "✔ Unlimited On-net Calls\n✔ 700 minutes to all nationwide mobile networks within Pakistan\n✔ 200 minutes to International Zone 1 destinations\n✔ Free VAS bundle", "1 Month", "N/A"));
        imageItems.add(new CallDataProvider("Freedom 3000", "Experience uninterrupted calling with bundle of amazing add-ons with PTCL's new calling package Freedom 3000.", "3000", "✔ Unlimited On-net Calls\n✔ 2000 minutes to all nationwide mobile networks within Pakistan\n✔ 200 minutes to International Zone 1 destinations\n✔ Free VAS bundle", "1 Month", "N/A"));
        imageItems.add(new CallDataProvider("Freedom 5000", "Experience uninterrupted calling with bundle of amazing add-ons with PTCL's new calling package Freedom 5000", "5000", "✔ Unlimited On-net Calls\n✔ 4000 minutes to all nationwide mobile networks within Pakistan\n✔ 400 minutes to International Zone 1 destinations\n✔ Free VAS bundle", "1 Month", "N/A"));
        imageItems.add(new CallDataProvider("Freedom 8000", "Experience uninterrupted calling with bundle of amazing add-ons with PTCL's new calling package Freedom 8000", "8000", "✔ Unlimited On-net Calls\n✔ 8000 minutes to all nationwide mobile networks within Pakistan\n✔ 800 minutes to International Zone 1 destinations\n✔ Free VAS bundle", "1 Month", "N/A"));
        return imageItems;
    }

}
