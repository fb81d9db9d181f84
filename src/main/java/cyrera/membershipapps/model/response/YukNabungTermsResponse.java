package cyrera.membershipapps.model.response;

public class YukNabungTermsResponse extends BaseResponse {
}
