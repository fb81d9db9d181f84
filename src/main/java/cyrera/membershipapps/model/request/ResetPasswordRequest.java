package cyrera.membershipapps.model.request;

/**
 * Adds no fields, so its body holds only the device id.
 */
public class ResetPasswordRequest extends BaseRequest {
}
