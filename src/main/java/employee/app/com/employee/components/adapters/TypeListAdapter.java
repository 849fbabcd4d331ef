/*
 * Supplies leave types to an AdapterView, showing each type's name in a row_leave_type row. update
 * replaces the whole contents and notifies observers. getView inflates a row only when no view is
 * offered for reuse and keeps its TextView in a Holder stored as the view's tag, so reused views
 * skip findViewById.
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

public class TypeListAdapter extends BaseAdapter {

    /**
     * Starts empty, so the count is 0 until update is first called.
     */
    private ArrayList<LeaveTypeApi.LeaveType> leaveTypeApis = new ArrayList<>();


    public TypeListAdapter() {

    }

    @Override
    public int getCount() {
        return leaveTypeApis.size();
    }

    @Override
    public long getItemId(int i) {
        // Every position reports id 0, so ids cannot tell items apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {

        Holder holder = null;

        if (convertView == null) {
            convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_leave_type, viewGroup, false);
            holder = new Holder();

            holder.vType = convertView.findViewById(R.id.type);
            convertView.setTag(holder);
        } else {
            // A reused view already carries the Holder set when it was first inflated.
            holder = (Holder) convertView.getTag();
        }

        holder.vType.setText(leaveTypeApis.get(position).getType());

        return convertView;

    }

    public void update(List<LeaveTypeApi.LeaveType> categoryBeans) {

        leaveTypeApis.clear();
        // categoryBeans must not be null, since ArrayList.addAll throws NullPointerException on a
        // null collection.
        leaveTypeApis.addAll(categoryBeans);
        notifyDataSetChanged();
    }


    @Override
    public LeaveTypeApi.LeaveType getItem(int position) {
        // Returns the typed leave type, so callers need no cast when reading a picked item.
        return leaveTypeApis.get(position);

    }


    public class Holder {

        TextView vType;

        private Holder() {
        }
    }
}
