/*
 * Lists a product's specifications as name and value rows. The ProdSpecItem at each position is
 * bound into an item_spesification row, with the value rendered from HTML. The rows have no click
 * handling, and the data comes only from setItem.
 */
package cyrera.membershipapps.module.product.adapter;

import android.text.Html;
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
import cyrera.membershipapps.model.ProdSpecItem;

public class ItemSpesificationProductAdapter extends RecyclerView.Adapter<ItemSpesificationProductAdapter.ViewHolder>{
    /**
     * Empty until setItem is called, so the list starts with zero rows.
     */
    private List<ProdSpecItem> prodSpecItems = new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_spesification, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(prodSpecItems.get(position), position);
    }

    @Override
    public int getItemCount() {
        return prodSpecItems.size();
    }

    /**
     * Replaces the reference without notifying the RecyclerView; the caller must request a refresh
     * before the new rows appear.
     */
    public void setItem(List<ProdSpecItem> prodSpecItems){
        this.prodSpecItems = prodSpecItems;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.spekName)TextView spekname;
        @BindView(R.id.spekValue)TextView spekvalue;
        private ProdSpecItem prodSpecItem;
        private int position;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills spekname and spekvalue through the matching binding class; bind relies on both
            // being set.
            ButterKnife.bind(this, itemView);
        }

        public void bind(ProdSpecItem prodSpecItem, int position){
            this.prodSpecItem = prodSpecItem;
            this.position = position;

            spekname.setText(prodSpecItem.getSpecName());
            // Html.fromHtml turns markup in the value into styled text, so tags such as <b> show
            // as formatting rather than as literal characters.
            spekvalue.setText(Html.fromHtml(prodSpecItem.getSpecValue()));

        }

        public ProdSpecItem getItem(){
            return prodSpecItem;
        }

    }
}
