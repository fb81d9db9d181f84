/*
 * Mutable holder for one courier entry with id, name, origin id and name, a price, an estimate and
 * a value, each behind plain accessors.
 */
package cyrera.membershipapps.model;

public class Courier {

    /**
     * The price is a String while the estimate and origin are ints, so numeric use of the price
     * needs parsing.
     */
    private String pricereg;

    private int origin;

    private int estireg;

    private String name;

    private int id;

    private String originname;

    /**
     * Kept as an opaque String; nothing here ties it to the other fields.
     */
    private String value;

    public void setPricereg(String pricereg) {
        this.pricereg = pricereg;
    }

    public String getPricereg() {
        return pricereg;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

    public int getOrigin() {
        return origin;
    }

    public void setEstireg(int estireg) {
        this.estireg = estireg;
    }

    public int getEstireg() {
        return estireg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setOriginname(String originname) {
        this.originname = originname;
    }

    public String getOriginname() {
        return originname;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
