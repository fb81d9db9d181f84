/*
 * One specification row of a product: an int id and a name/value pair of Strings, with no check
 * that the name is unique or non-null.
 */
package cyrera.membershipapps.model;

public class ProdSpecItem{

	private String specName;

	private int prodSpecId;

	private String specValue;

	public void setSpecName(String specName){
		this.specName = specName;
	}

	public String getSpecName(){
		return specName;
	}

	public void setProdSpecId(int prodSpecId){
		this.prodSpecId = prodSpecId;
	}

	public int getProdSpecId(){
		return prodSpecId;
	}

	public void setSpecValue(String specValue){
		this.specValue = specValue;
	}

	public String getSpecValue(){
		return specValue;
	}
}
