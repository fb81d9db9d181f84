/*
 * One picture of a product: an int id and two String picture references, picPic and
 * picPicNoWatermark, which are set and read independently of each other.
 */
package cyrera.membershipapps.model;

public class ProdPicItem{

	private int picId;

	private String picPic;

	private String picPicNoWatermark;

	public void setPicPic(String picPic){
		this.picPic = picPic;
	}

	public String getPicPic(){
		return picPic;
	}

	public void setPicId(int picId){
		this.picId = picId;
	}

	public int getPicId(){
		return picId;
	}

	public String getPicPicNoWatermark() {
		return picPicNoWatermark;
	}

	public void setPicPicNoWatermark(String picPicNoWatermark) {
		this.picPicNoWatermark = picPicNoWatermark;
	}
}
