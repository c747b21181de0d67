// Stand-in for the vendor's cloud search SDK (com.amap.api.services), which needs the vendor's
// servers and cannot be had here: the typed text (and optional city) of an input-tips request.
package com.amap.api.services.help;

public class InputtipsQuery {
    private final String keyword;
    private final String city;
    private boolean cityLimit;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }

    /** When true (and a city is given), only tips in that city are kept. */
    public void setCityLimit(boolean cityLimit) {
        this.cityLimit = cityLimit;
    }

    public String getKeyword() { return keyword; }
    public String getCity() { return city; }
    public boolean getCityLimit() { return cityLimit; }
}
