/*
 * Mutable checkout details: the buyer's name, email and handphone, the receiver's name and
 * address, the city and country, a message, and the totals. Every field is a string, and the
 * setters accept any value without checks.
 */
package cyrera.membershipapps.model;

public class ShoppingCartData {
    private String name;
    private String email;
    private String handphone;
    private String receiverName;
    private String receiverAddress;
    /**
     * The city is kept as text and, separately, as cityId; the setters do not keep the two
     * consistent, so both have to be set together.
     */
    private String city;
    private String cityId;
    /**
     * The same pairing holds for the country and countryValue.
     */
    private String country;
    private String countryValue;
    private String message;
    /**
     * Weight and price are strings here, unlike the int totals of CartSession, so any arithmetic
     * on them needs parsing first, and that parsing fails on empty or non-numeric text.
     */
    private String totalWeight;
    private String totalPrice;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getHandphone() {
        return handphone;
    }

    public void setHandphone(String handphone) {
        this.handphone = handphone;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountryValue() {
        return countryValue;
    }

    public void setCountryValue(String countryValue) {
        this.countryValue = countryValue;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(String totalWeight) {
        this.totalWeight = totalWeight;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }
}
