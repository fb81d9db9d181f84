/*
 * Mutable holder for one product with its quantity and total price as ints; the total is stored as
 * set, and nothing keeps it in step with quantity times the price.
 */
package cyrera.membershipapps.model;

public class CartSession {
    private DetailProduct detailProduct;
    private int quantity;
    private int totalPrice;

    public DetailProduct getDetailProduct() {
        return detailProduct;
    }

    public void setDetailProduct(DetailProduct detailProduct) {
        this.detailProduct = detailProduct;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }
}
