/*
 * Read-only holder for one int id and four String values.
 */
package cyrera.membershipapps.model;

public class ActiveRatingWo {

    /**
     * No constructor or setter writes these fields, so they stay null or 0 unless filled from
     * outside, for example by reflection.
     */
    private String woDayFinishTimestamp;

    private int woId;

    private String woMerknType;

    private String woNumber;

    private String woType;

    public int getWoId() {
        return woId;
    }

    public String getWoNumber() {
        return woNumber;
    }

    public String getWoDayFinishTimestamp() {
        return woDayFinishTimestamp;
    }

    public String getWoType() {
        return woType;
    }

    public String getWoMerknType() {
        return woMerknType;
    }
}
