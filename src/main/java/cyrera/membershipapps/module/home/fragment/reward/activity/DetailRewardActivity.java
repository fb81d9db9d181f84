/*
 * Shows one reward and lets the member claim it. initComponent reads the reward id from the launch
 * extras and asks RewardDoPresenter for the detail. The answer comes back through setupDetail,
 * which fills the texts and the image slider and decides whether the claim button is enabled. A
 * confirmed claim goes to the presenter; setupClaimSuccess then deducts the points in the session,
 * switches to the success layout and, if the device is subscribed, sends it a OneSignal
 * notification. The fields rewardpoint, rewardpic, description and varrewardname are set in
 * setupDetail and later read by the claim, share and image-popup paths.
 */
package cyrera.membershipapps.module.home.fragment.reward.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.onesignal.OSPermissionSubscriptionState;
import com.onesignal.OneSignal;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import cyrera.membershipapps.R;
import cyrera.membershipapps.base.BaseActivity;
import cyrera.membershipapps.helper.Analytics;
import cyrera.membershipapps.helper.CircleIndicator;
import cyrera.membershipapps.helper.Session;
import cyrera.membershipapps.model.ItemReward;
import cyrera.membershipapps.model.request.DetailRewardRequest;
import cyrera.membershipapps.model.response.ClaimRewardResponse;
import cyrera.membershipapps.model.response.DetailRewardResponse;
import cyrera.membershipapps.model.response.RewardResponse;
import cyrera.membershipapps.module.event.adapter.PhotoAdapter;
import cyrera.membershipapps.module.home.fragment.reward.pattern.RewardDoPresenter;
import cyrera.membershipapps.module.home.fragment.reward.pattern.RewardPresenter;
import cyrera.membershipapps.module.home.fragment.reward.pattern.RewardView;
import cyrera.membershipapps.utilities.NetworkUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DetailRewardActivity extends BaseActivity implements RewardView, View.OnClickListener {

    @BindView(R.id.toolbar_actionbar) Toolbar toolbar;
    @BindView(R.id.content_detail_scrollview)
    NestedScrollView mainlayout;
    @BindView(R.id.layout_btnclaim)
    ConstraintLayout layoutbtn;
    @BindView(R.id.layout_claim_success)
    ConstraintLayout layoutsuccess;
    @BindView(R.id.indicator)
    CircleIndicator indicator;

    @BindView(R.id.button_back) Button backbtn;
    @BindView(R.id.sliderView) ViewPager sliderView;
    @BindView(R.id.reward_name) TextView rewardname;
    @BindView(R.id.reward_name_success) TextView rewardnamesuccess;
    @BindView(R.id.totalstock) TextView totalstock;
    @BindView(R.id.totalpoint) TextView totalpoint;
    @BindView(R.id.reward_deskripsi) TextView desc;
    @BindView(R.id.btnclaim) Button claim;
    @BindView(R.id.image_success) ImageView imagesuccess;
    @BindView(R.id.refresh_layout) SwipeRefreshLayout refreshLayout;
    @BindView(R.id.claimInfo) TextView claimInfo;

    private RewardPresenter rewardPresenter;
    /**
     * Taken from the idReward extra and stays null when the activity starts without extras. It is
     * sent with both the detail request and the claim.
     */
    private String rewardid;
    private Session session;
    private String rewardpic;
    private String description;
    private String varrewardname;
    /**
     * The reward's point cost, parsed in setupDetail and subtracted from the session total after a
     * successful claim.
     */
    private int rewardpoint;
    private int newpoint;
    private Target shareTarget;

    @Override
    protected int getContentView() {
        return R.layout.activity_detail_reward;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        session = new Session(this);
        new Analytics(getApplication()).setScreenName("Detail Reward Activity");
        // initComponent runs here and again on every pull-to-refresh, so each time it re-reads the
        // extras, creates a new presenter and sets the button listeners again.
        initComponent();
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshContent();
            }
        });
    }

    @Override
    public void initComponent() {
        showToolbar(toolbar, R.drawable.ic_arrow_back_white);
        rewardPresenter = new RewardDoPresenter(this, this);
        Bundle bundle = getIntentActivity().getExtras();
        if (bundle != null) {
            rewardid = bundle.getString("idReward");
        }
        getDetailReward(rewardid);
        // Both buttons use this activity as their listener, and onClick tells them apart by view
        // id.
        claim.setOnClickListener(this);
        backbtn.setOnClickListener(this);
    }

    private void refreshContent() {
        initComponent();
        // The spinner stops as soon as the request has been handed to the presenter, not when
        // setupDetail runs.
        refreshLayout.setRefreshing(false);
    }

    private void getDetailReward(String id) {
        if (NetworkUtils.isNetAvailable(this)) {
            DetailRewardRequest request = new DetailRewardRequest();
            // The request pairs the member code from the stored profile with the reward id.
            // Without a network, the presenter's onErrorNetwork handles the feedback instead.
            request.setMid(session.getProfile().getmCodeId());
            request.setId(id);
            rewardPresenter.getDetailReward(request);
        }else {
            rewardPresenter.onErrorNetwork();
        }
    }

    @Override
    public void setupList(RewardResponse detailRewardResponse) {

    }

    @Override
    public void setupNotfound() {

    }

    @Override
    public void setupDetail(final DetailRewardResponse response) {
        // Only the first entry of the response is read, and get(0) throws on an empty list.
        ItemReward itemReward = response.getMessage().get(0);
        varrewardname = itemReward.getRewardName();
        rewardname.setText(itemReward.getRewardName());
        rewardnamesuccess.setText(itemReward.getRewardName());
        claimInfo.setText(itemReward.getRewardMulti());
        // Points and stock are shown with Indonesian number grouping, where the thousands
        // separator is a dot. For example, 15000 is parsed to 15000.0 and displayed as 15.000.
        NumberFormat formatter = NumberFormat.getInstance(new Locale("id", "ID"));
        double d = Double.parseDouble(String.valueOf(itemReward.getRewardPoin()));
        double stock = Double.parseDouble(String.valueOf(itemReward.getRewardStock()));
        String poin = formatter.format(d);
        String stockproduct = formatter.format(stock);
        totalpoint.setText(poin+ " Poin");
        // rewardpoint keeps the plain integer for the claim check and the point deduction.
        // parseInt throws NumberFormatException if the value is not a whole number.
        rewardpoint = Integer.parseInt(itemReward.getRewardPoin());
        totalstock.setText(stockproduct+ " Stock tersisa");
        desc.setText(itemReward.getRewardDesc());
        // The share text is the name followed by the cost in asterisks and parentheses, such as
        // Mug *(500 Poin)*, then a blank line and the description.
        description = itemReward.getRewardName() + " *("+ itemReward.getRewardPoin() + " Poin)*" +
                " \n\n" +itemReward.getRewardDesc();
        rewardpic = itemReward.getRewardImage();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        double x = Math.ceil(dm.widthPixels );
        // The slider shows the main reward image first, then each extra image file in response
        // order, and the indicator shows one dot per image.
        List<String> imageList = new ArrayList<>();
        imageList.add(itemReward.getRewardImage());
        if(itemReward.getMoreimage().size() > 0) {
            for(ItemReward.Moreimage moreimage: itemReward.getMoreimage()) {
                imageList.add(moreimage.getRwdFile());
            }
        }
        sliderView.setAdapter(new PhotoAdapter(this, imageList, itemReward.getRewardName()));
        indicator.setViewPager(sliderView);
       // The claim button is disabled if any one of three conditions holds: the session point
       // total is below the cost, the stock is under 1, or btnProses is n in either case. For
       // example, a balance of 300 against a 500-point reward disables it.
       if(session.getTotalPoint() < rewardpoint || Integer.parseInt(itemReward.getRewardStock()) < 1 || itemReward.getBtnProses().equalsIgnoreCase("n")) {
            claim.setEnabled(false);
            claim.setBackground(getResources().getDrawable(R.drawable.bg_button_grey_oval));
        }

    }

    @Override
    public void setupClaimSuccess(ClaimRewardResponse claimRewardResponse) {
        // The new total is worked out locally from the session value, such as 1200 - 500 = 700,
        // and then stored; the claim response is not read.
        newpoint = session.getTotalPoint() - rewardpoint;
        session.setTotalPoint(newpoint);
        mainlayout.setVisibility(View.GONE);
        layoutbtn.setVisibility(View.GONE);
        layoutsuccess.setVisibility(View.VISIBLE);

        OSPermissionSubscriptionState status = OneSignal.getPermissionSubscriptionState();
        // The device's own player id is the only recipient, so the notification comes back to this
        // same device.
        String playerId = status.getSubscriptionStatus().getUserId();

        boolean isSubscribed = status.getSubscriptionStatus().getSubscribed();

        // An unsubscribed device returns here, after the points have already been deducted and the
        // success layout is showing.
        if (!isSubscribed) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("contents", new JSONObject().put("en", "Selamat! Anda berhasil claim reward " + varrewardname));
            jsonObject.put("include_player_ids", new JSONArray().put(playerId));
            jsonObject.put("headings", new JSONObject().put("en", "Claim Reward Berhasil"));
            // The data payload is fixed as page reward and id 1, whatever reward was claimed.
            jsonObject.put("data", new JSONObject().put("page", "reward").put("id", 1));
            // With a null handler, the outcome of the post is not observed.
            OneSignal.postNotification(jsonObject, null);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onShowDialog(String message) {
        // Progress and alert dialogs and toasts requested by the presenter are passed to the
        // BaseActivity helpers.
        showProgressDialog(message);
    }

    @Override
    public void onHideDialog() {
        hideDialog();
    }

    @Override
    public void onShowAlertDialog(String title, String msg) {
    showAlertDialog(title, msg);
    }

    @Override
    public void onShowToast(String message) {
    showToast(message);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The claim button only opens the confirmation dialog; the request itself is sent from
            // the dialog's positive button.
            case R.id.btnclaim:
            showdialog();
                break;
            // Opens the reward's main image in a popup dialog.
            case R.id.content_detail_imageview:
                showQrCode();
                break;
            case R.id.button_back:
                // Returns RESULT_OK with an empty intent, so a caller that checks for RESULT_OK
                // treats leaving this screen as a success.
                Intent returnIntent = new Intent();
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
                break;

        }

    }

    public void shareItem(String url, String description) {
        // The image downloads asynchronously. The share sheet opens only once the bitmap arrives,
        // and if loading fails nothing happens.
        shareTarget = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        Intent i = new Intent(Intent.ACTION_SEND);
                        i.setType("image/*");
                        i.putExtra(Intent.EXTRA_TEXT, description);
                        // The image is attached as a content Uri from getLocalBitmapUri, and that
                        // Uri is null when saving failed.
                        i.putExtra(Intent.EXTRA_STREAM, getLocalBitmapUri(bitmap));
                        startActivity(Intent.createChooser(i, "Share Image"));
                    }

                    @Override
                    public void onBitmapFailed(Exception e, Drawable errorDrawable) {

                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {

                    }
                };
        Picasso.get().load(url).into(shareTarget);

    }

    public Uri getLocalBitmapUri(Bitmap bmp) {
        Uri bmpUri = null;
        try {
            // Each share writes a new file to the app's external Pictures directory, named with
            // the current time in milliseconds so earlier files are not overwritten.
            File file =  new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream out = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
            // The authority has to match the FileProvider declared for the app, otherwise
            // getUriForFile throws IllegalArgumentException.
            bmpUri = FileProvider.getUriForFile(this, "cyrera.membershipapps.provider", file);
        } catch (IOException e) {
            // On an IOException the method returns the null Uri.
            e.printStackTrace();
        }
        return bmpUri;
    }

    private void showdialog() {
        View view = getLayoutInflater().inflate(R.layout.layout_claim_dialog, null);
        TextView tvTitle = (TextView)view.findViewById(R.id.dialog_title);
        AlertDialog.Builder builder = new AlertDialog.Builder(DetailRewardActivity.this);
        builder.setView(view);
        // Because the dialog cannot be cancelled, it closes only through Tidak, which does
        // nothing, or Ya, which starts the claim.
        builder.setCancelable(false);
        builder.setNegativeButton("Tidak", (dialog, which) -> {
        });
        builder.setPositiveButton("Ya", (dialog, which) -> {
            claimReward();
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void claimReward() {
        if (NetworkUtils.isNetAvailable(this)) {
            // The claim uses the member id from the login session, while the detail request uses
            // the profile's code id.
            rewardPresenter.getClaimReward(rewardid, session.getUserLogin().getMId());
        }else {
            rewardPresenter.onErrorNetwork();
        }
    }

    private void showQrCode() {
        final Dialog dialog = new Dialog(DetailRewardActivity.this);
        dialog.setContentView(R.layout.popup_qrcode);
        ImageView closebtn = (ImageView) dialog.findViewById(R.id.imagepopup);
        // The popup shows rewardpic, the reward's main image, and the transparent window
        // background leaves only that image visible.
        Picasso.get().load(rewardpic).noFade().into(closebtn);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.reward, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar home arrow goes through onBackPressed, unlike the in-layout back
                // button, which sets RESULT_OK first.
                onBackPressed();
                break;

            case R.id.action_share:
                // Sharing uses the main image and share text stored by the last setupDetail call.
                shareItem(rewardpic, description);
                Log.e("Share", "share");
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
