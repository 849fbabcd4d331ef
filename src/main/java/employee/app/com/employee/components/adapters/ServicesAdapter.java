/*
 * Binds a list of Objectproduct entries into RecyclerView rows. Heading entries are drawn as a
 * plain label, and other entries as cards with price, duration, short description and an
 * add/selected button pair. A parallel list of booleans, one per product and indexed by adapter
 * position, records which rows are selected. Row taps toggle that list and report the change to
 * the hosting ServicesActivity through updateCheckoutButton or removeRecord, and
 * validateAlreadySelected rebuilds the list from the activity's own selection map. For products
 * with a description, a card tap runs RequestImgTask to fetch details, and its result opens a
 * dialog whose button can also select the row. The context passed in must be a ServicesActivity,
 * because several paths cast it to that type.
 */
package employee.app.com.employee.components.adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.util.Log;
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
import employee.app.com.employee.components.activities.ServicesActivity;
import employee.app.com.employee.components.fragments.ServicesFragment;
import employee.app.com.employee.components.interfaces.RecyclerViewItemClickListener;
import employee.app.com.employee.components.other.json.GetJSONObject;
import employee.app.com.employee.service.api.network.WebAPIConstants;
import employee.app.com.employee.service.model.BulletPoint;
import employee.app.com.employee.service.model.Description;
import employee.app.com.employee.service.model.Objectdes;
import employee.app.com.employee.service.model.Objectproduct;
import employee.app.com.employee.utitlity.CheckNetworkConnection;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ServicesAdapter extends RecyclerView.Adapter<ServicesAdapter.ViewHolder> {

    private Context mContext;
    private final List<Objectproduct> objectproducts;
    Activity activity;
    ServicesFragment servicesFragment;
    RecyclerView mRecyclerView;
    private RecyclerViewItemClickListener myClickListener;
    /**
     * One flag per product, in the same order as objectproducts; true means the row shows
     * buttonSelected instead of the add button. Code indexes it by adapter position, so it must
     * keep the same size as objectproducts. The constructor and validateAlreadySelected both build
     * it with one entry per product.
     */
    private List<Boolean> selectedProductsStatus;
    private HashMap<String, Objectproduct> mselectedHashMap;
    Animation animationFadeIn, animationFadeOut;

    public ServicesAdapter(Activity activity, Context context, ServicesFragment servicesFragment, List<Objectproduct> items, RecyclerView recyclerView) {
        // The caller's list is kept by reference, so later changes to that list are what
        // getItemCount and binding see.
        objectproducts = items;
        mContext = context;
        this.activity = activity;
        this.servicesFragment = servicesFragment;
        alreadySelectedProducts = new HashMap<>();
        mRecyclerView = recyclerView;
        selectedProductsStatus = new ArrayList<>();
        // Every product starts unselected; validateAlreadySelected later sets the true entries
        // from the activity's saved selection.
        for (int i = 0; i < objectproducts.size(); i++) {
            selectedProductsStatus.add(false);
        }
        mselectedHashMap = new HashMap<>();

        animationFadeIn = AnimationUtils.loadAnimation(context, R.anim.fade_in);
        animationFadeOut = AnimationUtils.loadAnimation(context, R.anim.fade_out);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row, heading or product, uses the same layout; onBindViewHolder switches parts of
        // it on and off.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listrow_stocktransfer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Heading entries count as items too, since they are bound as label rows.
        return objectproducts.size();
    }

    public void setOnItemClickListener(RecyclerViewItemClickListener clickListener) {
        this.myClickListener = clickListener;
    }

    /**
     * Flips the isSelected flag on the product itself, which is separate from
     * selectedProductsStatus, and rebinds every row because notifyDataSetChanged does not say
     * which item changed.
     */
    public void setSelected(int position) {
        objectproducts.get(position).isSelected = !(objectproducts.get(position).getSelected());
        notifyDataSetChanged();
    }

    AlertDialog alertDialog;

    /**
     * Shows a modal message with a single OK button that only dismisses it. setCancelable(false)
     * means back or an outside tap cannot close it. Each call creates a new dialog and overwrites
     * alertDialog, so only the latest one stays referenced.
     */
    public void showAlertDialog(String message, boolean isFinish) {
        alertDialog = new AlertDialog.Builder(
                mContext).create();
        alertDialog.setMessage(message);
        alertDialog.setCancelable(false);
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE,
                alertDialog.getContext().getString(R.string.ok_caps), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();

                    }
                });
        alertDialog.show();

    }

    /**
     * Fetches a service's description in the background. Back on the main thread, it either shows
     * an error alert or opens the details dialog for the row it was started from. The row's
     * buttons, product id key, position and price text travel with the task, so the dialog's
     * button can update that same row later.
     */
    public class RequestImgTask extends AsyncTask<String, Void, Objectdes> {
        /**
         * Set when fetching or parsing fails; onPostExecute chooses which alert to show from it.
         */
        Throwable error;
        Objectdes objectdes;
        /**
         * Held weakly so a pending request does not keep a closed activity alive; onPostExecute
         * checks it before showing anything.
         */
        private final WeakReference<Activity> activityWeakRef;
        public final Objectproduct objectproduct;
        public final TextView buttonSearch;
        public final ImageView buttonSelected;
        public final String keyValue;
        public final int position;
        public final String amount;
        String message;

        public RequestImgTask(Activity activity, Objectproduct objectproduct, TextView buttonSearch, ImageView buttonSelected, String keyValue, int position, String amount) {
            activityWeakRef = new WeakReference<Activity>(activity);
            objectdes = null;
            this.objectproduct = objectproduct;
            this.buttonSearch = buttonSearch;
            this.buttonSelected = buttonSelected;
            this.keyValue = keyValue;
            this.position = position;
            this.amount = amount;
        }

        /**
         * Returns null instead of throwing and records the exception in error, so doInBackground
         * only has to test for null.
         */
        public JSONObject getJsonObject(String uri) {
            JSONObject jsonObject = null;
            try {
                jsonObject = GetJSONObject.getJSONObject(uri);
            } catch (Exception e) {
                jsonObject = null;
                error = e;
            }
            return jsonObject;
        }

        /**
         * Shows the fragment's loader before the request starts, and onPostExecute hides it again;
         * without a fragment no loader appears.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (servicesFragment != null) {
                servicesFragment.showLoader(true);
            }
        }

        /**
         * Runs off the main thread. The whole JSON object is parsed into Description only when
         * status equals success, ignoring case; any other status stores the server's message field
         * and returns null. A missing status or message key makes getString throw, and that
         * exception lands in error.
         */
        @Override
        public Objectdes doInBackground(String... strings) {
            try {
                final JSONObject res = getJsonObject(strings[0]);
                if (res != null) {
                    String status = res.getString("status");
                    if (status != null && status.equalsIgnoreCase("success")) {
                        //success
                        String responseString = res.toString();
                        Gson gson = new Gson();
                        Description description = gson.fromJson(responseString, Description.class);
                        objectdes = description.getObjectdes();

                    } else {
                        message = res.getString("message");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                error = e;
            }
            return objectdes;
        }

        @Override
        public void onPostExecute(Objectdes objectdes) {
            super.onPostExecute(objectdes);
            if (servicesFragment != null) {
                servicesFragment.showLoader(false);
            }
            if (activityWeakRef != null && activityWeakRef.get() != null && !activityWeakRef.get().isFinishing()) {
                if (error != null && error instanceof IOException) {
                    message = mContext.getResources().getString(R.string.time_out);
                    showAlertDialog(message, true);
                } else if (error != null) {
                    message = mContext.getResources().getString(R.string.error_occured);
                    showAlertDialog(message, true);
                } else {
                    this.objectdes = objectdes;
                    if (objectdes != null) {
                        // Reads the product from the list by the stored position, so the dialog
                        // reflects whatever sits at that index when the response arrives.
                        showServieDetailsDialog(objectdes, objectproducts.get(position), buttonSearch, buttonSelected, keyValue, position, amount);
                    }
                }
            }
        }
    }

    /**
     * Builds the request as the customer base URL plus /userapi/description?service_id= and the
     * product id; with id 42 the query ends in service_id=42. Without a connection it shows the
     * check-connection alert and starts no task.
     */
    private void requestServiceDetails(Objectproduct objectproduct, TextView buttonSearch, ImageView buttonSelected, String keyValue, int position, String amount) {
        String requestUrl = WebAPIConstants.getBaseUrlCustomernew() + "/userapi/description" + "?service_id=" + objectproduct.getId();
        if (CheckNetworkConnection.isConnectionAvailable(mContext)) {
            RequestImgTask requestImgTask = new RequestImgTask(activity, objectproduct, buttonSearch, buttonSelected, keyValue, position, amount);
            requestImgTask.execute(requestUrl);
        } else {
            String m = mContext.getResources().getString(R.string.please_check_connection);
            showAlertDialog(m, true);
        }
    }

    /**
     * Builds and shows the details dialog from the fetched description and the row's product. Head
     * value, short description and approximate time each appear only when non-empty. The price is
     * the currency string followed by the final total cost. Any exception, including a context
     * that is not a ServicesActivity, is caught and printed, and the dialog then does not appear.
     */
    public void showServieDetailsDialog(Objectdes objectdes, Objectproduct objectproduct, TextView buttonSearch, ImageView buttonSelected, String keyValue, int position, String amount) {
        try {
            final Dialog dialog = new Dialog(mContext, R.style.ConfirmDialog);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.getWindow().setGravity(Gravity.CENTER);
            // requestWindowFeature has to run before setContentView; Android throws if a window
            // feature is requested after content is added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_description);
            LinearLayout ll_added = (LinearLayout) dialog.findViewById(R.id.ll_added);
            LinearLayout ll_addtocart = (LinearLayout) dialog.findViewById(R.id.ll_addtocart);
            LinearLayout ll_main = (LinearLayout) dialog.findViewById(R.id.ll_main);
            ImageView img_banner = (ImageView) dialog.findViewById(R.id.img1);
            LinearLayout ll_image_product = (LinearLayout) dialog.findViewById(R.id.ll_image_product);
            ImageView img_product = (ImageView) dialog.findViewById(R.id.productImg);

            TextView txtlabel4 = (TextView) dialog.findViewById(R.id.txt_label4);
            TextView txtlabel3 = (TextView) dialog.findViewById(R.id.txt_label3);
            TextView txtlabel2 = (TextView) dialog.findViewById(R.id.txt_label2);
            TextView txtlabel1 = (TextView) dialog.findViewById(R.id.txt_label1);
            TextView txtlabel = (TextView) dialog.findViewById(R.id.txt_label);

            if (objectproduct.getHeadValue() != null && objectproduct.getHeadValue().length() > 0) {
                txtlabel.setVisibility(View.VISIBLE);
                txtlabel.setText(objectproduct.getHeadValue());
            } else {
                txtlabel.setVisibility(View.GONE);
            }

            if (objectproduct.getShortDesc() != null && objectproduct.getShortDesc().length() > 0) {
                txtlabel3.setVisibility(View.VISIBLE);
                txtlabel3.setText(objectproduct.getShortDesc());
            } else {
                txtlabel3.setVisibility(View.GONE);
            }

            String rs = mContext.getResources().getString(R.string.Rs);
            String minutes = " " + mContext.getResources().getString(R.string._minutes);
            txtlabel2.setText(rs + objectproduct.getFinalTotalCost());
            txtlabel1.setText(objectproduct.getName());

            if (objectproduct.getApproxTime() != null && objectproduct.getApproxTime().length() > 0) {
                txtlabel4.setVisibility(View.VISIBLE);
                txtlabel4.setText(objectproduct.getApproxTime() + minutes);
            } else {
                txtlabel4.setVisibility(View.GONE);
            }

            // getFlag decides, by the product id key, whether the dialog opens with the added
            // state or the add-to-cart state visible.
            if (((ServicesActivity) mContext).getFlag(keyValue) == true) {
                ll_added.setVisibility(View.VISIBLE);
                ll_addtocart.setVisibility(View.GONE);
            } else {
                ll_added.setVisibility(View.GONE);
                ll_addtocart.setVisibility(View.VISIBLE);
            }

            List<BulletPoint> bulletPoints = objectdes.getBulletPoints();
            if (bulletPoints != null && bulletPoints.size() > 0) {
                // These margins and paddings are raw pixel values, so their size on screen depends
                // on screen density.
                LinearLayout.LayoutParams ll_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                ll_params.setMargins(5, 5, 5, 5);
                LinearLayout.LayoutParams text1_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                text1_params.setMargins(5, 5, 5, 10);
                LinearLayout.LayoutParams text2_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                text2_params.setMargins(10, 5, 10, 0);

                // Each bullet point becomes a vertical block: a bold title ending in " : ", then
                // one grey line per point prefixed with a dash. For example, title Includes with
                // points A and B gives "Includes : ", "-  A" and "-  B".
                for (int i = 0; i < bulletPoints.size(); i++) {
                    LinearLayout linearLayout = new LinearLayout(mContext);
                    linearLayout.setLayoutParams(ll_params);
                    linearLayout.setWeightSum(1f);
                    linearLayout.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                    linearLayout.setOrientation(LinearLayout.VERTICAL);

                    TextView tv1 = new TextView(mContext);
                    tv1.setLayoutParams(text1_params);
                    String title = bulletPoints.get(i).getTitle() + " : ";
                    tv1.setText(title);
                    tv1.setTypeface(null, Typeface.BOLD);
                    tv1.setTextSize(13f);
                    tv1.setGravity(Gravity.LEFT);
                    tv1.setTextColor(mContext.getResources().getColor(R.color.nav_text_color));
                    tv1.setPadding(5, 5, 0, 5);
                    linearLayout.addView(tv1);

                    List<String> points = bulletPoints.get(i).getPoints();
                    if (points != null && points.size() > 0) {
                        for (int j = 0; j < points.size(); j++) {
                            TextView tv2 = new TextView(mContext);
                            tv2.setLayoutParams(text2_params);
                            String pointer = "-  " + points.get(j).toString();
                            tv2.setText(pointer);
                            tv2.setTextSize(14f);
                            tv2.setGravity(Gravity.LEFT);
                            tv2.setTextColor(mContext.getResources().getColor(R.color.grey1));
                            tv2.setPadding(5, 5, 0, 5);
                            linearLayout.addView(tv2);
                        }
                    }
                    ll_main.addView(linearLayout);
                }
            }

            // getIsBanner returns a Boolean that may be null, so it is checked for null before
            // being unboxed. Null and false both hide the banner. Glide shows the loading drawable
            // while the image loads and if it fails.
            try {
                if (objectdes.getIsBanner() != null) {
                    if (objectdes.getIsBanner() == true) {
                        img_banner.setVisibility(View.VISIBLE);
                        if (objectdes.getBannerUrl() != null && objectdes.getBannerUrl().length() > 0) {
                            Glide.with(mContext).load(objectdes.getBannerUrl()).error(R.drawable.loading).placeholder(R.drawable.loading).into(img_banner);
                        }
                    } else {
                        img_banner.setVisibility(View.GONE);
                    }
                } else {
                    img_banner.setVisibility(View.GONE);
                }
            } catch (Exception e) {

            }

            // The same null-then-true check applies to the product image, with the drawer logo as
            // placeholder and error image.
            try {
                if (objectdes.getIsProduct() != null) {
                    if (objectdes.getIsProduct() == true) {
                        ll_image_product.setVisibility(View.VISIBLE);
                        if (objectdes.getProductUrl() != null && objectdes.getProductUrl().length() > 0) {
                            Glide.with(mContext).load(objectdes.getProductUrl()).error(R.drawable.logo_drwer).placeholder(R.drawable.logo_drwer).into(img_product);
                        }
                    } else {
                        ll_image_product.setVisibility(View.GONE);
                    }
                } else {
                    ll_image_product.setVisibility(View.GONE);
                }
            } catch (Exception e) {
            }

            TextView tvUpdate = (TextView) dialog.findViewById(R.id.updateButtons);
            // Selects the row only if it is not already selected; this button never unselects.
            // Marking the status list, swapping the two buttons and storing the row's price text
            // as extra charges mirror the select path of the row's own toggle, before the activity
            // is told.
            tvUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (selectedProductsStatus.size() > 0 && !selectedProductsStatus.get(position)) {
                        selectedProductsStatus.set(position,true);
                        buttonSearch.setVisibility(View.GONE);
                        buttonSelected.setVisibility(View.VISIBLE);
                        objectproduct.setExtraCharges(amount);
                        Log.e("TAG","productdetail__4");
                        ((ServicesActivity)mContext).updateCheckoutButton(keyValue,objectproduct);
                    }
                }
            });

            dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads the selection from the activity and rebuilds selectedProductsStatus to match
     * objectproducts entry for entry. Each product first gets false, then any map key equal to its
     * id turns that entry true: ids 7 and 9 with saved key 9 give [false, true]. The checkout
     * button is then refreshed with null arguments. The rows are rebound even if the cast or
     * lookup failed.
     */
    public void validateAlreadySelected() {
        try {
            ServicesActivity activity = (ServicesActivity) mContext;
            alreadySelectedProducts = activity.getAlreadySelectedProducts();

            selectedProductsStatus.clear();
            for (int i = 0; i < objectproducts.size(); i++) {
                selectedProductsStatus.add(false);
                Objectproduct product = objectproducts.get(i);
                for (Map.Entry<String, Objectproduct> entry : alreadySelectedProducts.entrySet()) {
                    try {
                        boolean isAlreadySelected = entry.getKey().equals(product.getId());
                        if (isAlreadySelected) {
                            // Removing and re-inserting at i replaces the false just appended, so
                            // the list length stays i + 1 at this point.
                            selectedProductsStatus.remove(i);
                            selectedProductsStatus.add(i, true);
                        }
                    } catch (Exception e) {
                        employee.app.com.employee.utitlity.Log.exception(e);
                    }
                }
            }
            Log.e("TAG","productdetail__3");
            activity.updateCheckoutButton(null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    private HashMap<String, Objectproduct> alreadySelectedProducts;

    @Override
    public void onBindViewHolder(final ServicesAdapter.ViewHolder holder, final int position) {
        holder.mItem = objectproducts.get(position);
        holder.itemView.getContext().getResources().getString(R.string.Rs);
        String minutes = " " + holder.itemView.getContext().getResources().getString(R.string._minutes);
        if (objectproducts.get(position).getIsHeading()) {
            holder.parentLayout_cardview.setVisibility(View.GONE);
            holder.txtlabel2.setVisibility(View.VISIBLE);
            holder.txtlabel2.setText(objectproducts.get(position).getHeadValue());
            holder.txtlabel2.setTag(position);
            holder.txtlabel2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ServicesActivity activity = (ServicesActivity) mContext;
                    int pos = Integer.parseInt(String.valueOf(v.getTag()));
                }
            });
        } else {
            holder.parentLayout_cardview.setVisibility(View.VISIBLE);
            holder.txtlabel2.setVisibility(View.GONE);
            String approxTime = holder.mItem.getApproxTime();
            // Shows the approximate time followed by the minutes string, wrapped in brackets.
            String approxTimeLabel = "(" + approxTime + minutes + ")";
            holder.textQuantityKey.setText(approxTimeLabel);
            if (!objectproducts.get(position).getShortDesc().equalsIgnoreCase("")) {
                holder.textItemCodeValue.setVisibility(View.VISIBLE);
                holder.textItemCodeValue.setText(objectproducts.get(position).getShortDesc());
            } else {
                holder.textItemCodeValue.setVisibility(View.GONE);
            }
            try {
                // The try keeps a failing cost lookup from breaking the whole bind; string
                // concatenation turns a null cost into the text null.
                String extraCharge = objectproducts.get(position).getFinalTotalCost();
                holder.textQuantityValue.setText("" + extraCharge);
            } catch (Exception e) {

            }

            // When the product has a description, the info icon shows, and names longer than 20
            // characters after trimming are cut to their first 19 plus "..". A 25-character name
            // therefore becomes 21 characters.
            if (objectproducts.get(position).getIs_description()) {
                holder.img_info.setVisibility(View.VISIBLE);
                String name = objectproducts.get(position).getName().trim();
                if (name.length() > 20) {
                    String newName = name.substring(0, 19);
                    holder.textProduct.setText(newName + "..");
                } else {
                    holder.textProduct.setText(objectproducts.get(position).getName());
                }
            } else {
                holder.img_info.setVisibility(View.GONE);
                holder.textProduct.setText(objectproducts.get(position).getName());
            }

            // Position, displayed price text, product id and both button views are stored as view
            // tags, so the click handlers read them from the clicked view. The price text stored
            // here is what becomes the product's extra charges on selection.
            holder.parentLayout_rl.setTag(position);
            holder.parentLayout_rl.setTag(R.id.textQuantityValue, holder.textQuantityValue.getText().toString());
            holder.parentLayout_rl.setTag(R.id.textQuantityKey, holder.mItem.getId());
            holder.parentLayout_rl.setTag(R.id.addButton, holder.buttonSearch);
            holder.parentLayout_rl.setTag(R.id.buttonSelected, holder.buttonSelected);
            // Tapping the card acts only for products with a description: it fetches the details
            // and opens the dialog.
            holder.parentLayout_rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean b = objectproducts.get(position).getIs_description();
                    if (b) {
                        ServicesActivity activity = (ServicesActivity) mContext;
                        int pos = Integer.parseInt(String.valueOf(v.getTag()));
                        String amount = String.valueOf(v.getTag(R.id.textQuantityValue));
                        TextView buttonSearch = (TextView) v.getTag(R.id.addButton);
                        ImageView buttonSelected = (ImageView) v.getTag(R.id.buttonSelected);
                        String key = String.valueOf(v.getTag(R.id.textQuantityKey));
                        requestServiceDetails(objectproducts.get(pos), buttonSearch, buttonSelected, key, pos, amount);

                    }
                }
            });

            holder.ll_image_product.setTag(position);
            holder.ll_image_product.setTag(R.id.textQuantityValue, holder.textQuantityValue.getText().toString());
            holder.ll_image_product.setTag(R.id.textQuantityKey, holder.mItem.getId());
            holder.ll_image_product.setTag(R.id.addButton, holder.buttonSearch);
            holder.ll_image_product.setTag(R.id.buttonSelected, holder.buttonSelected);
            // Tapping the image area toggles selection. An unselected row is marked, its buttons
            // swap, and the activity receives the product with the price text as extra charges. A
            // selected row is unmarked, its buttons swap back, and the activity drops the record
            // by product id.
            holder.ll_image_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String subCatId = objectproducts.get(position).getId();
                    ServicesActivity activity = (ServicesActivity) mContext;
                    int pos = Integer.parseInt(String.valueOf(v.getTag()));
                    String amount = String.valueOf(v.getTag(R.id.textQuantityValue));

                    TextView buttonSearch = (TextView) v.getTag(R.id.addButton);

                    ImageView buttonSelected = (ImageView) v.getTag(R.id.buttonSelected);

                    String key = String.valueOf(v.getTag(R.id.textQuantityKey));

                    if (selectedProductsStatus.size() > 0 && !selectedProductsStatus.get(pos)) {
                        selectedProductsStatus.set(pos,true);
                        buttonSearch.setVisibility(View.GONE);
                        buttonSelected.setVisibility(View.VISIBLE);
                        Objectproduct objectproduct = objectproducts.get(pos);
                        objectproduct.setExtraCharges(amount);
                        Log.e("TAG","productdetail__1");
                        activity.updateCheckoutButton(key, objectproduct);

                    } else {
                        selectedProductsStatus.set(pos,false);
                        buttonSelected.setVisibility(View.GONE);
                        buttonSearch.setVisibility(View.VISIBLE);
                        activity.removeRecord(key);
                    }

                }
            });

            // Restores the button pair from the status list on every bind, so recycled rows show
            // their own selection; the size check avoids indexing an empty list.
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

    /**
     * Holds the row's views, looked up once per inflation so binding does not repeat findViewById.
     * Row actions are attached in onBindViewHolder to parentLayout_rl and ll_image_product, not to
     * the holder's own onClick.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView textProduct;
        public final TextView textItemCodeValue;
        public final TextView textQuantityKey;
        public final TextView textQuantityValue;
        public final TextView buttonSearch;
        public final TextView txtlabel2;
        public final View mView;
        public ImageView buttonSelected;
        /**
         * The product last bound to this row, replaced on each bind.
         */
        public Objectproduct mItem;
        public CardView parentLayout_cardview;
        public RelativeLayout parentLayout_rl;
        public LinearLayout ll_image_product;
        public ImageView img_info;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            view.setOnClickListener(this);
            img_info = (ImageView) view.findViewById(R.id.img_info);
            textProduct = (TextView) view.findViewById(R.id.textProduct);
            textItemCodeValue = (TextView) view.findViewById(R.id.textItemCodeValue);
            textQuantityKey = (TextView) view.findViewById(R.id.textQuantityKey);
            textQuantityValue = (TextView) view.findViewById(R.id.textQuantityValue);
            buttonSelected = (ImageView) view.findViewById(R.id.buttonSelected);
            buttonSearch = (TextView) view.findViewById(R.id.addButton);
            txtlabel2 = (TextView) view.findViewById(R.id.txtlabel2);
            parentLayout_cardview = (CardView) view.findViewById(R.id.parentLayout_cardview);
            ll_image_product = (LinearLayout) view.findViewById(R.id.ll_image_product);
            parentLayout_rl = (RelativeLayout) view.findViewById(R.id.parentLayout_rl);
        }

        @Override
        public void onClick(View v) {

        }

    }
}
