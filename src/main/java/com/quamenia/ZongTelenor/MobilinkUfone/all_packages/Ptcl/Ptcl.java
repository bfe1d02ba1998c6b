/*
 * Builds PTCL's operator screen: the three titles passed to OperatorActivity fix the page count
 * and labels, and page maps each position to its list's fragment in the same order.
 */
package com.quamenia.ZongTelenor.MobilinkUfone.all_packages.Ptcl;

import android.support.v4.app.Fragment;

import com.quamenia.ZongTelenor.MobilinkUfone.all_packages.OperatorActivity;
import com.quamenia.ZongTelenor.MobilinkUfone.all_packages.Ptcl.InternetPackages.GFragmentPtcl;
import com.quamenia.ZongTelenor.MobilinkUfone.all_packages.Ptcl.SmartTVPackages.OffersFragmentP;
import com.quamenia.ZongTelenor.MobilinkUfone.all_packages.Ptcl.TelephonePackages.CallFragmentP;

/**
 * Shows PTCL's internet, Smart TV and telephone lists as the pages of a ViewPager.
 */
public class Ptcl extends OperatorActivity {

    public Ptcl() {
        super("Internet", "Smart TV", "Telephone");
    }

    @Override
    protected Fragment page(int position) {
        // Position 0 is Internet and 1 is Smart TV, and the default serves position 2, Telephone;
        // adding a title would need its own case above the default.
        switch (position) {
            case 0:
                return GFragmentPtcl.newInstance();
            case 1:
                return new OffersFragmentP();
            default:
                return CallFragmentP.newInstance();
        }
    }
}
