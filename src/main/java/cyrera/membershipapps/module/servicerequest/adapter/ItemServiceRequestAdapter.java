/*
 * Lists service requests in a RecyclerView, filling one item_servicerequest row per
 * ListServiceRequest with its number, add date, upper-cased status and product type. Rows whose
 * status equals "completed" in any letter case get a green oval background. All other rows get
 * back the background the status view had when the holder was built. As in the picture adapter,
 * setItem swaps the list without notifying, so notifyDataChanged must follow it. Row taps go to an
 * optional OnServiceRequestClickListener with the item and the position recorded at bind time.
 */
package cyrera.membershipapps.module.servicerequest.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import cyrera.membershipapps.R;
import cyrera.membershipapps.helper.Session;
import cyrera.membershipapps.model.ListServiceRequest;

public class ItemServiceRequestAdapter extends RecyclerView.Adapter<ItemServiceRequestAdapter.ViewHolder> {

    /**
     * Empty until setItem is called, so the list shows no rows and getItemCount returns 0.
     */
    private List<ListServiceRequest> listServiceRequests = new ArrayList<>();
    private OnLoadMoreListener onLoadMoreListener;

    boolean isLoading = false, isMoreDataAvailable = true;
    private Context context;
    private Activity activity;
    private OnServiceRequestClickListener serviceRequestClickListener;
    private Session session;

    public ItemServiceRequestAdapter(Context context, Activity activity, Session session) {

        this.context = context;
        this.activity = activity;
        this.session = session;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_servicerequest,parent,false));
    }

    @Override
    public void onBindViewHolder(ItemServiceRequestAdapter.ViewHolder holder, int position) {
        holder.bind(listServiceRequests.get(position),position);

    }

    @Override
    public int getItemCount() {
        return listServiceRequests.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        @BindView(R.id.date_request)
        TextView dateRequest;
        @BindView(R.id.no_request)
        TextView norequest;
        @BindView(R.id.status_request)
        TextView statusRequest;
        @BindView(R.id.contactname_request)
        TextView contactNameRequest;

        private ListServiceRequest listServiceRequest;
        private int position;
        private Drawable defaultStatusBackground;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Captured once, before any bind, so that a recycled holder that last showed a
            // completed request can be reset to the layout's own status background.
            defaultStatusBackground = statusRequest.getBackground();
            itemView.setOnClickListener(this);
        }

        public void bind(ListServiceRequest listServiceRequest, int position) {
            this.listServiceRequest = listServiceRequest;
            this.position = position;
            // Every view is set on every call, because a recycled holder still shows the previous
            // request's values.
            norequest.setText(listServiceRequest.getRequestNumber());
            dateRequest.setText(listServiceRequest.getRequestAddDate());
            // getRequestStatus must not be null, since it is upper-cased here and lower-cased on
            // the next check.
            statusRequest.setText(listServiceRequest.getRequestStatus().toUpperCase());
            //cek status completed
            if(listServiceRequest.getRequestStatus().toLowerCase().equals("completed")){
                // The drawable comes from the activity's resources, so the activity passed to the
                // constructor must be non-null.
                statusRequest.setBackground(activity.getResources().getDrawable(R.drawable.bg_button_green_oval));
            } else {
                // Without this reset, a holder that earlier showed a completed request would keep
                // the green background for a request that is not completed.
                statusRequest.setBackground(defaultStatusBackground);
            }
            // The contactNameRequest view receives the value of getRequestTypeProduct.
            contactNameRequest.setText(listServiceRequest.getRequestTypeProduct());


        }

        public ListServiceRequest getItem()
        {
            return listServiceRequest;
        }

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
     * Keeps the caller's list itself; call notifyDataChanged afterwards so the rows are redrawn.
     */
    public void setItem(List<ListServiceRequest> listServiceRequests) {
        this.listServiceRequests = listServiceRequests;
    }

    public void setMoreDataAvailable(boolean moreDataAvailable) {
        isMoreDataAvailable = moreDataAvailable;
    }

    /**
     * Redraws every row and then clears isLoading.
     */
    public void notifyDataChanged() {
        notifyDataSetChanged();
        isLoading = false;
    }


    public interface OnServiceRequestClickListener {
        void onClick(View v, ListServiceRequest item, int position);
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
