/*
 * Shows payment methods as tappable rows, each with a logo and a name. The host passes a list to
 * setItem and a callback to setPaymentClickListener. onCreateViewHolder inflates a row, and
 * onBindViewHolder hands the entry and its index to ViewHolder.bind. A tap anywhere on a row
 * reports that entry and index back through the callback.
 */
package cyrera.membershipapps.module.store.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import cyrera.membershipapps.R;
import cyrera.membershipapps.model.PaymentItem;

public class PaymentAdapter extends RecyclerView.Adapter<PaymentAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns zero until setItem is called.
     */
    private List<PaymentItem> paymentItems = new ArrayList<>();
    private Context context;
    private Activity activity;
    private OnPaymentClickListener paymentClickListener;

    public PaymentAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(paymentItems.get(position), position);
    }

    @Override
    public int getItemCount() {
        return paymentItems.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItem(List<PaymentItem> paymentItems) {
        // Only the reference is swapped, and the caller's own list is kept. Rows change on screen
        // once the RecyclerView is notified of the new data.
        this.paymentItems = paymentItems;
    }

    public void setPaymentClickListener(OnPaymentClickListener paymentClickListener) {
        this.paymentClickListener = paymentClickListener;
    }

    /**
     * Receives the tapped row's view, its payment entry and the position that row was last bound
     * at.
     */
    public interface OnPaymentClickListener {
        void onClick(View view, PaymentItem productItem, int position);
    }

    /**
     * One payment row. bind stores the entry and position that onClick later reports.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private PaymentItem paymentItem;
        private int position;

        @BindView(R.id.imagePayment)
        ImageView imagePayment;
        @BindView(R.id.textPaymentName)
        TextView textPaymentName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The holder is its own click listener, so a recycled row keeps the same listener
            // while bind swaps in the data it reports.
            view.setOnClickListener(this);
        }

        @SuppressLint("SetTextI18n")
        public void bind(PaymentItem paymentItem, int position) {
            this.position = position;
            this.paymentItem = paymentItem;

            textPaymentName.setText(paymentItem.getPaymentName());

            // The placeholder shows until the logo arrives, and noFade makes the loaded logo
            // appear without the fade-in animation.
            Picasso.get().load(paymentItem.getPaymentLogo())
                    .placeholder(R.drawable.no_image_available)
                    .noFade()
                    .into(imagePayment);
        }

        public int getItemPosition() {
            return position;
        }

        public PaymentItem getItem() {
            return this.paymentItem;
        }

        @Override
        public void onClick(View view) {
            // With no listener set, taps are ignored.
            if (paymentClickListener == null) return;
            paymentClickListener.onClick(view, getItem(), getItemPosition());
        }

    }

}
