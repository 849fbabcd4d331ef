/*
 * Pages horizontally through monthly summary items and draws a bar chart of total business on each
 * page. The page count comes from the click listener's getItems(), but every page draws the same
 * chart from the list passed to the constructor. There is one bar per month, labelled with the
 * month name and year.
 */
package employee.app.com.employee.components.adapters;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import employee.app.com.employee.R;
import employee.app.com.employee.components.interfaces.ClickListnerMonthlyListner;
import employee.app.com.employee.components.model.monthlySummary.MonthlySummaryList;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MonthlySummaryDataAdapter extends PagerAdapter {
    private LayoutInflater mLayoutInflator;
    List<MonthlySummaryList> monthlySummaryList;
    Handler hdlr = new Handler();
    ClickListnerMonthlyListner clickListner;
    private Context mContext;

    public MonthlySummaryDataAdapter(List<MonthlySummaryList> mData,Context context,ClickListnerMonthlyListner clickListnerMonthlyListner){
        List<String> listOfMonth = new ArrayList<String>();
        this.mContext = context;
        this.clickListner=clickListnerMonthlyListner;
        this.monthlySummaryList = mData;
    }

    @Override
    public int getCount() {
        // The page count comes from the listener's items, not from monthlySummaryList.
        return clickListner.getItems().size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // The root view of item_monthly_calender must be a LinearLayout, because the page object
        // returned by instantiateItem is cast to one here and in destroyItem.
        return arg0 == ((LinearLayout) arg1);
    }

    @Override
    public void destroyItem(ViewGroup container, int position,
                            Object object) {
        container.removeView((LinearLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Inflate the layout
        mLayoutInflator = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = mLayoutInflator.inflate(
                R.layout.item_monthly_calender,
                container, false);

        MonthlySummaryList monthly=clickListner.getItems().get(position);


        BarChart mychart = (BarChart) itemView.findViewById(R.id.BarChart);
        Calendar c = Calendar.getInstance();
        List<String> listofMonth = new ArrayList<String>();
        listofMonth.clear();
        XAxis xAxis = mychart.getXAxis();
        ArrayList<BarEntry> dataVals = new ArrayList<BarEntry>();
        // Bars are added only for lists of one to three months, with x values 0, 1 and 2. Any
        // other size leaves dataVals empty, so no bars are drawn.
        if (monthlySummaryList.size()==3){
            dataVals.add(new BarEntry(0, monthlySummaryList.get(0).getTotalBusiness()));
            dataVals.add(new BarEntry(1, monthlySummaryList.get(1).getTotalBusiness()));
            dataVals.add(new BarEntry(2, monthlySummaryList.get(2).getTotalBusiness()));
        }else if(monthlySummaryList.size()==2){
            dataVals.add(new BarEntry(0, monthlySummaryList.get(0).getTotalBusiness()));
            dataVals.add(new BarEntry(1, monthlySummaryList.get(1).getTotalBusiness()));
        }else if(monthlySummaryList.size()==1){
            dataVals.add(new BarEntry(0, monthlySummaryList.get(0).getTotalBusiness()));
        }else if(monthlySummaryList.size()==0){
        }
        mychart.getAxis(YAxis.AxisDependency.LEFT).setStartAtZero(true);
        mychart.getAxis(YAxis.AxisDependency.RIGHT).setStartAtZero(true);
        BarDataSet barDataSet = new BarDataSet(dataVals, "Total Business");
        mychart.getAxisLeft().setDrawLabels(true);
        mychart.getAxisRight().setDrawLabels(false);
        barDataSet.setColor(mContext.getResources().getColor(R.color.blue_text_dark));
        BarData data = new BarData(barDataSet);
        mychart.setData(data);
        // A single bar is narrowed to 0.15 of its slot; two or three bars use half the slot.
        if (monthlySummaryList.size()==1){
            data.setBarWidth(0.15f); // set custom bar width
        }else{
            data.setBarWidth(0.5f); // set custom bar width
        }
        mychart.getDescription().setEnabled(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Label j matches the bar at x equal to j. The "\n" puts the year on a second line under
        // the month name.
        for(int j=0;j<monthlySummaryList.size();j++) {
            listofMonth.add(monthlySummaryList.get(j).getMonthNm()+"\n"+monthlySummaryList.get(j).getYearNum());
        }
        xAxis.setValueFormatter(new IndexAxisValueFormatter(listofMonth));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f); // one label per bar
        mychart.invalidate();
        mychart.setPinchZoom(false);
        mychart.setDoubleTapToZoomEnabled(false);
        mychart.setScaleEnabled(false);
        mychart.setDragEnabled(true);

        // Index 0 inserts the page at the front of the container's children; the pager positions
        // pages through the object returned below.
        container.addView(itemView,0);

        return itemView;
    }


}
