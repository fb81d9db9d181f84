/*
 * Attendance request body: the device id plus mid, eventid, jabatan and instansi as strings. It
 * has no getters, so Gson reads the fields directly when it serializes.
 */
package cyrera.membershipapps.model.request;

public class AttendanceRequest extends BaseRequest {
    private String mid;
    private String eventid;
    private String jabatan;
    private String instansi;

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setEventid(String eventid) {
        this.eventid = eventid;
    }

    public void setJabatan(String jabatan) {
        this.jabatan = jabatan;
    }

    public void setInstansi(String instansi) {
        this.instansi = instansi;
    }
}
