/*
 * Mutable pair of an int id and a query String, set and read through plain accessors.
 */
package cyrera.membershipapps.model;

public class City {

    private int cityId;

    private String cityQuery;

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityQuery() {
        return cityQuery;
    }

    public void setCityQuery(String cityQuery) {
        this.cityQuery = cityQuery;
    }
}
