/*
 * Backs an ExpandableListView with string groups and string children: group titles come from a
 * list, and each title is looked up in a map to find that group's child strings. The list asks
 * getGroupCount and getChildrenCount for sizes, then getGroupView and getChildView for rows,
 * passing a recycled convertView when it has one. Group rows are bold and get an icon chosen by
 * position, so the icon order depends on the header order the caller supplies.
 */
package employee.app.com.employee.components.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import employee.app.com.employee.R;

import java.util.HashMap;
import java.util.List;

public class ExpandableListAdapter extends BaseExpandableListAdapter {

    private Context _context;
    private List<String> _listDataHeader; // header titles
    // child data in format of header title, child title
    private HashMap<String, List<String>> _listDataChild;

    public ExpandableListAdapter(Context context, List<String> listDataHeader,
                                 HashMap<String, List<String>> listChildData) {
        this._context = context;
        this._listDataHeader = listDataHeader;
        this._listDataChild = listChildData;
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // Resolves position to title to child list: with headers [A, B], group 1 reads
        // _listDataChild.get(B).get(childPosititon).
        return this._listDataChild.get(this._listDataHeader.get(groupPosition))
                .get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which matches hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        final String childText = (String) getChild(groupPosition, childPosition);

        // A row is inflated only when no recycled view is offered; a reused view keeps its
        // TextView and only the text is replaced.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.list_item, null);
        }

        TextView txtListChild = (TextView) convertView
                .findViewById(R.id.lblListItem);

        txtListChild.setText(childText);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Uses the same title lookup as getChild, so the same key rule applies; an empty child
        // list gives a group with no children.
        return this._listDataChild.get(this._listDataHeader.get(groupPosition))
                .size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this._listDataHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this._listDataHeader.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        String headerTitle = (String) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.list_group, null);
        }

        TextView lblListHeader = (TextView) convertView
                .findViewById(R.id.lblListHeader);
        lblListHeader.setTypeface(null, Typeface.BOLD);
        lblListHeader.setText(headerTitle);

        ImageView headerImageTv = convertView.findViewById(R.id.imageHeader);

        // Icons follow position, not title: moving a header in the caller's list gives its slot's
        // icon to whatever title now sits at that index. Positions above 11 set no image, so a
        // recycled view keeps the icon it last showed.
        if(groupPosition==0){
            Log.e("TAG", "getGroupView: " + groupPosition);
            headerImageTv.setImageResource(R.drawable.account);
        }else if(groupPosition==1){
            Log.e("TAG", "getGroupView: " + groupPosition);
            headerImageTv.setImageResource(R.drawable.ic_idcard);
        }else if(groupPosition==2){
            Log.e("TAG", "getGroupView: " + groupPosition);
            headerImageTv.setImageResource(R.drawable.ic_leaves);
        }else if(groupPosition==3){
            Log.e("TAG", "getGroupView: " + groupPosition);
            headerImageTv.setImageResource(R.drawable.applyforweekoff);
        }
        else if(groupPosition==4){
            Log.e("TAG", "getGroupView: " + groupPosition);
            headerImageTv.setImageResource(R.drawable.ic_timing);
        }
        else if(groupPosition==5){
            Log.e("TAG", "getGroupView: " + groupPosition);
            headerImageTv.setImageResource(R.drawable.ic_reward);
        }else if(groupPosition==6){
            Log.e("TAG", "getGroupView: " + groupPosition);
            headerImageTv.setImageResource(R.drawable.imgscalationreport);
        }
        else if(groupPosition==7){
            Log.e("TAG", "getGroupView: " + groupPosition);
            headerImageTv.setImageResource(R.drawable.ic_info);
        }else if(groupPosition==8){
            Log.e("TAG", "getGroupView: " + groupPosition);
            headerImageTv.setImageResource(R.drawable.ic_wallet);
        }else if(groupPosition==9){
            Log.e("TAG", "getGroupView: " + groupPosition);
            headerImageTv.setImageResource(R.drawable.spagreement);
        }else if(groupPosition==10){
            Log.e("TAG", "getGroupView: " + groupPosition);
            headerImageTv.setImageResource(R.drawable.imghelpcenter);
        }else if(groupPosition==11){
            Log.e("TAG", "getGroupView: " + groupPosition);
            headerImageTv.setImageResource(R.drawable.ic_ticket);
        }


        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Returning true lets every child row be clicked, so the list's child click listener receives
     * taps.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}
