/*
 * Shows a plain list of bullet lines, one TextView row each. The adapter owns its list, which
 * starts empty. update clears the old lines, copies the given strings in and redraws every row.
 */
package employee.app.com.employee.components.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;

import java.util.ArrayList;

public class RewardsAndFineBulletsAdapter extends RecyclerView.Adapter<RewardsAndFineBulletsAdapter.Holder> {

    private ArrayList<String> bullets = new ArrayList<>();

    @Override
    public int getItemCount() {
        return bullets.size();
    }

    public void update(ArrayList<String> bullets) {
        // Clearing first means that passing the adapter's own list leaves it empty, and a null
        // argument makes addAll throw.
        this.bullets.clear();
        this.bullets.addAll(bullets);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.text.setText(bullets.get(position));
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_reward_fine_bullet,
                parent, false));
    }

    public class Holder extends RecyclerView.ViewHolder {

        private final TextView text;

        public Holder(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.text);
        }
    }
}
