/*
 * Shows a member's history as a RecyclerView list in which each row is either a purchase
 * transaction or a reward redemption. The adapter reads rows from a list handed in through
 * setItem, inflates one row layout per entry, and leaves the filling to the holder's bind. bind
 * formats the timestamp with an Indonesian day name, formats amounts with Indonesian digit
 * grouping, and shows one of two sub-layouts depending on the entry's type. The context given to
 * the constructor is used to look up the colour for approved entries.
 */
package cyrera.membershipapps.module.transaction.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import cyrera.membershipapps.R;
import cyrera.membershipapps.model.Transaction;

public class HistoryTransactionAdapter extends RecyclerView.Adapter<HistoryTransactionAdapter.ViewHolder> {

    private Context context;

    /**
     * Starts empty so that getItemCount returns zero before setItem is called.
     */
    private List<Transaction> transactions = new ArrayList<>();

    public HistoryTransactionAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_historytransaction
                ,parent,false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.bind(transactions.get(position),position);
    }

    /**
     * Replaces the list reference as given, without copying it or notifying the RecyclerView. The
     * caller has to call a notify method afterwards for the visible rows to update.
     */
    public void setItem(List<Transaction> transactions){
        this.transactions = transactions;
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.no_reff)
        TextView noreff;
        @BindView(R.id.no_bill)
        TextView nobill;
        @BindView(R.id.total_transaksi)
        TextView totaltransaksi;
        @BindView(R.id.totalpoint)
        TextView totalpoint;
        @BindView(R.id.status)
        TextView status;

        //Item Redeem Possition
        @BindView(R.id.date_redeem)
        TextView dateredeem;
        @BindView(R.id.name_reward)
        TextView namereward;
        @BindView(R.id.totalpoint_redeem)
        TextView pointredeem;
        @BindView(R.id.layout_itemhistory)
        ConstraintLayout layouttransaksi;
        @BindView(R.id.layout_itemredeem)
        ConstraintLayout layoutredeem;

        private Transaction transaction;
        private int position;
        /**
         * Captured from the freshly inflated layout. They restore the pending look when a recycled
         * holder that last showed Rejected or Approved is bound to a pending entry.
         */
        private CharSequence defaultStatusText;
        private ColorStateList defaultStatusColors;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            defaultStatusText = status.getText();
            defaultStatusColors = status.getTextColors();
        }

        public void bind(Transaction transaction, int position) {
            this.transaction = transaction;
            this.position = position;

            String namehari = "";
            long unix_sec = transaction.getTimestamp();
            // The timestamp is in seconds, and multiplying by 1000L in long arithmetic turns it
            // into milliseconds. For example, 86400 becomes 86400000.
            Date date = new Date(unix_sec*1000L);
            // The English day abbreviation makes the comparisons below match whatever the device
            // locale is. The chain maps each abbreviation to an Indonesian day name followed by a
            // comma and space, and leaves namehari empty if none matches.
            SimpleDateFormat sdf = new SimpleDateFormat("E", Locale.ENGLISH);
            String namehari_eng = sdf.format(date);

            if (namehari_eng.equals("Mon")){
                namehari = "Senin, ";
            } else if (namehari_eng.equals("Tue")){
                namehari = "Selasa, ";
            } else if (namehari_eng.equals("Wed")){
                namehari = "Rabu, ";
            } else if (namehari_eng.equals("Thu")){
                namehari = "Kamis, ";
            } else if (namehari_eng.equals("Fri")){
                namehari = "Jum'at, ";
            } else if (namehari_eng.equals("Sat")){
                namehari = "Sabtu, ";
            } else if (namehari_eng.equals("Sun")){
                namehari = "Minggu, ";
            }

            // This format uses the device's default locale for the month abbreviation and the
            // default time zone for the hour.
            SimpleDateFormat sdf_tgl = new SimpleDateFormat("dd MMM yyyy H:mm:ss");
            String tgl = sdf_tgl.format(date);

            // Indonesian grouping uses dots, so a total of "150000" prints as 150.000. A
            // non-numeric total throws NumberFormatException here.
            NumberFormat nf = NumberFormat.getInstance(new Locale("id", "ID"));
            String total = "";
            // An empty total leaves the amount blank, so the row reads just "Rp".
            if(transaction.getTrxTotal().equals("")){
                total = "";
            } else {
                total = nf.format(Double.parseDouble(transaction.getTrxTotal()));
            }

            String point = String.valueOf(transaction.getPoin());
            // Points go through the same formatter, so 1500 shows as 1.500.
            String pointhasil = nf.format(Double.parseDouble(point));

            // Each branch sets the visibility of both layouts because holders are reused. A type
            // that matches neither branch changes nothing, so the row keeps whatever the previous
            // entry displayed.
            if(transaction.getType().equals("transaction")){
                layouttransaksi.setVisibility(View.VISIBLE);
                layoutredeem.setVisibility(View.GONE);

                this.date.setText(namehari + tgl);
                noreff.setText("No. Ref #" + transaction.getTrxReff());
                nobill.setText("No. Bill #" + transaction.getTrxReceipt());
                totaltransaksi.setText("Rp" + total);
                totalpoint.setText(pointhasil);

                // Status "n" shows the layout's default text and colours, and "y" with accepted
                // "n" shows Rejected. Any other combination shows Approved in dark green.
                if(transaction.getTrxStatus().equals("n")){
                    status.setVisibility(View.VISIBLE);
                    status.setText(defaultStatusText);
                    status.setTextColor(defaultStatusColors);
                } else if (transaction.getTrxStatus().equals("y") && transaction.getTrxAccepted().equals("n")){
                    status.setVisibility(View.VISIBLE);
                    status.setText("Rejected");
                    status.setTextColor(defaultStatusColors);
                } else {
                    status.setVisibility(View.VISIBLE);
                    status.setText("Approved");
                    status.setTextColor(context.getResources().getColor(R.color.colorDarkGreen));
                }
            } else if (transaction.getType().equals("reward_redeem")){
                layouttransaksi.setVisibility(View.GONE);
                layoutredeem.setVisibility(View.VISIBLE);

                dateredeem.setText(namehari + tgl);
                namereward.setText(transaction.getRewardName());
                // Redeemed points get a leading minus, so 1.500 becomes -1.500.
                pointredeem.setText("-" + pointhasil);
            }
        }
    }

    private OnLoadMoreListener onLoadMoreListener;

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener){
        this.onLoadMoreListener =  onLoadMoreListener;
    }


    public interface OnLoadMoreListener {
        void onLoadMore();
    }

}
