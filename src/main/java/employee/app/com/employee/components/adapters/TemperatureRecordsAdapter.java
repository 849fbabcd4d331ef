/*
 * Shows temperature readings grouped by date: each outer row takes the key at its position from
 * keys, prints it as the date, looks up that key's readings in the map and gives them to a new
 * TemperatureTimeAdapter in the row's inner RecyclerView. The keys list fixes the row order and
 * the map supplies each row's content. The row count comes from the map, so keys needs at least as
 * many entries as the map has.
 */
package employee.app.com.employee.components.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.service.model.TemperatureObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TemperatureRecordsAdapter extends RecyclerView.Adapter<TemperatureRecordsAdapter.ViewHolder> {

    ArrayList<String> keys;
    /**
     * Holds only the readings of the most recently bound row; every bind overwrites it.
     */
    List<TemperatureObject> values=null;
    private Map<String,List<TemperatureObject>> mPages;

    public TemperatureRecordsAdapter(ArrayList<String> keys,Map<String,List<TemperatureObject>> mPageList) {

        mPages = mPageList;
        this.keys=keys;
    }

    @Override
    public int getItemCount() {
        // Counted from the map, not from keys, so binding relies on keys having an entry for every
        // counted position.
        return mPages.size();
    }

    @Override
    public void onBindViewHolder(final TemperatureRecordsAdapter.ViewHolder holder, int position) {
        holder.vDate.setText(keys.get(position));
        // Each key must be present in mPages, since a null list would be handed to
        // TemperatureTimeAdapter and read by its getItemCount.
        values=mPages.get(keys.get(position));
        // A fresh inner adapter per bind makes a recycled row show the readings of its new date
        // rather than its old one.
        holder.recyclerView.setAdapter(new TemperatureTimeAdapter(values));
    }

    @Override
    public TemperatureRecordsAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_temperature_records, parent, false);
        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public View mView;

        public TextView vDate;
        public ImageView imageProduct;
        RecyclerView recyclerView;


        public ViewHolder(View v) {
            super(v);
            mView = v;


            vDate = (TextView)mView.findViewById(R.id.date);
            recyclerView= mView.findViewById(R.id.temp_time_recycler_view);

        }

        @Override
        public String toString() {
            return super.toString();

        }
    }
}
