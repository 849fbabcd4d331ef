/*
 * Supplies a RecyclerView with one row per ObjectlistFragments entry, each inflated from the
 * item_appointment layout. The constructor stores the caller's list by reference, and getItemCount
 * reads that list's size on every call. Edits the caller makes to the list therefore change the
 * row count, but the RecyclerView only shows them once it is notified. onCreateViewHolder inflates
 * a row and wraps it in the inner ViewHolder, which resolves every child view once so that
 * rebinding a recycled row needs no new lookups.
 */
package employee.app.com.employee.components.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.service.api.network.NetworkRequest;
import employee.app.com.employee.service.model.ObjectlistFragments;

import java.util.List;

public class MyAppointmentAdapter extends RecyclerView.Adapter<MyAppointmentAdapter.ViewHolder>  {

    /**
     * Backing rows for the list. getItemCount dereferences this list directly, so a null list
     * makes the first count throw NullPointerException.
     */
    private List<ObjectlistFragments> mValues;
    private Context mContext;
    Fragment fragment;
    private String screenType;
    private NetworkRequest requestClass;


    /**
     * Each argument is stored as given and nothing is copied. Later additions or removals on the
     * caller's list are seen through mValues.
     */
    public MyAppointmentAdapter(Fragment fragment, Context mContext, List<ObjectlistFragments> mValues, String screenType) {
        this.fragment = fragment;
        this.mValues = mValues;
        this.mContext = mContext;
        this.screenType = screenType;

    }


    @Override
    public int getItemCount() {
        // The count is read live from the shared list, so it always matches that list's current
        // size rather than a size captured at construction.
        return mValues.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {



    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The parent supplies layout parameters, but attachToRoot is false because RecyclerView
        // attaches the row itself. Attaching it here as well would make RecyclerView reject the
        // row as already having a parent.
        final View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_appointment, viewGroup, false);


        return new ViewHolder(view);
    }


    /**
     * Caches one row's child views so each binding of a recycled row reuses them instead of
     * searching the view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public View mView;
        public TextView textProduct;
        public TextView orderDate;
        public TextView orderId;

        public TextView textServiceTypeValue;
        public TextView paymentMedium;
        public TextView textPrice;
        public TextView productCode;
        public TextView dateCreated;
        public TextView textOrderValue;
        public View fourthlayout;
        public LinearLayout layoutfeedback;
        public RelativeLayout firstLayout;
        LinearLayout remarks_ll,rating_ll;
        RatingBar pop_ratingbar;
        public CardView cardView_deliveryOrder;
        TextView feedbacktxt;


        /**
         * Each lookup is cast to the widget type the fields expect. An id that is absent from the
         * inflated layout leaves its field null, and an id that names a different widget type
         * makes the cast throw ClassCastException as soon as the row is created.
         */
        public ViewHolder(View view) {
            super(view);
            mView = view;
            textProduct = (TextView) mView.findViewById(R.id.textProduct);
            cardView_deliveryOrder = (CardView) mView.findViewById(R.id.cardView_deliveryOrder);
            productCode = (TextView) mView.findViewById(R.id.textProductCodeValue);
            textPrice = (TextView) mView.findViewById(R.id.textPrice);
            orderDate = (TextView) mView.findViewById(R.id.orderDate);
            orderId = (TextView) mView.findViewById(R.id.orderId);

            textServiceTypeValue = (TextView) mView.findViewById(R.id.textServiceTypeValue);
            paymentMedium = (TextView) mView.findViewById(R.id.textPaymentMediumValue);
            dateCreated = (TextView) mView.findViewById(R.id.dateCreated);
            textOrderValue = (TextView) mView.findViewById(R.id.textOrderValue);
            fourthlayout = (View) mView.findViewById(R.id.fourthlayout);
            layoutfeedback = (LinearLayout) mView.findViewById(R.id.layoutfeedback);
            firstLayout = (RelativeLayout) mView.findViewById(R.id.firstLayout_rl);
            rating_ll=(LinearLayout)mView.findViewById(R.id.thirdlayout);
            remarks_ll=(LinearLayout)mView.findViewById(R.id.thirdlayouts);
            pop_ratingbar=(RatingBar)mView.findViewById(R.id.ratingBars);
            feedbacktxt=(TextView)mView.findViewById(R.id.feedbacktxt);
        }

        /**
         * Returns the default RecyclerView.ViewHolder description and adds none of this holder's
         * fields to it.
         */
        @Override
        public String toString() {
            return super.toString();
        }
    }

}
