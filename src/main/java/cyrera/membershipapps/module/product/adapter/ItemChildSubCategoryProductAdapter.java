/*
 * Shows sub-categories as rows of names and reports a tapped row to a listener. Each ViewHolder
 * remembers the item and position it was last bound to, and its click handler passes them to the
 * listener set through setSubCatProductClickListener. With no listener set, taps are ignored.
 * setItem replaces the whole list.
 */
package cyrera.membershipapps.module.product.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import cyrera.membershipapps.R;
import cyrera.membershipapps.model.DataSubCategoryProduct;

public class ItemChildSubCategoryProductAdapter extends RecyclerView.Adapter<ItemChildSubCategoryProductAdapter.ViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 before setItem is called.
     */
    private List<DataSubCategoryProduct> dataSubCategoryProducts = new ArrayList<>();
    private Context context;
    private Activity activity;
    private OnSubCatProductClickListener subCatProductClickListener;

    public ItemChildSubCategoryProductAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_childsubcategory_product, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(dataSubCategoryProducts.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataSubCategoryProducts.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.name_category)
        TextView name;

        private int position;
        private DataSubCategoryProduct dataSubCategoryProduct;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(this);
        }

        /**
         * Stores the item and its position at bind time for the click handler. If the row moves
         * without being rebound, the stored position is not updated.
         */
        void bind(DataSubCategoryProduct dataSubCategoryProduct, int position) {
            this.dataSubCategoryProduct = dataSubCategoryProduct;
            this.position = position;
            name.setText(dataSubCategoryProduct.getCatName());
        }

        public DataSubCategoryProduct getItem() {
            return dataSubCategoryProduct;
        }

        private int getItemPosition() {
            return position;
        }

        @Override
        public void onClick(View view) {
            if (subCatProductClickListener == null) return;
            subCatProductClickListener.onClick(view, getItem(), getItemPosition());
        }
    }

    /**
     * Stores the given list itself, so the caller's later changes to it show up on the next
     * redraw. It does not notify the adapter, so the caller must call a notify method to refresh
     * the rows.
     */
    public void setItem(List<DataSubCategoryProduct> dataSubCategoryProducts) {
        this.dataSubCategoryProducts = dataSubCategoryProducts;
    }

    public interface OnSubCatProductClickListener {
        void onClick(View view, DataSubCategoryProduct dataSubCategoryProduct, int position);
    }

    public void setSubCatProductClickListener(OnSubCatProductClickListener subCatProductClickListener) {
        this.subCatProductClickListener = subCatProductClickListener;
    }
}
