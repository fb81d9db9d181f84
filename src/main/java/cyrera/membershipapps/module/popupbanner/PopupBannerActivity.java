/*
 * Shows one banner that arrives as a JSON string in the "keyDataBanner" intent extra. onViewReady
 * turns it into the banner field with Gson and then calls initComponent, which fills the image,
 * title, description and detail button from it. The button is made visible and opens the banner
 * link through an ACTION_VIEW intent only when that link is non-empty; its colours and label are
 * likewise applied only when given. The back-arrow toolbar is set up whether or not data arrived,
 * and the other callbacks pass straight to inherited dialog and toast methods.
 */
package cyrera.membershipapps.module.popupbanner;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Type;

import cyrera.membershipapps.R;
import cyrera.membershipapps.base.BaseActivity;
import cyrera.membershipapps.model.Banner;

public class PopupBannerActivity extends BaseActivity {

    @BindView(R.id.toolbar_actionbar) Toolbar toolbar;
    @BindView(R.id.ivBanner) ImageView ivBanner;
    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.tvDescription) TextView tvDescription;
    @BindView(R.id.btnDetail) Button btnDetail;

    private Banner banner;

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);

        String dataBanner = getIntentActivity().getStringExtra("keyDataBanner");

        // Without the extra, banner stays null and initComponent is skipped, so the views keep
        // their layout defaults. initComponent dereferences banner and must only run after it is
        // set.
        if (dataBanner != null) {
            // For a non-generic class like Banner this Type is the same as Banner.class.
            Type type = new TypeToken<Banner>(){}.getType();
            banner = new Gson().fromJson(dataBanner, type);

            initComponent();
        }

        showToolbar(toolbar, R.drawable.ic_arrow_back_white);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_popup_banner;
    }

    public void initComponent() {
        // The placeholder image shows while the picture loads, and also stays if loading fails.
        Picasso.get().load(banner.getPopPic()).placeholder(R.drawable.no_image_available).noFade().into(ivBanner);
        tvTitle.setText(banner.getPopName());
        tvDescription.setText(banner.getPopDesc());

        // This is the only place the button is made visible; with a null or empty link it keeps
        // its layout visibility and gets no click handler.
        if (banner.getPopLinkButton() != null && !banner.getPopLinkButton().equals("")) {
            btnDetail.setVisibility(View.VISIBLE);
            // The lambda reads banner when clicked, so it uses the field's value at that moment.
            btnDetail.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(banner.getPopLinkButton()))));
        }

        if (banner.getPopButtonColor() != null && !banner.getPopButtonColor().equals("")) {
            // Color.parseColor accepts forms like "#FF0000" (red) or "#80FF0000" and throws
            // IllegalArgumentException on other strings, which is not caught here.
            btnDetail.setBackgroundColor(Color.parseColor(banner.getPopButtonColor()));
        }

        if (banner.getPopTextButtonColor() != null && !banner.getPopTextButtonColor().equals("")) {
            btnDetail.setTextColor(Color.parseColor(banner.getPopTextButtonColor()));
        }

        if (banner.getPopTextButton() != null && !banner.getPopTextButton().equals("")) {
            btnDetail.setText(banner.getPopTextButton());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // After going back, the call still falls through to super, whose result is returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onShowAlertDialog(String title, String message) {
        showAlertDialog(title, message);
    }

    @Override
    public void onShowToast(String message) {
        showToast(message);
    }

    @Override
    public void onShowDialog(String message) {
        showProgressDialog(message);
    }

    @Override
    public void onHideDialog() {
        hideDialog();
    }
}
