/*
 * Declares the account screen's callbacks; the dialog and toast methods the presenter also calls
 * come from IBaseView.
 */
package cyrera.membershipapps.module.home.fragment.account.pattern;

import cyrera.membershipapps.base.IBaseView;
import cyrera.membershipapps.model.response.MemberResponse;

public interface AccountView extends IBaseView{
    void initComponent();
    void getDataMember();
    void setupProfile(MemberResponse memberResponse);
    void doLogout();
}
