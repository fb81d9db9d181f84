/*
 * Shows product subcategories as rows, each with a tappable name header and a nested vertical list
 * of child categories built by ItemChildSubCategoryProductAdapter. Binding a row creates a fresh
 * child adapter for that row's data. The ViewHolder listens both to header clicks and to clicks
 * from the child adapter. Either path opens ListProductActivity with the chosen category's id and
 * name as string extras.
 */
package cyrera.membershipapps.module.product.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import cyrera.membershipapps.R;
import cyrera.membershipapps.model.DataSubCategoryProduct;
import cyrera.membershipapps.model.SubCategoryProduct;
import cyrera.membershipapps.module.product.ListProductActivity;

public class ItemSubCategoryProductAdapter extends RecyclerView.Adapter<ItemSubCategoryProductAdapter.ViewHolder>{
    /**
     * Empty until setItem is called, so there are no rows before then.
     */
    private List<SubCategoryProduct> subCategoryProducts = new ArrayList<>();
    boolean isLoading = false, isMoreDataAvailable = true;
    private OnLoadMoreListener onLoadMoreListener;
    private Context context;
    private Activity activity;

    /**
     * The activity is used as the Intent's source, and the context starts the activity and builds
     * the child layout managers.
     */
    public ItemSubCategoryProductAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_subcategory_product, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(subCategoryProducts.get(position), position);
    }

    @Override
    public int getItemCount() {
        return subCategoryProducts.size();
    }

    /**
     * Replaces the reference only; the rows on screen do not change until notifyDataChanged is
     * called.
     */
    public void setItem(List<SubCategoryProduct> subCategoryProducts){
        this.subCategoryProducts = subCategoryProducts;
    }

    public void setMoreDataAvailable(boolean moreDataAvailable) {
        isMoreDataAvailable = moreDataAvailable;
    }

    /* notifyDataSetChanged is final method so we can't override it
         call adapter.notifyDataChanged(); after update the list
         */
    public void notifyDataChanged(){
        notifyDataSetChanged();
        isLoading = false;
    }

    /**
     * Serves as the click target both for its header and for the nested list rows, so a child tap
     * reaches onClick(View, DataSubCategoryProduct, int) below.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, ItemChildSubCategoryProductAdapter.OnSubCatProductClickListener{
        @BindView(R.id.layoutSubCatName)
        ConstraintLayout layoutSubCatName;
        @BindView(R.id.name_category)
        TextView name;
        @BindView(R.id.listChildSubCategoryProduct)
        RecyclerView listchildcat;
        private SubCategoryProduct subCategoryProduct;
        private int position;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row is registered as well, but onClick acts only on the header's id.
            itemView.setOnClickListener(this);
        }

        public void bind(SubCategoryProduct subCategoryProducts, int position){
            subCategoryProduct = subCategoryProducts;
            this.position = position;

            // Logs each bound name at error level under the tag "subcatname".
            Log.e("subcatname", subCategoryProducts.getCatName());
            name.setText(subCategoryProducts.getCatName());

            // Registered again on each bind. The listener is this holder, whose subCategoryProduct
            // field now refers to the item just bound.
            layoutSubCatName.setOnClickListener(this);

            // A subcategory with children gets a new vertical LinearLayoutManager and a new child
            // adapter on every bind. One without children gets a null adapter, which clears any
            // children a recycled row still shows.
            if(subCategoryProducts.getData().size()>0){
                listchildcat.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                // Keeps up to 20 off-screen child rows bound and caches their drawing at high
                // quality.
                listchildcat.setItemViewCacheSize(20);
                listchildcat.setDrawingCacheEnabled(true);
                listchildcat.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                listchildcat.setNestedScrollingEnabled(true);

                ItemChildSubCategoryProductAdapter childSubCategoryProductAdapter = new ItemChildSubCategoryProductAdapter(context, activity);
                childSubCategoryProductAdapter.setItem(subCategoryProducts.getData());
                // Child taps are reported back to this holder.
                childSubCategoryProductAdapter.setSubCatProductClickListener(this);
                listchildcat.setAdapter(childSubCategoryProductAdapter);
            } else {
                listchildcat.setAdapter(null);
            }
        }

        public SubCategoryProduct getItem(){
            return subCategoryProduct;
        }

        private int getItemPosition() {
            return position;
        }

        @Override
        public void onClick(View v) {
            // Only the header id is handled; a click from a view with any other id does nothing.
            switch (v.getId()) {
                case R.id.layoutSubCatName: {
                    Intent listproduct = new Intent(activity, ListProductActivity.class);
                    Bundle bundle = new Bundle();
                    // Both values are put as strings under "idCatProduct" and "keyNameCatProduct";
                    // an id of 12, for example, is sent as "12".
                    bundle.putString("idCatProduct", String.valueOf(subCategoryProduct.getCatId()));
                    bundle.putString("keyNameCatProduct", String.valueOf(subCategoryProduct.getCatName()));
                    listproduct.putExtras(bundle);
                    context.startActivity(listproduct);
                    break;
                }
            }
        }

        @Override
        public void onClick(View view, DataSubCategoryProduct obj, int pos) {
            Intent listproduct = new Intent(activity, ListProductActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("idCatProduct", String.valueOf(obj.getCatId()));
            bundle.putString("keyNameCatProduct", String.valueOf(obj.getCatName()));
            listproduct.putExtras(bundle);
            context.startActivity(listproduct);
        }
    }

    static class LoadHolder extends RecyclerView.ViewHolder {
        public LoadHolder(View itemView) {
            super(itemView);
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
