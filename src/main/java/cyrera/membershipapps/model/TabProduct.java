/*
 * Holds a flat set of product details, each as a private field with a setter that stores the value
 * unchanged and a getter that returns it unchanged. Ids and counters are ints; prices, dimensions,
 * weight and text are Strings. It keeps a single picture as the picPic and picId pair rather than
 * a list of images. No method checks, converts or relates one field to another, so keeping related
 * fields consistent is up to the caller.
 */
package cyrera.membershipapps.model;

/**
 * No constructor is declared, so every int field starts at 0 and every String at null until set.
 */
public class TabProduct {

    /**
     * A String, so no numeric rounding or formatting happens here.
     */
    private String prodFinalPrice;
    /**
     * Length, height, weight and width are all Strings and are never parsed here, so their units
     * and format are whatever the caller supplies.
     */
    private String prodLength;
    /**
     * Each id field, this one and unitId, ptypeId, picId and merkId, is an int that reads 0 until
     * set, so an unset id and an id of 0 look the same.
     */
    private int prodId;
    private String prodCode;
    private int unitId;
    /**
     * prodViewCount and prodBuyCount change only through their setters; no method here increments
     * them.
     */
    private int prodViewCount;
    /**
     * prodMinOrder and prodMaxOrder are set separately, and nothing checks that the minimum stays
     * at or below the maximum.
     */
    private int prodMinOrder;
    private String prodShipping;
    /**
     * One picture per product, the String picPic with its int picId; setting one does not change
     * the other.
     */
    private String picPic;
    private String prodHeight;
    private String prodWeight;
    private String prodWidth;
    private String prodName;
    private int prodMaxOrder;
    private String prodSnippet;
    private int prodBuyCount;
    private String prodSpecialNote;
    /**
     * Stored apart from merkId, so a caller that changes one must change the other to keep them in
     * step.
     */
    private String merkName;
    private int ptypeId;
    private int picId;
    private int merkId;
    private String prodKeyword;
    private String prodOrigin;
    /**
     * Stored verbatim; no encoding or format check is applied.
     */
    private String prodPermalink;

    public void setProdLength(String prodLength){
        this.prodLength = prodLength;
    }
    public String getProdLength(){
        return this.prodLength;
    }
    public void setProdFinalPrice(String prodFinalPrice){
        this.prodFinalPrice = prodFinalPrice;
    }
    public String getProdFinalPrice(){
        return this.prodFinalPrice;
    }
    public void setProdKeyword(String prodKeyword){
        this.prodKeyword = prodKeyword;
    }
    public String getProdKeyword(){
        return this.prodKeyword;
    }
    public void setProdPermalink(String prodPermalink){
        this.prodPermalink = prodPermalink;
    }
    public String getProdPermalink(){
        return this.prodPermalink;
    }
    public void setProdWidth(String prodWidth){
        this.prodWidth = prodWidth;
    }
    public String getProdWidth(){
        return this.prodWidth;
    }
    public void setMerkId(int merkId){
        this.merkId = merkId;
    }
    public int getMerkId(){
        return this.merkId;
    }
    public void setProdBuyCount(int prodBuyCount){
        this.prodBuyCount = prodBuyCount;
    }
    public int getProdBuyCount(){
        return this.prodBuyCount;
    }
    public void setProdSpecialNote(String prodSpecialNote){
        this.prodSpecialNote = prodSpecialNote;
    }
    public String getProdSpecialNote(){
        return this.prodSpecialNote;
    }
    public void setProdId(int prodId){
        this.prodId = prodId;
    }
    public int getProdId(){
        return this.prodId;
    }
    public void setPtypeId(int ptypeId){
        this.ptypeId = ptypeId;
    }
    public int getPtypeId(){
        return this.ptypeId;
    }
    public void setProdWeight(String prodWeight){
        this.prodWeight = prodWeight;
    }
    public String getProdWeight(){
        return this.prodWeight;
    }
    public void setProdOrigin(String prodOrigin){
        this.prodOrigin = prodOrigin;
    }
    public String getProdOrigin(){
        return this.prodOrigin;
    }
    public void setProdMaxOrder(int prodMaxOrder){
        this.prodMaxOrder = prodMaxOrder;
    }
    public int getProdMaxOrder(){
        return this.prodMaxOrder;
    }
    public void setProdCode(String prodCode){
        this.prodCode = prodCode;
    }
    public String getProdCode(){
        return this.prodCode;
    }
    public void setProdHeight(String prodHeight){
        this.prodHeight = prodHeight;
    }
    public String getProdHeight(){
        return this.prodHeight;
    }
    public void setPicPic(String picPic){
        this.picPic = picPic;
    }
    public String getPicPic(){
        return this.picPic;
    }
    public void setProdName(String prodName){
        this.prodName = prodName;
    }
    public String getProdName(){
        return this.prodName;
    }
    public void setProdViewCount(int prodViewCount){
        this.prodViewCount = prodViewCount;
    }
    public int getProdViewCount(){
        return this.prodViewCount;
    }
    public void setUnitId(int unitId){
        this.unitId = unitId;
    }
    public int getUnitId(){
        return this.unitId;
    }
    public void setMerkName(String merkName){
        this.merkName = merkName;
    }
    public String getMerkName(){
        return this.merkName;
    }
    public void setProdMinOrder(int prodMinOrder){
        this.prodMinOrder = prodMinOrder;
    }
    public int getProdMinOrder(){
        return this.prodMinOrder;
    }
    public void setProdSnippet(String prodSnippet){
        this.prodSnippet = prodSnippet;
    }
    public String getProdSnippet(){
        return this.prodSnippet;
    }
    public void setProdShipping(String prodShipping){
        this.prodShipping = prodShipping;
    }
    public String getProdShipping(){
        return this.prodShipping;
    }
    public void setPicId(int picId){
        this.picId = picId;
    }
    public int getPicId(){
        return this.picId;
    }
}
