/*
 * Shows products as cells with a picture, name, brand and price; the price appears only when the
 * session profile's category id is 2. Each ViewHolder keeps the item and position it was bound to
 * and passes them to the OnProductClickListener when tapped. Picasso loads the images, resized and
 * center-cropped to a square a third of the screen width. The placeholder drawable is used when a
 * product has no pictures. The paging flags are changed only by notifyDataChanged and
 * setMoreDataAvailable.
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
import cyrera.membershipapps.model.ProductList;

public class ItemProductAdapter extends RecyclerView.Adapter<ItemProductAdapter.ViewHolder> {
    private List<ProductList> productLists = new ArrayList<>();
    private Context context;
    private Activity activity;
    private OnProductClickListener productClickListener;
    private OnLoadMoreListener onLoadMoreListener;
    private Session session;
    private boolean isUser;

    boolean isLoading = false, isMoreDataAvailable = true;

    /**
     * isUser arrives as a boxed Boolean and is unboxed into the primitive field, so passing null
     * throws NullPointerException.
     */
    public ItemProductAdapter(Context context, Activity activity, Session session, Boolean isUser) {
        this.context = context;
        this.activity = activity;
        this.session = session;
        this.isUser = isUser;
    }

    @NonNull
    @Override
    public  ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(productLists.get(position), position);
    }

    @Override
    public int getItemCount() {
        return productLists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.image_product)
        ImageView productImage;
        @BindView(R.id.productName)
        TextView productName;
        @BindView(R.id.productPrice)
        TextView productPrice;
        @BindView(R.id.productMerk)
        TextView productMerk;

        private ProductList productList;
        private int position;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(this);
        }

        public void bind(ProductList productList, int position) {
            this.productList = productList;
            this.position = position;

            // Reads the display size on every bind to work out the image's side length.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            int width=displayMetrics.widthPixels;
            // Integer division drops the remainder before Math.ceil runs, so a 1080 px wide screen
            // gives 360, and so does a 1081 px one.
            width= (int) Math.ceil(width/3);

            // Needs a profile in the session. The price is visible only for category id 2 and
            // hidden for every other value.
            int mcat = session.getProfile().getmCatId();

            if (mcat == 2) {
                productPrice.setVisibility(View.VISIBLE);
            } else {
                productPrice.setVisibility(View.GONE);
            }

            productName.setText(productList.getProdName());
            // The price is "Rp" followed directly by the raw number, so 15000 becomes "Rp15000",
            // with no digit grouping.
            productPrice.setText("Rp" + String.valueOf(productList.getProdFinalPrice()));
            productMerk.setText(productList.getMerkName());

            // Only the product's first picture is used. The placeholder shows while it loads.
            if (productList.getProdPic().size() > 0) {
                Picasso.get()
                        .load(productList.getProdPic().get(0).getPicPic())
                        .resize(width, width)
                        .placeholder(R.drawable.no_image_available)
                        .centerCrop()
                        .into(productImage);
            } else {
                // With no pictures, the placeholder drawable itself is loaded and cropped to the
                // same size, so all cells stay the same size.
                Picasso.get()
                        .load(R.drawable.no_image_available)
                        .resize(width, width)
                        .placeholder(R.drawable.no_image_available)
                        .centerCrop()
                        .into(productImage);
            }
        }

        public ProductList getItem() {
            return productList;
        }

        private int getItemPosition() {
            return position;
        }

        @Override
        public void onClick(View v) {
            if (productClickListener == null) return;
            productClickListener.onClick(v, getItem(), getItemPosition());
        }
    }

    static class LoadHolder extends RecyclerView.ViewHolder {

        public LoadHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Stores the given list itself without notifying the adapter. notifyDataChanged is what
     * redraws the rows and resets isLoading.
     */
    public void setItem(List<ProductList> productList){
        this.productLists = productList;
    }

    public void setMoreDataAvailable(boolean moreDataAvailable) {
        isMoreDataAvailable = moreDataAvailable;
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
        isLoading = false;
    }

    public interface OnProductClickListener {
        void onClick(View v, ProductList productList, int position);
    }

    public void setProductClickListener(OnProductClickListener listener) {
        productClickListener = listener;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

}
