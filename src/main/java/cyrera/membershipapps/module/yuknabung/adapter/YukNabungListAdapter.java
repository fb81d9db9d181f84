/*
 * Lists YukNabungItem records, one row each showing the id code, deal price, status and expiry
 * date, and reports taps to an optional listener. setItem supplies the data. onBindViewHolder
 * hands each item and its position to the holder, which keeps both so that its click handler can
 * pass them to the listener set with setItemClickListener. Each holder registers itself as the
 * click handler of its whole row when it is created.
 */
package cyrera.membershipapps.module.yuknabung.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import cyrera.membershipapps.R;
import cyrera.membershipapps.model.YukNabungItem;

public class YukNabungListAdapter extends RecyclerView.Adapter<YukNabungListAdapter.ViewHolder> {

    private Context context;
    private Activity activity;
    private OnItemClickListener itemClickListener;
    /**
     * Starts empty, so the count is 0 until setItem is called.
     */
    private List<YukNabungItem> yukNabungItems = new ArrayList<>();
    boolean isLoading = false,
            isMoreDataAvailable = true;

    public YukNabungListAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yuknabung, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(yukNabungItems.get(position), position);
    }

    @Override
    public int getItemCount() {
        return yukNabungItems.size();
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list are seen on the
     * next count or bind.
     */
    public void setItem(List<YukNabungItem> yukNabungItems) {
        this.yukNabungItems = yukNabungItems;
    }

    /**
     * Can be set before or after rows exist, since each click reads this field at tap time.
     */
    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onClick(View view, YukNabungItem yukNabungItem, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @BindView(R.id.tvIdYukNabung)
        TextView tvIdYukNabung;

        @BindView(R.id.tvDate)
        TextView tvDate;

        @BindView(R.id.tvPrice)
        TextView tvPrice;

        @BindView(R.id.tvStatus)
        TextView tvStatus;

        private YukNabungItem yukNabungItem;
        private int position;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Registered once per holder; a rebind to another item needs no new listener because
            // the click reads the holder's stored item.
            itemView.setOnClickListener(this);
        }

        public YukNabungItem getItem() {
            return yukNabungItem;
        }
        private int getItemPosition() {
            return position;
        }

        public void bind(YukNabungItem yukNabungItem, int position) {
            this.yukNabungItem = yukNabungItem;
            // The position is the one from the last bind of this holder, and that is what the
            // listener receives on a click.
            this.position = position;
            tvIdYukNabung.setText(yukNabungItem.getCicilPCC());
            tvPrice.setText(yukNabungItem.getCicilDealPrice());
            tvStatus.setText(yukNabungItem.getCicilStatus());
            try {
                // The timestamp is read as day/month/year followed by hour:minute:second with
                // unpadded fields, and is shown as day, short month name and year in the device's
                // default locale.
                Date myDate = new SimpleDateFormat("dd/MM/yyyy H:m:s").parse(yukNabungItem.getCicilExpTimestamp());
                SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy");
                String date = formatter.format(myDate);
                tvDate.setText(date);
            } catch (ParseException e) {
                // An unparseable timestamp is only logged, and the date text is left unchanged.
                e.printStackTrace();
            }
            // Only the status "Batal", in any letter case, gets the red background; every other
            // status, unknown ones included, gets green. Setting a background in both branches
            // stops a reused row from keeping an earlier item's colour.
            if(yukNabungItem.getCicilStatus().equalsIgnoreCase("Batal")){
                tvStatus.setBackground(activity.getResources().getDrawable(R.drawable.bg_red_rounded));
            }else{
                tvStatus.setBackground(activity.getResources().getDrawable(R.drawable.bg_green_rounded));
            }

        }

        @Override
        public void onClick(View v) {
            // Taps are ignored while no listener is set.
            if (itemClickListener == null) return;
            itemClickListener.onClick(v, getItem(), getItemPosition());
        }
    }
}
