/*
 * MainActivity's first tab: the member card (name, card number, phone, agency, card background and
 * QR image), the point balance and the spend tier (rating bar, progress between the tier's minimum
 * and maximum spend). sendHome asks the HomeDoPresenter for all of it; the answers arrive through
 * the HomeView callbacks. The icons open the manual bill entry, the point history and the QR
 * scanner (whose result, an event id, opens the attendance form); the toolbar's bell opens the
 * notifications and the rating bar the global ranking; the savings card opens the active Yuk Nabung plan and a
 * finished work order not rated yet opens its rating. A promo banner pops up once.
 */
package cyrera.membershipapps.module.home.fragment.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import cyrera.membershipapps.R;
import cyrera.membershipapps.base.BaseFragment;
import cyrera.membershipapps.helper.Session;
import cyrera.membershipapps.key.PublicKey;
import cyrera.membershipapps.model.Banner;
import cyrera.membershipapps.model.ContentRatingCustomer;
import cyrera.membershipapps.model.Member;
import cyrera.membershipapps.model.RatingCustomer;
import cyrera.membershipapps.model.request.HomeRequest;
import cyrera.membershipapps.model.response.ActiveRatingWoResponse;
import cyrera.membershipapps.model.response.BannerResponse;
import cyrera.membershipapps.model.response.ContentRatingCustomerResponse;
import cyrera.membershipapps.model.response.HomeResponse;
import cyrera.membershipapps.model.response.NotificationResponse;
import cyrera.membershipapps.model.response.RatingCustomerGlobalResponse;
import cyrera.membershipapps.model.response.RatingCustomerResponse;
import cyrera.membershipapps.model.response.YukNabungDetailResponse;
import cyrera.membershipapps.module.event.AttendanceEventActivity;
import cyrera.membershipapps.module.home.fragment.home.activity.NotificationActivity;
import cyrera.membershipapps.module.home.fragment.home.adapter.RankingGlobalAdapter;
import cyrera.membershipapps.module.home.fragment.home.pattern.HomeDoPresenter;
import cyrera.membershipapps.module.home.fragment.home.pattern.HomePresenter;
import cyrera.membershipapps.module.home.fragment.home.pattern.HomeView;
import cyrera.membershipapps.module.home.fragment.wo.activity.RatingWoActivity;
import cyrera.membershipapps.module.popupbanner.PopupBannerActivity;
import cyrera.membershipapps.module.transaction.HistoryTransactionActivity;
import cyrera.membershipapps.module.transaction.TransactionActivity;
import cyrera.membershipapps.module.yuknabung.YukNabungActivity;
import cyrera.membershipapps.utilities.NetworkUtils;

public class HomeFragment extends BaseFragment implements HomeView, View.OnClickListener {

    /**
     * These views are bound from fragment_home by ButterKnife, and onViewReady uses them at once,
     * so binding must be done before it runs.
     */
    @BindView(R.id.toolbar_actionbar) Toolbar toolbar;
    @BindView(R.id.refresh_layout) SwipeRefreshLayout refreshLayout;
    @BindView(R.id.layout_point) LinearLayout layoutpoint;
    /**
     * An inline overlay that onShowDialog and onHideDialog show and hide in place of a progress
     * dialog.
     */
    @BindView(R.id.loading_home) ConstraintLayout loadingBar;
    @BindView(R.id.section_membercard) ConstraintLayout membercard;
    @BindView(R.id.clYukNabung) ConstraintLayout clYukNabung;
    @BindView(R.id.member_name) TextView name;
    @BindView(R.id.member_credit) TextView point;
    @BindView(R.id.name_card) TextView namecard;
    @BindView(R.id.hp_card) TextView hpcard;
    @BindView(R.id.instance_card) TextView instance;
    @BindView(R.id.icon_scanqr) ImageView scanqr;
    @BindView(R.id.img_qr_card) ImageView qrcode;
    @BindView(R.id.icon_inputmanual) ImageView transaction;
    @BindView(R.id.icon_history) ImageView history;
    @BindView(R.id.icon_event) ImageView event;
    @BindView(R.id.text_scanqr) TextView textscanqr;
    @BindView(R.id.text_inputmanual) TextView textinputmanual;
    @BindView(R.id.text_history) TextView texthistory;
    @BindView(R.id.text_event) TextView textevent;
    @BindView(R.id.tvLabelYukNabung) TextView tvLabelYukNabung;
    @BindView(R.id.tvNabung) TextView tvNabung;
    @BindView(R.id.image_card) ImageView card;
    /**
     * The two chat views each open WhatsApp with their own number and greeting.
     */
    @BindView(R.id.view_chatwa) View chatwa;
    @BindView(R.id.view_chatwa_ts) View chatwats;
    /**
     * Tapping the rating bar or the total spend text opens the global ranking.
     */
    @BindView(R.id.rating) RatingBar ratingBar;
    @BindView(R.id.progress) ProgressBar progress;
    @BindView(R.id.totalSpend) TextView totalSpend;
    @BindView(R.id.totalMinSpend) TextView totalMinSpend;
    @BindView(R.id.totalMaxSpend) TextView totalMaxSpend;
    @BindView(R.id.transparent_image) ImageView transparent_image;

    /**
     * Supplies the member id for every request. It also stores the point balance, the savings-plan
     * flag and the id of the last popup banner shown.
     */
    private Session session;
    /**
     * Created in initComponent and used by sendHome and by the ranking tap.
     */
    private HomePresenter homePresenter;
    /** URL of the member's QR image, shown enlarged by the popup_qrcode dialog. */
    private String qrImage = "";
    /** The member's spend and star level, and the tier table; the tier bar needs both. */
    private RatingCustomer ratingCustomer;
    private List<ContentRatingCustomer> contentRating;
    /** The active savings plan, handed to YukNabungActivity by the savings card. */
    private YukNabungDetailResponse yukNabungResponse;

    @Override
    protected int getContentView() {
        return R.layout.fragment_home;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // The session must exist before initComponent, because sendHome, run at its end, reads
        // session.getProfile().
        session = new Session(getActivity());
        initComponent();

        // A swipe reruns every request. setRefreshing(false) runs as soon as they are sent, not
        // when the replies arrive.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sendHome();
                refreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void initComponent() {
        // The presenter is created first, since sendHome at the end of this method uses it.
        homePresenter = new HomeDoPresenter(getActivity(), this);

        // The bell item's title is rewritten later by showNotificationList and setupNotifNotFound.
        toolbar.inflateMenu(R.menu.home);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Only the bell is handled; returning false leaves any other menu item unhandled.
                if (item.getItemId() == R.id.action_notification) {
                    startActivity(new Intent(getActivity(), NotificationActivity.class));
                    return true;
                }
                return false;
            }
        });

        // Each view in this array is routed to onClick, which tells them apart by id, so a view
        // added here needs a branch there too.
        View[] clickable = {scanqr, textscanqr, event, textevent, transaction, textinputmanual, history, texthistory,
                qrcode, chatwa, chatwats, ratingBar, totalSpend, clYukNabung};
        for (View view : clickable) {
            view.setOnClickListener(this);
        }

        sendHome();
    }

    @Override
    public void sendHome() {
        // With no network nothing is requested, and the presenter shows its network alert.
        if (NetworkUtils.isNetAvailable(getActivity())) {
            // The int id goes to most requests directly; HomeRequest takes it as a String.
            int mid = session.getProfile().getMId();
            HomeRequest request = new HomeRequest();
            request.setMid(String.valueOf(mid));
            // Seven requests are issued back to back. Each reply arrives through its own HomeView
            // callback, and the fields those callbacks set are what onClick and setupSpendTier
            // read later.
            homePresenter.getHomeList(request);
            homePresenter.getNotification(mid);
            homePresenter.getRatingCustomer(mid);
            homePresenter.getContentRating();
            homePresenter.getYukNabungActive(mid);
            homePresenter.getActiveRatingWO(mid);
            homePresenter.getBanner();
        } else {
            homePresenter.onErrorNetwork();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Each action can be reached from its icon or from its label.
        if (id == R.id.icon_inputmanual || id == R.id.text_inputmanual) {
            startActivity(new Intent(getActivity(), TransactionActivity.class));
        } else if (id == R.id.icon_history || id == R.id.text_history) {
            startActivity(new Intent(getActivity(), HistoryTransactionActivity.class));
        } else if (id == R.id.icon_scanqr || id == R.id.text_scanqr || id == R.id.icon_event || id == R.id.text_event) {
            // The QR scanner is an outside app; its result, the event id, arrives in onActivityResult.
            Intent scan = new Intent("com.google.zxing.client.android.SCAN");
            // This extra asks the scanner to read QR codes only.
            scan.putExtra("SCAN_MODE", "QR_CODE_MODE");
            // resolveActivity returns null when no installed app handles the scan intent; starting
            // it anyway would throw ActivityNotFoundException.
            if (scan.resolveActivity(getActivity().getPackageManager()) != null) {
                startActivityForResult(scan, PublicKey.INTENT_REQUEST_CODE_SCANQR);
            } else {
                showToast("Aplikasi pemindai QR tidak ditemukan");
            }
        } else if (id == R.id.img_qr_card) {
            showQrCode();
        } else if (id == R.id.view_chatwa) {
            openWhatsApp("+6280000000000", "Hallo, Customer Service");
        } else if (id == R.id.view_chatwa_ts) {
            openWhatsApp("+6280000000001", "Hallo, Technical Support");
        } else if (id == R.id.rating || id == R.id.totalSpend) {
            // The ranking is fetched again on every tap and shown by setupRatingCustomerGlobal.
            homePresenter.getRatingGlobal(session.getProfile().getMId());
        } else if (id == R.id.clYukNabung) {
            Intent intent = new Intent(getActivity(), YukNabungActivity.class);
            // The plan travels as JSON. If setupYukNabung never ran, the field is null and Gson
            // writes the text "null".
            intent.putExtra(PublicKey.KEY_YUK_NABUNG_RESPONSE, new Gson().toJson(yukNabungResponse));
            startActivity(intent);
        }
    }

    /** Opens a WhatsApp chat with the number and greeting, as ItemTeknisiAdapter does. */
    private void openWhatsApp(String phone, String msg) {
        String wamsg = "whatsapp://send?phone=" + phone + "&text=" + msg;
        Intent chat = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(wamsg));
        // The chat opens only if some app handles the whatsapp link; otherwise a toast is shown.
        if (chat.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(chat);
        } else {
            showToast("Aplikasi WhatsApp tidak ditemukan");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan, any result other than RESULT_OK, or missing data does nothing.
        if (requestCode == PublicKey.INTENT_REQUEST_CODE_SCANQR && resultCode == Activity.RESULT_OK && data != null) {
            Intent intent = new Intent(getActivity(), AttendanceEventActivity.class);
            // The scanner's raw SCAN_RESULT text becomes the event id unchanged.
            intent.putExtra(PublicKey.KEY_ID_EVENT, data.getStringExtra("SCAN_RESULT"));
            startActivityForResult(intent, PublicKey.INTENT_REQUEST_CODE_ATTENDANCE);
        }
    }

    private void showQrCode() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.popup_qrcode);
        ImageView image = (ImageView) dialog.findViewById(R.id.imagepopup);
        // qrImage stays "" until showHomeList runs, so an earlier tap shows the dialog with no
        // image loaded.
        if (!qrImage.equals("")) {
            Picasso.get().load(qrImage).noFade().into(image);
        }
        dialog.setCancelable(true);
        // A transparent window background leaves only the popup layout visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    @Override
    public void showHomeList(HomeResponse homeResp) {
        Member member = homeResp.getMessage();
        // The Indonesian locale groups thousands with dots, so 1250000 is shown as "1.250.000".
        NumberFormat nf = NumberFormat.getInstance(new Locale("id", "ID"));
        // getPoint is text, and it must be a whole number within int range; otherwise parseInt
        // throws NumberFormatException before any view is filled.
        int totalPoint = Integer.parseInt(member.getPoint());
        // DetailRewardActivity allows a claim only up to this stored balance.
        session.setTotalPoint(totalPoint);

        name.setText(member.getMName());
        point.setText(nf.format(totalPoint));
        namecard.setText(member.getMCard());
        hpcard.setText(member.getMHP());
        instance.setText(member.getmAgency());

        // The URL is kept so that showQrCode can show the same image enlarged.
        qrImage = member.getmQRPic();
        if (!qrImage.equals("")) {
            Picasso.get().load(qrImage).noFade().into(qrcode);
        }
        // An empty background URL leaves the card's existing image.
        if (!member.getMBackgroundCard().equals("")) {
            Picasso.get().load(member.getMBackgroundCard()).noFade().into(card);
        }
    }

    @Override
    public void showNotificationList(NotificationResponse notifResp) {
        MenuItem bell = toolbar.getMenu().findItem(R.id.action_notification);
        // The count is the size of the notification list; with 3 items the title becomes the
        // home_notification string followed by " (3)".
        bell.setTitle(getString(R.string.home_notification) + " (" + notifResp.getMessage().size() + ")");
    }

    @Override
    public void setupNotifNotFound(String msg) {
        MenuItem bell = toolbar.getMenu().findItem(R.id.action_notification);
        // With no notifications the title drops its count; the message is not used.
        bell.setTitle(R.string.home_notification);
    }

    @Override
    public void setupRatingCustomer(RatingCustomerResponse resp) {
        // An empty list leaves the bar and spend text unchanged, and ratingCustomer keeps its old
        // value (null on the first load), so the tier bar stays unfilled.
        if (resp.getMessage().size() > 0) {
            ratingCustomer = resp.getMessage().get(0);
            ratingBar.setRating(ratingCustomer.getBintang());
            // The spend text is parsed as a double; "2500000" is shown as "Rp2.500.000".
            totalSpend.setText("Rp" + NumberFormat.getInstance(new Locale("id", "ID"))
                    .format(Double.parseDouble(ratingCustomer.getTotalspend())));
            // This is called from both this reply and the tier-table reply. setupSpendTier returns
            // early until both fields are set, so whichever reply arrives second fills the bar.
            setupSpendTier();
        }
    }

    @Override
    public void setupContentRatingCustomer(ContentRatingCustomerResponse resp) {
        // Each reply replaces the whole tier table.
        contentRating = resp.getMessage();
        setupSpendTier();
    }

    /** Once both replies are in: the member's tier bounds, and the spend between them as a percentage. */
    private void setupSpendTier() {
        if (ratingCustomer == null || contentRating == null) {
            return;
        }
        NumberFormat nf = NumberFormat.getInstance(new Locale("id", "ID"));
        // Tiers are matched on star level; if several tiers share the member's level, the last
        // one's values remain on screen.
        for (ContentRatingCustomer tier : contentRating) {
            if (tier.getBintang() == ratingCustomer.getBintang()) {
                double min = Double.parseDouble(tier.getMinspend());
                double max = Double.parseDouble(tier.getMaxspend());
                double spend = Double.parseDouble(ratingCustomer.getTotalspend());
                totalMinSpend.setText("Rp" + nf.format(min));
                totalMaxSpend.setText("Rp" + nf.format(max));
                progress.setMax(100);
                // Example: min 1,000,000, max 5,000,000 and spend 2,000,000 give (2,000,000 −
                // 1,000,000) × 100 / 4,000,000 = 25. Spend below min clamps to 0 and above max to
                // 100. When max is not greater than min, the bar is full, which avoids dividing by
                // zero.
                progress.setProgress(max > min ? (int) Math.min(100, Math.max(0, (spend - min) * 100 / (max - min))) : 100);
            }
        }
    }

    @Override
    public void setupRatingCustomerGlobal(RatingCustomerGlobalResponse resp) {
        // The list is built in code to serve as the dialog's body.
        RecyclerView list = new RecyclerView(getActivity());
        list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        RankingGlobalAdapter adapter = new RankingGlobalAdapter(getActivity(), getActivity());
        adapter.setItem(resp.getMessage());
        list.setAdapter(adapter);
        // The OK button has no listener, so pressing it only dismisses the dialog.
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.home_ranking)
                .setView(list)
                .setPositiveButton("OK", null)
                .show();
    }

    @Override
    public void setupYukNabung(YukNabungDetailResponse resp) {
        // The plan is kept for the savings-card tap, and Session records that a plan is active.
        yukNabungResponse = resp;
        session.setYukNabungActive(true);
        clYukNabung.setVisibility(View.VISIBLE);
        // The card shows the remaining-instalment text of the first plan entry; an empty list
        // throws IndexOutOfBoundsException.
        tvNabung.setText(resp.getMessage().get(0).getCicilRemain());
    }

    @Override
    public void setupYukNabungError(String msg) {
        // An error reply means no active plan: the flag is cleared and the card is hidden.
        session.setYukNabungActive(false);
        clYukNabung.setVisibility(View.GONE);
    }

    @Override
    public void setupActiveRatingWo(ActiveRatingWoResponse resp) {
        // A finished work order not rated yet: the member is asked for a rating.
        Intent intent = new Intent(getActivity(), RatingWoActivity.class);
        // The whole message list is serialised to JSON for RatingWoActivity.
        intent.putExtra(PublicKey.KEY_DATA_ACTIVE_RATING, new Gson().toJson(resp.getMessage()));
        startActivity(intent);
    }

    @Override
    public void showPopupBanner(BannerResponse resp) {
        // A null or empty banner list shows nothing and leaves the stored id as it is.
        if (resp.getMessage() == null || resp.getMessage().size() == 0) {
            return;
        }
        final Banner banner = resp.getMessage().get(0);
        // Each banner pops up once: its id is remembered.
        String bannerId = String.valueOf(banner.getPopId());
        // The id is compared as text, so a popId of 12 matches a stored "12".
        if (bannerId.equals(session.getPopupBanner())) {
            return;
        }
        // The id is saved before the dialog appears, so a banner dismissed unseen still counts as
        // shown.
        session.setPopupBanner(bannerId);

        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.popup_banner);
        View layout = dialog.findViewById(R.id.popup_banner_layout);
        ImageView image = (ImageView) dialog.findViewById(R.id.popup_banner_image);
        TextView title = (TextView) dialog.findViewById(R.id.popup_banner_title);
        // Each colour is applied only when present. Color.parseColor takes forms such as "#RRGGBB"
        // and throws IllegalArgumentException on text it cannot read.
        if (banner.getPopBackgroundColor() != null && !banner.getPopBackgroundColor().equals("")) {
            layout.setBackgroundColor(Color.parseColor(banner.getPopBackgroundColor()));
        }
        if (banner.getPopTextColor() != null && !banner.getPopTextColor().equals("")) {
            title.setTextColor(Color.parseColor(banner.getPopTextColor()));
        }
        title.setText(banner.getPopName());
        // The placeholder shows until the banner image loads.
        Picasso.get().load(banner.getPopPic()).placeholder(R.drawable.no_image_available).noFade().into(image);
        // Tapping the banner closes the popup and opens PopupBannerActivity with the banner as
        // JSON.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(getActivity(), PopupBannerActivity.class);
                intent.putExtra(PublicKey.KEY_DATA_BANNER, new Gson().toJson(banner));
                startActivity(intent);
            }
        });
        // Back or a tap outside closes the popup without opening the banner screen.
        dialog.setCancelable(true);
        dialog.show();
    }

    @Override
    public void onShowAlertDialog(String title, String content) {
        showAlertDialog(title, content);
    }

    @Override
    public void onShowToast(String msg) {
        showToast(msg);
    }

    @Override
    public void onShowDialog(String msg) {
        // The message is ignored; only the inline overlay is shown.
        loadingBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHideDialog() {
        loadingBar.setVisibility(View.GONE);
    }
}
