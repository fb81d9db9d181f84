/*
 * Stores one work-order history entry as four independent fields, an int id, an int timestamp and
 * two status Strings, each read and written through a plain accessor with no checks.
 */
package cyrera.membershipapps.model;

public class WoHistory {

    private int hWoId;
    private String woKetStatus;
    private int hWoTimestamp;
    private String woStatus;

    public int gethWoId() {
        return hWoId;
    }

    public void sethWoId(int hWoId) {
        this.hWoId = hWoId;
    }

    public String getWoKetStatus() {
        return woKetStatus;
    }

    public void setWoKetStatus(String woKetStatus) {
        this.woKetStatus = woKetStatus;
    }

    public int gethWoTimestamp() {
        return hWoTimestamp;
    }

    public void sethWoTimestamp(int hWoTimestamp) {
        this.hWoTimestamp = hWoTimestamp;
    }

    public String getWoStatus() {
        return woStatus;
    }

    public void setWoStatus(String woStatus) {
        this.woStatus = woStatus;
    }
}
