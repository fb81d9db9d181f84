/*
 * Shows product pictures in a RecyclerView, one item_photoproduct row per RequestProductPicItem,
 * and loads each picture from its getRsfFile() address with Picasso. Callers hand over the list
 * with setItem and then call notifyDataChanged, because setItem alone tells the RecyclerView
 * nothing. Each row has two click targets. A tap on the picture opens FullImageActivity with that
 * picture's address, and a tap elsewhere on the row goes to the optional
 * OnServiceRequestClickListener with the bound item and position.
 */
package cyrera.membershipapps.module.servicerequest.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import cyrera.membershipapps.R;
import cyrera.membershipapps.model.RequestProductPicItem;
import cyrera.membershipapps.utilities.FullImageActivity;

public class ItemImageProducttAdapter extends RecyclerView.Adapter<ItemImageProducttAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 before setItem is called; setItem stores the
     * caller's list reference, so later changes the caller makes to that list show up here.
     */
    private List<RequestProductPicItem> requestProductPicItems = new ArrayList<>();
    private OnLoadMoreListener onLoadMoreListener;

    /**
     * isLoading is reset to false by notifyDataChanged, and isMoreDataAvailable is set through
     * setMoreDataAvailable.
     */
    boolean isLoading = false, isMoreDataAvailable = true;
    private Context context;
    private Activity activity;
    private OnServiceRequestClickListener serviceRequestClickListener;

    public ItemImageProducttAdapter(Context context, Activity activity) {

        this.context = context;
        this.activity = activity;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photoproduct,parent,false));
    }

    @Override
    public void onBindViewHolder(ItemImageProducttAdapter.ViewHolder holder, int position) {
        // position must be below getItemCount, otherwise List.get throws
        // IndexOutOfBoundsException.
        holder.bind(requestProductPicItems.get(position),position);
    }

    @Override
    public int getItemCount() {
        return requestProductPicItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        @BindView(R.id.image_product)
        ImageView imageView;

        private RequestProductPicItem requestProductPicItem;
        private int position;

        public ViewHolder(View itemView) {
            super(itemView);
            // The binding must fill imageView before any bind call uses it; registering the holder
            // on itemView sends row taps to onClick below.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        /**
         * Holders are recycled, so each call overwrites the stored item and position and replaces
         * the picture's click listener.
         */
        public void bind(RequestProductPicItem requestProductPicItem, int position) {
            this.requestProductPicItem = requestProductPicItem;
            this.position = position;

            // Picasso shows ic_default_user until the download finishes, and noFade puts the
            // picture in place without a fade-in.
            Picasso.get()
                    .load(requestProductPicItem.getRsfFile())
                    .placeholder(R.drawable.ic_default_user)
                    .noFade()
                    .into(imageView);
            // The picture has its own click listener, so taps on it are handled here and do not
            // reach the row's onClick. The listener captures this bind's parameter, so the extras
            // name the picture shown at the time of the tap: "fullImage" carries its address and
            // "idEvent" is fixed to "Product".
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, FullImageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("fullImage", requestProductPicItem.getRsfFile());
                    bundle.putString("idEvent", "Product");
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
        }

        public RequestProductPicItem getItem()
        {
            return requestProductPicItem;
        }

        /**
         * Returns the position recorded by the last bind call.
         */
        private int getItemPosition() {
            return position;
        }

        @Override
        public void onClick(View v) {
            // With no listener registered, row taps are ignored.
            if (serviceRequestClickListener == null) {
                return;
            }
            serviceRequestClickListener.onClick(v, getItem(), getItemPosition());
        }

    }


    static class LoadHolder extends RecyclerView.ViewHolder {
        public LoadHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Does not notify the RecyclerView; call notifyDataChanged afterwards so the rows are redrawn.
     */
    public void setItem(List<RequestProductPicItem> requestProductPicItems) {
        this.requestProductPicItems = requestProductPicItems;
    }

    public void setMoreDataAvailable(boolean moreDataAvailable) {
        isMoreDataAvailable = moreDataAvailable;
    }

    /**
     * Redraws every row with notifyDataSetChanged and then clears isLoading.
     */
    public void notifyDataChanged() {
        notifyDataSetChanged();
        isLoading = false;
    }


    /**
     * Receives the tapped view, the item bound to that row and the position recorded at bind time.
     */
    public interface OnServiceRequestClickListener {
        void onClick(View v, RequestProductPicItem item, int position);
    }


    public void setServiceRequestClickListener(OnServiceRequestClickListener serviceRequestClickListener) {
        this.serviceRequestClickListener = serviceRequestClickListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
