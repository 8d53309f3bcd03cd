// Stand-in for RegeocodeAddress of AMap's search SDK (com.amap.api:search), which needs AMap's network.
package com.amap.api.services.geocoder;

/** What lies at a point: city, district, township, neighborhood and building; "" where unknown. */
public final class RegeocodeAddress {

    private String city = "";
    private String district = "";
    private String township = "";
    private String neighborhood = "";
    private String building = "";

    public RegeocodeAddress() {
    }

    public final String getCity() {
        return city;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final String getDistrict() {
        return district;
    }

    public final void setDistrict(String district) {
        this.district = district;
    }

    public final String getTownship() {
        return township;
    }

    public final String getNeighborhood() {
        return neighborhood;
    }

    public final String getBuilding() {
        return building;
    }

    public final void setBuilding(String building) {
        this.building = building;
    }
}
