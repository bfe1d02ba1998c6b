/*
 * Shows a grid of Jazz call and bundle offers and opens a detail screen for the one tapped.
 * onCreateView fills a CallAdapter from the fixed list getData builds, loads a banner and an
 * interstitial ad, and sets the tap handler. A tap stores its detail Intent in the intent field,
 * then either starts it at once or shows the interstitial, whose close handler starts that same
 * stored Intent. The fragment must sit in a Mobilink activity, which it uses as context and to
 * animate the grid.
 */
package com.quamenia.ZongTelenor.MobilinkUfone.all_packages.Mobilink.Call;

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
import com.quamenia.ZongTelenor.MobilinkUfone.all_packages.Mobilink.Mobilink;
import com.quamenia.ZongTelenor.MobilinkUfone.all_packages.R;

import java.util.ArrayList;

public class CallFragmentM extends Fragment {
    GridView gridView;
    Button Next, Back;
    /**
     * Host activity, set in onCreateView; it is also the context for the adapter, the interstitial
     * and each detail Intent.
     */
    Mobilink mOperatorActivity;
    CallAdapter gridAdapterC;
    InterstitialAd mInterstitialAd;
    AdRequest adRequest;
    RelativeLayout Show;
    /**
     * Detail Intent of the last tapped item, shared between the click handler, which sets it, and
     * the interstitial close handler, which starts it.
     */
    Intent intent;

    /**
     * Takes no arguments, so every instance shows the same list.
     */
    public static CallFragmentM newInstance() {
        return new CallFragmentM();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_call_mob, container, false);

        // Throws ClassCastException unless the host is a Mobilink activity.
        mOperatorActivity = (Mobilink) getActivity();
        gridView = view.findViewById(R.id.gridViewCall);
        // Passing an Activity meets CallAdapter's need to cast its context for an inflater;
        // getData builds a new list each time the view is created.
        gridAdapterC = new CallAdapter(mOperatorActivity, R.layout.m_adapter, getData());
        gridView.setAdapter(gridAdapterC);
        // Called after setAdapter, so the animation runs on a grid that already has its data.
        mOperatorActivity.gridAnimation(gridView);

        AdView mAdView = view.findViewById(R.id.adView);
        // This one request is reused for the banner, the first interstitial load and each reload
        // after a tap.
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(mOperatorActivity);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_AdUnitAdmob));
        // Starts loading the first interstitial as soon as the view is built, so one may be ready
        // by the first even tap.
        mInterstitialAd.loadAd(adRequest);
        // The listener is attached after loadAd but before any tap can call show, which is when
        // onAdClosed matters.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Starts the Intent stored by the tap that showed the ad, so the user reaches the
                // detail screen only after dismissing it. Nothing here loads a fresh interstitial;
                // the next even tap finds none ready, goes straight through and starts a load.
                startActivity(intent);
            }

        });

        // Each tap writes a fresh Intent into the shared field before any ad is shown, so
        // onAdClosed opens the item that was tapped.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                // getItemAtPosition returns the adapter's item, the CallDataProvider that getData
                // placed at that position.
                CallDataProvider item = (CallDataProvider) parent.getItemAtPosition(position);
                intent = new Intent(mOperatorActivity, CallDetailActivity.class);
                // The six keys must match those CallDetailActivity reads with getStringExtra; a
                // missing key yields null there, and a null code makes its code.matches call
                // throw.
                intent.putExtra("detail", item.getDetail());
                intent.putExtra("validity", item.getValidity());
                intent.putExtra("volume", item.getVolume());
                intent.putExtra("charges", item.getPrice());
                intent.putExtra("code", item.getCode());
                intent.putExtra("title", item.getTitle());

                // Every other item shows the interstitial first, if one is ready
                if(id%2 == 0) {
                    // ArrayAdapter reports each item's id as its position, so positions 0, 2, 4
                    // and so on reach here, while an item at position 3 skips the ad.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        // With no ad ready the detail screen opens at once and a new load starts,
                        // so a later even tap may show one.
                        startActivity(intent);
                        mInterstitialAd.loadAd(adRequest);
                    }
                }else{
                    // Odd positions open the detail screen directly and also start a new
                    // interstitial load, whether or not one is already loaded.
                    startActivity(intent);
                    mInterstitialAd.loadAd(adRequest);
                }

            }
        });
        return view;
    }

    /**
     * Builds the fixed catalogue of 29 offers in display order; nothing is read from network or
     * storage. Strings with "\n", such as "150 MB DATA\n1440 Jazz Mins", keep those line breaks
     * when shown in a TextView.
     */
    private ArrayList<CallDataProvider> getData() {
        final ArrayList<CallDataProvider> imageItems = new ArrayList<>();
        // The first entry sits at position 0, so tapping it is one of the taps that may show the
        // interstitial.
        imageItems.add(new CallDataProvider("Jazz Easy", "To change package to Jazz Easy, you would need to dial *305#.", "3.20 / 60Sec ", "On-net: Rs. 3.20 / 60Sec , Off-net: Rs. 33.20 / 60Sec , SMS:   2.45/SMS, Internet:   Rs. 5/MB", "LifeTime", "*305#"));
        imageItems.add(new CallDataProvider("Jazz Budget", "Call set up fee is applicable", "3.10 / 60Sec ", "On-net: Rs. 3.10 / 60Sec , Off-net: Rs. 3.10 / 60Sec , FNF Numbers: 20, SMS:   2.45/SMS, FNF Call Rates:   0.72/30Sec, Internet:   Rs. 5/MB", "Lifetime", "*301#"));
        imageItems.add(new CallDataProvider("Jazz Champion", "o get Free End-Of-Call-Notification service on Jazz Champion, please dial *336#.", "2.99 / 60Sec ", "On-net: Rs. 2.99 / 60Sec , Off-net: Rs. 2.99 / 60Sec , Internet:   Rs. 5/MB, SMS:   2.15/SMS", "Lifetime", "*337#"));
        imageItems.add(new CallDataProvider("Student Bundle", "Call Setup fee of R.0.12 will be charged on the first + for each call", "3.6", "Unlimited Minutes", "All Day except 6PM to 9Pm", "*3000#"));
        // Adjacent literals joined with + form one string, and the blank lines between items come
        // from doubled "\n".
        imageItems.add(new CallDataProvider("DAILY SUPER", "Un-Subscription: *212*4#,Info String: *212*3#", "17 (Incl. tax)", "150 MB DATA\n" +
                "1440 Jazz Mins\n" +
                "\n50 SMS", "1 Day", "*212#"));
        imageItems.add(new CallDataProvider("Weekly Hybrid", "Recharge Required Rs. 130, Un-Subscription: *407*4#, Status String: *407*2#, Info String: *407*3#", "115 (Incl. tax)", "500 MB DATA\n\n1000 Jazz Mins\n\n" +
                "20 Other Network Mins\n\n" +
                "1000 SMS", "7 Days", "*407#"));
        imageItems.add(new CallDataProvider("J999", "Postpaid Package , Get Bill/Incentive details:Dial *1111#", "999 (Excl. Tax)", "Unlimited* Jazz + Warid Minutes," +
                "Offnet: 500 Min , 2000 MB, SMS:1000", "30 Days", "*443#"));
        imageItems.add(new CallDataProvider("Lambi Baat offer", "Call Setup fee of R.0.12 will be charged on the first + for each call", "0", "On-net free after 3 minutes", "Lifetime", "*326#"));
        imageItems.add(new CallDataProvider("Weekly Social", "Recharge Required Rs. 60, Status string: *660*2#", "50 (Incl. tax)", "Incentives: 5 GBs (24 Hours) for IMO, WhatsApp & Facebook", "7 Days", "*660#"));
        imageItems.add(new CallDataProvider("Weekly Super Duper", "Bundle Information: Recharge Required Rs. 224,*770*3# & Status: *770*2#.", "210 (Incl. Tax)", "3 GB DATA\n" +
                "\n1500 Jazz Mins\n\n" +
                "60 Other Network Mins\n\n" +
                "1500 SMS", "7 Days", "*770#"));
        imageItems.add(new CallDataProvider("WEEKLY SUPER PLUS", "Subscription Fee:Rs.240 (Incl. tax), Status String: *505*2#", "240 (Incl. Tax)", "12 GB DATA\n" +
                "\n(6 GB 2AM - 2PM)\n" +
                "\n5000 Jazz Mins\n" +
                "\n60 Other Network Mins\n" +
                "\n5000 SMS", "7 Days", "*505#"));
        imageItems.add(new CallDataProvider("MONTHLY HYBRID", "Recharge Required Rs.500, Un-Subscription: *430*4#, Status String: *430*2#, Info String: *430*3#", "444 (Incl. tax)", "1 GB DATA\n" +
                "\n" +
                "10000 Jazz Mins(Weekdays 333 On-net Mins/Day)(Unlimited On-net Mins on Sunday)\n" +
                "\n" +
                "50 Other Network Mins\n" +
                "\n" +
                "1000 SMS", "30 Days", "*430#"));
        imageItems.add(new CallDataProvider("WEEKLY ALL NETWORK", "Sort out your entire week with Weekly All Network Offer.", "160 (Incl. tax)", "1.5 GB DATA\n" +
                "\n" +
                "1500 Jazz Mins\n" +
                "\n" +
                "75 Other Network Mins\n" +
                "\n" +
                "1500 SMS", "30 Days", "*700#"));
        imageItems.add(new CallDataProvider("Monthly Super Duper", "Balance RequiredRs. 680, All the free minutes will be posted at the time of subscription and will expire at 23:59 hours of the 30th calander day.",
                "600 (Incl. Tax)", "5 GB DATA\n" +
                "\n" +
                "3000 Jazz Mins\n" +
                "\n" +
                "150 Other Network Mins\n" +
                "\n" +
                "3000 SMS", "30 Days", "*706#"));
        imageItems.add(new CallDataProvider("SUPER PLUS", "Limited time offer, it is subject to change anytime.", "28 (Incl. Tax)", "500 MB DATA\n" +
                "\n" +
                "500 Jazz Mins\n" +
                "\n" +
                "5 Other Network Mins\n" +
                "\n" +
                "500 SMS", "30 Days", "*558#"));
        imageItems.add(new CallDataProvider("LAJAWAB HAFTAWAR OFFER", "Status Code: *565*2#", "53.3 (Incl. Tax)", "2.5 GB \u200bDATA\n" +
                "\n" +
                "2500 Jazz Mins\n" +
                "\n" +
                "25 Other Network Mins\n" +
                "\n" +
                "2500 SMS", "7 Days", "*565#"));
        imageItems.add(new CallDataProvider("HAFTAWAAR ALL ROUNDER OFFER", "Status Code: *747*2#", "200 (Incl. Tax)", "250 MB DATA\n" +
                "\n" +
                "1000 Jazz Mins\n" +
                "\n" +
                "50 Other Network Mins\n" +
                "\n" +
                "1000 SMS", "7 Days", "*747#"));
        imageItems.add(new CallDataProvider("KARACHI DAILY OFFER", "Limited time offer, it is subject to change anytime.", "12 (Incl. Tax)", "250 MB DATA\n" +
                "\n" +
                "Unlimited Jazz Mins\n" +
                "\n" +
                "1500 SMS","Till mid-night\n", "*400#"));
        imageItems.add(new CallDataProvider("SINDH HAFTAWAR OFFER", "Status Code: *406*2#, Unsubscribe: *406*4#", "210 (Incl. Tax)", "10 GB DATA\n" +
                "\n" +
                "(5 GB between 2AM-2PM)\n" +
                "\n" +
                "5000 Jazz Mins\n" +
                "\n" +
                "50 Other Network Mins\n" +
                "\n" +
                "5000 SMS All Local Networks", "x + 6 days", "*406#"));
        imageItems.add(new CallDataProvider("VOICE INFINITY OFFER", "Upon dialing *710#, customer will be subscribed to Voice Infinity Offer for exactly 180 calendar days..", "36 (Incl. Tax)", "100 Jazz Mins", "180 Days", "*710#"));
        imageItems.add(new CallDataProvider("Super Duper Card", "Find the Jazz Super Duper Card at your nearest Retailer, Jazz Point or Experience Center OR dial *601#", "600 (Incl. tax) ", "2 GB DATA\n" +
                "\n" +
                "2000 Jazz Mins\n" +
                "\n" +
                "150 Other Network Mins\n" +
                "\n" +
                "2000 SMS", "30 Days", "*601#"));
        imageItems.add(new CallDataProvider("SHAHDADKOT MONTHLY OFFER", "Offer is valid for use in Shahdadkot city only.", "300 (Incl. tax) ", "2 GB DATA\n" +
                "\n" +
                "2000 Jazz Mins\n" +
                "\n" +
                "200 Other Network Mins\n" +
                "\n" +
                "4000 SMS", "x + 29 days", "*873#"));
        imageItems.add(new CallDataProvider("Monthly All Rounder Package", "With the Monthly Data All Rounder Offer you can make All-net calls, send SMS and surf the internet for 30 days. All of this in just Rs. 596 per month!", "596 (Incl. tax) ", "All Network: 200 Minutes, Internet: 5 GB, SMS: 1,500", "x+29 days", "*2000#"));
        imageItems.add(new CallDataProvider("Monthly Super Duper Plus", "Balance Required Rs. 1099,Subscription: *707#, Un-Subscription: *707*4#, Status String: *707*2#, Info String: *707*3#.", "977 (Incl. Tax)", "15 GB DATA\n" +
                "\n" +
                "5000 Jazz Mins\n" +
                "\n" +
                "300 Other Network Mins\n" +
                "\n" +
                "5000 SMS", "30 Days", "*707#"));
        imageItems.add(new CallDataProvider("LBC KPK", "Available in only: Peshawar, Bajaur Agency, Kurram Agency, Khyber Agency, Charsada, Chakwal, Talagang, Mardan, Jhelum, Mehmand Agency, Taxila, Attock, Mansehra and other areas.", "11.94", "Unlimited Jazz + Warid Minutes,SMS:1500" +
                " 100 Mb", "1 Day", "*291#"));
        imageItems.add(new CallDataProvider("J 300", "For Postpaid Customers only: F&F Call Rates: Rs. 0.75 /min, Local Call Rates: Rs. 1.50 /min, Local SMS Rates: Rs. 0.75 / SMS", " 350 ", "1000 Jazz Mins\n" +
                "\n" +
                "150 Other Network Mins\n" +
                "\n" +
                "1000 MB (500 MB Whatsapp, FB, Twitter)\n" +
                "\n" +
                "\n" +
                "150 SMS", "1 Month", "*777#"));
        // Unlike the entries above, the final string here, and in the two entries after it, is a
        // sentence rather than one made only of digits, * and #.
        imageItems.add(new CallDataProvider("J 600", "For Postpaid Customers only: F&F Call Rates:   Rs. 0.75 /min, Local Call Rates:   Rs. 1.50 /min, Local SMS Rates:    Rs. 0.75 / SMS, CTA:   Dial 777", "600", "2000 Jazz Mins\n" +
                "\n" +
                "300 Other Network Mins\n" +
                "\n" +
                "1 GB\n" +
                "\n" +
                "\n" +
                "300 SMS", "1 Month", "Get Bill/Incentive details, Dial *1111#"));
        imageItems.add(new CallDataProvider("J 999", "For Postpaid Customers only: F&F Call Rates:   Rs. 0.75 /min, Local Call Rate:   Rs. 1.50/Min, Local SMS Rates:   Rs. 0.75/SMS, CTA:   Dial 777", "999", "Unlimited Jazz Mins*\n" +
                "\n" +
                "500 Other Network Mins\n" +
                "\n" +
                "2 GB\n" +
                "\n" +
                "\n" +
                "1000 SMS", "1 Month", "Get Bill/Incentive details, Dial *1111#"));
        // The last entry, at position 28, an even position, so tapping it may show the
        // interstitial.
        imageItems.add(new CallDataProvider("J 1500", "For Postpaid Customers only: F&F Call Rates:   Rs. 0.75 /min, Local Call Rate:   Rs. 1.50/Min, Local SMS Rates:   Rs. 0.75/SMS, CTA:   Dial 777", "1125 discount price ", "On-net: Unlimited** Jazz + Warid Minutes, " +
                "Off-net: 500 Other Network Minutes, " +
                "F&F Rate: Rs.0.75/min, " +
                "Internet: 7000 MB & Free 1 GB Facebook + Whatsapp," +
                " SMS: 7000, " +
                "Free SMS: 7000, Off-Net: Rs.1.5/min", "1 Month", "Get Bill/Incentive details, Dial *1111#"));

        // The caller hands this list straight to CallAdapter, so grid order is the order of the
        // add calls above.
        return imageItems;
    }
}
