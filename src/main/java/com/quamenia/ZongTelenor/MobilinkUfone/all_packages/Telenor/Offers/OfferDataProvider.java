package com.quamenia.ZongTelenor.MobilinkUfone.all_packages.Telenor.Offers;

import com.quamenia.ZongTelenor.MobilinkUfone.all_packages.DataProvider;

/**
 * One Telenor offer, as its grid cell and detail screen show it.
 */
public class OfferDataProvider extends DataProvider {

    public OfferDataProvider(String title, String detail, String price, String volume, String validity, String code) {
        super(title, detail, price, volume, validity, code);
    }
}
