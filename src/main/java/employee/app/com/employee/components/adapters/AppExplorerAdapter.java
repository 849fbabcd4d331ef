/*
 * Shows a list of help topic titles as text rows. Tapping a row opens AppExploerWebview with a
 * page address and a header title chosen by the row's position, passed as the "url" and
 * "headerName" extras. The mapping covers positions 0 to 9, and taps on any later row do nothing.
 * The titles come from the list given to the constructor, while the page each position opens is
 * fixed in the click listener.
 */
package employee.app.com.employee.components.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.components.activities.AppExploerWebview;

import java.util.List;

public class AppExplorerAdapter extends RecyclerView.Adapter<AppExplorerAdapter.MyHolder> {
    private Context _context;
    private List<String> _listAppExploer;

    /**
     * The list is held by reference, and its size sets the row count.
     */
    public AppExplorerAdapter(Context context, List<String> _listAppExploer) {
        this._context = context;
        this._listAppExploer = _listAppExploer;
    }

    @Override
    public int getItemCount() {
        return _listAppExploer.size();
    }

    @Override
    public void onBindViewHolder(MyHolder myHolder, @SuppressLint("RecyclerView") int position) {
        // A null title leaves the text as it was; the click listener is set on every row either
        // way.
        if (_listAppExploer.get(position) != null) {
            myHolder.tvAppExploer.setText(_listAppExploer.get(position));
        }
        // The listener captures position at bind time and is replaced on each bind, so a reused
        // holder opens the page for its current row.
        myHolder.tvAppExploer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each branch builds the same intent shape, differing only in the two extras; row
                // 0 opens the first page with the header "App download and login first time".
                if (position == 0) {
                    Intent intent = new Intent(_context, AppExploerWebview.class);
                    intent.putExtra("url", "https://marvelapp.com/prototype/a1577i3/screen/80120322");
                    intent.putExtra("headerName", "App download and login first time");
                    _context.startActivity(intent);
                } else if (position == 1) {
                    Intent intent = new Intent(_context, AppExploerWebview.class);
                    intent.putExtra("url", "https://marvelapp.com/prototype/a1577i3/screen/80120784");
                    intent.putExtra("headerName", "Where we find our lead");
                    _context.startActivity(intent);
                } else if (position == 2) {
                    Intent intent = new Intent(_context, AppExploerWebview.class);
                    intent.putExtra("url", "https://marvelapp.com/prototype/a1577i3/screen/80148262");
                    intent.putExtra("headerName", "Product Order");
                    _context.startActivity(intent);
                } else if (position == 3) {
                    Intent intent = new Intent(_context, AppExploerWebview.class);
                    intent.putExtra("url", "https://marvelapp.com/prototype/a1577i3/screen/80154338");
                    intent.putExtra("headerName", "Passbook Entry");
                    _context.startActivity(intent);
                } else if (position == 4) {
                    Intent intent = new Intent(_context, AppExploerWebview.class);
                    intent.putExtra("url", "https://marvelapp.com/prototype/a1577i3/screen/80155674");
                    intent.putExtra("headerName", "Wallet Recharge");
                    _context.startActivity(intent);
                } else if (position == 5) {
                    Intent intent = new Intent(_context, AppExploerWebview.class);
                    intent.putExtra("url", "https://marvelapp.com/prototype/a1577i3/screen/80156554");
                    intent.putExtra("headerName", "Leave taking process");
                    _context.startActivity(intent);
                } else if (position == 6) {
                    Intent intent = new Intent(_context, AppExploerWebview.class);
                    intent.putExtra("url", "https://marvelapp.com/prototype/a1577i3/screen/80177542");
                    intent.putExtra("headerName", "How we done our job");
                    _context.startActivity(intent);
                } else if (position == 7) {
                    Intent intent = new Intent(_context, AppExploerWebview.class);
                    intent.putExtra("url", "https://marvelapp.com/prototype/a1577i3/screen/80180980");
                    intent.putExtra("headerName", "Transportation demand process");
                    _context.startActivity(intent);
                } else if (position == 8) {
                    Intent intent = new Intent(_context, AppExploerWebview.class);
                    intent.putExtra("url", "https://marvelapp.com/prototype/a1577i3/screen/80182175");
                    intent.putExtra("headerName", "Edit Service");
                    _context.startActivity(intent);
                } else if (position == 9) {
                    // Positions 8 and 9 share the header "Edit Service" but open different pages.
                    Intent intent = new Intent(_context, AppExploerWebview.class);
                    intent.putExtra("url", "https://marvelapp.com/prototype/a1577i3/screen/80182881");
                    intent.putExtra("headerName", "Edit Service");
                    _context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with the adapter's stored context and attachToRoot false, because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(_context).inflate(R.layout.row_app_exploer, viewGroup, false);
        return new MyHolder(view);
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView tvAppExploer;

        public MyHolder(View itemView) {
            super(itemView);
            tvAppExploer = itemView.findViewById(R.id.tvAppExploer);
        }
    }
}
