/*
 * Read-only holder for one line item: item id, quantity, price and total, plus the product's id,
 * name and image.
 */
package cyrera.membershipapps.model;

public class CicilItemItem {

    /**
     * Price and total are separate Strings, and nothing here derives the total from price times
     * quantity, so the two can disagree.
     */
    private String citemPrice;

    private String citemTotal;

    private int citemId;

    private int citemQty;

    private String prodName;

    private String prodImage;

    private int prodId;

    public String getCitemPrice() {
        return citemPrice;
    }

    public String getCitemTotal() {
        return citemTotal;
    }

    public int getCitemId() {
        return citemId;
    }

    public int getCitemQty() {
        return citemQty;
    }

    public String getProdName() {
        return prodName;
    }

    public String getProdImage() {
        return prodImage;
    }

    public int getProdId() {
        return prodId;
    }
}
