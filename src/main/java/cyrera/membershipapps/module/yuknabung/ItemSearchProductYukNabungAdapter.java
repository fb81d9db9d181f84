/*
 * Shows SearchProduct search results as rows inflated from item_product, each with the name,
 * brand, price and first picture, and passes row taps to an OnProductClickListener. The host hands
 * over a list with setItem and then calls notifyDataChanged. The adapter keeps the host's list
 * object, so items the host appends later appear after the next notify. Price visibility depends
 * on the logged-in profile's category id, read through Session at bind time.
 */
package cyrera.membershipapps.module.yuknabung;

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
import cyrera.membershipapps.model.SearchProduct;

public class ItemSearchProductYukNabungAdapter extends RecyclerView.Adapter<ItemSearchProductYukNabungAdapter.ViewHolder> {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * Starts as an empty list, so getItemCount returns 0 and nothing is drawn until setItem is
     * called.
     */
    private List<SearchProduct> productLists = new ArrayList<>();
    private Context context;
    private Activity activity;
    private Session session;

    private OnProductClickListener productClickListener;
    private OnLoadMoreListener onLoadMoreListener;
    boolean isLoading = false, isMoreDataAvailable = true;

    public ItemSearchProductYukNabungAdapter(Context context, Activity activity, Session session) {
        this.context = context;
        this.activity = activity;
        this.session = session;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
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

    public void setItem(List<SearchProduct> productLists) {
        // Keeps the caller's reference and does not notify; call notifyDataChanged afterwards, and
        // never pass null, because getItemCount would then throw.
        this.productLists = productLists;
    }

    public void setMoreDataAvailable(boolean moreDataAvailable) {
        isMoreDataAvailable = moreDataAvailable;
    }

    /* notifyDataSetChanged is final method so we can't override it
         call adapter.notifyDataChanged(); after update the list
         */
    public void notifyDataChanged() {
        notifyDataSetChanged();
        isLoading = false;
    }

    public void setProductClickListener(OnProductClickListener productClickListener) {
        this.productClickListener = productClickListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public interface OnProductClickListener {
        void onClick(View view, SearchProduct productList, int position);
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
        private SearchProduct productList;
        private int position;

        /**
         * The holder listens for clicks on the whole row once when it is created; rebinding only
         * swaps the item and position that onClick reports.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }


        /**
         * Caches the item and position for onClick, then sizes the image as a square one third of
         * the display width; for example, a 1080 px wide display gives 360, so the picture is
         * resized to 360x360 and center-cropped.
         */
        public void bind(SearchProduct productList, int position) {
            this.productList = productList;
            this.position = position;

            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int width = displayMetrics.widthPixels / 3;
            // width is already an int, so ceil leaves it unchanged and the image is square.
            int height = (int) Math.ceil(width);

            // The price is visible only for profiles whose category id equals 2; for other
            // categories the text is still set but hidden.
            if (session.getProfile().getmCatId() == 2) {
                productPrice.setVisibility(View.VISIBLE);
            } else {
                productPrice.setVisibility(View.GONE);
            }

            productName.setText(productList.getProdName());
            // The final price is appended to "Rp" exactly as returned, with no number formatting.
            productPrice.setText("Rp" + productList.getProdFinalPrice());
            productMerk.setText(productList.getMerkName());
            // Loads the first picture when there is one; otherwise it loads the placeholder
            // drawable at the same size, so a recycled row never keeps the previous product's
            // image.
            if (productList.getProdPic().size() > 0)
                Picasso.get()
                        .load(productList.getProdPic().get(0).getPicPic())
                        .resize(height, height).placeholder(R.drawable.no_image_available)
                        .centerCrop()
                        .into(productImage);
            else
                Picasso.get()
                        .load(R.drawable.no_image_available)
                        .resize(height, height)
                        .placeholder(R.drawable.no_image_available)
                        .centerCrop()
                        .into(productImage);
        }

        public SearchProduct getItem() {
            return productList;
        }

        /**
         * Returns the position captured in bind, not the holder's current adapter position.
         */
        private int getItemPosition() {
            return position;
        }

        @Override
        public void onClick(View v) {
            // Taps are ignored when no listener has been set.
            if (productClickListener == null) return;
            productClickListener.onClick(v, getItem(), getItemPosition());
        }
    }

    static class LoadHolder extends RecyclerView.ViewHolder {
        public LoadHolder(View itemView) {
            super(itemView);
        }
    }
}
