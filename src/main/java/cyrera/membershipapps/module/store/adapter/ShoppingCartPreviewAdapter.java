/*
 * Shows cart entries as read-only rows with a picture, name, unit price, line total and quantity.
 * The host supplies the list through setItem. onBindViewHolder passes each entry and its index to
 * ViewHolder.bind, which fills the views from that CartSession. The class has the same session,
 * listener and save helpers as the editable cart adapter, but its rows register no click handlers.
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

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import cyrera.membershipapps.R;
import cyrera.membershipapps.helper.Session;
import cyrera.membershipapps.model.CartSession;
import cyrera.membershipapps.model.ProdPicItem;

public class ShoppingCartPreviewAdapter extends RecyclerView.Adapter<ShoppingCartPreviewAdapter.ViewHolder> {

    /**
     * Starts empty. setItem stores the caller's list itself rather than a copy.
     */
    private List<CartSession> cartSessionList = new ArrayList<>();
    private Context context;
    private Activity activity;
    private Session session;
    private OnShopCartListener shopCartListener;

    public ShoppingCartPreviewAdapter(Context context, Activity activity, Session session) {
        this.context = context;
        this.activity = activity;
        this.session = session;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shoppingcartpreview, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(cartSessionList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return cartSessionList.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItem(List<CartSession> cartSessionList) {
        // Only the reference changes. Rows update once the RecyclerView is notified.
        this.cartSessionList = cartSessionList;
    }

    public void setCartOnChangedListener(OnShopCartListener shopCartListener) {
        this.shopCartListener = shopCartListener;
    }

    /**
     * Called after setSession or setSessionRemove has saved the cart.
     */
    public interface OnShopCartListener {
        void onChanged();
    }

    /**
     * Holds the row's entry and bind position, along with the same price fields as the editable
     * row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        private CartSession cartSession;
        private int position;
        private int totalQuantity;

        private int finalPriceData = 0;
        private int totalPrices = 0;

        @BindView(R.id.image_product)
        ImageView image_product;
        @BindView(R.id.productName)
        TextView productName;
        @BindView(R.id.productPrice)
        TextView productPrice;
        @BindView(R.id.totalProductPrice)
        TextView totalProductPrice;
        @BindView(R.id.totalQuantity)
        TextView totalQuantitytext;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @SuppressLint("SetTextI18n")
        public void bind(CartSession cartSession, int position) {
            this.position = position;
            this.cartSession = cartSession;

            productName.setText(cartSession.getDetailProduct().getProdName());
            // The unit price is shown exactly as stored, dots included, while the line total below
            // is reformatted.
            productPrice.setText("Rp" + cartSession.getDetailProduct().getProdFinalPrice());
            // The line total is the value stored on the entry and is not recomputed here from
            // quantity and price.
            setupTotalPrice(cartSession.getTotalPrice());
            this.totalQuantity = cartSession.getQuantity();
            totalQuantitytext.setText(String.valueOf(totalQuantity));

            // Removing the thousand dots turns "25.000" into 25000. Any other non-digit character
            // makes parseInt throw.
            finalPriceData = Integer.parseInt(cartSession.getDetailProduct().getProdFinalPrice().replaceAll("\\.", ""));

            // A product without pictures loads no path: Picasso cancels the row's request and shows the placeholder.
            List<ProdPicItem> pictures = cartSession.getDetailProduct().getProdPic();
            Picasso.get().load(pictures.isEmpty() ? null : pictures.get(0).getPicPic())
                    .placeholder(R.drawable.no_image_available)
                    .noFade()
                    .into(image_product);

        }

        @SuppressLint("SetTextI18n")
        private void setupTotalPrice(int finalPrice) {
            NumberFormat currencyFormat;
            String numbers = String.valueOf(finalPrice);
            double parsed;

            if (numbers.contains(".")) {
                String newstrings = numbers.replaceAll("\\.", "");
                parsed = Double.parseDouble(newstrings);
            } else {
                parsed = Double.parseDouble(numbers);
            }

            currencyFormat = NumberFormat.getInstance(new Locale("id", "ID"));
            String formattedPrice = currencyFormat.format(parsed);
            totalProductPrice.setText("Rp" + formattedPrice);
        }

        public int getItemPosition() {
            return position;
        }

        /**
         * Removes the entry at the bound position, saves the list and redraws every row, since
         * holders keep their bind-time positions.
         */
        private void setSessionRemove() {
            cartSessionList.remove(getItemPosition());
            session.setShopCart(cartSessionList);
            notifyDataSetChanged();
            if (shopCartListener != null) shopCartListener.onChanged();
        }

        /**
         * Writes totalPrices and totalQuantity into the entry at the bound position, then saves
         * the whole list through the session.
         */
        private void setSession() {
            cartSessionList.get(getItemPosition()).setTotalPrice(totalPrices);
            cartSessionList.get(getItemPosition()).setQuantity(totalQuantity);
            session.setShopCart(cartSessionList);
            if (shopCartListener != null) shopCartListener.onChanged();
        }
    }

}
