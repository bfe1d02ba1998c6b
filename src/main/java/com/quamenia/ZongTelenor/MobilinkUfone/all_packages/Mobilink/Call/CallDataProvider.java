package com.quamenia.ZongTelenor.MobilinkUfone.all_packages.Mobilink.Call;

import com.quamenia.ZongTelenor.MobilinkUfone.all_packages.DataProvider;

/**
 * One Mobilink call package, as its grid cell and detail screen show it.
 */
public class CallDataProvider extends DataProvider {

    public CallDataProvider(String title, String detail, String price, String volume, String validity, String code) {
        super(title, detail, price, volume, validity, code);
    }
}
