package cyrera.membershipapps.module.profile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cyrera.membershipapps.R;
import cyrera.membershipapps.model.City;

public class SearchCityAdapter extends RecyclerView.Adapter<SearchCityAdapter.ViewHolder> {
    private List<City> cities = new ArrayList<>();
    private OnSearchCityClickListener searchCityClickListener;

    public SearchCityAdapter(Context context) {
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_city, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.bind(cities.get(position), position);
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    public void setItem(List<City> cities) { this.cities = cities; }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private City city;
        private TextView name;
        private int position;

        public ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_city_name);
            view.setOnClickListener(this);
        }

        public void bind(City mCity, int position) {
            city = mCity;
            this.position = position;
            name.setText(city.getCityQuery());
        }

        @Override
        public void onClick(View view) {
            if (searchCityClickListener == null) return;
            searchCityClickListener.onClick(view, city, position);
        }
    }

    public void setSearchCityClickListener(OnSearchCityClickListener listener) {
        this.searchCityClickListener = listener;
    }

    public interface OnSearchCityClickListener {
        void onClick(View v, City city, int position);
    }
}
