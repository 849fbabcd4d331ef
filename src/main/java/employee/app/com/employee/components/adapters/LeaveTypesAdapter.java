/*
 * Supplies leave types to a list-style widget, one row_leave_type row per LeaveTypeApi.LeaveType
 * showing its type text. update copies the given types into the adapter's own list and notifies
 * the widget. getView gets a recycled row's Holder back from the row's tag instead of looking its
 * view up again.
 */
package employee.app.com.employee.components.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import employee.app.com.employee.R;
import employee.app.com.employee.service.model.LeaveTypeApi;

import java.util.ArrayList;
import java.util.List;

public class LeaveTypesAdapter extends BaseAdapter {

    private ArrayList<LeaveTypeApi.LeaveType> leaveTypeApis = new ArrayList<>();


    @Override
    public int getCount() {
        return leaveTypeApis.size();
    }

    @Override
    public LeaveTypeApi.LeaveType getItem(int i) {
        return leaveTypeApis.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot be used to tell rows apart.
        return 0;
    }

    @Override
    public View getView(int p, View convertView, ViewGroup parent) {
        Holder h;
        if (null == convertView) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_leave_type, parent, false);
            h = new Holder();
            h.vType = (TextView) convertView.findViewById(R.id.type);
            // Storing the Holder as the row's tag lets later calls for this recycled view skip
            // findViewById.
            convertView.setTag(h);
        } else
            h = (Holder) convertView.getTag();
        h.vType.setText(leaveTypeApis.get(p).getType());

        return convertView;
    }

    /**
     * The argument must not be null. Its items are copied after the old ones are cleared, so later
     * changes to the caller's list need another update call.
     */
    public void update(List<LeaveTypeApi.LeaveType> leaveTypeApis) {
        this.leaveTypeApis.clear();
        this.leaveTypeApis.addAll(leaveTypeApis);
        notifyDataSetChanged();
    }

    public class Holder {

        TextView vType;

        private Holder() {}
    }
}
