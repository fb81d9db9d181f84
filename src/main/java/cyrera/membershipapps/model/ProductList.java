/*
 * Holds one product's properties as private fields, each with a public setter that stores the
 * value unchanged and a getter that returns it unchanged. Prices, stock and the active flag are
 * all Strings, so nothing here parses, compares or formats them, and callers must do any
 * conversion themselves. The product's images are a list of ProductListImage objects.
 */
package cyrera.membershipapps.model;

import java.util.List;

/**
 * No constructor is declared, so a new instance comes from the implicit no-arg constructor: every
 * String field and the image list are null, and prodId is 0, until a setter runs.
 */
public class ProductList {


    /**
     * The price fields here and below are separate Strings. No method derives one from another, so
     * setting prodPrice leaves prodFinalPrice, prodSpecPrice and the rest as they were.
     */
    private String prodFinalPrice;

    private String prodName;

    private String prodPrice;

    private String prodSpecPrice;

    private int prodId;

    /**
     * Kept by reference: the setter stores the caller's list and the getter returns that same
     * list, so a change made through either one shows in this object.
     */
    private List<ProductListImage> prodPic;

    private String prodBasicPrice;

    private String prodsalesprice;

    private String prodresellerprice;

    private String produserprice;

    private String prodactive;

    private String estimasi;

    /**
     * Kept as a String like the prices, so an empty or non-numeric value is accepted and returned
     * as is.
     */
    private String jumlahstock;

    private String merkName;

    public void setProdFinalPrice(String prodFinalPrice){
        this.prodFinalPrice = prodFinalPrice;
    }
    public String getProdFinalPrice(){
        return this.prodFinalPrice;
    }
    public void setProdName(String prodName){
        this.prodName = prodName;
    }
    public String getProdName(){
        return this.prodName;
    }
    public void setProdPrice(String prodPrice){
        this.prodPrice = prodPrice;
    }
    public String getProdPrice(){
        return this.prodPrice;
    }
    public void setProdSpecPrice(String prodSpecPrice){
        this.prodSpecPrice = prodSpecPrice;
    }
    public String getProdSpecPrice(){
        return this.prodSpecPrice;
    }
    public void setProdId(int prodId){
        this.prodId = prodId;
    }
    public int getProdId(){
        return this.prodId;
    }
    public void setProdPic(List<ProductListImage> prodPic){
        this.prodPic = prodPic;
    }
    public List<ProductListImage> getProdPic(){
        return this.prodPic;
    }

    public String getProdBasicPrice() {
        return prodBasicPrice;
    }

    public void setProdBasicPrice(String prodBasicPrice) {
        this.prodBasicPrice = prodBasicPrice;
    }

    public String getProdsalesprice() {
        return prodsalesprice;
    }

    public void setProdsalesprice(String prodsalesprice) {
        this.prodsalesprice = prodsalesprice;
    }

    public String getProdresellerprice() {
        return prodresellerprice;
    }

    public void setProdresellerprice(String prodresellerprice) {
        this.prodresellerprice = prodresellerprice;
    }

    public String getProduserprice() {
        return produserprice;
    }

    public void setProduserprice(String produserprice) {
        this.produserprice = produserprice;
    }

    public String getProdactive() {
        return prodactive;
    }

    public void setProdactive(String prodactive) {
        this.prodactive = prodactive;
    }

    public String getEstimasi() {
        return estimasi;
    }

    public void setEstimasi(String estimasi) {
        this.estimasi = estimasi;
    }

    public String getJumlahstock() {
        return jumlahstock;
    }

    public void setJumlahstock(String jumlahstock) {
        this.jumlahstock = jumlahstock;
    }

    public String getMerkName() {
        return merkName;
    }

    public void setMerkName(String merkName) {
        this.merkName = merkName;
    }


}
