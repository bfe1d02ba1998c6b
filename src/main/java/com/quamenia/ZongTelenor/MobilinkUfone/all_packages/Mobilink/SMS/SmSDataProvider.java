package com.quamenia.ZongTelenor.MobilinkUfone.all_packages.Mobilink.SMS;

import com.quamenia.ZongTelenor.MobilinkUfone.all_packages.DataProvider;

/**
 * One Mobilink SMS bundle, as its grid cell and detail screen show it.
 */
public class SmSDataProvider extends DataProvider {

    public SmSDataProvider(String title, String detail, String price, String volume, String validity, String code) {
        super(title, detail, price, volume, validity, code);
    }
}
