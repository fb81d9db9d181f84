/*
 * One payment option inside Payment's payment list, with display fields (name, description, logo),
 * a value, and fee and total amounts. All six fields are Strings passed through unchanged, so fee
 * and total are not computed from each other here.
 */
package cyrera.membershipapps.model;

public class PaymentItem{

	private String paymentFee;

	private String paymentLogo;

	private String paymentDesc;

	private String paymentTotal;

	private String paymentName;

	/**
	 * paymentValue is separate from paymentTotal, and nothing in the class ties the two together.
	 */
	private String paymentValue;

	public void setPaymentValue(String paymentValue){
		this.paymentValue = paymentValue;
	}

	public String getPaymentValue(){
		return paymentValue;
	}

	public void setPaymentFee(String paymentFee){
		this.paymentFee = paymentFee;
	}

	public String getPaymentFee(){
		return paymentFee;
	}

	public void setPaymentLogo(String paymentLogo){
		this.paymentLogo = paymentLogo;
	}

	public String getPaymentLogo(){
		return paymentLogo;
	}

	public void setPaymentTotal(String paymentTotal){
		this.paymentTotal = paymentTotal;
	}

	public String getPaymentTotal(){
		return paymentTotal;
	}

	public void setPaymentName(String paymentName){
		this.paymentName = paymentName;
	}

	public String getPaymentName(){
		return paymentName;
	}

	public void setPaymentDesc(String paymentDesc){
		this.paymentDesc = paymentDesc;
	}

	public String getPaymentDesc(){
		return paymentDesc;
	}
}
