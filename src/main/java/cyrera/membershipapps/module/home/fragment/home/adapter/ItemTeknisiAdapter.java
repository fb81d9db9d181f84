/*
 * Shows technicians in a list: each row has an uppercased name, a round photo, a chat button and a
 * call button. The activity hands over the list with setItem, and onBindViewHolder passes each
 * Teknisi to ViewHolder.bind, which picks the photo address and attaches the button listeners. A
 * tap on the row itself goes to the optional OnItemTeknisiClickListener.
 */
package cyrera.membershipapps.module.home.fragment.home.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import cyrera.membershipapps.R;
import cyrera.membershipapps.model.Teknisi;

public class ItemTeknisiAdapter extends RecyclerView.Adapter<ItemTeknisiAdapter.ViewHolder> {

    /**
     * Replaced, not copied, by setItem; getItemCount and onBindViewHolder read whatever list was
     * set last.
     */
    private List<Teknisi> itemTeknisis = new ArrayList<>();
    private OnItemTeknisiClickListener itemTeknisiClickListener;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * Used to start the chat and call intents and to check the call permission.
     */
    private Context context;
    /**
     * Needed for ActivityCompat.requestPermissions, which asks through an Activity.
     */
    private Activity activity;

    public ItemTeknisiAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_teknisi, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Teknisi itemTeknisi = itemTeknisis.get(position);
        holder.bind(itemTeknisi, position);
    }

    /**
     * Does not call notifyDataSetChanged, so call it before attaching the adapter or notify
     * afterward.
     */
    public void setItem(List<Teknisi> itemTeknisis) {
        this.itemTeknisis = itemTeknisis;
    }

    @Override
    public int getItemCount() {
        return itemTeknisis.size();
    }

    public void setitemTeknisiClickListener(OnItemTeknisiClickListener itemTeknisiClickListener) {
        this.itemTeknisiClickListener = itemTeknisiClickListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener){
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.view_chatwa) View wa;
        @BindView(R.id.view_telp) View telp;
        @BindView(R.id.icon_reward) CircleImageView icon;
        @BindView(R.id.name_teknisi) TextView name;

        private Teknisi itemTeknisi;
        private int position;
        /**
         * Every branch in bind overwrites this, so a recycled holder never keeps the previous
         * row's photo address.
         */
        private String profilePhoto = "";

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        /**
         * getAdminName and getAdminUrlSource must be non-null, or the toUpperCase and equals calls
         * throw.
         */
        public void bind(final Teknisi itemTeknisi, int position) {
            this.itemTeknisi = itemTeknisi;
            this.position = position;

            name.setText(itemTeknisi.getAdminName().toUpperCase());

            // Only one exact source value selects the admin asset path. An empty source and any
            // other value both fall back to the profile path, built from the same dir and pic
            // fields.
            if(!itemTeknisi.getAdminUrlSource().equals("")){
                if(itemTeknisi.getAdminUrlSource().equals("https://api.membership.example/app")){
                    profilePhoto = "https://api.membership.example/app/assets/admin/"+itemTeknisi.getAdminDirPic()+"/"+itemTeknisi.getAdminPic();
                }else{
                    profilePhoto = "https://pim.membership.example/assets/profile/"+itemTeknisi.getAdminDirPic()+"/"+itemTeknisi.getAdminPic();
                }
            }else{
                profilePhoto = "https://pim.membership.example/assets/profile/"+itemTeknisi.getAdminDirPic()+"/"+itemTeknisi.getAdminPic();
            }
            // Picasso shows the default user drawable while the image loads, and noFade swaps the
            // image in without animating.
            Picasso.get()
                    .load(profilePhoto)
                    .placeholder(R.drawable.ic_default_user)
                    .noFade()
                    .into(icon);

            // The chat button opens a send link with a fixed number and a greeting that uses the
            // technician's name. When no app handles the link, a toast says so.
            wa.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String msg = "Hallo, "+itemTeknisi.getAdminName();
                    String wamsg = "whatsapp://send?phone=+6280000000000"+"&text="+msg;
                    Intent waintent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(wamsg));
                    if (waintent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(waintent);
                    } else {
                        Toast.makeText(context, "Aplikasi WhatsApp tidak ditemukan", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            telp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String[] permission = {Manifest.permission.CALL_PHONE};
                    try{
                        // Only with the permission granted is a direct call placed.
                        if (context.getPackageManager().checkPermission(Manifest.permission.CALL_PHONE, context.getPackageName()) == PackageManager.PERMISSION_GRANTED){
                            Intent intent = new Intent(Intent.ACTION_CALL);
                            intent.setData(Uri.parse("tel:" +"+6280000000000"));
                            context.startActivity(intent);
                        }else{
                            // Without the permission it asks for it with request code 1 and does
                            // not call; the user has to tap again after granting.
                            ActivityCompat.requestPermissions(activity, permission, 1);
                        }
                    }
                    catch(Exception e){
                        ActivityCompat.requestPermissions(activity, permission, 1);
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public void onClick(View view) {
            if (itemTeknisiClickListener == null) return;

            itemTeknisiClickListener.onClick(view, this.getItem(), this.getItemPosition());
        }

        public Teknisi getItem() {
            return itemTeknisi;
        }

        public int getItemPosition() {
            return position;
        }
    }

    public interface OnItemTeknisiClickListener {
        void onClick(View view, Teknisi itemTeknisi, int position);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
