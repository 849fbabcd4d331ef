/*
 * Lists one date's temperature readings, one row per TemperatureObject showing its temperature and
 * its time as text. The list is held by reference, never copied or changed here.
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

import java.util.List;

public class TemperatureTimeAdapter extends RecyclerView.Adapter<TemperatureTimeAdapter.ViewHolder> {


    /**
     * Must be non-null because getItemCount reads its size directly.
     */
    private List<TemperatureObject> mValues;

    public TemperatureTimeAdapter(List<TemperatureObject> mValues) {

        this.mValues = mValues;
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    @Override
    public void onBindViewHolder(final TemperatureTimeAdapter.ViewHolder holder, int position) {
        // String.valueOf turns whatever the getters return into text, so non-string values need no
        // formatting here.
        holder.temperature.setText(String.valueOf(mValues.get(position).getTemperature()));
        holder.time.setText(String.valueOf(mValues.get(position).getTmptime()));
    }

    @Override
    public TemperatureTimeAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_temperature_time_records, parent, false);
        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public View mView;

        public TextView temperature, time;
        public ImageView imageProduct;


        public ViewHolder(View v) {
            super(v);
            mView = v;



            temperature = (TextView)mView.findViewById(R.id.temperature_);
            time= mView.findViewById(R.id.time);

        }

        @Override
        public String toString() {
            return super.toString();

        }
    }
}
