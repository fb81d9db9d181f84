/*
 * Holds a list of City objects as message; the getter returns the same list that was set, which is
 * null if none was.
 */
package cyrera.membershipapps.model.response;

import java.util.List;

import cyrera.membershipapps.model.City;

public class CityResponse extends BaseResponse {
    private List<City> message;

    public List<City> getMessage() {
        return message;
    }

    public void setMessage(List<City> message) {
        this.message = message;
    }
}
