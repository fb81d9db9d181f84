/*
 * MainActivity's account tab: shows the signed-in member (getDataMember → setupProfile), offers to
 * resend the verification e-mail while the address is unverified, opens the profile and password
 * screens, and signs out (sendLogout, then doLogout clears the session and opens LoginActivity).
 * No ViewBinding exists for it, so the views are looked up with findViewById.
 */
package cyrera.membershipapps.module.home.fragment.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import cyrera.membershipapps.R;
import cyrera.membershipapps.base.BaseFragment;
import cyrera.membershipapps.helper.Session;
import cyrera.membershipapps.helper.Utils;
import cyrera.membershipapps.key.PublicKey;
import cyrera.membershipapps.model.Member;
import cyrera.membershipapps.model.request.CheckingRequest;
import cyrera.membershipapps.model.response.MemberResponse;
import cyrera.membershipapps.module.auth.login.LoginActivity;
import cyrera.membershipapps.module.home.fragment.account.pattern.AccountDoPresenter;
import cyrera.membershipapps.module.home.fragment.account.pattern.AccountPresenter;
import cyrera.membershipapps.module.home.fragment.account.pattern.AccountView;
import cyrera.membershipapps.module.profile.ChangePasswordActivity;
import cyrera.membershipapps.module.profile.ProfileActivity;
import cyrera.membershipapps.utilities.NetworkUtils;

public class AccountFragment extends BaseFragment implements AccountView, View.OnClickListener {

    private AccountPresenter accountPresenter;
    private Session session;

    private CircleImageView profilePic;
    private TextView name;
    private TextView card;
    private TextView email;
    private TextView phone;
    private LinearLayout layoutVerify;

    @Override
    protected int getContentView() {
        return R.layout.fragment_account;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        accountPresenter = new AccountDoPresenter(getActivity(), this);
        session = new Session(getActivity());
        initComponent();
    }

    @Override
    public void initComponent() {
        View view = requireView();
        profilePic = view.findViewById(R.id.iv_account_pic);
        name = view.findViewById(R.id.tv_account_name);
        card = view.findViewById(R.id.tv_account_card);
        email = view.findViewById(R.id.tv_account_email);
        phone = view.findViewById(R.id.tv_account_phone);
        layoutVerify = view.findViewById(R.id.ll_account_verify);

        view.findViewById(R.id.btn_account_resend).setOnClickListener(this);
        view.findViewById(R.id.tv_account_profile).setOnClickListener(this);
        view.findViewById(R.id.tv_account_password).setOnClickListener(this);
        view.findViewById(R.id.tv_account_logout).setOnClickListener(this);

        getDataMember();
    }

    @Override
    public void getDataMember() {
        if (NetworkUtils.isNetAvailable(requireActivity())) {
            accountPresenter.getDataMember(session.getToken(), String.valueOf(session.getUserLogin().getMId()));
        } else {
            accountPresenter.onErrorNetwork();
        }
    }

    @Override
    public void setupProfile(MemberResponse memberResponse) {
        Member member = memberResponse.getMessage().get(0);
        name.setText(member.getMName());
        card.setText(member.getMCard());
        email.setText(member.getMEmail());
        phone.setText(member.getMHP());
        // The resend offer shows only while the e-mail address is not verified.
        layoutVerify.setVisibility("y".equals(member.getmCodeEmailStatus()) ? View.GONE : View.VISIBLE);
        if (!member.getMPic().equals("")) {
            Picasso.get().load(member.getMPic())
                    .placeholder(R.drawable.ic_default_user)
                    .into(profilePic);
        }
    }

    @Override
    public void doLogout() {
        session.clearSession();
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        requireActivity().finish();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_account_resend) {
            if (NetworkUtils.isNetAvailable(requireActivity())) {
                accountPresenter.resendVerifyEmail(session.getToken(), String.valueOf(session.getUserLogin().getMId()));
            } else {
                accountPresenter.onErrorNetwork();
            }
        } else if (id == R.id.tv_account_profile) {
            startActivityForResult(new Intent(getActivity(), ProfileActivity.class), PublicKey.INTENT_REQUEST_CODE_ACCOUNT);
        } else if (id == R.id.tv_account_password) {
            startActivity(new Intent(getActivity(), ChangePasswordActivity.class));
        } else if (id == R.id.tv_account_logout) {
            if (NetworkUtils.isNetAvailable(requireActivity())) {
                CheckingRequest request = new CheckingRequest();
                request.setDeviceid(Utils.getDeviceId(requireActivity()));
                accountPresenter.sendLogout(request);
            } else {
                accountPresenter.onErrorNetwork();
            }
        }
    }

    /** A saved profile comes back with RESULT_OK: the tab shows the member anew. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PublicKey.INTENT_REQUEST_CODE_ACCOUNT && resultCode == Activity.RESULT_OK) {
            getDataMember();
        }
    }

    @Override
    public void onShowAlertDialog(String title, String message) {
        showAlertDialog(title, message);
    }

    @Override
    public void onShowToast(String message) {
        showToast(message);
    }

    /**
     * This screen shows no progress dialog, so the presenter's show and hide requests are ignored.
     */
    @Override
    public void onShowDialog(String message) {
    }

    @Override
    public void onHideDialog() {
    }
}
