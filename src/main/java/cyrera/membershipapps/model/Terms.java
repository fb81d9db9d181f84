/*
 * A single content description, carried as the message of YukNabungTermsResponse.
 */
package cyrera.membershipapps.model;

public class Terms {
    private String contentDesc;

    public String getContentDesc() {
        return contentDesc;
    }
}
