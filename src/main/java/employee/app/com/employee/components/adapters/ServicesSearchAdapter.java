/*
 * A RecyclerView adapter that shows a list of Objectproduct items as either heading rows or
 * service cards, and lets the user select services for checkout. Selection state is kept in
 * selectedProductsStatus, a Boolean list with one entry per item, and both lists are indexed by
 * adapter position. Tapping a service card that has a description builds a URL from the product id
 * and runs RequestImgTask in the background. On success the task opens a details dialog, whose
 * confirm button marks the row selected. Tapping the image area toggles selection directly. Every
 * selection change is reported to the hosting activity: mContext is cast to ServiceSearchActivity,
 * so the adapter only works when created with that activity as its context.
 * validateAlreadySelected rebuilds the status list from the activity's own map and then redraws
 * all rows.
 */
package employee.app.com.employee.components.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import employee.app.com.employee.R;
import employee.app.com.employee.components.activities.ServiceSearchActivity;
import employee.app.com.employee.components.fragments.ServicesFragment;
import employee.app.com.employee.components.interfaces.RecyclerViewItemClickListener;
import employee.app.com.employee.components.other.json.GetJSONObject;
import employee.app.com.employee.service.api.network.WebAPIConstants;
import employee.app.com.employee.service.model.BulletPoint;
import employee.app.com.employee.service.model.Description;
import employee.app.com.employee.service.model.Objectdes;
import employee.app.com.employee.service.model.Objectproduct;
import employee.app.com.employee.utitlity.CheckNetworkConnection;
import employee.app.com.employee.utitlity.Log;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class ServicesSearchAdapter extends RecyclerView.Adapter<ServicesSearchAdapter.ViewHolder> {

    Activity activity;

    /**
     * Held by reference, not copied, so changes the caller makes to this list show up in
     * getItemCount and in every position lookup.
     */
    private final List<Objectproduct> objectproducts;
    private Context mContext;
    private RecyclerViewItemClickListener myClickListener;
    private HashMap<String, Objectproduct> mselectedHashMap;
    RecyclerView mRecyclerView;
    /**
     * Replaced as a whole by validateAlreadySelected with the activity's map. Its keys are
     * compared with product ids.
     */
    private HashMap<String, Objectproduct> alreadySelectedProducts;
    /**
     * Parallel to objectproducts: index i is true when product i is chosen. Row buttons are drawn
     * from this list, not from the model's isSelected flag.
     */
    private List<Boolean> selectedProductsStatus;
    ServicesFragment servicesFragment;
    AlertDialog alertDialog;
    Animation animationFadeIn, animationFadeOut;

    /**
     * context is cast to ServiceSearchActivity in several handlers, so it must be that activity.
     * activity is the instance the details task holds weakly.
     */
    public ServicesSearchAdapter(Activity activity, Context context, List<Objectproduct> products, RecyclerView mRecyclerView) {
        this.objectproducts = products;
        this.mContext = context;
        this.activity = activity;
        this.alreadySelectedProducts = new HashMap<>();
        this.mRecyclerView = mRecyclerView;
        selectedProductsStatus = new ArrayList<>();

        // Seeds one false per product so that get(position) in onBindViewHolder has an entry. For
        // example, three products give [false, false, false].
        for (int i = 0; i < objectproducts.size(); i++) {
            selectedProductsStatus.add(false);
        }

        mselectedHashMap = new HashMap<String, Objectproduct>();

        animationFadeIn = AnimationUtils.loadAnimation(context, R.anim.fade_in);
        animationFadeOut = AnimationUtils.loadAnimation(context, R.anim.fade_out);

    }


    /**
     * Builds the description URL from the product id. For example, id 12 gives base +
     * "/userapi/description?service_id=12". When there is no connection, a dialog is shown and no
     * task is started.
     */
    private void requestServiceDetails(Objectproduct objectproduct, TextView buttonSearch, ImageView buttonSelected, String keyValue, int position, String amount) {
        String url = WebAPIConstants.getBaseUrlCustomernew() + "/userapi/description?service_id=" + objectproduct.getId();
        if (CheckNetworkConnection.isConnectionAvailable(mContext)) {
            // A new task is created per tap because an AsyncTask instance can be executed only
            // once.
            RequestImgTask requestImgTask = new RequestImgTask(activity, objectproduct, buttonSearch, buttonSelected, keyValue, position, amount);
            requestImgTask.execute(new String[]{url});
        } else {
            showAlertDialog(mContext.getResources().getString(R.string.please_check_connection), true);
        }
    }

    /**
     * Fetches a service description off the main thread. It carries the tapped row's two button
     * views, key, position and amount so the details dialog can update that row after
     * confirmation. Results and failures are left in fields and read in onPostExecute.
     */
    public class RequestImgTask extends AsyncTask<String, Void, Objectdes> {

        /**
         * Weakly held so a pending request does not keep the activity alive. onPostExecute stops
         * early if the activity is gone or finishing.
         */
        private final WeakReference<Activity> activityWeakRef;
        /**
         * Any exception from fetching or parsing. onPostExecute checks it first, so an error wins
         * over a parsed result.
         */
        Throwable error;
        /**
         * The server's message when status is not success. It is replaced by a localized text when
         * an error occurred.
         */
        String message;
        Objectdes objectdes;
        public final Objectproduct objectproduct;
        public final TextView buttonSearch;
        public final ImageView buttonSelected;
        public final String keyValue;
        public final int position;
        public final String amount;


        public RequestImgTask(Activity activity, Objectproduct objectproduct, TextView buttonSearch, ImageView buttonSelected, String keyValue, int position, String amount) {
            this.activityWeakRef = new WeakReference<Activity>(activity);
            this.objectproduct = objectproduct;
            this.buttonSearch = buttonSearch;
            this.buttonSelected = buttonSelected;
            this.keyValue = keyValue;
            this.position = position;
            this.amount = amount;
        }


        /**
         * Swallows the exception and records it in error, returning null. doInBackground then
         * skips parsing, and onPostExecute shows the error dialog.
         */
        public JSONObject getJsonObject(String url) {
            JSONObject jsonObject = null;
            try {
                jsonObject = GetJSONObject.getJSONObject(url);
            } catch (Exception e) {
                // on failure null is returned
                error = e;
            }
            return jsonObject;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The loader appears only when a ServicesFragment has been set on the adapter.
            if (servicesFragment != null)
                servicesFragment.showLoader(true);
        }


        @Override
        public Objectdes doInBackground(String... urls) {
            try {
                // Only the first URL passed to execute is used.
                JSONObject jsonObject = getJsonObject(urls[0]);
                if (jsonObject != null) {
                    // getString throws when "status" is missing. The catch below then keeps the
                    // error, and the error dialog appears.
                    String status = jsonObject.getString("status");
                    // The match ignores case, so "SUCCESS" also passes. The whole object is turned
                    // back into a string and parsed by Gson into Description, from which only
                    // objectdes is kept.
                    if (status != null && status.equalsIgnoreCase("success")) {
                        String s = jsonObject.toString();
                        Gson gson = new Gson();
                        Description description = gson.fromJson(s, Description.class);
                        objectdes = description.getObjectdes();
                    } else {
                        // getString throws when "message" is missing too. That also lands in the
                        // catch and ends as the generic error dialog.
                        message = jsonObject.getString("message");
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                error = ex;
            }


            // Null whenever the fetch failed, the status was not success, or Description held no
            // objectdes.
            return objectdes;
        }

        @Override
        public void onPostExecute(Objectdes objectdes) {
            super.onPostExecute(objectdes);

            // The loader is hidden before the activity check, so it is not left showing when the
            // activity has gone away.
            if (servicesFragment != null)
                servicesFragment.showLoader(false);

            if (null == activityWeakRef || activityWeakRef.get() == null || activityWeakRef.get().isFinishing()) {
                return;
            }

            // An IOException from the network maps to the time-out text. Any other exception maps
            // to the generic error text.
            if (null != error && error instanceof IOException) {
                message = mContext.getResources().getString(R.string.time_out);
                showAlertDialog(message, true);
            } else if (null != error) {
                message = mContext.getResources().getString(R.string.error_occured);
                showAlertDialog(message, true);
            } else {
                this.objectdes = objectdes;

                if (objectdes != null && objectdes != null) {
                    // The dialog gets the item at the row's position in the current list, together
                    // with the row views captured when the card was tapped.
                    showServieDetailsDialog(objectdes, objectproducts.get(position), buttonSearch, buttonSelected, keyValue, position, amount);
                } else if (message != null) {
                    showAlertDialog(message, true);
                }
            }
        }
    }


    @Override
    public int getItemCount() {
        return objectproducts.size();
    }


    public void setOnItemClickListener(final RecyclerViewItemClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    /**
     * One layout serves both heading and service rows. onBindViewHolder shows either txtlabel2 or
     * the card.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final View mView;
        public final TextView textProduct;
        public final TextView textItemCodeValue;
        public final TextView textQuantityKey;
        public final TextView textQuantityValue;
        public ImageView buttonSelected;
        public final TextView buttonSearch;
        public final TextView txtlabel2;
        public Objectproduct mItem;
        public CardView parentLayout_cardview;
        public RelativeLayout parentLayout_rl;
        public ImageView img_info;
        public LinearLayout ll_image_product;


        public ViewHolder(View view) {
            super(view);
            mView = view;
            mView.setOnClickListener(this);
            img_info = view.findViewById(R.id.img_info);
            textProduct = (TextView) view.findViewById(R.id.textProduct);
            textItemCodeValue = (TextView) view.findViewById(R.id.textItemCodeValue);
            textQuantityKey = (TextView) view.findViewById(R.id.textQuantityKey);
            textQuantityValue = (TextView) view.findViewById(R.id.textQuantityValue);
            buttonSelected = view.findViewById(R.id.buttonSelected);
            // buttonSearch is the view found by R.id.addButton. It is shown while the row is not
            // selected, and buttonSelected is shown once it is.
            buttonSearch = view.findViewById(R.id.addButton);
            txtlabel2 = view.findViewById(R.id.txtlabel2);
            parentLayout_cardview = view.findViewById(R.id.parentLayout_cardview);
            ll_image_product = view.findViewById(R.id.ll_image_product);
            parentLayout_rl = view.findViewById(R.id.parentLayout_rl);

        }

        @Override
        public void onClick(View view) {
        }

    }

    /**
     * Flips the model's isSelected and redraws every row. It does not change
     * selectedProductsStatus, which decides the row buttons.
     */
    public void setSelected(int position) {
        objectproducts.get(position).isSelected = !objectproducts.get(position).getSelected();
        notifyDataSetChanged();
    }


    /**
     * Each call builds a new dialog, and the field keeps the latest one. It cannot be cancelled by
     * back or outside taps, only by the OK button.
     */
    public void showAlertDialog(String message, boolean isSuccess) {
        alertDialog = new AlertDialog.Builder(mContext).create();
        alertDialog.setMessage(message);
        alertDialog.setCancelable(false);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, alertDialog.getContext().getString(R.string.ok_caps), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }


    /**
     * Header texts come from the product; bullet points and images come from objectdes. The whole
     * body is inside one try, so any failure is printed and no dialog appears.
     */
    public void showServieDetailsDialog(Objectdes objectdes, final Objectproduct objectproduct, final TextView buttonSearch, final ImageView buttonSelected, final String keyValue, final int position, final String amount) {
        try {
            final Dialog detailsDialog = new Dialog(mContext, R.style.ConfirmDialog);
            detailsDialog.setCancelable(true);
            detailsDialog.setCanceledOnTouchOutside(true);
            detailsDialog.getWindow().setGravity(Gravity.CENTER);

            // requestWindowFeature must run before setContentView; otherwise Android throws an
            // AndroidRuntimeException.
            detailsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            detailsDialog.setContentView(R.layout.dialog_description);
            LinearLayout ll_added = (LinearLayout) detailsDialog.findViewById(R.id.ll_added);
            LinearLayout ll_addtocart = (LinearLayout) detailsDialog.findViewById(R.id.ll_addtocart);
            final LinearLayout parentlayout = (LinearLayout) detailsDialog.findViewById(R.id.ll_main);


            ImageView img1 = (ImageView) detailsDialog.findViewById(R.id.img1);
            LinearLayout ll_image_product = (LinearLayout) detailsDialog.findViewById(R.id.ll_image_product);
            ImageView productImg = (ImageView) detailsDialog.findViewById(R.id.productImg);

            TextView txt_label4 = (TextView) detailsDialog.findViewById(R.id.txt_label4);
            TextView txt_label3 = (TextView) detailsDialog.findViewById(R.id.txt_label3);
            TextView txt_label2 = (TextView) detailsDialog.findViewById(R.id.txt_label2);
            TextView txt_label1 = (TextView) detailsDialog.findViewById(R.id.txt_label1);
            TextView txt_label = (TextView) detailsDialog.findViewById(R.id.txt_label);

            // The head value, short description and approximate time are each hidden when null or
            // empty rather than shown blank.
            String value = objectproduct.getHeadValue();
            if (value != null && value.length() > 0) {
                txt_label.setVisibility(View.VISIBLE);
                txt_label.setText(value);
            } else {
                txt_label.setVisibility(View.GONE);
            }

            String shortDesc = objectproduct.getShortDesc();
            if (shortDesc != null && shortDesc.length() > 0) {
                txt_label3.setVisibility(View.VISIBLE);
                txt_label3.setText(shortDesc);
            } else {
                txt_label3.setVisibility(View.GONE);
            }
            String rs = mContext.getResources().getString(R.string.Rs);
            String min = " " + mContext.getResources().getString(R.string._minutes);
            // The price is the R.string.Rs text followed by getFinalTotalCost. For example, a cost
            // of 250 shows as that text plus "250".
            txt_label2.setText(rs + "" + objectproduct.getFinalTotalCost());
            txt_label1.setText(objectproduct.getName());

            String approxTime = objectproduct.getApproxTime();
            if (approxTime != null && approxTime.length() > 0) {
                txt_label4.setVisibility(View.VISIBLE);
                // The time is shown as approxTime followed by a space and the minutes string, for
                // example "30" plus " " plus the minutes text.
                txt_label4.setText(approxTime + "" + min);
            } else {
                txt_label4.setVisibility(View.GONE);
            }

            // getFlag tells whether this key is already in the checkout. If it is, the "added"
            // area shows instead of the "add to cart" area.
            if (((ServiceSearchActivity) mContext).getFlag(keyValue)) {
                ll_added.setVisibility(View.VISIBLE);
                ll_addtocart.setVisibility(View.GONE);
            } else {
                ll_added.setVisibility(View.GONE);
                ll_addtocart.setVisibility(View.VISIBLE);
            }

            //Add bullet points
            List<BulletPoint> bulletPoints = objectdes.getBulletPoints();

            // The three LayoutParams objects are built once and shared by every generated view.
            // Margins are in pixels; setTextSize below is in sp.
            if (bulletPoints != null && bulletPoints.size() > 0) {
                LinearLayout.LayoutParams ll_point_layoutParams;
                ll_point_layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                ll_point_layoutParams.setMargins(5, 5, 5, 5);

                LinearLayout.LayoutParams text_title_layoutParams;
                text_title_layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                text_title_layoutParams.setMargins(5, 5, 5, 10);

                LinearLayout.LayoutParams text_point_layoutParams;
                text_point_layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                text_point_layoutParams.setMargins(10, 5, 10, 0);

                // Each bullet point becomes a vertical block: a bold "title : " line, then one "-
                // point" line per entry. Blocks are appended to ll_main in list order, after
                // whatever the layout already holds.
                for (int i = 0; i < bulletPoints.size(); i++) {

                    //Linear layout

                    LinearLayout linearLayout = new LinearLayout(mContext);
                    linearLayout.setLayoutParams(ll_point_layoutParams);
                    linearLayout.setWeightSum(1f);
                    linearLayout.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                    linearLayout.setOrientation(LinearLayout.VERTICAL);

                    //Point title
                    TextView title = new TextView(mContext);
                    title.setLayoutParams(text_title_layoutParams);
                    title.setText(bulletPoints.get(i).getTitle()+" : ");
                    title.setTypeface(null, Typeface.BOLD);
                    title.setTextSize((float) 13.0);
                    title.setGravity(Gravity.LEFT);
                    title.setTextColor(mContext.getResources().getColor(R.color.nav_text_color));
                    title.setPadding(5, 5, 0, 5);
                    linearLayout.addView(title);

                    List<String> points = bulletPoints.get(i).getPoints();
                    if (points != null && points.size() > 0) {
                        for (int j = 0; j < points.size(); j++) {
                            TextView point = new TextView(mContext);
                            point.setLayoutParams(text_point_layoutParams);
                            point.setText("-  " + points.get(j).toString());
                            point.setTextSize((float) 14.0);
                            point.setGravity(Gravity.LEFT);
                            point.setTextColor(mContext.getResources().getColor(R.color.grey1));
                            point.setPadding(5, 5, 0, 5);
                            linearLayout.addView(point);
                        }
                    }

                    parentlayout.addView(linearLayout);
                }
            }


            // The banner shows only when isBanner is true. If the URL is empty, the image stays
            // visible with nothing loaded. Glide shows the loading drawable while loading and on
            // error. A failure here is ignored so the rest of the dialog still builds.
            try {
                if (objectdes.getIsBanner() != null) {
                    if (objectdes.getIsBanner()) {
                        img1.setVisibility(View.VISIBLE);
                        if (objectdes.getBannerUrl() != null && objectdes.getBannerUrl().length() > 0) {
                            Glide.with(mContext).load(objectdes.getBannerUrl()).error(R.drawable.loading).placeholder(R.drawable.loading).into(img1);
                        }
                    } else {
                        img1.setVisibility(View.GONE);
                    }
                } else {
                    img1.setVisibility(View.GONE);
                }
            } catch (Exception ex) {

            }

            // Same rules as the banner, but for the product image area, with the drawer logo as
            // placeholder and error image.
            try {
                if (objectdes.getIsProduct() != null) {
                    if (objectdes.getIsProduct()) {
                        ll_image_product.setVisibility(View.VISIBLE);
                        if (objectdes.getProductUrl() != null && objectdes.getProductUrl().length() > 0) {
                            Glide.with(mContext).load(objectdes.getProductUrl()).error(R.drawable.logo_drwer).placeholder(R.drawable.logo_drwer).into(productImg);
                        }
                    } else {
                        ll_image_product.setVisibility(View.GONE);
                    }
                } else {
                    ll_image_product.setVisibility(View.GONE);
                }
            } catch (Exception ex) {

            }

            // Confirming dismisses the dialog and, only when the row is not yet selected, marks it
            // selected. It then swaps the row buttons, stores the row's price text as extra
            // charges and hands the key and product to the activity. A row that is already
            // selected is only dismissed.
            TextView updateButtons = (TextView) detailsDialog.findViewById(R.id.updateButtons);
            updateButtons.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (detailsDialog != null) {
                        detailsDialog.dismiss();
                    }


                    if (selectedProductsStatus.size() > 0) {

                        if (!selectedProductsStatus.get(position)) {
                            selectedProductsStatus.set(position, true);
                            buttonSearch.setVisibility(View.GONE);
                            buttonSelected.setVisibility(View.VISIBLE);
                            objectproduct.setExtraCharges(amount);
                            ((ServiceSearchActivity) mContext).updateCheckoutButton(keyValue, objectproduct);
                        }
                    }
                }
            });

            detailsDialog.show();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds selectedProductsStatus from the activity's already-selected map by comparing each
     * product id with every key. For example, ids [a, b, c] and keys {b} give [false, true,
     * false]. It then refreshes the checkout button and redraws all rows.
     */
    public void validateAlreadySelected() {
        try {
            ServiceSearchActivity activity = (ServiceSearchActivity) mContext;
            alreadySelectedProducts = activity.getAlreadySelectedProducts();

            selectedProductsStatus.clear();

            for (int i = 0; i < objectproducts.size(); i++) {
                selectedProductsStatus.add(false);

                Objectproduct product = objectproducts.get(i);
                Set<Map.Entry<String, Objectproduct>> mappings = alreadySelectedProducts.entrySet();
                for (Map.Entry m : mappings) {

                    try {
                        // Keys are cast to String. A failure for one entry, such as a null key, is
                        // logged and the loop moves on to the next entry.
                        String item_no = (String) m.getKey();
                        if (item_no.equals(product.getId())) {
                            // Replaces the false appended above for this index with true.
                            selectedProductsStatus.remove(i);
                            selectedProductsStatus.add(i, true);
                        }
                    } catch (Exception e) {
                        Log.exception(e);
                    }
                }
            }
            activity.updateCheckoutButton(null, null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Runs even when the try block failed, so the rows redraw from whatever the status list
        // holds.
        notifyDataSetChanged();
    }


    /**
     * Heading rows hide the card and show txtlabel2 with the head value. Service rows fill the
     * card and wire two click targets.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        holder.mItem = objectproducts.get(position);
        String rs = holder.itemView.getContext().getResources().getString(R.string.Rs);
        String min = " " + holder.itemView.getContext().getResources().getString(R.string._minutes);

        if (objectproducts.get(position).getIsHeading()) {
            holder.parentLayout_cardview.setVisibility(View.GONE);
            holder.txtlabel2.setVisibility(View.VISIBLE);
            holder.txtlabel2.setText(objectproducts.get(position).getHeadValue());
            holder.txtlabel2.setTag(position);
            holder.txtlabel2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ServiceSearchActivity activity = (ServiceSearchActivity) mContext;
                    int position = Integer.parseInt(String.valueOf(v.getTag()));
                }
            });
        } else {
            holder.parentLayout_cardview.setVisibility(View.VISIBLE);
            holder.txtlabel2.setVisibility(View.GONE);
            holder.textQuantityKey.setText("(" + objectproducts.get(position).getApproxTime() + "" + min + ")");

            if (objectproducts.get(position).getShortDesc() != null && objectproducts.get(position).getShortDesc().length() > 0) {
                holder.textItemCodeValue.setVisibility(View.VISIBLE);
                holder.textItemCodeValue.setText(objectproducts.get(position).getShortDesc());
            } else {
                holder.textItemCodeValue.setVisibility(View.GONE);
            }

            // Any exception from the price getter is ignored, which leaves the previous text in a
            // recycled view.
            try {
                String price = objectproducts.get(position).getFinalTotalCost();
                holder.textQuantityValue.setText("" + price);
            } catch (Exception ex) {

            }


            // Items that have a description get the info icon. Their trimmed name is cut to 19
            // characters plus ".." when longer than 20, so a 25-character name shows as 21
            // characters. Other names are shown whole and untrimmed.
            if (objectproducts.get(position).getIs_description()) {
                holder.img_info.setVisibility(View.VISIBLE);
                String p_name = objectproducts.get(position).getName().trim();
                if (p_name.length() > 20) {
                    holder.textProduct.setText(p_name.substring(0, 20 - 1) + "..");
                } else {
                    holder.textProduct.setText(objectproducts.get(position).getName());
                }
            } else {
                holder.img_info.setVisibility(View.GONE);
                holder.textProduct.setText(objectproducts.get(position).getName());
            }

            // The position, the displayed price text, the product id and the row's two button
            // views are stored as view tags. The click listener then reads them from v instead of
            // from the holder.
            holder.parentLayout_rl.setTag(position);
            holder.parentLayout_rl.setTag(R.id.textQuantityValue, holder.textQuantityValue.getText().toString());
            holder.parentLayout_rl.setTag(R.id.textQuantityKey, holder.mItem.getId());
            holder.parentLayout_rl.setTag(R.id.addButton, holder.buttonSearch);
            holder.parentLayout_rl.setTag(R.id.buttonSelected, holder.buttonSelected);

            // A card tap fetches and opens the details dialog only for items that have a
            // description; for other items it does nothing.
            holder.parentLayout_rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (objectproducts.get(position).getIs_description()) {
                        ServiceSearchActivity activity = (ServiceSearchActivity) mContext;
                        // This local position comes from the view's tag and shadows the bound
                        // parameter.
                        int position = Integer.parseInt(String.valueOf(v.getTag()));
                        String amount = String.valueOf(v.getTag(R.id.textQuantityValue));
                        TextView buttonSearch = (TextView) v.getTag(R.id.addButton);
                        ImageView buttonSelected = (ImageView) v.getTag(R.id.buttonSelected);
                        String keyValue = String.valueOf(v.getTag(R.id.textQuantityKey));
                        requestServiceDetails(objectproducts.get(position), buttonSearch, buttonSelected, keyValue, position, amount);

                    }
                }
            });


            // The image area gets the same tags as the card. Tapping it toggles selection with no
            // dialog.
            holder.ll_image_product.setTag(position);
            holder.ll_image_product.setTag(R.id.textQuantityValue, holder.textQuantityValue.getText().toString());
            holder.ll_image_product.setTag(R.id.textQuantityKey, holder.mItem.getId());
            holder.ll_image_product.setTag(R.id.addButton, holder.buttonSearch);
            holder.ll_image_product.setTag(R.id.buttonSelected, holder.buttonSelected);
            holder.ll_image_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ServiceSearchActivity activity = (ServiceSearchActivity) mContext;
                    int position = Integer.parseInt(String.valueOf(v.getTag()));
                    String amount = String.valueOf(v.getTag(R.id.textQuantityValue));
                    TextView buttonSearch = (TextView) v.getTag(R.id.addButton);
                    ImageView buttonSelected = (ImageView) v.getTag(R.id.buttonSelected);
                    String keyValue = String.valueOf(v.getTag(R.id.textQuantityKey));

                    // An unselected row becomes selected: the price is stored as extra charges and
                    // sent to updateCheckoutButton. Otherwise the row is cleared and removeRecord
                    // drops the key from the activity.
                    if (selectedProductsStatus.size() > 0 && !selectedProductsStatus.get(position)) {
                        selectedProductsStatus.set(position, true);
                        buttonSearch.setVisibility(View.GONE);
                        buttonSelected.setVisibility(View.VISIBLE);
                        Objectproduct objectproduct = objectproducts.get(position);
                        objectproduct.setExtraCharges(amount);
                        activity.updateCheckoutButton(keyValue, objectproduct);
                    } else {
                        selectedProductsStatus.set(position, false);
                        buttonSelected.setVisibility(View.GONE);
                        buttonSearch.setVisibility(View.VISIBLE);
                        activity.removeRecord(keyValue);
                    }
                }
            });


            // The buttons are set from the status list on every bind, so a recycled view shows
            // this row's state, not the state of the row it held before.
            if (selectedProductsStatus.size() > 0) {
                if (selectedProductsStatus.get(position)) {
                    holder.buttonSearch.setVisibility(View.GONE);
                    holder.buttonSelected.setVisibility(View.VISIBLE);
                } else {
                    holder.buttonSearch.setVisibility(View.VISIBLE);
                    holder.buttonSelected.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listrow_stocktransfer, parent, false);
        return new ViewHolder(view);
    }

}
