/*
 * Product category record: int id, code, name, description, picture, and two int fields,
 * catPercenResellerPrice and catPercenSalesPrice.
 */
package cyrera.membershipapps.model;

public class ProdCatItem{

	private String catCode;

	private int catId;

	private String catDesc;

	/**
	 * These two are ints, so no fractional part can be stored. No price is computed from them in
	 * this class and no range is checked, so any int value is kept as given.
	 */
	private int catPercenResellerPrice;

	private String catPic;

	private String catName;

	private int catPercenSalesPrice;

	public void setCatId(int catId){
		this.catId = catId;
	}

	public int getCatId(){
		return catId;
	}

	public void setCatCode(String catCode){
		this.catCode = catCode;
	}

	public String getCatCode(){
		return catCode;
	}

	public void setCatDesc(String catDesc){
		this.catDesc = catDesc;
	}

	public String getCatDesc(){
		return catDesc;
	}

	public void setCatName(String catName){
		this.catName = catName;
	}

	public String getCatName(){
		return catName;
	}

	public void setCatPercenResellerPrice(int catPercenResellerPrice){
		this.catPercenResellerPrice = catPercenResellerPrice;
	}

	public int getCatPercenResellerPrice(){
		return catPercenResellerPrice;
	}

	public void setCatPic(String catPic){
		this.catPic = catPic;
	}

	public String getCatPic(){
		return catPic;
	}

	public void setCatPercenSalesPrice(int catPercenSalesPrice){
		this.catPercenSalesPrice = catPercenSalesPrice;
	}

	public int getCatPercenSalesPrice(){
		return catPercenSalesPrice;
	}
}
