/*
 * Shows a list of order history records in a RecyclerView, one item_orderhistory row per record.
 * The host supplies the list through setItem and an optional tap listener through
 * setOrderHistoryClickListener. onBindViewHolder hands each record to ViewHolder.bind, which
 * writes the invoice, total, paid status, payment confirmation, order date and expiry into the
 * row. Paid status and confirmation together decide whether the expiry column shows a date or a
 * dash. Each holder keeps the record and position of its latest bind and passes them to the
 * listener on tap.
 */
package cyrera.membershipapps.module.store.adapter;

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
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import cyrera.membershipapps.R;
import cyrera.membershipapps.model.OrderHistory;

public class OrderHistoryAdapter extends RecyclerView.Adapter<OrderHistoryAdapter.ViewHolder> {

    /**
     * Empty until setItem runs, so the list shows no rows at first.
     */
    private List<OrderHistory> orderHistories = new ArrayList<>();
    private OnOrderHistoryClickListener orderHistoryClickListener;
    private Context context;
    private Activity activity;

    /**
     * activity provides the Resources for the paid-status text colours.
     */
    public OrderHistoryAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    public interface OnOrderHistoryClickListener {
        void onClick(View view, OrderHistory orderHistory, int position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater li = LayoutInflater.from(parent.getContext());
        // The row is not attached here, because RecyclerView adds it to parent itself.
        return new ViewHolder(li.inflate(R.layout.item_orderhistory, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderHistory item = orderHistories.get(position);
        holder.bind(item, position);
    }

    @Override
    public int getItemCount() {
        return orderHistories.size();
    }

    /**
     * Stores the given list by reference. The caller must notify the adapter after calling this,
     * and later edits to that same list are seen by getItemCount and onBindViewHolder.
     */
    public void setItem(List<OrderHistory> orderHistories) {
        this.orderHistories = orderHistories;
    }

    public void setOrderHistoryClickListener(OnOrderHistoryClickListener orderHistoryClickListener) {
        this.orderHistoryClickListener = orderHistoryClickListener;
    }

    /**
     * Non-static so that bind and onClick reach the adapter's activity and listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private int position;
        private OrderHistory orderHistory;

        @BindView(R.id.textInvoice)
        TextView textInvoice;
        @BindView(R.id.textTotal)
        TextView textTotal;
        @BindView(R.id.textDate)
        TextView textDate;
        @BindView(R.id.textPaidStatus)
        TextView textPaidStatus;
        @BindView(R.id.textPaidConfirmation)
        TextView textPaidConfirmation;
        @BindView(R.id.textExpired)
        TextView textExpired;

        /**
         * getDay is pinned to English so its weekday abbreviations match the cases in
         * getIndonesianFormat; dataDateFormat follows the default locale.
         */
        SimpleDateFormat dataDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        SimpleDateFormat getDay = new SimpleDateFormat("E", Locale.ENGLISH);

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Populates the @BindView fields before bind is called, then makes the whole row
            // clickable.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        public void bind(OrderHistory item, int position) {
            this.position = position;
            this.orderHistory = item;

            textInvoice.setText(item.getOrderPCC());

            // The total is appended after Rp exactly as the model returns it, with no number
            // formatting added here.
            textTotal.setText("Rp" + item.getOrderTotal());
            // paid must match in lower case while completed matches in any case, so PAID shows
            // Belum Lunas in red and COMPLETED shows Lunas in dark green.
            if (item.getOrderStatus().equals("paid") || item.getOrderStatus().equalsIgnoreCase("completed")) {
                textPaidStatus.setText("Lunas");
                textPaidStatus.setTextColor(activity.getResources().getColor(R.color.colorDarkGreen));
            } else {
                textPaidStatus.setText("Belum Lunas");
                textPaidStatus.setTextColor(activity.getResources().getColor(R.color.colorRed));
            }
            // Only a lower-case y counts as confirmed.
            if (item.getOrderPaymentConfirmation().equals("y")) {
                textPaidConfirmation.setText("| Sudah Dikonfirmasi");
            } else {
                textPaidConfirmation.setText("| Belum Dikonfirmasi");
            }

            // Needs a timestamp of the form dd-MM-yyyy HH:mm:ss. If it does not split into exactly
            // two parts on a space, textDate keeps whatever a previous bind wrote.
            String[] split = item.getOrderTimestamp().split(" ");
            if (split.length == 2) {
                Calendar date = Calendar.getInstance();
                String[] splitSub = split[0].split("-");
                String[] splitClock = split[1].split(":");
                date.set(Integer.parseInt(splitSub[2]), Integer.parseInt(splitSub[1]), Integer.parseInt(splitSub[0]));
                try {
                    // The weekday comes from parsing the whole timestamp and formatting it as an
                    // English abbreviation, then translating it; the day, month number and year
                    // are reused from the split strings. Month 12 and time 18:45:10 produce
                    // weekday, day, Desember, year, then 18:45 WIB.
                    String hari = getIndonesianFormat(getDay.format(dataDateFormat.parse(item.getOrderTimestamp())));
                    String bulan = getIndonesianMonthFormat(splitSub[1]);
                    textDate.setText(hari + ", " + splitSub[0] + " " + bulan + " " + splitSub[2] + " " + splitClock[0] + ":" + splitClock[1] + " WIB");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            // A row counts as settled only when its status is paid or completed and the payment is
            // confirmed with y, and then the expiry is a dash. A paid but unconfirmed order still
            // shows its expiry date.
            if ((item.getOrderStatus().equals("paid") || item.getOrderStatus().equalsIgnoreCase("completed")) && item.getOrderPaymentConfirmation().equals("y")) {
                textExpired.setText("-");
            } else {
                // The expiry string is formatted exactly like the order timestamp above, with the
                // same two-part check and the same silent skip on ParseException.
                String[] split2 = item.getOrderExpired().split(" ");
                if (split2.length == 2) {
                    Calendar date = Calendar.getInstance();
                    String[] splitSub = split2[0].split("-");
                    String[] splitClock = split2[1].split(":");
                    date.set(Integer.parseInt(splitSub[2]), Integer.parseInt(splitSub[1]), Integer.parseInt(splitSub[0]));
                    try {
                        String hari = getIndonesianFormat(getDay.format(dataDateFormat.parse(item.getOrderExpired())));
                        String bulan = getIndonesianMonthFormat(splitSub[1]);
                        textExpired.setText(hari + ", " + splitSub[0] + " " + bulan + " " + splitSub[2] + " " + splitClock[0] + ":" + splitClock[1] + " WIB");
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        public int getItemPosition() {
            return position;
        }

        public OrderHistory getItem() {
            return orderHistory;
        }

        /**
         * Anything outside the seven English abbreviations returns Minggu.
         */
        private String getIndonesianFormat(String day) {
            String result = "Minggu";
            switch (day) {
                case "Mon":
                    result = "Senin";
                    break;
                case "Tue":
                    result = "Selasa";
                    break;
                case "Wed":
                    result = "Rabu";
                    break;
                case "Thu":
                    result = "Kamis";
                    break;
                case "Fri":
                    result = "Jumat";
                    break;
                case "Sat":
                    result = "Sabtu";
                    break;
                case "Sun":
                    result = "Minggu";
                    break;
            }
            return result;
        }

        /**
         * Takes the month as two digits; 1 or 13 matches nothing and yields Januari.
         */
        private String getIndonesianMonthFormat(String month) {
            String result = "Januari";
            switch (month) {
                case "01":
                    result = "Januari";
                    break;
                case "02":
                    result = "Februari";
                    break;
                case "03":
                    result = "Maret";
                    break;
                case "04":
                    result = "April";
                    break;
                case "05":
                    result = "Mei";
                    break;
                case "06":
                    result = "Juni";
                    break;
                case "07":
                    result = "Juli";
                    break;
                case "08":
                    result = "Agustus";
                    break;
                case "09":
                    result = "September";
                    break;
                case "10":
                    result = "Oktober";
                    break;
                case "11":
                    result = "November";
                    break;
                case "12":
                    result = "Desember";
                    break;
            }
            return result;
        }

        @Override
        public void onClick(View view) {
            // Without a listener the tap does nothing.
            if (orderHistoryClickListener == null) return;
            // Reports the record and position saved at the last bind.
            orderHistoryClickListener.onClick(view, getItem(), getItemPosition());
        }
    }
}
