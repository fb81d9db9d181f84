/*
 * Shows a list of offer history records in a RecyclerView, one item_offerhistory row per record.
 * The host passes the list in through setItem and an optional click listener through
 * setOfferHistoryClickListener. onBindViewHolder then hands each record to ViewHolder.bind, which
 * fills in the code, status, contact name, phone and an Indonesian date. Each holder remembers the
 * record and position from its latest bind and reports them to the listener when its row is
 * tapped. Status colours and Indonesian day and month names are chosen by string matching inside
 * the holder.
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
import cyrera.membershipapps.model.OfferHistory;

public class OfferHistoryAdapter extends RecyclerView.Adapter<OfferHistoryAdapter.ViewHolder>{

    /**
     * Starts empty so getItemCount returns 0 before setItem is first called.
     */
    private List<OfferHistory> offerHistories = new ArrayList<>();
    private OfferHistoryAdapter.OnOfferHistoryClickListener offerHistoryClickListener;
    private Context context;
    private Activity activity;

    /**
     * activity supplies the Resources used for the status backgrounds during bind.
     */
    public OfferHistoryAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    public interface OnOfferHistoryClickListener {
        void onClick(View view, OfferHistory offerHistory, int position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater li = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new ViewHolder(li.inflate(R.layout.item_offerhistory, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OfferHistory item = offerHistories.get(position);
        holder.bind(item, position);
    }

    @Override
    public int getItemCount() {
        return offerHistories.size();
    }

    /**
     * Only the reference is stored, so the caller has to notify the adapter afterwards for the
     * rows to redraw, and later edits to the same list show through.
     */
    public void setItem(List<OfferHistory> offerHistories) {
        this.offerHistories = offerHistories;
    }

    public void setOfferHistoryClickListener(OfferHistoryAdapter.OnOfferHistoryClickListener offerHistoryClickListener) {
        this.offerHistoryClickListener = offerHistoryClickListener;
    }

    /**
     * Inner rather than static so that bind and onClick can read the adapter's activity and click
     * listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private int position;
        private OfferHistory offerHistory;

        @BindView(R.id.textOfferCode)
        TextView textOfferCode;
        @BindView(R.id.textStatus)
        TextView textStatus;
        @BindView(R.id.textDate)
        TextView textDate;
        @BindView(R.id.textName)
        TextView textName;
        @BindView(R.id.textPhone)
        TextView textPhone;

        /**
         * Each holder has its own pair of formatters. dataDateFormat uses the default locale,
         * while getDay is fixed to English so that its output matches the English abbreviations in
         * getIndonesianFormat.
         */
        SimpleDateFormat dataDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        SimpleDateFormat getDay = new SimpleDateFormat("E", Locale.ENGLISH);

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields before any bind call uses them, then routes taps on the
            // whole row to onClick below.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        public void bind(OfferHistory item, int position) {
            this.position = position;
            this.offerHistory = item;

            textOfferCode.setText(item.getOfferCode());
            textStatus.setText(item.getOfferStatus());
            textName.setText(item.getOfferPICName());
            // numbers without a leading 0 start with a two-digit country code, replaced by 0
            if (item.getOfferContact().substring(0, 1).equals("0")){
                textPhone.setText("| " + item.getOfferContact());
            }else{
                textPhone.setText("| 0" + item.getOfferContact().substring(2));
            }

            // Matching ignores case, so DEAL and deal both get the green background; any other
            // status, including an empty one, falls to blue.
            if (item.getOfferStatus().equalsIgnoreCase("Waiting")){
                textStatus.setBackground(activity.getResources().getDrawable(R.drawable.bg_yellow_rounded));
            }else if (item.getOfferStatus().equalsIgnoreCase("Deal")){
                textStatus.setBackground(activity.getResources().getDrawable(R.drawable.bg_green_rounded));
            }else if (item.getOfferStatus().equalsIgnoreCase("Tidak Deal")){
                textStatus.setBackground(activity.getResources().getDrawable(R.drawable.bg_red_rounded));
            }else{
                textStatus.setBackground(activity.getResources().getDrawable(R.drawable.bg_blue_rounded));
            }

            // The timestamp is expected as dd-MM-yyyy HH:mm:ss. With any other number of
            // space-separated parts the date text is not set, and a recycled row keeps its
            // previous text.
            String [] split = item.getOfferTimestamp().split(" ");
            if (split.length == 2) {
                Calendar date = Calendar.getInstance();
                String[] splitSub = split[0].split("-");
                String[] splitClock = split[1].split(":");
                date.set(Integer.parseInt(splitSub[2]), Integer.parseInt(splitSub[1]), Integer.parseInt(splitSub[0]));
                try {
                    // The full timestamp is parsed to get the weekday as an English abbreviation,
                    // which is then mapped to its Indonesian name; the day, month and year are
                    // taken straight from the split strings. For day 07, month 08 and time
                    // 09:05:00 the text reads weekday, 07 Agustus, the year, then 09:05 WIB, with
                    // the seconds dropped.
                    String hari = getIndonesianFormat(getDay.format(dataDateFormat.parse(item.getOfferTimestamp())));
                    String bulan = getIndonesianMonthFormat(splitSub[1]);
                    textDate.setText(hari + ", " + splitSub[0] + " " + bulan + " " + splitSub[2] + " " + splitClock[0] + ":" + splitClock[1] + " WIB");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

        }

        public int getItemPosition() {
            return position;
        }

        public OfferHistory getItem() {
            return offerHistory;
        }

        /**
         * Any input outside the seven English abbreviations returns Minggu.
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
         * Expects a two-digit month string; input such as 1 without the leading zero matches no
         * case and returns Januari.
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
            // Taps before a listener is set are ignored.
            if (offerHistoryClickListener == null) return;
            // The position passed is the one stored at the last bind, not a fresh adapter
            // position.
            offerHistoryClickListener.onClick(view, getItem(), getItemPosition());
        }
    }
}
