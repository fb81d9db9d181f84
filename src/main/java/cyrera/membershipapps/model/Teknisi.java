/*
 * Holds one admin record as private fields, each with a setter that stores the value unchanged and
 * a getter that returns it unchanged. Contact details, names, pictures, gender and the active flag
 * are Strings. Ids, group and the parts of the start-of-work date are ints. Dates appear both as
 * whole Strings and as split int parts, and nothing keeps these in step.
 */
package cyrera.membershipapps.model;

/**
 * With no declared constructor, each String starts null and each int starts 0 until set.
 */
public class Teknisi {


    /**
     * adminHP and adminWA are separate Strings; neither is copied from the other, so they may hold
     * different values.
     */
    private String adminHP;

    /**
     * adminDirPic and adminPic are stored independently, and no method joins them into a path.
     */
    private String adminDirPic;

    /**
     * An int, so an unset group reads as 0.
     */
    private int groupId;

    private String adminPic;

    private String adminWA;

    private String adminBirthPlace;

    /**
     * A String, not a boolean; no method checks or interprets its value.
     */
    private String adminActive;

    /**
     * adminStartWorkDay, adminStartWorkMonth and adminStartWorkYear are separate ints alongside
     * the adminStartWorkDate String. No method derives one from the others, so updating the String
     * leaves the parts unchanged, and nothing checks that a day or month is in range.
     */
    private int adminStartWorkDay;

    private String adminName;

    private String adminUsername;

    private int adminStartWorkYear;

    private String adminStartWorkDate;

    /**
     * Kept as a String and never parsed, so any format or an empty value is accepted.
     */
    private String adminBirthDate;

    /**
     * Stored verbatim with no format check.
     */
    private String adminUrlSource;

    /**
     * An int that reads 0 until setAdminId runs.
     */
    private int adminId;

    private String adminGender;

    private int adminStartWorkMonth;

    /**
     * Stored without validation; any String is accepted.
     */
    private String adminEmail;

    public void setAdminHP(String adminHP){
        this.adminHP = adminHP;
    }
    public String getAdminHP(){
        return this.adminHP;
    }
    public void setAdminDirPic(String adminDirPic){
        this.adminDirPic = adminDirPic;
    }
    public String getAdminDirPic(){
        return this.adminDirPic;
    }
    public void setGroupId(int groupId){
        this.groupId = groupId;
    }
    public int getGroupId(){
        return this.groupId;
    }
    public void setAdminPic(String adminPic){
        this.adminPic = adminPic;
    }
    public String getAdminPic(){
        return this.adminPic;
    }
    public void setAdminWA(String adminWA){
        this.adminWA = adminWA;
    }
    public String getAdminWA(){
        return this.adminWA;
    }
    public void setAdminBirthPlace(String adminBirthPlace){
        this.adminBirthPlace = adminBirthPlace;
    }
    public String getAdminBirthPlace(){
        return this.adminBirthPlace;
    }
    public void setAdminActive(String adminActive){
        this.adminActive = adminActive;
    }
    public String getAdminActive(){
        return this.adminActive;
    }
    public void setAdminStartWorkDay(int adminStartWorkDay){
        this.adminStartWorkDay = adminStartWorkDay;
    }
    public int getAdminStartWorkDay(){
        return this.adminStartWorkDay;
    }
    public void setAdminName(String adminName){
        this.adminName = adminName;
    }
    public String getAdminName(){
        return this.adminName;
    }
    public void setAdminUsername(String adminUsername){
        this.adminUsername = adminUsername;
    }
    public String getAdminUsername(){
        return this.adminUsername;
    }
    public void setAdminStartWorkYear(int adminStartWorkYear){
        this.adminStartWorkYear = adminStartWorkYear;
    }
    public int getAdminStartWorkYear(){
        return this.adminStartWorkYear;
    }
    public void setAdminStartWorkDate(String adminStartWorkDate){
        this.adminStartWorkDate = adminStartWorkDate;
    }
    public String getAdminStartWorkDate(){
        return this.adminStartWorkDate;
    }
    public void setAdminBirthDate(String adminBirthDate){
        this.adminBirthDate = adminBirthDate;
    }
    public String getAdminBirthDate(){
        return this.adminBirthDate;
    }
    public void setAdminUrlSource(String adminUrlSource){
        this.adminUrlSource = adminUrlSource;
    }
    public String getAdminUrlSource(){
        return this.adminUrlSource;
    }
    public void setAdminId(int adminId){
        this.adminId = adminId;
    }
    public int getAdminId(){
        return this.adminId;
    }
    public void setAdminGender(String adminGender){
        this.adminGender = adminGender;
    }
    public String getAdminGender(){
        return this.adminGender;
    }
    public void setAdminStartWorkMonth(int adminStartWorkMonth){
        this.adminStartWorkMonth = adminStartWorkMonth;
    }
    public int getAdminStartWorkMonth(){
        return this.adminStartWorkMonth;
    }
    public void setAdminEmail(String adminEmail){
        this.adminEmail = adminEmail;
    }
    public String getAdminEmail(){
        return this.adminEmail;
    }



}
