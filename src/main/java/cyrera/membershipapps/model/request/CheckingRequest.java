/*
 * Carries a description of the device in use, plus its location, as seventeen string fields added
 * to whatever BaseRequest already holds. Each field has a matching getter and setter that store
 * and return the value as given, with no parsing, trimming or checks. A caller fills the object
 * field by field and then passes it on as one unit.
 */
package cyrera.membershipapps.model.request;

public class CheckingRequest extends BaseRequest {
    /**
     * Every field starts as null and stays null until its setter is called, so a request built
     * without calling all setters carries nulls for the missing ones.
     */
    private String devicename;
    private String devicemanufacturer;
    private String devicemodel;
    /**
     * Held as text even where the value is numeric, so a caller with an integer level must convert
     * it to a String before setting it.
     */
    private String devicesdk;
    private String deviceproduct;
    private String deviceosversion;
    private String deviceboard;
    private String devicebrand;
    private String devicedisplay;
    private String devicehardware;
    private String devicehost;
    /**
     * Serial and IMEI are stored as plain strings; nothing here checks their format or length.
     */
    private String deviceserial;
    private String devicetype;
    private String deviceuser;
    private String deviceimei;
    /**
     * Latitude and longitude are kept as two separate strings rather than a numeric pair. A value
     * such as "-6.2" is stored verbatim, and no range check keeps it within -90 to 90 or -180 to
     * 180.
     */
    private String devicelocationlat;
    private String devicelocationlong;

    public String getDevicename() {
        return devicename;
    }

    /**
     * Setters like this one overwrite the previous value outright, so calling it twice keeps only
     * the second string.
     */
    public void setDevicename(String devicename) {
        this.devicename = devicename;
    }

    public String getDevicemanufacturer() {
        return devicemanufacturer;
    }

    public void setDevicemanufacturer(String devicemanufacturer) {
        this.devicemanufacturer = devicemanufacturer;
    }

    public String getDevicemodel() {
        return devicemodel;
    }

    public void setDevicemodel(String devicemodel) {
        this.devicemodel = devicemodel;
    }

    public String getDevicesdk() {
        return devicesdk;
    }

    public void setDevicesdk(String devicesdk) {
        this.devicesdk = devicesdk;
    }

    public String getDeviceproduct() {
        return deviceproduct;
    }

    public void setDeviceproduct(String deviceproduct) {
        this.deviceproduct = deviceproduct;
    }

    public String getDeviceosversion() {
        return deviceosversion;
    }

    public void setDeviceosversion(String deviceosversion) {
        this.deviceosversion = deviceosversion;
    }

    public String getDeviceboard() {
        return deviceboard;
    }

    public void setDeviceboard(String deviceboard) {
        this.deviceboard = deviceboard;
    }

    public String getDevicebrand() {
        return devicebrand;
    }

    public void setDevicebrand(String devicebrand) {
        this.devicebrand = devicebrand;
    }

    public String getDevicedisplay() {
        return devicedisplay;
    }

    public void setDevicedisplay(String devicedisplay) {
        this.devicedisplay = devicedisplay;
    }

    public String getDevicehardware() {
        return devicehardware;
    }

    public void setDevicehardware(String devicehardware) {
        this.devicehardware = devicehardware;
    }

    public String getDevicehost() {
        return devicehost;
    }

    public void setDevicehost(String devicehost) {
        this.devicehost = devicehost;
    }

    public String getDeviceserial() {
        return deviceserial;
    }

    public void setDeviceserial(String deviceserial) {
        this.deviceserial = deviceserial;
    }

    public String getDevicetype() {
        return devicetype;
    }

    public void setDevicetype(String devicetype) {
        this.devicetype = devicetype;
    }

    public String getDeviceuser() {
        return deviceuser;
    }

    public void setDeviceuser(String deviceuser) {
        this.deviceuser = deviceuser;
    }

    public String getDeviceimei() {
        return deviceimei;
    }

    public void setDeviceimei(String deviceimei) {
        this.deviceimei = deviceimei;
    }

    public String getDevicelocationlat() {
        return devicelocationlat;
    }

    public void setDevicelocationlat(String devicelocationlat) {
        this.devicelocationlat = devicelocationlat;
    }

    public String getDevicelocationlong() {
        return devicelocationlong;
    }

    public void setDevicelocationlong(String devicelocationlong) {
        this.devicelocationlong = devicelocationlong;
    }
}
