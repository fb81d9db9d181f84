/*
 * Lists the lines of an order as read-only rows in item_detailorder layouts. It is fed by setItem
 * with OrderDetailItem objects. Each ViewHolder.bind shows the product name, unit price, quantity
 * and the subtotal. The subtotal is parsed to an int and shown with id-ID thousand grouping after
 * "Rp". The adapter never writes back to the items.
 */
package cyrera.membershipapps.module.store.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import cyrera.membershipapps.R;
import cyrera.membershipapps.model.OrderDetailItem;

public class DetailOrderAdapter extends RecyclerView.Adapter<DetailOrderAdapter.ViewHolder> {

    private Context context;

    private Activity activity;

    private List<OrderDetailItem> detailOrders = new ArrayList<>();

    public DetailOrderAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    public DetailOrderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DetailOrderAdapter.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_detailorder, parent, false));
    }

    @Override
    public void onBindViewHolder(DetailOrderAdapter.ViewHolder holder, int position) {
        // Runs on each recycle, so bind has to set every view afresh for the new item.
        holder.bind(detailOrders.get(position), position);
    }

    @Override
    public int getItemCount() {
        return detailOrders.size();
    }

    /**
     * Stores the caller's list by reference and sends no change notification; rows already on
     * screen refresh only after the caller notifies.
     */
    public void setItem(List<OrderDetailItem> detailOrders){
        this.detailOrders = detailOrders;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.productName) TextView productName;
        @BindView(R.id.productPrice) TextView productPrice;
        @BindView(R.id.totalProductPrice) TextView totalProductPrice;
        @BindView(R.id.totalQuantity) TextView totalQuantitytext;

        private int position;
        private OrderDetailItem detailOrder;
        private int totalQuantity;
        private int finalPriceData = 0;
        private int totalPrices = 0;

        public ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }

        /**
         * Records the bind-time position returned by getItemPosition. It stays stale if the list
         * changes without a rebind.
         */
        public void bind(OrderDetailItem detailOrder, int position){
            this.position = position;
            this.detailOrder = detailOrder;

            productName.setText(detailOrder.getProdName());
            productPrice.setText(detailOrder.getProdPrice());
            totalQuantitytext.setText(String.valueOf(detailOrder.getProdQty()));

            // The subtotal must be plain digits such as "125000". Unlike DetailOfferAdapter, no
            // dots are removed here, so "125.000" throws NumberFormatException.
            setupTotalPrice(Integer.parseInt(detailOrder.getSubtotal()));
        }

        /**
         * Formats with id-ID grouping, so 125000 is displayed as "Rp125.000".
         */
        private void setupTotalPrice(int total){
            String formatTotal = String.valueOf(total);
            if(formatTotal.contains(".")){
                formatTotal = formatTotal.replaceAll("\\.", "");
            }

            double parsed = Double.parseDouble(formatTotal);
            NumberFormat nf = NumberFormat.getInstance(new Locale("id", "ID"));
            String amount_str = nf.format(parsed);

            totalProductPrice.setText("Rp"+amount_str);
        }


        public int getItemPosition() {
            return position;
        }

    }
}
