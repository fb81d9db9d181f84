/*
 * Holds one product's full record as plain mutable fields, read and written only through per-field
 * getter and setter pairs that store and return values unchanged. Prices in several forms,
 * dimensions, weight, stock and times are all Strings, while ids, order limits and counters are
 * ints that read 0 until set. Three lists carry the product's specs, categories and pictures; they
 * are held by reference, so callers share them with this object. No method relates one field to
 * another, so limits, prices and currency stay consistent only if callers set them that way.
 */
package cyrera.membershipapps.model;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists; every field starts at null or 0 and stays
 * there until its setter runs, so a partly filled product is a normal state for this class.
 */
public class DetailProduct {

    /**
     * Dimensions are text, so no unit or numeric range is enforced; code that computes volume or
     * shipping from them has to parse them and handle null or non-numeric values.
     */
    private String prodLength;
    private String prodKeyword;
    private String prodWidth;
    private String prodPath;
    /**
     * merkId and merkName are set independently, so nothing here keeps the name matching the id;
     * the same holds for unitId and unitName.
     */
    private int merkId;
    private int prodId;
    private String prodWeight;
    private String prodHeight;
    /**
     * Kept alongside prodFinalPrice and curName as separate Strings; this class does no currency
     * conversion, so the value is only what the caller stored.
     */
    private String prodFinalPriceCurentCurrency;
    private String prodName;
    private String prodAdded;
    private int unitId;
    /**
     * prodMinOrder and prodMaxOrder are unchecked ints: nothing ensures the minimum is at most the
     * maximum, and an unset limit reads 0, the same as an explicit 0, so callers can't tell the
     * two apart by this value alone.
     */
    private int prodMinOrder;
    private String prodDesc;
    private String prodShipping;
    private String prodFinalPrice;
    /**
     * prodHideTime, prodShowTime and prodExpTime are free-form Strings; deciding whether a product
     * is visible at a given moment needs parsing outside this class.
     */
    private String prodHideTime;
    /**
     * prodBuyCount and prodViewCount are only stored; no method increments them, so a count
     * changes only when a caller passes a new total to its setter.
     */
    private int prodBuyCount;
    private String prodSpecialNote;
    private String prodSpecPrice;
    private String prodAllowComment;
    private String prodShowTime;
    private String prodTglBeliTerakhir;
    private int ptypeId;
    private String prodOrigin;
    private String prodLastUpdate;
    /**
     * Spec, category and picture lists are each null until their setter runs, so callers should
     * check before iterating any of them.
     */
    private List<ProdSpecItem> prodSpec;
    private int prodMaxOrder;
    private String curName;
    private String prodCode;
    private List<ProdCatItem> prodCat;
    private String prodDownloadFrom;
    private int prodViewCount;
    /**
     * One of several independent price Strings, with prodSpecPrice, prodFinalPrice,
     * prodBasicPrice, prodsalesprice, prodresellerprice and produserprice; none is derived from
     * another here, so each must be set on its own.
     */
    private String prodPrice;
    private String prodExpTime;
    private String prodSnippet;
    /**
     * Int like the other limits, so an unset download limit reads 0.
     */
    private int prodDownloadLimit;
    private List<ProdPicItem> prodPic;
    private String prodVideo;
    private String prodsalesprice;
    private String prodresellerprice;
    private String merkName;
    private String unitName;
    private String prodBasicPrice;
    private String produserprice;
    /**
     * Stock level is a String, so a caller checking availability must parse it and decide how to
     * treat null or non-numeric text.
     */
    private String jumlahstock;
    private String estimasi;
    private String prodDiscounted;
    private String prodoption;
    private String prodPermalink;

    public void setProdLength(String prodLength){
        this.prodLength = prodLength;
    }

    public String getProdLength(){
        return prodLength;
    }

    public void setProdKeyword(String prodKeyword){
        this.prodKeyword = prodKeyword;
    }

    public String getProdKeyword(){
        return prodKeyword;
    }

    public void setProdWidth(String prodWidth){
        this.prodWidth = prodWidth;
    }

    public String getProdWidth(){
        return prodWidth;
    }

    public void setProdPath(String prodPath){
        this.prodPath = prodPath;
    }

    public String getProdPath(){
        return prodPath;
    }

    public void setMerkId(int merkId){
        this.merkId = merkId;
    }

    public int getMerkId(){
        return merkId;
    }

    public void setProdId(int prodId){
        this.prodId = prodId;
    }

    public int getProdId(){
        return prodId;
    }

    public void setProdWeight(String prodWeight){
        this.prodWeight = prodWeight;
    }

    public String getProdWeight(){
        return prodWeight;
    }

    public void setProdHeight(String prodHeight){
        this.prodHeight = prodHeight;
    }

    public String getProdHeight(){
        return prodHeight;
    }

    public void setProdFinalPriceCurentCurrency(String prodFinalPriceCurentCurrency){
        this.prodFinalPriceCurentCurrency = prodFinalPriceCurentCurrency;
    }

    public String getProdFinalPriceCurentCurrency(){
        return prodFinalPriceCurentCurrency;
    }

    public void setProdName(String prodName){
        this.prodName = prodName;
    }

    public String getProdName(){
        return prodName;
    }

    public void setProdAdded(String prodAdded){
        this.prodAdded = prodAdded;
    }

    public String getProdAdded(){
        return prodAdded;
    }

    public void setUnitId(int unitId){
        this.unitId = unitId;
    }

    public int getUnitId(){
        return unitId;
    }

    public void setProdMinOrder(int prodMinOrder){
        this.prodMinOrder = prodMinOrder;
    }

    public int getProdMinOrder(){
        return prodMinOrder;
    }

    public void setProdDesc(String prodDesc){
        this.prodDesc = prodDesc;
    }

    public String getProdDesc(){
        return prodDesc;
    }

    public void setProdShipping(String prodShipping){
        this.prodShipping = prodShipping;
    }

    public String getProdShipping(){
        return prodShipping;
    }

    public void setProdFinalPrice(String prodFinalPrice){
        this.prodFinalPrice = prodFinalPrice;
    }

    public String getProdFinalPrice(){
        return prodFinalPrice;
    }

    public void setProdHideTime(String prodHideTime){
        this.prodHideTime = prodHideTime;
    }

    public String getProdHideTime(){
        return prodHideTime;
    }

    public void setProdBuyCount(int prodBuyCount){
        this.prodBuyCount = prodBuyCount;
    }

    public int getProdBuyCount(){
        return prodBuyCount;
    }

    public void setProdSpecialNote(String prodSpecialNote){
        this.prodSpecialNote = prodSpecialNote;
    }

    public String getProdSpecialNote(){
        return prodSpecialNote;
    }

    public void setProdSpecPrice(String prodSpecPrice){
        this.prodSpecPrice = prodSpecPrice;
    }

    public String getProdSpecPrice(){
        return prodSpecPrice;
    }

    public void setProdAllowComment(String prodAllowComment){
        this.prodAllowComment = prodAllowComment;
    }

    public String getProdAllowComment(){
        return prodAllowComment;
    }

    public void setProdShowTime(String prodShowTime){
        this.prodShowTime = prodShowTime;
    }

    public String getProdShowTime(){
        return prodShowTime;
    }

    public void setProdTglBeliTerakhir(String prodTglBeliTerakhir){
        this.prodTglBeliTerakhir = prodTglBeliTerakhir;
    }

    public String getProdTglBeliTerakhir(){
        return prodTglBeliTerakhir;
    }

    public void setPtypeId(int ptypeId){
        this.ptypeId = ptypeId;
    }

    public int getPtypeId(){
        return ptypeId;
    }

    public void setProdOrigin(String prodOrigin){
        this.prodOrigin = prodOrigin;
    }

    public String getProdOrigin(){
        return prodOrigin;
    }

    public void setProdLastUpdate(String prodLastUpdate){
        this.prodLastUpdate = prodLastUpdate;
    }

    public String getProdLastUpdate(){
        return prodLastUpdate;
    }

    /**
     * Stores the caller's list reference without copying, so later edits to that list are visible
     * through getProdSpec.
     */
    public void setProdSpec(List<ProdSpecItem> prodSpec){
        this.prodSpec = prodSpec;
    }

    /**
     * Returns the held list itself; changes made through the result alter this product's specs.
     */
    public List<ProdSpecItem> getProdSpec(){
        return prodSpec;
    }

    public void setProdMaxOrder(int prodMaxOrder){
        this.prodMaxOrder = prodMaxOrder;
    }

    public int getProdMaxOrder(){
        return prodMaxOrder;
    }

    public void setCurName(String curName){
        this.curName = curName;
    }

    public String getCurName(){
        return curName;
    }

    public void setProdCode(String prodCode){
        this.prodCode = prodCode;
    }

    public String getProdCode(){
        return prodCode;
    }

    /**
     * Same sharing as the spec list: the category list passed in becomes this product's list, not
     * a copy.
     */
    public void setProdCat(List<ProdCatItem> prodCat){
        this.prodCat = prodCat;
    }

    public List<ProdCatItem> getProdCat(){
        return prodCat;
    }

    public void setProdDownloadFrom(String prodDownloadFrom){
        this.prodDownloadFrom = prodDownloadFrom;
    }

    public String getProdDownloadFrom(){
        return prodDownloadFrom;
    }

    public void setProdViewCount(int prodViewCount){
        this.prodViewCount = prodViewCount;
    }

    public int getProdViewCount(){
        return prodViewCount;
    }

    public void setProdPrice(String prodPrice){
        this.prodPrice = prodPrice;
    }

    public String getProdPrice(){
        return prodPrice;
    }

    public void setProdExpTime(String prodExpTime){
        this.prodExpTime = prodExpTime;
    }

    public String getProdExpTime(){
        return prodExpTime;
    }

    public void setProdSnippet(String prodSnippet){
        this.prodSnippet = prodSnippet;
    }

    public String getProdSnippet(){
        return prodSnippet;
    }

    public void setProdDownloadLimit(int prodDownloadLimit){
        this.prodDownloadLimit = prodDownloadLimit;
    }

    public int getProdDownloadLimit(){
        return prodDownloadLimit;
    }

    /**
     * The picture list is kept by reference too, so the caller and this object see the same
     * entries.
     */
    public void setProdPic(List<ProdPicItem> prodPic){
        this.prodPic = prodPic;
    }

    public List<ProdPicItem> getProdPic(){
        return prodPic;
    }

    public void setProdVideo(String prodVideo){
        this.prodVideo = prodVideo;
    }

    public String getProdVideo(){
        return prodVideo;
    }

    /**
     * Accessor names keep the field's lower-case spelling, so under JavaBeans naming this property
     * is prodsalesprice rather than prodSalesPrice, and code that looks properties up by name must
     * use that spelling; prodresellerprice, produserprice, jumlahstock and prodoption follow the
     * same pattern.
     */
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

    public String getMerkName() {
        return merkName;
    }

    public void setMerkName(String merkName) {
        this.merkName = merkName;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getProdBasicPrice() {
        return prodBasicPrice;
    }

    public void setProdBasicPrice(String prodBasicPrice) {
        this.prodBasicPrice = prodBasicPrice;
    }

    public String getProduserprice() {
        return produserprice;
    }

    public void setProduserprice(String produserprice) {
        this.produserprice = produserprice;
    }

    public String getJumlahstock() {
        return jumlahstock;
    }

    public void setJumlahstock(String jumlahstock) {
        this.jumlahstock = jumlahstock;
    }

    public String getEstimasi() {
        return estimasi;
    }

    public void setEstimasi(String estimasi) {
        this.estimasi = estimasi;
    }

    public String getProdDiscounted() {
        return prodDiscounted;
    }

    public void setProdDiscounted(String prodDiscounted) {
        this.prodDiscounted = prodDiscounted;
    }

    public String getProdoption() {
        return prodoption;
    }

    public void setProdoption(String prodoption) {
        this.prodoption = prodoption;
    }

    /**
     * Returned exactly as stored; nothing here builds or checks the permalink against prodName or
     * prodPath.
     */
    public String getProdPermalink() {
        return prodPermalink;
    }

    public void setProdPermalink(String prodPermalink) {
        this.prodPermalink = prodPermalink;
    }
}
