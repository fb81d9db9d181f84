/*
 * Success flag and error message; the interactors branch on isSuccess and pass the error message
 * on when it is false.
 */
package cyrera.membershipapps.model.response;

public class BaseResponse {
    private boolean success;
    private String errorMessage;

    public boolean isSuccess() {
        return success;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
