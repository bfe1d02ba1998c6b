/*
 * Builds Telenor's operator screen with two pages, Offers then Call, whose titles OperatorActivity
 * uses for the page count and labels.
 */
package com.quamenia.ZongTelenor.MobilinkUfone.all_packages.Telenor;

import android.support.v4.app.Fragment;

import com.quamenia.ZongTelenor.MobilinkUfone.all_packages.OperatorActivity;
import com.quamenia.ZongTelenor.MobilinkUfone.all_packages.Telenor.Call.CallFragmentT;
import com.quamenia.ZongTelenor.MobilinkUfone.all_packages.Telenor.Offers.OffersFragmentT;

/**
 * Shows Telenor's offer and call lists as the pages of a ViewPager.
 */
public class Telenor extends OperatorActivity {

    public Telenor() {
        super("Offers", "Call");
    }

    @Override
    protected Fragment page(int position) {
        // The default serves position 1, the call list; CallFragmentT casts its host to Telenor,
        // so it works only inside this activity.
        switch (position) {
            case 0:
                return new OffersFragmentT();
            default:
                return CallFragmentT.newInstance();
        }
    }
}
