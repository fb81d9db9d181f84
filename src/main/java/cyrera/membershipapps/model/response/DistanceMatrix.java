/*
 * Empty class that does not extend BaseResponse, so it has no success flag.
 */
package cyrera.membershipapps.model.response;

public class DistanceMatrix {
}
