/*
 * Fills a ranked list of customers, with a capitalized name, a total spend and a star rating in
 * each row. The caller passes the list to setItem, and onBindViewHolder hands each
 * RatingCustomerGlobal to ViewHolder.bind. The row reuses the notif_title and notif_content ids
 * for name and amount.
 */
package cyrera.membershipapps.module.home.fragment.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import cyrera.membershipapps.R;
import cyrera.membershipapps.model.RatingCustomerGlobal;

public class RankingGlobalAdapter extends RecyclerView.Adapter<RankingGlobalAdapter.ViewHolder> {

    private List<RatingCustomerGlobal> ratingCustomerGlobals = new ArrayList<>();
    private Context context;
    private Activity activity;

    public RankingGlobalAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_ratingglobal, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RatingCustomerGlobal ratingCustomerGlobal = ratingCustomerGlobals.get(position);
        holder.bind(ratingCustomerGlobal, position);
    }

    @Override
    public int getItemCount() {
        return ratingCustomerGlobals.size();
    }

    /**
     * Keeps the given list by reference without notifying, so set it before attaching the adapter
     * or notify afterward.
     */
    public void setItem(List<RatingCustomerGlobal> ratingCustomerGlobals) {this.ratingCustomerGlobals = ratingCustomerGlobals; }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.notif_title) TextView title;
        @BindView(R.id.notif_content) TextView content;
        @BindView(R.id.rating) RatingBar ratingBar;

        private RatingCustomerGlobal ratingCustomerGlobal;
        private int position;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(RatingCustomerGlobal ratingCustomerGlobal, int position) {
            this.ratingCustomerGlobal = ratingCustomerGlobal;
            this.position = position;

            // Only the first letter is uppercased and the rest is kept as is, so "abc" becomes
            // "Abc". An empty name makes substring(0, 1) throw, so names must be non-empty.
            String mName = ratingCustomerGlobal.getMName().substring(0, 1).toUpperCase()+ratingCustomerGlobal.getMName().substring(1);
            title.setText(mName);
            // No grouping or decimals are added, so a total of 150000 shows as "Rp150000".
            content.setText("Rp"+ratingCustomerGlobal.getTotalspend());
            ratingBar.setRating(ratingCustomerGlobal.getBintang());
        }

    }

}
