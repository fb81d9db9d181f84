/*
 * Mutable holder for one banner's id, picture, texts, colours, and button label and link; every
 * field has a plain getter and setter that assign without checks.
 */
package cyrera.membershipapps.model;

public class Banner {

    /**
     * An int, so an unset id reads as 0, which cannot be told apart from a real id of 0.
     */
    private int popId;
    private String popPic;
    private String popDesc;
    private String popName;
    /**
     * Colour values are kept as raw Strings; nothing here parses or checks them, so a malformed
     * colour passes through unchanged to whoever reads it.
     */
    private String popBackgroundColor;
    private String popTextColor;
    private String popButtonColor;
    private String popTextButtonColor;
    private String popTextButton;
    /**
     * Kept as a String; no URL parsing or validation happens in this class.
     */
    private String popLinkButton;

    public int getPopId() {
        return popId;
    }

    public void setPopId(int popId) {
        this.popId = popId;
    }

    public String getPopPic() {
        return popPic;
    }

    public void setPopPic(String popPic) {
        this.popPic = popPic;
    }

    public String getPopDesc() {
        return popDesc;
    }

    public void setPopDesc(String popDesc) {
        this.popDesc = popDesc;
    }

    public String getPopName() {
        return popName;
    }

    public void setPopName(String popName) {
        this.popName = popName;
    }

    public String getPopBackgroundColor() {
        return popBackgroundColor;
    }

    public void setPopBackgroundColor(String popBackgroundColor) {
        this.popBackgroundColor = popBackgroundColor;
    }

    public String getPopTextColor() {
        return popTextColor;
    }

    public void setPopTextColor(String popTextColor) {
        this.popTextColor = popTextColor;
    }

    public String getPopButtonColor() {
        return popButtonColor;
    }

    public void setPopButtonColor(String popButtonColor) {
        this.popButtonColor = popButtonColor;
    }

    public String getPopTextButtonColor() {
        return popTextButtonColor;
    }

    public void setPopTextButtonColor(String popTextButtonColor) {
        this.popTextButtonColor = popTextButtonColor;
    }

    public String getPopTextButton() {
        return popTextButton;
    }

    public void setPopTextButton(String popTextButton) {
        this.popTextButton = popTextButton;
    }

    public String getPopLinkButton() {
        return popLinkButton;
    }

    public void setPopLinkButton(String popLinkButton) {
        this.popLinkButton = popLinkButton;
    }
}
