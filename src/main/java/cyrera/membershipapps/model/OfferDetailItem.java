/*
 * One line of an offer's item list, read by Gson from keys equal to the field names; quantity and
 * id are ints, and the money values are Strings.
 */
package cyrera.membershipapps.model;

import com.google.gson.annotations.SerializedName;

public class OfferDetailItem{

	/**
	 * Subtotal and price are Strings with no link to prodQty here, so changing the quantity does
	 * not recompute the subtotal.
	 */
	@SerializedName("subtotal")
	private String subtotal;

	@SerializedName("prodQty")
	private int prodQty;

	@SerializedName("prodPrice")
	private String prodPrice;

	@SerializedName("prodName")
	private String prodName;

	@SerializedName("offerdetailId")
	private int offerdetailId;

	public void setProdQty(int prodQty){
		this.prodQty = prodQty;
	}

	public int getProdQty(){
		return prodQty;
	}

	public void setSubtotal(String subtotal){
		this.subtotal = subtotal;
	}

	public String getSubtotal(){
		return subtotal;
	}

	public void setOfferdetailId(int offerdetailId){
		this.offerdetailId = offerdetailId;
	}

	public int getOfferdetailId(){
		return offerdetailId;
	}

	public void setProdName(String prodName){
		this.prodName = prodName;
	}

	public String getProdName(){
		return prodName;
	}

	public void setProdPrice(String prodPrice){
		this.prodPrice = prodPrice;
	}

	public String getProdPrice(){
		return prodPrice;
	}
}
