package cyrera.membershipapps.service;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;



/** Helpers of these tests: list rows as their adapter binds them. */
final class Rows {

    private Rows() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
