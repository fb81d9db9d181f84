/*
 * Shows the offer shopping cart and lets the user change it in place. Each row shows a
 * CartSession's product, unit price, quantity and line total. The minus and plus buttons step the
 * quantity between 1 and 10 and recompute the line total from the unit price, and the remove
 * button drops the row. After every change, the whole list is written through Session.setOfferCart
 * and OnOfferCartListener.onChanged fires. The list given to setItem is the one edited, so the
 * caller's reference sees the same changes.
 */
package cyrera.membershipapps.module.store.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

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

public class OfferCartAdapter extends RecyclerView.Adapter<OfferCartAdapter.ViewHolder> {

    private Context context;

    /**
     * The cart list is shared by reference with the caller of setItem, and the whole list is
     * handed to the session after each edit. Rows index into it by their bind-time position.
     */
    private Activity activity;    private List<CartSession> cartSessionList = new ArrayList<>();
    private OnOfferCartListener offerCartListener;

    /**
     * Receives the complete cart list after every quantity change or removal.
     */
    private Session session;

    public OfferCartAdapter(Context context, Activity activity, Session session) {
        this.context = context;
        this.activity = activity;

        this.session = session;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_shoppingcart, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(cartSessionList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return cartSessionList.size();
    }

    /**
     * Stores the caller's list itself and sends no notification, so the caller must notify if rows
     * are already shown.
     */
    public void setItem(List<CartSession> cartSessionList){
        this.cartSessionList = cartSessionList;
    }

    public void setOfferOnChangedListener(OnOfferCartListener offerOnChangedListener) {
        this.offerCartListener = offerOnChangedListener;
    }

    /**
     * Called with no arguments after the session has been written, for both quantity changes and
     * removals. The listener has to get the new cart state elsewhere.
     */
    public interface OnOfferCartListener {
        void onChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.image_product) ImageView image_product;
        @BindView(R.id.productName) TextView productName;
        @BindView(R.id.productPrice) TextView productPrice;
        @BindView(R.id.totalProductPrice) TextView totalProductPrice;
        @BindView(R.id.imageRemoveProduct) ImageView imageRemoveProduct;
        @BindView(R.id.imageMinusProduct) ImageButton imageMinusProduct;
        @BindView(R.id.imagePlusProduct) ImageButton imagePlusProduct;
        @BindView(R.id.editTotal) EditText editTotal;

        private int position;
        private CartSession cartSession;
        private int totalQuantity;
        /**
         * These bounds apply only to the minus and plus buttons; a quantity already stored in the
         * CartSession is shown as it is.
         */
        private int maxOrder = 10;
        private int minOrder = 1;
        /**
         * finalPriceData is the unit price parsed at bind time. totalPrices holds the last line
         * total computed by a button press.
         */
        private int finalPriceData = 0;
        private int totalPrices = 0;

        public ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }

        public void bind(CartSession cartSession, int position){
            this.position = position;
            this.cartSession = cartSession;

            productName.setText(cartSession.getDetailProduct().getProdName());
            productPrice.setText("Rp"+cartSession.getDetailProduct().getProdFinalPrice());
            editTotal.setText(String.valueOf(cartSession.getQuantity()));

            // The first line total shown comes from the stored CartSession, not from quantity
            // times price.
            setupTotalPrice(cartSession.getTotalPrice());

            // These two fields seed the button arithmetic. For example, quantity 2 and final price
            // "15.000" give totalQuantity 2 and finalPriceData 15000.
            totalQuantity = cartSession.getQuantity();
            finalPriceData = Integer.parseInt(cartSession.getDetailProduct().getProdFinalPrice().replaceAll("\\.", ""));


            // A product without pictures loads no path: Picasso cancels the row's request and shows the placeholder.
            List<ProdPicItem> pictures = cartSession.getDetailProduct().getProdPic();
            Picasso.get().load(pictures.isEmpty() ? null : pictures.get(0).getPicPic())
                    .placeholder(R.drawable.no_image_available)
                    .noFade()
                    .into(image_product);

            // The listeners are set on each bind so a recycled row acts on its current item, and
            // all three lead to onClick.
            imageMinusProduct.setOnClickListener(this);
            imagePlusProduct.setOnClickListener(this);
            imageRemoveProduct.setOnClickListener(this);
        }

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

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.imageMinusProduct:
                    // At quantity 1, minus does nothing, so a row can leave the cart only through
                    // remove.
                    if(totalQuantity > minOrder){
                        totalQuantity = totalQuantity-1;
                        editTotal.setText(String.valueOf(totalQuantity));

                        // For example, going down from 3 at 15000 each gives quantity 2 and a line
                        // total of 30000. That is shown as Rp30.000 and then stored in the
                        // session.
                        totalPrices = totalQuantity * finalPriceData;
                        setupTotalPrice(totalPrices);

                        setSession();
                    }

                    break;

                case R.id.imagePlusProduct:
                    // At quantity 10, plus does nothing; otherwise the total is recomputed the
                    // same way as for minus.
                    if(totalQuantity < maxOrder){
                        totalQuantity = totalQuantity+1;
                        editTotal.setText(String.valueOf(totalQuantity));

                        totalPrices = totalQuantity * finalPriceData;
                        setupTotalPrice(totalPrices);

                        setSession();
                    }

                    break;

                case R.id.imageRemoveProduct:
                    setSessionRemove();
                    break;
            }
        }

        /**
         * Removes the item at the bind-time position and then rebinds every row so each holder
         * gets its new position. Without that rebind, a later click on a row below would edit or
         * remove the wrong index. Removing the last row saves an empty list.
         */
        private void setSessionRemove(){
            // remove session
            cartSessionList.remove(getItemPosition());
            session.setOfferCart(cartSessionList);

            notifyDataSetChanged();

            if(offerCartListener != null){
                offerCartListener.onChanged();
            }
        }

        /**
         * Changes the existing CartSession in place, then saves the whole list. No rebind is
         * needed because onClick has already updated this row's views.
         */
        private void setSession(){

            // update quantity and total price for session cartsession
            cartSessionList.get(getItemPosition()).setTotalPrice(totalPrices);
            cartSessionList.get(getItemPosition()).setQuantity(totalQuantity);

            session.setOfferCart(cartSessionList);

            if(offerCartListener != null){
                offerCartListener.onChanged();
            }
        }

    }
}
