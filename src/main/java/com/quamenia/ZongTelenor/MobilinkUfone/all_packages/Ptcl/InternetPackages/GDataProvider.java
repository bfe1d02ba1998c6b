package com.quamenia.ZongTelenor.MobilinkUfone.all_packages.Ptcl.InternetPackages;

import com.quamenia.ZongTelenor.MobilinkUfone.all_packages.DataProvider;

/**
 * One PTCL internet package, as its grid cell and detail screen show it.
 */
public class GDataProvider extends DataProvider {

    public GDataProvider(String title, String detail, String price, String volume, String validity, String code) {
        super(title, detail, price, volume, validity, code);
    }
}
