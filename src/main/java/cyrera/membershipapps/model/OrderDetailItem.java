/*
 * One product line of an order, held in Payment's orderDetail list; quantity and id are ints,
 * while price and subtotal are Strings with no arithmetic linking them.
 */
package cyrera.membershipapps.model;

public class OrderDetailItem{

	private int prodQty;

	private String subtotal;

	private String prodName;

	private int detailId;

	private String prodPrice;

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

	public void setProdName(String prodName){
		this.prodName = prodName;
	}

	public String getProdName(){
		return prodName;
	}

	public void setDetailId(int detailId){
		this.detailId = detailId;
	}

	public int getDetailId(){
		return detailId;
	}

	public void setProdPrice(String prodPrice){
		this.prodPrice = prodPrice;
	}

	public String getProdPrice(){
		return prodPrice;
	}
}
