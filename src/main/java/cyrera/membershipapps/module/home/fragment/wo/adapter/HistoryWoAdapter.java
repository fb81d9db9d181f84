/*
 * Shows WoHistory entries as RecyclerView rows with a formatted time, a tidied status and an
 * optional note. setItem supplies the list; onCreateViewHolder inflates item_wo_history and
 * onBindViewHolder passes each entry and its position to ViewHolder.bind. bind fills the views and
 * keeps both values so a tap can be reported to the listener set through setWoClickListener.
 */
package cyrera.membershipapps.module.home.fragment.wo.adapter;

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
import cyrera.membershipapps.model.WoHistory;

public class HistoryWoAdapter extends RecyclerView.Adapter<HistoryWoAdapter.ViewHolder> {
    private List<WoHistory> wohistory = new ArrayList<>();
    private OnLoadMoreListener onLoadMoreListener;
    private OnWoClickListener woClickListener;
    boolean isLoading = false, isMoreDataAvailable = true;

    private Context context;

    public HistoryWoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wo_history, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.bind(wohistory.get(position), position);
    }

    @Override
    public int getItemCount() {
        return wohistory.size();
    }

    /**
     * Keeps the caller's list itself, not a copy, and sends no change notification; a null list
     * makes getItemCount throw.
     */
    public void setItem(List<WoHistory> woHistories) {this.wohistory = woHistories; }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private WoHistory woHistory;

        @BindView(R.id.wohistory_date)
        TextView date;
        @BindView(R.id.wohistory_status)
        TextView status;
        @BindView(R.id.wohistory_desc)
        TextView desc;

        /**
         * Position from the latest bind, which is what a click reports.
         */
        private int position;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        public void bind(WoHistory mWoHistory, int position) {
            woHistory = mWoHistory;
            this.position = position;

            // Underscores become spaces and the first character is upper-cased, e.g. "on_progress"
            // becomes "On progress", and capitaliseName then gives "On Progress"; an empty status
            // makes charAt(0) throw.
            String status = mWoHistory.getWoStatus().replace("_", " ");
            status = status.toUpperCase().charAt(0) + status.substring(1, status.length());

            // The cast applies before the multiply, so seconds are scaled to milliseconds in long
            // arithmetic; formatting uses the device's default locale and time zone.
            Date dates = new Date((long) mWoHistory.gethWoTimestamp() * 1000);
            SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");
            String strdates = formatter.format(dates);
            date.setText(strdates);

            // An empty note shows the tidied status alone; otherwise the status gets a trailing "
            // - " and the note goes into desc, so the row reads e.g. "Done - " beside the note.
            if (mWoHistory.getWoKetStatus().equals("")) {
                this.status.setText(capitaliseName(status));
                // clear text left over from a recycled row
                desc.setText("");
            } else {
                this.status.setText(capitaliseName(status) + " - ");
                desc.setText(mWoHistory.getWoKetStatus());
            }
        }

        public WoHistory getItem() { return  woHistory; }

        private int getItemPosition() { return position; }

        @Override
        public void onClick(View view) {
            // Clicks are dropped until a listener is set; the field is read at click time, so a
            // listener set later still reaches existing rows.
            if (woClickListener == null) return;
            woClickListener.onClick(view, getItem(),getItemPosition());
        }

        /**
         * Lower-cases each space-separated word and capitalises its first letter, skipping empty
         * pieces from repeated spaces, e.g. "ON  HOLD" gives "On Hold"; an empty input returns an
         * empty string.
         */
        public String capitaliseName(String text) {
            String[] splitName = text.split(" ");
            String capitaliseName = "";
            for (int i = 0; i < splitName.length; i++) {
                splitName[i] = splitName[i].trim();
                splitName[i] = splitName[i].toLowerCase();
                if (!splitName[i].isEmpty()) {
                    capitaliseName += splitName[i].substring(0, 1).toUpperCase() + splitName[i].substring(1) + " ";
                }
            }
            capitaliseName = capitaliseName.trim();
            return capitaliseName;
        }
    }

    public void setWoClickListener(OnWoClickListener listener) {
        this.woClickListener = listener;
    }

    public void setOnLoadMoreListener(HistoryWoAdapter.OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnWoClickListener {
        void onClick(View view, WoHistory item, int position);
    }
}
