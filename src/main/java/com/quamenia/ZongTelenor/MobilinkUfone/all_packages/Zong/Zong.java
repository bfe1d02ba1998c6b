package com.quamenia.ZongTelenor.MobilinkUfone.all_packages.Zong;

import android.support.v4.app.Fragment;

import com.quamenia.ZongTelenor.MobilinkUfone.all_packages.OperatorActivity;
import com.quamenia.ZongTelenor.MobilinkUfone.all_packages.Zong.Offers.OffersFragmentZ;

/**
 * Shows Zong's offer list as the one page of a ViewPager.
 */
public class Zong extends OperatorActivity {

    public Zong() {
        super("Offers");
    }

    @Override
    protected Fragment page(int position) {
        return new OffersFragmentZ();
    }
}
