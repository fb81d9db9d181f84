/*
 * Gson-mapped summary of one offer for a history listing. It has the same header keys as
 * OfferDetail plus an int offerId, but no items, total, file or company name. Because the shared
 * keys match, one JSON object can be read into either class, since Gson by default skips keys that
 * a class lacks.
 */
package cyrera.membershipapps.model;

import com.google.gson.annotations.SerializedName;

public class OfferHistory{

	@SerializedName("offerCode")
	private String offerCode;

	@SerializedName("offerDivision")
	private String offerDivision;

	/**
	 * offerId is the only int field, so a missing key leaves it at 0.
	 */
	@SerializedName("offerId")
	private int offerId;

	@SerializedName("offerContact")
	private String offerContact;

	/**
	 * Timestamp and status are Strings, returned exactly as received with no parsing.
	 */
	@SerializedName("offerTimestamp")
	private String offerTimestamp;

	@SerializedName("offerPICName")
	private String offerPICName;

	@SerializedName("offerPICPosition")
	private String offerPICPosition;

	@SerializedName("offerStatus")
	private String offerStatus;

	@SerializedName("offerEmail")
	private String offerEmail;

	public void setOfferPICName(String offerPICName){
		this.offerPICName = offerPICName;
	}

	public String getOfferPICName(){
		return offerPICName;
	}

	public void setOfferPICPosition(String offerPICPosition){
		this.offerPICPosition = offerPICPosition;
	}

	public String getOfferPICPosition(){
		return offerPICPosition;
	}

	public void setOfferEmail(String offerEmail){
		this.offerEmail = offerEmail;
	}

	public String getOfferEmail(){
		return offerEmail;
	}

	public void setOfferCode(String offerCode){
		this.offerCode = offerCode;
	}

	public String getOfferCode(){
		return offerCode;
	}

	public void setOfferDivision(String offerDivision){
		this.offerDivision = offerDivision;
	}

	public String getOfferDivision(){
		return offerDivision;
	}

	public void setOfferId(int offerId){
		this.offerId = offerId;
	}

	public int getOfferId(){
		return offerId;
	}

	public void setOfferContact(String offerContact){
		this.offerContact = offerContact;
	}

	public String getOfferContact(){
		return offerContact;
	}

	public void setOfferTimestamp(String offerTimestamp){
		this.offerTimestamp = offerTimestamp;
	}

	public String getOfferTimestamp(){
		return offerTimestamp;
	}

	public void setOfferStatus(String offerStatus){
		this.offerStatus = offerStatus;
	}

	public String getOfferStatus(){
		return offerStatus;
	}
}
