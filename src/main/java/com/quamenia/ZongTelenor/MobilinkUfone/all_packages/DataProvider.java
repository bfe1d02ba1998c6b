package com.quamenia.ZongTelenor.MobilinkUfone.all_packages;

/**
 * One package: the six display strings that its grid cell and detail screen show, kept as given.
 * Each list's own provider class extends this.
 */
public class DataProvider {
    private String title, detail, price, volume, validity, code;

    public DataProvider(String title, String detail, String price, String volume, String validity, String code) {
        this.title = title;
        this.detail = detail;
        this.price = price;
        this.volume = volume;
        this.validity = validity;
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public String getPrice() {
        return price;
    }

    public String getVolume() {
        return volume;
    }

    public String getValidity() {
        return validity;
    }

    public String getCode() {
        return code;
    }
}
