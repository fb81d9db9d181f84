/*
 * Lists shipping options as single-choice rows and reports the chosen one. Each row shows the
 * courier name. For couriers other than two fixed names, it also shows an estimate in days and a
 * cost equal to the weight times the courier's regular price. A row tap is forwarded to the
 * OnCourierClickListener. The adapter then stores the tapped position in lastSelectedPosition and
 * rebinds every row, so onBindViewHolder checks only that row's radio button.
 */
package cyrera.membershipapps.module.store.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import cyrera.membershipapps.R;
import cyrera.membershipapps.model.Courier;

public class ItemCourierAdapter extends RecyclerView.Adapter<ItemCourierAdapter.ViewHolder> {
    private Context context;
    private Activity activity;
    private OnCourierClickListener courierClickListener;

    private List<Courier> couriers = new ArrayList<>();
    /**
     * The value -1 matches no row, so no radio button is checked until the first tap.
     */
    private int lastSelectedPosition = -1;

    /**
     * Multiplier for each courier's price, fixed at construction. With 0, every shown cost is Rp0.
     */
    private int weight = 0;

    public interface OnCourierClickListener{
        void onClick(View v, Courier courier, int pos);
    }

    public ItemCourierAdapter(Context context, Activity activity, int weight) {
        this.context = context;
        this.activity = activity;
        this.weight = weight;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_courier, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(couriers.get(position), position);
        // Applied on every rebind because a recycled row otherwise keeps the checked state of the
        // item it showed before.
        holder.radioSelect.setChecked(lastSelectedPosition == position);
    }

    @Override
    public int getItemCount() {
        return couriers.size();
    }

    /**
     * Keeps the caller's list and sends no notification. lastSelectedPosition is left as it was.
     */
    public void setItem(List<Courier> couriers){
        this.couriers = couriers;
    }

    public void setCourierClickListener(OnCourierClickListener click){
        this.courierClickListener = click;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.textCourierName) TextView textCourierName;
        @BindView(R.id.textEstimateDays) TextView textEstimateDays;
        @BindView(R.id.textCost) TextView textCost;
        @BindView(R.id.radioSelect) RadioButton radioSelect;

        private Courier courier;

        private int position;

        public ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);

            view.setOnClickListener(this);

        }

        public void bind(Courier courier, int position){
            this.position = position;
            this.courier = courier;
            textCourierName.setText(courier.getName());

            // Names are compared ignoring case, and these two options show only the name.
            // Visibility is set in both branches because recycled rows carry over whatever the
            // previous item left.
            if(courier.getName().equalsIgnoreCase("Penjemputan di Toko") || courier.getName().equalsIgnoreCase("Antar Langsung")){
                textEstimateDays.setVisibility(View.GONE);
                textCost.setVisibility(View.GONE);
            }else{
                textEstimateDays.setVisibility(View.VISIBLE);
                textCost.setVisibility(View.VISIBLE);
                textEstimateDays.setText("Estimasi Pengiriman: "+String.valueOf(courier.getEstireg())+" Hari");

                // Dots are removed so a grouped price string parses. For example, weight 3 and
                // price "9.000" give 3 * 9000 = 27000, shown as "Biaya Pengiriman: Rp27.000".
                String formatTotal = String.valueOf(courier.getPricereg());
                if(formatTotal.contains(".")){
                    formatTotal = formatTotal.replaceAll("\\.", "");
                }

                double valueCost = weight * Integer.parseInt(formatTotal);
                NumberFormat nf = NumberFormat.getInstance(new Locale("id", "ID"));
                String strCost = nf.format(valueCost);
                textCost.setText("Biaya Pengiriman: Rp" + strCost);
            }

        }

        public int getItemPosition() {
            return position;
        }

        public Courier getItem(){
            return courier;
        }

        @Override
        public void onClick(View v) {

            // With no listener set, taps are ignored and the selection does not move.
            if(courierClickListener == null){
                return;
            }

            // The listener gets the bind-time position, while the selection below uses
            // getAdapterPosition.
            courierClickListener.onClick(v, getItem(), getItemPosition());

            lastSelectedPosition = getAdapterPosition();
            // Rebinds every row, not just the tapped one, which is what unchecks the previously
            // chosen radio button.
            notifyDataSetChanged();

        }
    }
}
