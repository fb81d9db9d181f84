/*
 * Shows reward categories as rows, each with a title and either a two-column staggered grid of
 * that category's rewards or a no-items label. The owner passes the categories through setItem and
 * a width that each row forwards to its nested ItemRewardAdapter for image sizing. A tap on a
 * whole row goes to the OnRewardClickListener, if one is set. A tap on a reward inside a row
 * reaches the row's ViewHolder, which opens DetailRewardActivity through the fragment with request
 * code 8 and the reward id as the "idReward" string extra.
 */
package cyrera.membershipapps.module.home.fragment.reward.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import cyrera.membershipapps.R;
import cyrera.membershipapps.model.ItemReward;
import cyrera.membershipapps.model.Reward;
import cyrera.membershipapps.module.home.fragment.reward.activity.DetailRewardActivity;

public class ItemCatRewardAdapter extends RecyclerView.Adapter<ItemCatRewardAdapter.ViewHolder>{
    private Context context;
    private Fragment fragment;

    /**
     * Side length passed unchanged to every nested ItemRewardAdapter, which resizes still images
     * to maxWidth by maxWidth.
     */
    private int maxWidth;

    /**
     * Starts empty, so getItemCount returns 0 until setItem is called.
     */
    private List<Reward> rewards = new ArrayList<>();
    private OnRewardClickListener rewardClickListener;

    public ItemCatRewardAdapter(Context c, Fragment f, int width){
        context = c;
        fragment = f;
        maxWidth = width;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reward, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(rewards.get(position), position);
    }

    @Override
    public int getItemCount() {
        return rewards.size();
    }

    /**
     * Keeps the caller's list itself and does not notify the adapter, so the rows change only when
     * the caller notifies it; a null list makes getItemCount throw.
     */
    public void setItem(List<Reward> item){
        rewards = item;
    }

    public void setRewardClickListener(OnRewardClickListener rewardClickListener) {
        this.rewardClickListener = rewardClickListener;
    }

    public interface OnRewardClickListener{
        void onClick(View view, Reward rewards,int position);
    }

    /**
     * Handles both a tap on the row and taps forwarded from the nested grid, which go to the
     * three-argument onClick.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, ItemRewardAdapter.OnItemRewardClickListener{
        @BindView(R.id.name_catproduct)
        TextView name;

        @BindView(R.id.recycler_view_product)
        RecyclerView listProduct;

        @BindView(R.id.noitem)
        TextView noitem;

        private Reward rewards;
        private int position;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields, which bind uses right away, and makes the whole row
            // clickable.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        public void bind(Reward category, int i) {
            rewards = category;
            position = i;

            List<ItemReward> listitem = rewards.getItem();
            name.setText(category.getCatRewardName());

            // A category with, for example, 3 rewards shows the grid and hides the label, while
            // one with 0 rewards shows only the label; a null reward list would throw here.
            if(listitem.size() > 0){
                listProduct.setVisibility(View.VISIBLE);
                noitem.setVisibility(View.GONE);

                // A fresh layout manager and adapter are made on every bind, so a recycled row
                // never keeps the previous category's rewards.
                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

                listProduct.setLayoutManager(layoutManager);
                listProduct.setItemViewCacheSize(20);
                listProduct.setDrawingCacheEnabled(true);
                listProduct.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                listProduct.setNestedScrollingEnabled(true);

                ItemRewardAdapter itemRewardAdapter = new ItemRewardAdapter(context, maxWidth);
                itemRewardAdapter.setItem(category.getItem());
                // Registers this holder, so grid taps arrive in the three-argument onClick below
                // with the tapped reward.
                itemRewardAdapter.setitemRewardClickListener(this);
                listProduct.setAdapter(itemRewardAdapter);
            }else{
                listProduct.setVisibility(View.GONE);
                noitem.setVisibility(View.VISIBLE);
            }
        }

        public Reward getItem() {
            return rewards;
        }

        private int getItemPosition() {
            return position;
        }

        @Override
        public void onClick(View v) {
            // Row taps are dropped when no listener has been set.
            if (rewardClickListener == null) return;
            rewardClickListener.onClick(v, getItem(), getItemPosition());
        }

        @Override
        public void onClick(View view, ItemReward itemreward, int position) {
            Intent intent = new Intent(context, DetailRewardActivity.class);
            Bundle extra = new Bundle();
            // The id is sent as text, so a reward id of 15 travels as the string "15".
            String idreward = String.valueOf(itemreward.getRewardId());

            extra.putString("idReward", idreward);

            intent.putExtras(extra);
            // Starting the activity from the fragment sends the result for request code 8 to that
            // fragment's onActivityResult.
            fragment.startActivityForResult(intent, 8);
        }

    }

    boolean isLoading = false;
    boolean isMoreDataAvailable = true;

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    private OnLoadMoreListener onLoadMoreListener;

    public interface OnLoadMoreListener {
        void onLoadMore();
    }


}
