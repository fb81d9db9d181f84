/*
 * Shows CicilHistoryItem records as rows with id code, description, total, status and time, and
 * puts a pay button on unpaid rows that opens the row's payment link in another app. The owner
 * fills the list with setItem and can turn paying off with setActive. bind reads that flag for
 * each row as it is bound and stores the link on the holder. The holder's click handler later
 * starts a view intent for that link.
 */
package cyrera.membershipapps.module.yuknabung.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import cyrera.membershipapps.model.CicilHistoryItem;

public class YukNabungPaidAdapter extends RecyclerView.Adapter<YukNabungPaidAdapter.ViewHolder> {

    private Context context;
    private Activity activity;
    private List<CicilHistoryItem> cicilHistoryItems = new ArrayList<>();
    /**
     * Defaults to true, so pay buttons appear until setActive(false) is called. The flag is read
     * only inside bind.
     */
    private boolean isActive = true;

    public YukNabungPaidAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yuknabung_paid, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(cicilHistoryItems.get(position), position);
    }

    @Override
    public int getItemCount() {
        return cicilHistoryItems.size();
    }

    /**
     * Keeps the caller's list itself, so counts and binds read its current contents.
     */
    public void setItem(List<CicilHistoryItem> cicilHistoryItems) {
        this.cicilHistoryItems = cicilHistoryItems;
    }

    /**
     * Rows that are already bound keep their button state until RecyclerView binds them again.
     */
    public void setActive(boolean active) {
        isActive = active;
    }

    public class ViewHolder extends RecyclerView.ViewHolder  implements View.OnClickListener{

        @BindView(R.id.tvIdYukNabung)
        TextView tvIdYukNabung;

        @BindView(R.id.tvDate)
        TextView tvDate;

        @BindView(R.id.tvDescription)
        TextView tvDescription;

        @BindView(R.id.tvTotal)
        TextView tvTotal;

        @BindView(R.id.tvStatus)
        TextView tvStatus;

        @BindView(R.id.tvPayNow)
        TextView tvPayNow;

        private CicilHistoryItem yukNabungItem;
        private int position;
        /**
         * Holds the link of the item last bound while its pay button was shown; onClick opens
         * whatever it holds.
         */
        private String uriMidTrans;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public CicilHistoryItem getItem() {
            return yukNabungItem;
        }
        private int getItemPosition() {
            return position;
        }

        public void bind(CicilHistoryItem yukNabungItem, int position) {
            this.yukNabungItem = yukNabungItem;
            this.position = position;
            tvIdYukNabung.setText(yukNabungItem.getCdetailPCC());
            tvDescription.setText(yukNabungItem.getCdetailName());
            tvTotal.setText(yukNabungItem.getCdetailTotal());
            tvStatus.setText(yukNabungItem.getCdetailStatus());
            try {
                // Reads the same day/month/year hour:minute:second pattern as the list rows, but
                // the output keeps the time and pads minutes and seconds to two digits, so 9:7:30
                // is shown as 9:07:30.
                Date myDate = new SimpleDateFormat("dd/MM/yyyy H:m:s").parse(yukNabungItem.getCdetailTimestamp());
                SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy H:mm:ss");
                String date = formatter.format(myDate);
                tvDate.setText(date);
            } catch (ParseException e) {
                // An unparseable timestamp is only logged, and the date text is left as it was.
                e.printStackTrace();
            }

            // Status values are compared ignoring case: "Lunas" gets dark green text, and every
            // other status gets red text.
            if(!yukNabungItem.getCdetailStatus().equalsIgnoreCase("Lunas")){
                tvStatus.setTextColor(activity.getResources().getColor(R.color.colorRed));
                // The button appears only when paying is active and the status is "Belum Bayar";
                // other statuses that are not "Lunas" get red text but no button.
                if(isActive && yukNabungItem.getCdetailStatus().equalsIgnoreCase("Belum Bayar")){
                    tvPayNow.setVisibility(View.VISIBLE);
                    // The listener goes on the button, not the row, so only a tap on the button
                    // opens the link.
                    tvPayNow.setOnClickListener(this);
                    uriMidTrans = yukNabungItem.getCdetailMidtransURL();
                }else{
                    // Hidden in this branch too, so a reused holder that showed a button for an
                    // earlier item loses it when paying is off or the status is another unpaid
                    // one.
                    tvPayNow.setVisibility(View.GONE);
                }
            }else{
                tvStatus.setTextColor(activity.getResources().getColor(R.color.colorDarkGreen));
                // recycled holders may still show the pay button of a previous item
                tvPayNow.setVisibility(View.GONE);
            }

        }

        @Override
        public void onClick(View v) {
            // ACTION_VIEW with the parsed link lets the system choose an app, such as a browser,
            // to open the payment page; it is started from the activity passed to the adapter.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW , Uri.parse(uriMidTrans));
            activity.startActivity(browserIntent);
        }
    }
}
