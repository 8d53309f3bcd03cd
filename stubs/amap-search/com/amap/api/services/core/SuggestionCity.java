// Stand-in for SuggestionCity of AMap's search SDK (com.amap.api:search), which needs AMap's network.
package com.amap.api.services.core;

/** A city a POI search suggests, with how many results it holds. */
public class SuggestionCity {

    private final String cityName;
    private final String cityCode;
    private final String adCode;
    private final int suggestionNum;

    public SuggestionCity(String cityName, String cityCode, String adCode, int suggestionNum) {
        this.cityName = cityName;
        this.cityCode = cityCode;
        this.adCode = adCode;
        this.suggestionNum = suggestionNum;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityCode() {
        return cityCode;
    }
}
