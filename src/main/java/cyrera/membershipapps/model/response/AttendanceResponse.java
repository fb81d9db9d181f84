/*
 * Holds an int message on top of BaseResponse; unlike most responses here it is a number,
 * defaulting to 0.
 */
package cyrera.membershipapps.model.response;

public class AttendanceResponse extends BaseResponse {
    private int message;

    public void setMessage(int message) {
        this.message = message;
    }

    public int getMessage() {
        return message;
    }
}
