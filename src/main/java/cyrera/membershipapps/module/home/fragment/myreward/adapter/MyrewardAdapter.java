/*
 * Shows the member's redeemed reward vouchers as a RecyclerView list, one row per Myreward in the
 * list last handed to setItem. Each row's holder fills in the name, voucher number, expiry and
 * used or unused state, and loads the reward picture with Picasso. The holder keeps the bound
 * reward and its picture URL so that a later tap can use them. Tapping a row whose status is "n"
 * opens VoucherVerificationActivity through the owning fragment with request code
 * INTENT_REQUEST_CODE_VOUCHER, so the result returns to that fragment; rows with any other status
 * ignore taps.
 */
package cyrera.membershipapps.module.home.fragment.myreward.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import cyrera.membershipapps.R;
import cyrera.membershipapps.key.PublicKey;
import cyrera.membershipapps.model.Myreward;
import cyrera.membershipapps.module.home.fragment.myreward.activity.VoucherVerificationActivity;

public class MyrewardAdapter extends RecyclerView.Adapter<MyrewardAdapter.ViewHolder> {
    /**
     * The activity serves only as the Intent context; the fragment launches the screen, so the
     * result goes to the fragment's onActivityResult.
     */
    private Activity activity;
    private Fragment fragment;

    /**
     * Starts empty, so getItemCount is 0 until setItem is first called.
     */
    private List<Myreward> myrewards = new ArrayList<>();

    public MyrewardAdapter(Activity a, Fragment f) {
        activity = a;
        fragment = f;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout params from XML resolve, and attachToRoot is
        // false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_myreward, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(myrewards.get(position));
    }

    @Override
    public int getItemCount() {
        return myrewards.size();
    }

    /**
     * Stores the caller's list object itself, not a copy, so later changes to that list show up in
     * the next count and bind.
     */
    public void setItem(List<Myreward> item) {
        myrewards = item;
    }

    /**
     * Declared as an inner, non-static class so that onClick can reach the adapter's activity and
     * fragment.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView icon;
        TextView name;
        TextView number;
        TextView expdate;
        TextView status;

        /**
         * Set by bind and read by onClick; because holders are recycled, a tap always acts on the
         * reward last bound to this row.
         */
        private Myreward myreward;
        private String pic;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon_reward);
            name = itemView.findViewById(R.id.name_reward);
            number = itemView.findViewById(R.id.voucher_number);
            expdate = itemView.findViewById(R.id.voucher_expdate);
            status = itemView.findViewById(R.id.voucher_status);
            itemView.setOnClickListener(this);
        }

        public void bind(Myreward item) {
            myreward = item;

            name.setText(item.getRewardName());
            number.setText("No. Voucher: " + item.getRedeemRewardNumber());
            // The Indonesian label means "valid until"; the expiry date appears exactly as the
            // getter returns it, with no formatting.
            expdate.setText("Berlaku sampai " + item.getRedeemExpDate());
            // "n" is a voucher not used yet: only those can be shown at the outlet
            if (item.getRedeemRewardStatus().equals("n")) {
                status.setText("Belum digunakan");
            } else {
                // Any status other than "n", an empty one included, counts as used ("Sudah
                // digunakan", "already used") and is followed by the date of use. equals is called
                // on the status, so the status must not be null.
                status.setText("Sudah digunakan " + item.getRedeemRewardDateUse());
            }

            // The reward's directory and file name are appended to the fixed base path; for
            // example, "12" and "a.jpg" give the base followed by "12/a.jpg". The result is kept
            // in pic so that onClick sends the same URL.
            pic = "https://pim.example/assets/reward/" + item.getRewardDir() + "/" + item.getRewardPic();
            Picasso.get()
                    .load(pic)
                    .placeholder(R.drawable.ic_default_user)
                    .noFade()
                    .into(icon);
        }

        @Override
        public void onClick(View v) {
            // This is the same "n" test as in bind, so a tap on a used voucher does nothing.
            if (!myreward.getRedeemRewardStatus().equals("n")) return;
            Intent intent = new Intent(activity, VoucherVerificationActivity.class);
            Bundle extra = new Bundle();
            // The numeric id is sent as a String, so the receiving screen must read it with
            // getString.
            extra.putString("idVoucher", String.valueOf(myreward.getRedeemRewardId()));
            extra.putString("keyImageVoucher", pic);
            extra.putString("keyNamevoucher", myreward.getRewardName());
            intent.putExtras(extra);
            fragment.startActivityForResult(intent, PublicKey.INTENT_REQUEST_CODE_VOUCHER);
        }
    }
}
