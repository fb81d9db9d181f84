/*
 * Full record of one order as needed to pay for it and ship it. It holds recipient and address
 * fields, a money breakdown (subtotal, discount, shipping, shipping discount, tax, fee, total,
 * paid), dates, status, and reference and confirmation fields, plus two lists: ordered products as
 * OrderDetailItem and payment choices as PaymentItem. Every monetary field is a String and nothing
 * here adds them up, so the total is whatever was stored, not derived from its parts.
 */
package cyrera.membershipapps.model;

import java.util.List;

public class Payment{

	private String orderCountry;

	private String orderAddress;

	private String orderRecName;

	private String orderDiscount;

	private String orderPaid;

	private String orderDate;

	/**
	 * The payment list is stored and returned as the same reference without copying; each
	 * PaymentItem in it carries its own fee and total.
	 */
	private List<PaymentItem> payment;

	/**
	 * orderPCC also appears in OrderHistory with the same name and type.
	 */
	private String orderPCC;

	private String orderTown;

	private String orderTel;

	private String orderDueDate;

	/**
	 * orderDetail follows the same rule: edits to the returned list change this object, and an
	 * unset list reads as null rather than empty, so code iterating it must check for null first.
	 */
	private List<OrderDetailItem> orderDetail;

	private String orderEmail;

	private String orderFeePayment;

	private String orderResi;

	private String orderTaxAmount;

	/**
	 * Money fields are Strings, so a caller must parse each one to compare or sum them, and null
	 * or non-numeric text is passed through untouched. For instance, orderTotal is not recomputed
	 * when orderSubtotal or orderShipPrice changes.
	 */
	private String orderSubtotal;

	private String orderName;

	private String orderDiscountShipPrice;

	private String orderShipPrice;

	/**
	 * codeId is the only int field and reads as 0 when unset.
	 */
	private int codeId;

	private String orderTotal;

	private String orderStatus;

	private String orderPaymentConfirmation;

	private String orderVCC;

	public void setOrderAddress(String orderAddress){
		this.orderAddress = orderAddress;
	}

	public String getOrderAddress(){
		return orderAddress;
	}

	public void setOrderDueDate(String orderDueDate){
		this.orderDueDate = orderDueDate;
	}

	public String getOrderDueDate(){
		return orderDueDate;
	}

	public void setOrderStatus(String orderStatus){
		this.orderStatus = orderStatus;
	}

	public String getOrderStatus(){
		return orderStatus;
	}

	public void setOrderRecName(String orderRecName){
		this.orderRecName = orderRecName;
	}

	public String getOrderRecName(){
		return orderRecName;
	}

	public void setOrderTown(String orderTown){
		this.orderTown = orderTown;
	}

	public String getOrderTown(){
		return orderTown;
	}

	public void setOrderEmail(String orderEmail){
		this.orderEmail = orderEmail;
	}

	public String getOrderEmail(){
		return orderEmail;
	}

	public void setOrderCountry(String orderCountry){
		this.orderCountry = orderCountry;
	}

	public String getOrderCountry(){
		return orderCountry;
	}

	public void setOrderFeePayment(String orderFeePayment){
		this.orderFeePayment = orderFeePayment;
	}

	public String getOrderFeePayment(){
		return orderFeePayment;
	}

	public void setOrderTotal(String orderTotal){
		this.orderTotal = orderTotal;
	}

	public String getOrderTotal(){
		return orderTotal;
	}

	public void setCodeId(int codeId){
		this.codeId = codeId;
	}

	public int getCodeId(){
		return codeId;
	}

	public void setOrderSubtotal(String orderSubtotal){
		this.orderSubtotal = orderSubtotal;
	}

	public String getOrderSubtotal(){
		return orderSubtotal;
	}

	public void setOrderPCC(String orderPCC){
		this.orderPCC = orderPCC;
	}

	public String getOrderPCC(){
		return orderPCC;
	}

	public void setOrderShipPrice(String orderShipPrice){
		this.orderShipPrice = orderShipPrice;
	}

	public String getOrderShipPrice(){
		return orderShipPrice;
	}

	public void setOrderPaymentConfirmation(String orderPaymentConfirmation){
		this.orderPaymentConfirmation = orderPaymentConfirmation;
	}

	public String getOrderPaymentConfirmation(){
		return orderPaymentConfirmation;
	}

	public void setOrderDiscountShipPrice(String orderDiscountShipPrice){
		this.orderDiscountShipPrice = orderDiscountShipPrice;
	}

	public String getOrderDiscountShipPrice(){
		return orderDiscountShipPrice;
	}

	public void setOrderDiscount(String orderDiscount){
		this.orderDiscount = orderDiscount;
	}

	public String getOrderDiscount(){
		return orderDiscount;
	}

	public void setOrderDetail(List<OrderDetailItem> orderDetail){
		this.orderDetail = orderDetail;
	}

	public List<OrderDetailItem> getOrderDetail(){
		return orderDetail;
	}

	public void setPayment(List<PaymentItem> payment){
		this.payment = payment;
	}

	public List<PaymentItem> getPayment(){
		return payment;
	}

	public void setOrderTel(String orderTel){
		this.orderTel = orderTel;
	}

	public String getOrderTel(){
		return orderTel;
	}

	public void setOrderDate(String orderDate){
		this.orderDate = orderDate;
	}

	public String getOrderDate(){
		return orderDate;
	}

	public void setOrderPaid(String orderPaid){
		this.orderPaid = orderPaid;
	}

	public String getOrderPaid(){
		return orderPaid;
	}

	public void setOrderTaxAmount(String orderTaxAmount){
		this.orderTaxAmount = orderTaxAmount;
	}

	public String getOrderTaxAmount(){
		return orderTaxAmount;
	}

	public void setOrderName(String orderName){
		this.orderName = orderName;
	}

	public String getOrderName(){
		return orderName;
	}

	public void setOrderResi(String orderResi){
		this.orderResi = orderResi;
	}

	public String getOrderResi(){
		return orderResi;
	}

	/**
	 * The orderVCC accessors put the getter before the setter, unlike the rest of the class; the
	 * order has no effect on behaviour.
	 */
	public String getOrderVCC() {
		return orderVCC;
	}

	public void setOrderVCC(String orderVCC) {
		this.orderVCC = orderVCC;
	}
}
