/*
 * Shows the YukNabung cart as RecyclerView rows and lets each row change its quantity or remove
 * itself. Every change is written into the list passed to setItem, the whole list is saved back
 * through Session.setYukNabung, and the optional OnYukNabungCartListener is told afterwards. The
 * buttons keep quantity between 1 and 10 and refuse an increase that would bring the row total to
 * 20,000,000 or more. Each row holds its own quantity, unit price and total, read from its session
 * item at bind time.
 */
package cyrera.membershipapps.module.yuknabung.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import cyrera.membershipapps.R;
import cyrera.membershipapps.helper.Session;
import cyrera.membershipapps.model.YukNabungSession;

public class YukNabungCartAdapter extends RecyclerView.Adapter<YukNabungCartAdapter.ViewHolder> {

    private Session sess;
    /**
     * setItem stores the caller's list itself, not a copy, so row edits and removals change that
     * same list.
     */
    private List<YukNabungSession> yukNabungSessionList = new ArrayList<>();
    private Integer currentAllProdPrice;
    private OnYukNabungCartListener onYukNabungCartListener;

    /**
     * Only the Session is kept; the context and activity arguments are not stored.
     */
    public YukNabungCartAdapter(Context context, Activity activity, Session sess) {
        this.sess = sess;
    }

    @NonNull
    @Override
    public YukNabungCartAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_yuknabungcart, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        YukNabungSession yukNabungSession = yukNabungSessionList.get(position);
        viewHolder.bind(yukNabungSession, position);
    }

    @Override
    public int getItemCount() {
        return yukNabungSessionList.size();
    }

    public void setItem(List<YukNabungSession> yukNabungSessionList) {
        this.yukNabungSessionList = yukNabungSessionList;
    }

    public void setTotalPrice(Integer currentAllProdPrice) {
        this.currentAllProdPrice = currentAllProdPrice;
    }

    public void setCartYukNabungOnChangedListener(OnYukNabungCartListener onYukNabungCartListener) {
        this.onYukNabungCartListener = onYukNabungCartListener;
    }

    /**
     * Called after each quantity change or removal, once the list has already been saved to the
     * session.
     */
    public interface OnYukNabungCartListener {
        void onChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.totalProductPrice)
        TextView totalProductPrice;
        @BindView(R.id.image_product)
        ImageView image_product;
        @BindView(R.id.productName)
        TextView productName;
        @BindView(R.id.productPrice)
        TextView productPrice;
        @BindView(R.id.imageRemoveProduct)
        ImageView imageRemoveProduct;
        @BindView(R.id.imageMinusProduct)
        ImageButton imageMinusProduct;
        @BindView(R.id.imagePlusProduct)
        ImageButton imagePlusProduct;
        @BindView(R.id.tvTotal)
        TextView tvTotal;
        /**
         * Bounds for the minus and plus buttons: these buttons never take quantity below minOrder
         * or above maxOrder.
         */
        private int maxOrder = 10;
        private int minOrder = 1;
        /**
         * Unit price as an int, parsed in bind from the product's dotted price text.
         */
        private int finalPriceData = 0;
        /**
         * Adapter position captured in bind; used to find this row's item in the list when a
         * button is tapped.
         */
        private int position;
        private YukNabungSession yukNabungSession;
        private int totalQuantity;
        private int totalPrices = 0;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(YukNabungSession yukNabungSession, int position) {
            this.position = position;
            this.yukNabungSession = yukNabungSession;
            productName.setText(yukNabungSession.getDetailProduct().getProdName());
            productPrice.setText("Rp" + yukNabungSession.getDetailProduct().getProdFinalPrice());
            tvTotal.setText(String.valueOf(yukNabungSession.getQuantity()));
            setupTotalPrice(yukNabungSession.getTotalPrice());
            totalQuantity = yukNabungSession.getQuantity();
            // Dots are stripped before parsing, so "150.000" becomes 150000; any other non-digit
            // character would make parseInt throw.
            finalPriceData = Integer.parseInt(yukNabungSession.getDetailProduct().getProdFinalPrice().replaceAll("\\.", ""));

            // Loads the first picture, showing a placeholder until it arrives; products with no
            // pictures skip the load.
            if (yukNabungSession.getDetailProduct().getProdPic().size() > 0) {
                Picasso.get().
                        load(yukNabungSession.getDetailProduct().getProdPic().get(0).getPicPic()).
                        placeholder(R.drawable.no_image_available).noFade().into(image_product);
            } else {
                Picasso.get().cancelRequest(image_product);
                image_product.setImageResource(R.drawable.no_image_available);
            }

            imageRemoveProduct.setOnClickListener(this);
            imageMinusProduct.setOnClickListener(this);
            imagePlusProduct.setOnClickListener(this);
        }

        /**
         * Formats with Indonesian grouping, so 450000 shows as "Rp450.000", and stores the same
         * amount in totalPrices, which the plus check reads.
         */
        private void setupTotalPrice(int totalProdPrice) {
            String price = String.valueOf(totalProdPrice);
            if (price.contains(".")) {
                price = price.replaceAll("\\.", "");
            }
            double getTotal = Double.parseDouble(price);
            String result = NumberFormat.getInstance(new Locale("id", "ID")).format(getTotal);
            totalPrices = Integer.parseInt(price);
            totalProductPrice.setText("Rp" + result);
        }

        public int getItemPosition() {
            return position;
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.imageRemoveProduct:
                    setSessionRemove();
                    break;
                case R.id.imageMinusProduct:
                    // Quantity stops at minOrder: at 1 the minus button does nothing; otherwise
                    // the total is recomputed from the unit price, e.g. 3 × 150000 drops to 2 ×
                    // 150000 = 300000.
                    if (totalQuantity > minOrder) {
                        totalQuantity -= 1;
                        tvTotal.setText(String.valueOf(totalQuantity));
                        totalPrices = totalQuantity * finalPriceData;
                        setupTotalPrice(totalPrices);
                        setSession();
                    }
                    break;
                case R.id.imagePlusProduct:
                    if (totalQuantity < maxOrder) {
                        // Example: unit 150000, quantity 2, total 300000; plus checks 300000 +
                        // 150000 = 450000 < 20,000,000, so quantity becomes 3 and total 450000.
                        // Both this cap and the 10-item cap must pass.
                        if ((totalPrices + finalPriceData) < 20000000) {
                            totalQuantity += 1;
                            tvTotal.setText(String.valueOf(totalQuantity));
                            totalPrices = totalQuantity * finalPriceData;
                            setupTotalPrice(totalPrices);
                            setSession();
                        }
                    }
                    break;
            }
        }

        private void setSessionRemove() {
            // Removes by the position captured at bind; notifyDataSetChanged then rebinds every
            // row, so the remaining holders pick up their shifted positions.
            yukNabungSessionList.remove(getItemPosition());
            sess.setYukNabung(yukNabungSessionList);
            notifyDataSetChanged();

            if (onYukNabungCartListener != null) {
                onYukNabungCartListener.onChanged();
            }
        }

        private void setSession() {
            // Writes total and quantity into this row's list entry, then saves the whole list, so
            // the session always holds the full cart rather than just this row.
            yukNabungSessionList.get(getItemPosition()).setTotalPrice(totalPrices);
            yukNabungSessionList.get(getItemPosition()).setQuantity(totalQuantity);
            sess.setYukNabung(yukNabungSessionList);

            if (onYukNabungCartListener != null) {
                onYukNabungCartListener.onChanged();
            }
        }
    }
}
