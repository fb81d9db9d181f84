/*
 * Result callbacks for each presenter request. The progress dialog, alert and toast calls the
 * presenter also makes come from the inherited IBaseView, since this interface does not declare
 * them.
 */
package cyrera.membershipapps.module.register.pattern;

import cyrera.membershipapps.base.IBaseView;
import cyrera.membershipapps.model.response.CheckSmsAvailabilityResponse;
import cyrera.membershipapps.model.response.MemberResponse;
import cyrera.membershipapps.model.response.RegisterResponse;
import cyrera.membershipapps.model.response.TermsResponse;

public interface RegisterView extends IBaseView{
    void initComponent();
    boolean validationInput();
    void doResponseRegis(RegisterResponse regis);
    void doResponseCheck(MemberResponse chk);
    void doCheckSmsAvailability(CheckSmsAvailabilityResponse response);
    void showTermsCond(TermsResponse terms);

}
