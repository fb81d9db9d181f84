/*
 * Lists notifications as rows of title, content and sent time for NotificationActivity. The
 * activity gives the whole list to setItem before attaching the adapter, and each row is filled by
 * ViewHolder.bind. The reward click and load-more listeners only get stored; nothing in the shown
 * code calls them.
 */
package cyrera.membershipapps.module.home.fragment.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import cyrera.membershipapps.R;
import cyrera.membershipapps.model.Notification;
import cyrera.membershipapps.model.Reward;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

    /**
     * Held by reference from setItem; its size drives getItemCount.
     */
    private List<Notification> notifications = new ArrayList<>();
    private OnRewardClickListener rewardClickListener;
    private OnLoadMoreListener onLoadMoreListener;
    private Context context;
    private Activity activity;
    /**
     * Package-private flags that the shown code never reads or changes.
     */
    boolean isLoading = false, isMoreDataAvailable = true;


    public NotificationAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Notification notification = notifications.get(position);
        holder.bind(notification, position);
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    /**
     * No notify call is made, so the list has to be set before setAdapter, as NotificationActivity
     * does.
     */
    public void setItem(List<Notification> notifications) {
        this.notifications = notifications;
    }

    public void setRewardClickListener(OnRewardClickListener rewardClickListener) {
        this.rewardClickListener = rewardClickListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener){
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.notif_title) TextView title;
        @BindView(R.id.notif_date) TextView date;
        @BindView(R.id.notif_content) TextView content;

        private Notification notification;
        private int position;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Rows are display-only; this holder registers no click handling.
         */
        public void bind(Notification notification, int position) {
            this.notification = notification;
            this.position = position;

            title.setText(notification.getNotificationTitle());
            content.setText(notification.getNotificationContent());

            // notification sent time is in seconds
            Date d = new Date(notification.getNotificationSent() * 1000L);
            // Minutes and seconds are zero-padded, so 9:05:03 shows as "9:05:03". The pattern
            // uses the default locale and time zone.
            SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy H:mm:ss");
            String finalDate = formatter.format(d);
            date.setText(finalDate);
        }
    }

    public interface OnRewardClickListener {
        void onClick(View view, Reward reward, int position);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
