/*
 * Summary of one order for a history list: id, status, total, timestamp, expiry, payment
 * confirmation and orderPCC, all Strings except the int id. Each accessor assigns or returns its
 * field unchanged.
 */
package cyrera.membershipapps.model;

public class OrderHistory{

	private String orderExpired;

	private String orderPaymentConfirmation;

	private int orderId;

	private String orderPCC;

	/**
	 * The status accessors sit above the field they use, which Java allows because fields are
	 * visible throughout the class whatever their order.
	 */
	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	private String orderStatus;

	private String orderTimestamp;

	private String orderTotal;

	public void setOrderPCC(String orderPCC){
		this.orderPCC = orderPCC;
	}

	public String getOrderPCC(){
		return orderPCC;
	}

	public void setOrderExpired(String orderExpired){
		this.orderExpired = orderExpired;
	}

	public String getOrderExpired(){
		return orderExpired;
	}

	public void setOrderId(int orderId){
		this.orderId = orderId;
	}

	public int getOrderId(){
		return orderId;
	}

	public void setOrderPaymentConfirmation(String orderPaymentConfirmation){
		this.orderPaymentConfirmation = orderPaymentConfirmation;
	}

	public String getOrderPaymentConfirmation(){
		return orderPaymentConfirmation;
	}

	public void setOrderTimestamp(String orderTimestamp){
		this.orderTimestamp = orderTimestamp;
	}

	public String getOrderTimestamp(){
		return orderTimestamp;
	}

	public void setOrderTotal(String orderTotal){
		this.orderTotal = orderTotal;
	}

	public String getOrderTotal(){
		return orderTotal;
	}
}
