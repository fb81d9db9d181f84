/*
 * Holds one event record as independent mutable fields, each reached only through its own get and
 * set pair. No method validates, converts or derives anything, so related fields are never kept in
 * step by the class. The text dates (eventDate, eventStartDate, eventEndDate), the split int day,
 * month and year fields and the int timestamps are separate values that agree only if whoever
 * fills the object sets them together. No constructor is declared, so a new instance has every int
 * at 0 and every String at null until its setters run.
 */
package cyrera.membershipapps.model;

public class ItemEvent {


    /**
     * An int id defaults to 0, so a reader cannot tell an id of 0 from one that was never set.
     */
    private int eventId;
    private String eventName;
    /**
     * Kept as plain text and never parsed here, so any format the caller supplies, an empty string
     * included, is stored as is.
     */
    private String eventEndDate;
    private String eventPic;
    /**
     * Timestamps are signed 32-bit ints and hold values only up to 2147483647. A long must be
     * narrowed before it reaches the setter, and that cast keeps only its low 32 bits.
     */
    private int eventTimestamp;
    private int eventViewed;
    /**
     * Held as a String rather than an int, so this class applies no numeric range to it.
     */
    private String participantsRegister;
    private String eventPermalink;
    private String eventLocation;
    /**
     * catId and catName are stored apart, and setting one never updates the other, so they match
     * only when both are set together.
     */
    private int catId;
    private String catName;
    private String eventRacePic;
    private String eventShortDesc;
    private String eventDir;
    private int eventStartTimestamp;
    private String eventDate;
    private String eventStartDate;
    private int eventEndTimestamp;
    private String eventRaceDir;
    /**
     * Each setter only assigns its field and overwrites any earlier value. Passing null clears a
     * String field, and no setter rejects any value.
     */
    public void setEventDir(String eventDir) {
        this.eventDir = eventDir;
    }
    public String getEventDir() {
        return eventDir;
    }


    /**
     * An accessor may sit above the field it uses, because Java resolves fields across the whole
     * class body, so eventLocationCoordinate declared below is in scope here.
     */
    public void setEventLocationCoordinate(String eventLocationCoordinate) {
        this.eventLocationCoordinate = eventLocationCoordinate;
    }

    public String getEventLocationCoordinate() {
        return eventLocationCoordinate;
    }

    private String eventLocationCoordinate;
    /**
     * Independent of eventLocationCoordinate: both are free text, and writing one leaves the other
     * unchanged.
     */
    private String eventCoordinate;
    public void setEventCoordinate(String eventCoordinate) {
        this.eventCoordinate = eventCoordinate;
    }


    public String getEventCoordinate() {
        return eventCoordinate;
    }
    public void setEventPic(String eventPic) {
        this.eventPic = eventPic;
    }

    public String getEventPic() {
        return eventPic;
    }

    public void setEventStartTimestamp(int eventStartTimestamp) {
        this.eventStartTimestamp = eventStartTimestamp;
    }

    public int getEventStartTimestamp() {
        return eventStartTimestamp;
    }

    /**
     * The month, day and year setters accept any int with no range check, so 0, 13 or a negative
     * value is stored unchanged, and 0 is also what an unset field reads.
     */
    public void setEventEndMonth(int eventEndMonth) {
        this.eventEndMonth = eventEndMonth;
    }

    public int getEventEndMonth() {
        return eventEndMonth;
    }

    public void setEventCertPic(String eventCertPic) {
        this.eventCertPic = eventCertPic;
    }

    public String getEventCertPic() {
        return eventCertPic;
    }

    public void setEventCertDir(String eventCertDir) {
        this.eventCertDir = eventCertDir;
    }

    public String getEventCertDir() {
        return eventCertDir;
    }

    public void setEventCertResultCol(String eventCertResultCol) {
        this.eventCertResultCol = eventCertResultCol;
    }

    public String getEventCertResultCol() {
        return eventCertResultCol;
    }

    /**
     * eventStartReg and eventEndReg are plain ints with no ordering enforced, so an end value
     * below the start value is kept as given.
     */
    public void setEventEndReg(int eventEndReg) {
        this.eventEndReg = eventEndReg;
    }

    public int getEventEndReg() {
        return eventEndReg;
    }

    public void setEventCertResultPos(String eventCertResultPos) {
        this.eventCertResultPos = eventCertResultPos;
    }

    public String getEventCertResultPos() {
        return eventCertResultPos;
    }

    public void setEventDesc(String eventDesc) {
        this.eventDesc = eventDesc;
    }

    public String getEventDesc() {
        return eventDesc;
    }

    public void setEventRaceDir(String eventRaceDir) {
        this.eventRaceDir = eventRaceDir;
    }

    public String getEventRaceDir() {
        return eventRaceDir;
    }

    public void setEventStartYear(int eventStartYear) {
        this.eventStartYear = eventStartYear;
    }

    public int getEventStartYear() {
        return eventStartYear;
    }

    public void setEventYear(int eventYear) {
        this.eventYear = eventYear;
    }

    public int getEventYear() {
        return eventYear;
    }

    public void setEventEndDay(int eventEndDay) {
        this.eventEndDay = eventEndDay;
    }

    public int getEventEndDay() {
        return eventEndDay;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }

    public void setParticipantsRegister(String participantsRegister) {
        this.participantsRegister = participantsRegister;
    }

    public String getParticipantsRegister() {
        return participantsRegister;
    }

    public void setEventCertNameCol(String eventCertNameCol) {
        this.eventCertNameCol = eventCertNameCol;
    }

    public String getEventCertNameCol() {
        return eventCertNameCol;
    }

    /**
     * The view count is replaced, not incremented, and the class has no locking. If two threads
     * each read 5, add one and set 6, one of the updates is lost.
     */
    public void setEventViewed(int eventViewed) {
        this.eventViewed = eventViewed;
    }

    public int getEventViewed() {
        return eventViewed;
    }

    public void setEventTimestamp(int eventTimestamp) {
        this.eventTimestamp = eventTimestamp;
    }

    public int getEventTimestamp() {
        return eventTimestamp;
    }

    public void setEventPermalink(String eventPermalink) {
        this.eventPermalink = eventPermalink;
    }

    public String getEventPermalink() {
        return eventPermalink;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public int getEventId() {
        return eventId;
    }

    public void setEventStartDay(int eventStartDay) {
        this.eventStartDay = eventStartDay;
    }

    public int getEventStartDay() {
        return eventStartDay;
    }

    public void setEventEndDate(String eventEndDate) {
        this.eventEndDate = eventEndDate;
    }

    public String getEventEndDate() {
        return eventEndDate;
    }

    public void setEventShortDesc(String eventShortDesc) {
        this.eventShortDesc = eventShortDesc;
    }

    public String getEventShortDesc() {
        return eventShortDesc;
    }

    public void setEventEndYear(int eventEndYear) {
        this.eventEndYear = eventEndYear;
    }

    public int getEventEndYear() {
        return eventEndYear;
    }

    public void setEventCertNamePos(String eventCertNamePos) {
        this.eventCertNamePos = eventCertNamePos;
    }

    public String getEventCertNamePos() {
        return eventCertNamePos;
    }

    public void setEventLocation(String eventLocation) {
        this.eventLocation = eventLocation;
    }

    public String getEventLocation() {
        return eventLocation;
    }

    public void setEventMonth(int eventMonth) {
        this.eventMonth = eventMonth;
    }

    public int getEventMonth() {
        return eventMonth;
    }

    public void setEventRacePic(String eventRacePic) {
        this.eventRacePic = eventRacePic;
    }

    public String getEventRacePic() {
        return eventRacePic;
    }

    public void setEventCertCatCol(String eventCertCatCol) {
        this.eventCertCatCol = eventCertCatCol;
    }

    public String getEventCertCatCol() {
        return eventCertCatCol;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public int getCatId() {
        return catId;
    }

    public void setEventDay(int eventDay) {
        this.eventDay = eventDay;
    }

    public int getEventDay() {
        return eventDay;
    }

    public void setEventStartMonth(int eventStartMonth) {
        this.eventStartMonth = eventStartMonth;
    }

    public int getEventStartMonth() {
        return eventStartMonth;
    }

    /**
     * eventStartTimestamp and eventEndTimestamp are never compared with each other or with
     * eventTimestamp.
     */
    public void setEventEndTimestamp(int eventEndTimestamp) {
        this.eventEndTimestamp = eventEndTimestamp;
    }

    public int getEventEndTimestamp() {
        return eventEndTimestamp;
    }

    public void setEventStartReg(int eventStartReg) {
        this.eventStartReg = eventStartReg;
    }

    public int getEventStartReg() {
        return eventStartReg;
    }

    public void setEventCertCatPos(String eventCertCatPos) {
        this.eventCertCatPos = eventCertCatPos;
    }

    public String getEventCertCatPos() {
        return eventCertCatPos;
    }

    public void setEventRegId(int eventRegId) {
        this.eventRegId = eventRegId;
    }

    public int getEventRegId() {
        return eventRegId;
    }

    public void setEventStartDate(String eventStartDate) {
        this.eventStartDate = eventStartDate;
    }

    public String getEventStartDate() {
        return eventStartDate;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public String getEventDate() {
        return eventDate;
    }

    /**
     * The certificate settings come as Col and Pos string pairs, all free text with no format
     * check. No method reads a pair together, so the pairing exists only in the names.
     */
    private String eventCertPic;
    private String eventCertDir;
    private String eventDesc;
    private String eventCertResultCol;
    private String eventCertResultPos;
    /**
     * eventTraining and eventVid, declared here, have their accessors at the end of the class.
     */
    private String eventTraining;
    private int eventStartReg;
    private int eventEndReg;
    private String eventCertCatCol;
    private String eventCertCatPos;
    private String eventCertNamePos;
    private String eventCertNameCol;
    private int eventStartYear;
    private int eventEndYear;
    private int eventStartMonth;
    private int eventEndMonth;
    private int eventStartDay;
    private int eventEndDay;
    private int eventMonth;
    private int eventYear;
    private int eventRegId;
    private int eventDay;
    private String eventVid;

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }
    /**
     * Accessor order has no effect: setEventVid sits apart from getEventVid below, and both touch
     * only eventVid.
     */
    public void setEventVid(String eventVid) {
        this.eventVid = eventVid;
    }

    public String getEventTraining() {
        return eventTraining;
    }

    public void setEventTraining(String eventTraining) {
        this.eventTraining = eventTraining;
    }

    public String getEventVid() {
        return eventVid;
    }
}
