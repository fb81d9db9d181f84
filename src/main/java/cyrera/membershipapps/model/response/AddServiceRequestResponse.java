/*
 * Adds nothing, so only success and the error message are read.
 */
package cyrera.membershipapps.model.response;

public class AddServiceRequestResponse extends BaseResponse {
}
