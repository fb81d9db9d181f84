/*
 * Shows one category's rewards as tiles with a picture, name, point cost and remaining stock.
 * ItemCatRewardAdapter creates one adapter per category row, passes the rewards through setItem
 * and registers itself as the OnItemRewardClickListener. A tile tap then reaches that row with the
 * tapped ItemReward and its position. bind formats the numbers for the Indonesian locale and loads
 * the picture from a path built from the reward's directory and file name. It uses Glide for gif
 * files and Picasso for other files.
 */
package cyrera.membershipapps.module.home.fragment.reward.adapter;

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

import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import cyrera.membershipapps.R;
import cyrera.membershipapps.model.ItemReward;

public class ItemRewardAdapter extends RecyclerView.Adapter<ItemRewardAdapter.ViewHolder> {
    private Context context;

    /**
     * Side length, in the units Picasso's resize takes (pixels), for still images.
     */
    private int maxWidth;

    private List<ItemReward> itemRewards = new ArrayList<>();
    private OnItemRewardClickListener itemRewardClickListener;

    public ItemRewardAdapter(Context c, int width){
        context = c;
        maxWidth = width;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rewarditem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(itemRewards.get(position), position);
    }

    /**
     * Keeps the caller's list without copying or notifying; a null list makes getItemCount throw.
     */
    public void setItem(List<ItemReward> item){
        itemRewards = item;
    }

    @Override
    public int getItemCount() {
        return itemRewards.size();
    }

    public void setitemRewardClickListener(OnItemRewardClickListener itemRewardClickListener) {
        this.itemRewardClickListener = itemRewardClickListener;
    }

    public interface OnItemRewardClickListener{
        void onClick(View view, ItemReward itemReward,int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.icon_reward)
        ImageView icon;

        @BindView(R.id.name_reward)
        TextView name;

        @BindView(R.id.totalpoint)
        TextView point;

        @BindView(R.id.totalstock)
        TextView stock;

        private ItemReward itemReward;
        private int position;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        public void bind(ItemReward item, int i) {
            itemReward = item;
            position = i;

            name.setText(item.getRewardName());

            // The Indonesian locale groups thousands with a dot, so 1500 is shown as "1.500" and
            // 2500000 as "2.500.000".
            NumberFormat formatRp = NumberFormat.getInstance(new Locale("id", "ID"));

            // Point and stock arrive as strings; text that is not a number throws
            // NumberFormatException here and stops the bind, while a whole value such as 120.0
            // prints as "120".
            double charge = Double.parseDouble(item.getRewardPoin());
            double totalstocks = Double.parseDouble(item.getRewardStock());

            String point_charge = formatRp.format(charge);
            String point_total = formatRp.format(totalstocks);

            point.setText(point_charge + " Poin");
            stock.setText("Sisa Stock: "+point_total);

            String pic = "https://pim.example/assets/reward/"+item.getRewardDir()+"/"+item.getRewardPic();
            // The last piece after splitting on dots is treated as the extension, so "promo.gif"
            // selects Glide; the comparison is case-sensitive, and a name with no dot is compared
            // whole.
            String[] extension = item.getRewardPic().split("\\.");

            // animated gifs go through Glide, still images through Picasso
            if(extension[extension.length-1].equals("gif")){
                Glide.with(context).load(pic).into(icon);
            }else{
                // Still images are scaled to a maxWidth square, show ic_default_user until loaded
                // and appear without a fade; the Glide branch sets neither size nor placeholder.
                Picasso.get()
                        .load(pic)
                        .resize(maxWidth, maxWidth)
                        .placeholder(R.drawable.ic_default_user)
                        .noFade()
                        .into(icon);
            }
        }

        @Override
        public void onClick(View v) {
            // Taps are ignored until ItemCatRewardAdapter or another caller sets a listener.
            if (itemRewardClickListener == null) return;
            itemRewardClickListener.onClick(v, getItem(), getItemPosition());
        }

        public ItemReward getItem() {
            return itemReward;
        }

        /**
         * Returns the position given to the most recent bind call for this holder.
         */
        public int getItemPosition() {
            return position;
        }

    }

    private OnLoadMoreListener onLoadMoreListener;

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener)
    {
        this.onLoadMoreListener=onLoadMoreListener;
    }
    public interface OnLoadMoreListener
    {
        void onLoadMore();
    }
}
