/*
 * Shows WorkOrder items as RecyclerView rows with number, entry date, merkntype and a tidied
 * status. setItem supplies the list; onCreateViewHolder inflates item_wo and onBindViewHolder
 * passes each item and its position to ViewHolder.bind. bind fills the views and keeps both for
 * click reporting through the listener set with setWoClickListener.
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
import cyrera.membershipapps.model.WorkOrder;

public class WoAdapter extends RecyclerView.Adapter<WoAdapter.ViewHolder> {
    private List<WorkOrder> workOrders = new ArrayList<>();
    private OnLoadMoreListener onLoadMoreListener;
    private OnWoClickListener woClickListener;
    boolean isLoading = false, isMoreDataAvailable = true;

    private Context context;

    public WoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wo, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.bind(workOrders.get(position), position);
    }

    @Override
    public int getItemCount() {
        return workOrders.size();
    }

    /**
     * Stores the caller's list by reference and does not notify the RecyclerView; a null list
     * makes getItemCount throw.
     */
    public void setItem(List<WorkOrder> workOrders) { this.workOrders = workOrders; }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private WorkOrder workOrder;

        @BindView(R.id.wo_number)
        TextView number;
        @BindView(R.id.wo_datein)
        TextView datein;
        @BindView(R.id.wo_merkntype)
        TextView merkntype;
        @BindView(R.id.wo_status)
        TextView status;

        /**
         * Position from the latest bind, reported to the click listener.
         */
        private int position;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        public void bind(WorkOrder mWorkOrder, int position) {
            workOrder = mWorkOrder;
            this.position = position;

            number.setText(workOrder.getWoNumber());
            // E.g. "WAITING_APPROVAL" becomes "WAITING APPROVAL", and capitaliseName then gives
            // "Waiting Approval".
            String status = mWorkOrder.getWoStatus().replace("_", " ");
            this.status.setText(capitaliseName(status));

            // Casting before multiplying keeps the seconds-to-milliseconds product in long; only
            // day, short month and year are shown, in the default locale and time zone.
            Date date = new Date((long) workOrder.getWoDateInTimestamp() * 1000);
            SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy");
            String strdate = formatter.format(date);
            datein.setText(strdate);

            merkntype.setText(workOrder.getWoMerknType());
        }

        public WorkOrder getItem() { return  workOrder; }

        private int getItemPosition() { return position; }

        @Override
        public void onClick(View view) {
            // Clicks do nothing until setWoClickListener is called; the field is read on each
            // click, so existing rows pick up a later listener.
            if (woClickListener == null) return;
            woClickListener.onClick(view, getItem(),getItemPosition());
        }

        /**
         * Trims and lower-cases each word split on single spaces, upper-cases its first letter and
         * drops empty pieces, so "in   REPAIR" gives "In Repair" and "" gives "".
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

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnWoClickListener {
        void onClick(View view, WorkOrder item, int position);
    }
}
