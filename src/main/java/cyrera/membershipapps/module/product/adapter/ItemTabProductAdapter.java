/*
 * Shows TabProduct items as item_tab_product rows. onBindViewHolder hands each item and position
 * to ViewHolder.bind, which sets name, brand and price and a square Picasso image sized to a third
 * of the screen width. The owner supplies rows with setItem and then calls notifyDataChanged. Taps
 * reach the listener from setProductClickListener along with the item and position saved at bind
 * time, and price visibility follows the profile in the constructor's Session.
 */
package cyrera.membershipapps.module.product.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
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
import cyrera.membershipapps.helper.Session;
import cyrera.membershipapps.model.TabProduct;

public class ItemTabProductAdapter extends RecyclerView.Adapter<ItemTabProductAdapter.ViewHolder>{
    private Context context;
    private Activity activity;
    /**
     * Empty until setItem is called, so getItemCount starts at 0.
     */
    private List<TabProduct> tabProducts = new ArrayList<>();
    private OnProductClickListener productClickListener;
    /**
     * notifyDataChanged resets isLoading to false; isMoreDataAvailable changes only through
     * setMoreDataAvailable.
     */
    boolean isLoading = false, isMoreDataAvailable = true;
    private OnLoadMoreListener onLoadMoreListener;
    private Session session;
    private boolean isUser;

    public ItemTabProductAdapter(Context context, Activity activity, Session session, Boolean isUser) {
        this.context = context;
        this.activity = activity;
        this.session = session;
        // The Boolean argument is unboxed into a primitive here, so passing null throws a
        // NullPointerException.
        this.isUser = isUser;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_tab_product, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(tabProducts.get(position), position);
    }

    @Override
    public int getItemCount() {
        return tabProducts.size();
    }

    /**
     * Swaps the reference without notifying; call notifyDataChanged afterwards so the rows are
     * redrawn.
     */
    public void setItem(List<TabProduct> myList) {
        tabProducts = myList;
    }

    public void setMoreDataAvailable(boolean moreDataAvailable) {
        isMoreDataAvailable = moreDataAvailable;
    }

    /* notifyDataSetChanged is final method so we can't override it
         call adapter.notifyDataChanged(); after update the list
         */
    public void notifyDataChanged(){
        notifyDataSetChanged();
        // isLoading is cleared after the refresh is requested.
        isLoading = false;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.image_product)ImageView productImage;
        @BindView(R.id.productName)TextView productName;
        @BindView(R.id.productPrice)TextView productPrice;
        @BindView(R.id.productMerk)TextView productMerk;
        private TabProduct tabProduct;
        private int position;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must run before bind, since bind writes to the views this fills.
            ButterKnife.bind(this, itemView);
            // The whole row is the tap target.
            itemView.setOnClickListener(this);
        }

        public void bind(TabProduct tabProducts, int position) {
            tabProduct = tabProducts;
            this.position = position;

            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay()
                    .getMetrics(displayMetrics);
            int width = displayMetrics.widthPixels;
            // The image side is one third of the screen width in pixels, with integer division:
            // 1080 gives 360, so the picture is resized to 360 by 360.
            int columnWidth = (int) Math.ceil((width) / 3);

            // The price is shown only when the session profile's getmCatId is 2; any other value
            // hides it with GONE, which removes its space as well.
            if(session.getProfile().getmCatId() ==2){
                productPrice.setVisibility(View.VISIBLE);
            }else{
                productPrice.setVisibility(View.GONE);
            }

            productName.setText(tabProducts.getProdName());
            // "Rp" is joined directly to the value, e.g. 25000 becomes "Rp25000".
            productPrice.setText("Rp"+tabProducts.getProdFinalPrice());
            productMerk.setText(tabProducts.getMerkName());
            // getPicPic is called with equals, so it must not be null. When it equals the empty
            // string, the no_image_available drawable is loaded at the same size, which also
            // replaces an image left from a recycled row.
            if (!tabProducts.getPicPic().equals("")){
                Picasso.get()
                        .load(tabProducts.getPicPic())
                        .resize(columnWidth, columnWidth)
                        .placeholder(R.drawable.no_image_available)
                        .centerCrop()
                        .into(productImage);
            }else{
                Picasso.get()
                        .load(R.drawable.no_image_available)
                        .resize(columnWidth, columnWidth)
                        .placeholder(R.drawable.no_image_available)
                        .centerCrop()
                        .into(productImage);
            }

        }

        public TabProduct getItem() {
            return tabProduct;
        }

        private int getItemPosition() {
            return position;
        }

        @Override
        public void onClick(View v) {
            // With no listener set, taps do nothing.
            if (productClickListener == null)
                return;
            productClickListener.onClick(v, getItem(), getItemPosition());
        }
    }

    static class LoadHolder extends RecyclerView.ViewHolder {
        public LoadHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Receives the tapped view, its TabProduct, and the position recorded at the last bind.
     */
    public interface OnProductClickListener {
        void onClick(View view, TabProduct obj, int pos);
    }

    public void setProductClickListener(OnProductClickListener mItemClickListener) {
        this.productClickListener = mItemClickListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
