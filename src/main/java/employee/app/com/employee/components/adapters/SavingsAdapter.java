/*
 * Shows saving amounts as a single-choice list drawn with radio-button images. The adapter keeps
 * the selected position. Tapping a row's radio image moves the selection there, passes the amount
 * to the listener and redraws every row. When selectedValue is true, the radio images are
 * disabled.
 */
package employee.app.com.employee.components.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.components.interfaces.SavingClickListner;

import java.util.List;

public class SavingsAdapter extends RecyclerView.Adapter<SavingsAdapter.ViewHolder> {
    private List<String> mValues;
    private Context mContext;
    /**
     * Position of the checked row. A value outside 0 to size-1, such as -1, leaves every row
     * unchecked.
     */
    int selected;
    /**
     * Read on every bind, where it is unboxed, so it must be non-null. When true, every radio
     * image is disabled.
     */
    Boolean selectedValue;
    SavingClickListner savingClickListner;
    public SavingsAdapter(Context context, int selected, Boolean selectedValue, List<String> amount, SavingClickListner savingClick) {
        mValues=amount;
        mContext=context;
        this.selected=selected;
        this.selectedValue=selectedValue;
        this.savingClickListner=savingClick;
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // A null amount skips the whole bind, so that row keeps the image, text and click handler
        // its recycled holder already had.
        if (mValues.get(position) != null) {
            // A single image is switched between the checked and unchecked drawables instead of
            // using a real RadioButton.
            if (selected == position) {
                holder.readioUnchec.setBackgroundResource(R.drawable.ic_baseline_radio_button_checked_24);
            } else {
                holder.readioUnchec.setBackgroundResource(R.drawable.ic_baseline_radio_button_unchecked_24);
            }
            holder.walletText.setText(mValues.get(position));
            if(selectedValue){
                holder.readioUnchec.setEnabled(false);
            }else {
                holder.readioUnchec.setEnabled(true);
            }

            // The listener keeps the position from this bind. notifyDataSetChanged rebinds every
            // row, so each listener is replaced after a tap.
            holder.readioUnchec.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Store, then report, then redraw. For example, tapping row 2 while row 0 is
                    // selected sets selected to 2, sends mValues.get(2), and the rebind checks row
                    // 2 and unchecks row 0.
                    selected = position;
                    savingClickListner.onclick(mValues.get(position));
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listrow_savings, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public View mView;
        public Button btnSubmit;
        public RadioButton rbAmount;
        public RadioGroup radioGroup;
        ImageView readioUnchec ;
        ImageView radioCheck;
        TextView walletText;

        public ViewHolder(View v) {
            super(v);
            mView = v;
            readioUnchec = (ImageView)mView.findViewById(R.id.readioUnchec);
            radioCheck = (ImageView)mView.findViewById(R.id.radioCheck);
            btnSubmit = (Button) mView.findViewById(R.id.btnSubmit);
            walletText = (TextView) mView.findViewById(R.id.walletText);

        }

    }
}
