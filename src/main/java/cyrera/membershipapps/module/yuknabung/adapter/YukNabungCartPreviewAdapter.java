/*
 * Shows a read-only list of CicilItemItem records, one row per item with name, unit price, line
 * total, quantity and picture. The owner hands in the list with setItem. RecyclerView then asks
 * getItemCount for the size and calls onBindViewHolder for each visible row, which passes the item
 * at that position to the holder's bind. Rows have no click handling.
 */
package cyrera.membershipapps.module.yuknabung.adapter;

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
import cyrera.membershipapps.helper.Session;
import cyrera.membershipapps.model.CicilItemItem;

public class YukNabungCartPreviewAdapter extends RecyclerView.Adapter<YukNabungCartPreviewAdapter.ViewHolder> {

    private Context context;
    private Activity activity;
    private Session session;
    /**
     * Starts as an empty list, so getItemCount returns 0 and nothing is bound before setItem is
     * called.
     */
    private List<CicilItemItem> cicilItemItems = new ArrayList<>();

    public YukNabungCartPreviewAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        this.session =  session;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shoppingcartpreview, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(cicilItemItems.get(position), position);
    }

    @Override
    public int getItemCount() {
        return cicilItemItems.size();
    }

    /**
     * Keeps the caller's list object itself rather than a copy, so getItemCount and
     * onBindViewHolder read whatever that list holds at the time of each call.
     */
    public void setItem(List<CicilItemItem> cicilItemItems) {
        this.cicilItemItems = cicilItemItems;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.totalQuantity)
        TextView totalQuantitytext;

        @BindView(R.id.productName)
        TextView productName;

        @BindView(R.id.totalProductPrice)
        TextView totalProductPrice;

        @BindView(R.id.productPrice)
        TextView productPrice;

        @BindView(R.id.image_product)
        ImageView image_product;


        private int position;
        private int totalPrices = 0;
        private int totalQuantity;
        private int finalPriceData = 0;

        public ViewHolder (View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        /**
         * Every text field is written on each bind, so a reused holder never shows values from the
         * item it held before.
         */
        public void bind(CicilItemItem item, int position) {
            this.position = position;
            productName.setText(item.getProdName());
            productPrice.setText(item.getCitemPrice());
            totalProductPrice.setText(item.getCitemTotal());
            // String.valueOf turns the quantity into text; if the getter returns an int, passing
            // it straight to setText would be read as a string resource id.
            totalQuantitytext.setText(String.valueOf(item.getCitemQty()));

            // Both a null and an empty image path fall back to the no-image picture without
            // starting a load.
            if(item.getProdImage() != null && !item.getProdImage().equals("")){
                // The placeholder shows while the download runs, and noFade puts the loaded
                // picture in place without a fade-in.
                Picasso.get().load(item.getProdImage()).placeholder(R.drawable.no_image_available).noFade().into(image_product);
            } else {
                // Because holders are reused, cancelling any pending load for this ImageView stops
                // an earlier row's picture from arriving after the placeholder is set.
                Picasso.get().cancelRequest(image_product);
                image_product.setImageResource(R.drawable.no_image_available);
            }

        }
    }
}
