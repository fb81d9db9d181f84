/*
 * Adds nothing to the base success and error fields.
 */
package cyrera.membershipapps.model.response;

public class ResetPasswordResponse extends BaseResponse {
}
