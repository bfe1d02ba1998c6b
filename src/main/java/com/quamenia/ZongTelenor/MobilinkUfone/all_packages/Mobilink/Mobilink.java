/*
 * Builds Mobilink's operator screen. The constructor gives OperatorActivity three page titles,
 * which also set the pager's page count, and page returns the fragment for each position, so the
 * titles' order must match the switch's cases.
 */
package com.quamenia.ZongTelenor.MobilinkUfone.all_packages.Mobilink;

import android.support.v4.app.Fragment;

import com.quamenia.ZongTelenor.MobilinkUfone.all_packages.Mobilink.Call.CallFragmentM;
import com.quamenia.ZongTelenor.MobilinkUfone.all_packages.Mobilink.Offers.OffersFragmentM;
import com.quamenia.ZongTelenor.MobilinkUfone.all_packages.Mobilink.SMS.SMSFragmentM;
import com.quamenia.ZongTelenor.MobilinkUfone.all_packages.OperatorActivity;

/**
 * Shows Mobilink's call, SMS and offer lists as the pages of a ViewPager.
 */
public class Mobilink extends OperatorActivity {

    public Mobilink() {
        super("Call", "SMS", "Offers");
    }

    @Override
    protected Fragment page(int position) {
        // Position 0 is Call and 1 is SMS; the default covers position 2, Offers, the only other
        // position that a count of three titles allows.
        switch (position) {
            case 0:
                return CallFragmentM.newInstance();
            case 1:
                return SMSFragmentM.newInstance();
            default:
                return new OffersFragmentM();
        }
    }
}
