/*
 * Binds a list of products to RecyclerView rows, each showing name, time, short description and
 * price, and for package products one radio group per service whose choice changes the package
 * price through ServicesActivity. Selection lives in selectedProductsStatus, one Boolean per
 * position. onBindViewHolder reads it, the image-area click toggles it, the description dialog's
 * add button sets it, and validateAlreadySelected rebuilds it from the activity's selected map.
 * Clicking a row whose product has a description runs sendRequest, which fetches the description
 * on a background RequestImgTask. Its onPostExecute then opens callDialog. Most handlers cast the
 * context to ServicesActivity, so the adapter relies on being hosted by that activity.
 */
package employee.app.com.employee.components.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import employee.app.com.employee.R;
import employee.app.com.employee.components.activities.ServicesActivity;
import employee.app.com.employee.components.custom.CustomRegularTextView;
import employee.app.com.employee.components.fragments.PackageFragment;
import employee.app.com.employee.components.interfaces.RecyclerViewItemClickListener;
import employee.app.com.employee.components.other.json.GetJSONObject;
import employee.app.com.employee.service.api.network.WebAPIConstants;
import employee.app.com.employee.service.model.BulletPoint;
import employee.app.com.employee.service.model.Description;
import employee.app.com.employee.service.model.Objectdes;
import employee.app.com.employee.service.model.Objectproduct;
import employee.app.com.employee.service.model.PackageService;
import employee.app.com.employee.service.model.PackageServiceOption;
import employee.app.com.employee.utitlity.CheckNetworkConnection;
import employee.app.com.employee.utitlity.Log;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class PackageAdapter extends RecyclerView.Adapter<PackageAdapter.ViewHolder> {

    /**
     * Held by reference exactly as passed in. getItemCount and every position index read this
     * list, so its order defines what each position in the other per-row structures means.
     */
    private final List<Objectproduct> objectproducts;
    /**
     * Parallel to objectproducts: index i is true when row i is shown as selected. It starts with
     * one false per item and is rebuilt in validateAlreadySelected. The size() > 0 checks before
     * get(pos) guard only the empty case, so the list must stay as long as objectproducts.
     */
    private List<Boolean> selectedProductsStatus;
    private Context mContext;
    private RecyclerViewItemClickListener myClickListener;
    /**
     * Replaced wholesale by the activity's map in validateAlreadySelected, whose keys are compared
     * with product ids there.
     */
    private HashMap<String, Objectproduct> alreadySelectedProducts;
    AlertDialog alertDialog;
    /**
     * The most recent description dialog. callDialog overwrites it on every call, so doneDailog
     * and the add button only ever dismiss the latest one.
     */
    public Dialog dialog;
    Animation animationFadeIn, animationFadeOut;
    private List<Boolean> mselectedValuesCheckforradioButtons;
    PackageFragment packageFragment;
    Activity activity;

    /**
     * Both per-row status lists get one false per product here. This means a fresh adapter shows
     * no row as selected until validateAlreadySelected or a click changes that. getItemCount
     * already works in this constructor because objectproducts is assigned on the first line.
     */
    public PackageAdapter(Activity activity, Context context, PackageFragment packageFragment,List<Objectproduct> items, RecyclerView recyclerView) {
        objectproducts = items;
        mContext = context;
        this.activity = activity;
        this.packageFragment = packageFragment;

        // The capacity argument creates no elements; the loop below is what makes the lists
        // indexable by position.
        selectedProductsStatus = new ArrayList<>(getItemCount());
        mselectedValuesCheckforradioButtons = new ArrayList<>(getItemCount());

        for (int i = 0; i < getItemCount(); i++) {
            selectedProductsStatus.add(false);
            mselectedValuesCheckforradioButtons.add(false);
        }

        alreadySelectedProducts = new HashMap<>();

        animationFadeIn = AnimationUtils.loadAnimation(mContext, R.anim.fade_in);

        animationFadeOut = AnimationUtils.loadAnimation(mContext, R.anim.fade_out);

    }

    /**
     * Builds the description URL from the product id and starts a RequestImgTask on it. For
     * example, id 42 gives the base URL followed by /userapi/description?service_id=42. The row's
     * views, key, position and amount are handed to the task unchanged, so the dialog opened on
     * success can update the same row. Without a connection, only an alert is shown and no request
     * is made.
     */
    private void sendRequest(Objectproduct mitem, TextView buttonSearch, ImageView buttonSelected, String keyValue, int position, String amount) {
        String url = WebAPIConstants.getBaseUrlCustomernew()+"/userapi/description?service_id="+mitem.getId();
        if (CheckNetworkConnection.isConnectionAvailable(mContext)) {
            new RequestImgTask(activity,mitem,buttonSearch, buttonSelected, keyValue,position,amount).execute(url);
        } else {
            showAlertDialog(mContext.getResources().getString(R.string.please_check_connection), true);
        }
    }

    /**
     * Every position gets its own view type. RecyclerView only reuses a holder for the same view
     * type, so a holder built for one position is rebound only to that position and never to
     * another row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public void setOnItemClickListener(RecyclerViewItemClickListener clickListener) {
        myClickListener = clickListener;
    }

    /**
     * Builds and shows the description dialog for one product. Header fields come from
     * objectproduct, the bullet lists and optional images come from objectdes, and an add button
     * marks row pos as selected. keyValue is only passed to ServicesActivity.getFlag to choose the
     * bottom bar. Any exception during setup is printed, and dialog.show is then never reached.
     */
    public void callDialog(Objectdes objectdes, Objectproduct objectproduct, TextView buttonSearch,ImageView buttonSelected,String keyValue,int pos,String amount) {
        try {

            // A new Dialog is created on each call rather than reused, so views added to ll_main
            // below never pile up across openings.
            dialog = new Dialog(this.mContext, R.style.ConfirmDialog);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            window.setGravity(Gravity.CENTER);
            // The no-title feature is requested before setContentView because Android only accepts
            // window features before content is added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_description);


            LinearLayout ll_addtocart = (LinearLayout) dialog.findViewById(R.id.ll_added);

            // This button only closes the dialog and leaves the selection unchanged.
            CustomRegularTextView updateButton = (CustomRegularTextView) dialog.findViewById(R.id.updateButtonss);
            updateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            LinearLayout ll_addtocart2 = (LinearLayout) dialog.findViewById(R.id.ll_addtocart);

            LinearLayout ll_main = (LinearLayout) dialog.findViewById(R.id.ll_main);

            ImageView img1 = (ImageView) dialog.findViewById(R.id.img1);

            LinearLayout ll_image_product = (LinearLayout) dialog.findViewById(R.id.ll_image_product);

            ImageView imageViewBreakfast = (ImageView) dialog.findViewById(R.id.productImg);

            TextView tv_label4 = (TextView) dialog.findViewById(R.id.txt_label4);
            TextView tv_label3 = (TextView) dialog.findViewById(R.id.txt_label3);
            TextView tv_label2 = (TextView) dialog.findViewById(R.id.txt_label2);
            TextView tv_product = (TextView) dialog.findViewById(R.id.txt_label1);

            TextView tv_label = (TextView) dialog.findViewById(R.id.txt_label);

            // Each optional text is hidden when null or empty, so an absent field takes no space
            // instead of leaving a blank line.
            if(objectproduct.getHeadValue() != null && objectproduct.getHeadValue().length() > 0){
                tv_label.setVisibility(View.VISIBLE);
                tv_label.setText(objectproduct.getHeadValue());

            }else{
                tv_label.setVisibility(View.GONE);
            }

            if(objectproduct.getShortDesc() != null && objectproduct.getShortDesc().length() > 0){
                tv_label3.setVisibility(View.VISIBLE);
                tv_label3.setText(objectproduct.getShortDesc());
            }else{
                tv_label3.setVisibility(View.GONE);
            }
            // Both prefix and suffix strings are read from the dialog's resources. The price
            // becomes the Rs_ string plus the final cost, and the time becomes the value followed
            // by the _minutes string.
            String msg1=dialog.getContext().getResources().getString(R.string.Rs_);
            String msg2=dialog.getContext().getResources().getString(R.string._minutes);

            tv_label2.setText(msg1+objectproduct.getFinalTotalCost());
                    tv_product.setText(objectproduct.getName());

            if(objectproduct.getApproxTime() != null && objectproduct.getApproxTime().length() > 0){
                tv_label4.setVisibility(View.VISIBLE);
                tv_label4.setText(objectproduct.getApproxTime()+msg2);
            }else{
                tv_label4.setVisibility(View.GONE);
            }

            // The flag for keyValue chooses which bar is visible. true shows ll_added and hides
            // ll_addtocart, and false does the reverse, so only one of the two bars ever shows.
            boolean temp = ((ServicesActivity)mContext).getFlag(keyValue);

            if(temp){
                ll_addtocart.setVisibility(View.VISIBLE);
                ll_addtocart2.setVisibility(View.GONE);
            }else{
                ll_addtocart.setVisibility(View.GONE);
                ll_addtocart2.setVisibility(View.VISIBLE);
            }

            // Each bullet point becomes a vertical container holding a bold title ending in " : ",
            // followed by one line per point prefixed with "-  ". A null or empty list adds
            // nothing. Margins and padding are raw pixels, while setTextSize values are scaled
            // pixels, so text grows with the font setting but spacing does not.
            List<BulletPoint> bulletPoints = objectdes.getBulletPoints();
            if(bulletPoints != null){
                if(bulletPoints.size() > 0){


                    // The three LayoutParams are created once and shared by every generated view,
                    // since none of them is changed after setMargins.
                    ViewGroup.MarginLayoutParams  layoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);                layoutParams.setMargins(5, 5, 5, 5);

                    ViewGroup.MarginLayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams2.setMargins(5, 5, 5, 10);

                    ViewGroup.MarginLayoutParams layoutParams3 = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams3.setMargins(10, 5, 10, 0);

                    for (int i = 0; i < bulletPoints.size(); i++) {

                        LinearLayout firstContainer = new LinearLayout(mContext);
                        firstContainer.setLayoutParams(layoutParams);
                        firstContainer.setWeightSum(1f);
                        firstContainer.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                        firstContainer.setOrientation(LinearLayout.VERTICAL);

                        TextView txt = new TextView(mContext);
                        txt.setLayoutParams(layoutParams2);
                        txt.setText(bulletPoints.get(i).getTitle()+" : ");
                        txt.setTypeface(null, Typeface.BOLD);
                        txt.setTextSize(13);
                        txt.setGravity(Gravity.LEFT);
                        txt.setTextColor(mContext.getResources().getColor(R.color.nav_text_color));
                        txt.setPadding(5, 5, 0, 5);
                        firstContainer.addView(txt);

                        List<String> points = bulletPoints.get(i).getPoints();
                        if(points != null){
                            if(points.size() > 0){
                                for(int j = 0;j<points.size();j++){
                                    TextView txtpoint = new TextView(mContext);
                                    txtpoint.setLayoutParams(layoutParams3);
                                    txtpoint.setText("-  "+points.get(j).toString());
                                    txtpoint.setTextSize(14);
                                    txtpoint.setGravity(Gravity.LEFT);
                                    txtpoint.setTextColor(mContext.getResources().getColor(R.color.grey1));
                                    txtpoint.setPadding(5, 5, 0, 5);
                                    firstContainer.addView(txtpoint);
                                }

                            }
                        }
                        ll_main.addView(firstContainer);

                    }

                }
            }

            // The banner shows only when isBanner is true. If the URL is null or empty, the view
            // stays visible with whatever it already holds and no load starts. Glide shows the
            // loading drawable while fetching and also on failure. The catch lets the rest of the
            // dialog build even if this block throws.
            try{
                if(objectdes.getIsBanner() != null){
                    if(objectdes.getIsBanner()){
                        img1.setVisibility(View.VISIBLE);
                        if(objectdes.getBannerUrl() != null && objectdes.getBannerUrl().length() > 0){
                            Glide.with(mContext)
                                    .load(objectdes.getBannerUrl())
                                    .error(R.drawable.loading)
                                    .placeholder(R.drawable.loading)
                                    .into(img1);
                        }

                    }else{
                        img1.setVisibility(View.GONE);
                    }
                }else{
                    img1.setVisibility(View.GONE);
                }
            }catch (Exception e){

            }

            // The same pattern applies to the product image, with the logo drawable as placeholder
            // and error image. The whole ll_image_product container is hidden when isProduct is
            // null or false.
            try{
                if(objectdes.getIsProduct() != null){
                    if(objectdes.getIsProduct()){
                        ll_image_product.setVisibility(View.VISIBLE);

                        if(objectdes.getProductUrl() != null && objectdes.getProductUrl().length() > 0){
                            Glide.with(mContext)
                                    .load(objectdes.getProductUrl())
                                    .error(R.drawable.logo_drwer)
                                    .placeholder(R.drawable.logo_drwer)
                                    .into(imageViewBreakfast);
                        }

                    }else{
                        ll_image_product.setVisibility(View.GONE);
                    }
                }else{
                    ll_image_product.setVisibility(View.GONE);
                }
            }catch (Exception e){

            }



            // The add button dismisses the dialog first. Then, only when row pos is not already
            // selected, it marks the row, swaps the add text for the selected icon, stores the
            // amount captured at row-click time as extra charges, and registers the product under
            // its pd id. Pressing add on a row that is already selected only closes the dialog.
            TextView txt_add = (TextView) dialog.findViewById(R.id.updateButtons);
            txt_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(dialog != null){
                        dialog.dismiss();
                    }
                    ServicesActivity activity = (ServicesActivity) mContext;
                    if (objectproduct != null) {

                        if (selectedProductsStatus.size() > 0) {
                            if (selectedProductsStatus.get(pos) != true) {
                                selectedProductsStatus.set(pos, true);
                                buttonSearch.setVisibility(View.GONE);
                                buttonSelected.setVisibility(View.VISIBLE);
                                objectproduct.setExtraCharges(amount);

                                activity.packageSelection(objectproduct.getPdId(), objectproduct);

                            }
                        }

                    }else{
                        Toast.makeText(mContext, R.string.invalid_package, Toast.LENGTH_SHORT).show();
                    }
                }
            });


            dialog.show();


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * dialog starts out null, so this needs callDialog to have run at least once before it is
     * called.
     */
    public void doneDailog(View v) {
        dialog.dismiss();

    }

    /**
     * Toggles the product's own isSelected flag, not selectedProductsStatus, and then rebinds
     * every row.
     */
    public void setSelected(int index) {
        objectproducts.get(index).isSelected = !objectproducts.get(index).getSelected();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return objectproducts.size();
    }

    /**
     * The alert cannot be cancelled, so back press and outside touches do not close it; only the
     * OK button dismisses it.
     */
    public void showAlertDialog(String msg, boolean arg) {
        alertDialog = new AlertDialog.Builder(mContext).create();
        alertDialog.setMessage(msg);
        alertDialog.setCancelable(false);
        alertDialog
                .setButton(
                        DialogInterface.BUTTON_POSITIVE,
                        alertDialog.getContext().getResources()
                                .getString(R.string.ok_caps),
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(
                                    DialogInterface dialog,
                                    int which) {
                                dialog.dismiss();

                            }
                        });

        alertDialog.show();
    }

    /**
     * Rebuilds selectedProductsStatus from the activity's selected map. Each position starts false
     * and turns true when any map key equals that product's id. For example, product ids A, B, C
     * with keys {C} give [false, false, true]. notifyDataSetChanged sits outside the try, so rows
     * are rebound even if the cast or map access throws.
     */
    public void validateAlreadySelected() {


        try {
            ServicesActivity activity = (ServicesActivity) mContext;
            alreadySelectedProducts = activity.getAlreadySelectedProducts();

            selectedProductsStatus.clear();
            for (int i = 0; i < objectproducts.size(); i++) {
                selectedProductsStatus.add(false);
                Objectproduct mItem = objectproducts.get(i);
                for (Map.Entry<String, Objectproduct> entry : alreadySelectedProducts.entrySet()) {
                    try {
                        // A null key throws here. The inner catch logs it and moves on to the next
                        // entry, so one bad key does not stop the rebuild.
                        if (entry.getKey().equals(mItem.getId())) {
                            // At this point index i is the false just appended, so remove followed
                            // by add at i replaces it with true. If two keys matched the same id,
                            // this would run twice and still leave one true.
                            selectedProductsStatus.remove(i);
                            selectedProductsStatus.add(i, true);
                        }
                    } catch (Exception ex) {
                        Log.exception(ex);
                    }
                }
            }
            android.util.Log.e("TAG", "productdetail__3");

            // Called with two nulls after every rebuild so the activity can refresh its checkout
            // button.
            activity.updateCheckoutButton(null,null);
        }catch (Exception e){
            e.printStackTrace();
        }
        notifyDataSetChanged();

    }

    /**
     * Fills one row and wires three kinds of click handlers: row click for the description,
     * image-area click for toggling selection, and radio clicks for package options. The listeners
     * capture position directly, and the lint warning about doing so is suppressed here.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final Resources resources = holder.itemView.getResources();
        holder.mItem = objectproducts.get(position);
        holder.parentLayout_cardview.setVisibility(View.VISIBLE);

        // txtlabel2 is always hidden in these rows.
        holder.txtlabel2.setVisibility(View.GONE);

        String msg2=resources.getString(R.string._minutes);

        // The time label is wrapped in parentheses. An approx time of "30" gives "(30 " plus the
        // _minutes text plus ")", and a null time shows 0 in its place.
        String approxtime = " "+msg2;
        if(objectproducts.get(position).getApproxTime() != null){

            holder.textQuantityKey.setText("("+objectproducts.get(position).getApproxTime()+approxtime+")");
        }else{

            holder.textQuantityKey.setText("("+"0"+approxtime+")");
        }

        if(!objectproducts.get(position).getShortDesc().equalsIgnoreCase("")){
            holder.textItemCodeValue.setVisibility(View.VISIBLE);
            holder.textItemCodeValue.setText(objectproducts.get(position).getShortDesc());
        }else{
            holder.textItemCodeValue.setVisibility(View.GONE);
        }

        try {
            // This sets the base price first. For package rows, the total stored at the end of
            // binding replaces it later in this same call.
            if (objectproducts.get(position).getFinalTotalCost() != null) {

                    String bd2 = objectproducts.get(position).getFinalTotalCost();
                    holder.textQuantityValue.setText("" + bd2);
                } else {
                    holder.textQuantityValue.setText("" + "" +"0");
                }


        }catch (Exception ex){
            ex.printStackTrace();
        }


        // Names are shortened differently depending on the description flag. When it is true,
        // names over 20 characters keep their first 19 plus "..". When it is null, names over 25
        // keep their first 24 plus "..". When it is false, the full name is shown. For example, a
        // 22-character name with the flag true shows 19 characters followed by "..".
        if (objectproducts.get(position).getIs_description() != null) {
            if (objectproducts.get(position).getIs_description() == true) {

                holder.img_info.setVisibility(View.VISIBLE);

                String prdcttxt = objectproducts.get(position).getName().trim();
                if (prdcttxt.length() > 20) {
                    holder.textProduct.setText(prdcttxt.substring(0, 19) + "..");
                } else {
                    holder.textProduct.setText(objectproducts.get(position).getName());
                }
            } else {

                holder.img_info.setVisibility(View.GONE);
                holder.textProduct.setText(objectproducts.get(position).getName());
            }
        } else {

            holder.img_info.setVisibility(View.GONE);

            String prdcttxt = objectproducts.get(position).getName().trim();
            if (prdcttxt.length() > 25) {
                holder.textProduct.setText(prdcttxt.substring(0, 24) + "..");
            } else {
                holder.textProduct.setText(objectproducts.get(position).getName());
            }
        }

        // The row view carries everything its click handler needs as tags: position, the price
        // view, product id, and both selection views. The listener reads them back from the
        // clicked view rather than from the holder.
        holder.parentLayout_rl.setTag(position);
        // The price view itself is stored, so a row click reads the price shown at click time,
        // including the total written at the end of binding.
        holder.parentLayout_rl.setTag(R.id.textQuantityValue,holder.textQuantityValue);
        holder.parentLayout_rl.setTag(R.id.textQuantityKey, holder.mItem.getId());
        holder.parentLayout_rl.setTag(R.id.addButton, holder.buttonSearch);
        holder.parentLayout_rl.setTag(R.id.buttonSelected, holder.buttonSelected);
        // A row click does something only when the product has its description flag set to true.
        // packageValidation returns the product to use or null. On null, only a toast appears and
        // no request is sent.
        holder.parentLayout_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (objectproducts.get(position).getIs_description() != null) {
                    if (objectproducts.get(position).getIs_description() == true) {
                        ServicesActivity activity = (ServicesActivity) mContext;
                        // The position tag is an Integer, turned back into an int through its
                        // string form.
                        int selectedProductPosition = Integer.parseInt(String.valueOf(view.getTag()));
                        String amount = ((TextView) view.getTag(R.id.textQuantityValue)).getText().toString();

                        TextView buttonSearch = (TextView) view.getTag(R.id.addButton);
                        ImageView buttonSelected = (ImageView) view.getTag(R.id.buttonSelected);
                        Objectproduct objectproduct = activity.packageValidation(String.valueOf(view.getTag(R.id.textQuantityKey)), objectproducts.get(selectedProductPosition));
                        if (objectproduct != null) {
                            sendRequest(objectproduct,buttonSearch,buttonSelected,objectproduct.getPdId(),selectedProductPosition,amount);
                        } else {
                            Toast.makeText(mContext, R.string.invalid_package, Toast.LENGTH_SHORT).show();
                        }

                    }
                }

            }
        });

     // The image area toggles selection directly, without a dialog.
     holder.ll_image_product.setTag(position);
        // Like the row tag, this stores the TextView itself, so a click reads the price at click
        // time, including the total written at the end of binding.
        holder.ll_image_product.setTag(R.id.textQuantityValue, holder.textQuantityValue);
        holder.ll_image_product.setTag(R.id.textQuantityKey, holder.mItem.getId());
        holder.ll_image_product.setTag(R.id.addButton, holder.buttonSearch);
        holder.ll_image_product.setTag(R.id.buttonSelected, holder.buttonSelected);
        holder.ll_image_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ServicesActivity activity = (ServicesActivity) mContext;
                int selectedProductPosition = Integer.parseInt(String.valueOf(view.getTag()));
                String amount = ((TextView) view.getTag(R.id.textQuantityValue)).getText().toString();

                TextView buttonSearch = (TextView) view.getTag(R.id.addButton);
                ImageView buttonSelected = (ImageView) view.getTag(R.id.buttonSelected);
                Objectproduct objectproduct = activity.packageValidation(String.valueOf(view.getTag(R.id.textQuantityKey)), objectproducts.get(selectedProductPosition));
                if (objectproduct != null) {
                    // When the row is unselected, it is marked selected, stores the price shown at
                    // click time as extra charges, and is registered by pd id. Otherwise it is
                    // unmarked and removePackage drops it by the same pd id, so the two branches
                    // act on one key.
                    if (selectedProductsStatus.size() > 0) {
                        if (selectedProductsStatus.get(selectedProductPosition) != true) {
                            selectedProductsStatus.set(selectedProductPosition, true);
                            buttonSearch.setVisibility(View.GONE);
                            buttonSelected.setVisibility(View.VISIBLE);
                            objectproduct.setExtraCharges(amount);

                            activity.packageSelection(objectproduct.getPdId(), objectproduct);
                        } else {
                            selectedProductsStatus.set(selectedProductPosition, false);
                            buttonSelected.setVisibility(View.GONE);
                            buttonSearch.setVisibility(View.VISIBLE);
                            activity.removePackage(objectproduct.getPdId());
                        }
                    }
                } else {
                    Toast.makeText(mContext, R.string.invalid_package, Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Every bind of a selected row calls packageSelection again with the same pd id and
        // product, so scrolling back to such a row repeats that call.
        if (selectedProductsStatus.size() > 0) {

            if (selectedProductsStatus.get(position) == true) {
                holder.buttonSearch.setVisibility(View.GONE);
                holder.buttonSelected.setVisibility(View.VISIBLE);
                ServicesActivity activity = (ServicesActivity) mContext;
                Objectproduct objectproduct = objectproducts.get(position);
                activity.packageSelection(objectproduct.getPdId(), objectproduct);
            } else {
                holder.buttonSearch.setVisibility(View.VISIBLE);
                holder.buttonSelected.setVisibility(View.GONE);
            }
        }

        // Only package products have services. Each service with options gets a 2-pixel divider, a
        // label and a horizontal RadioGroup of its options.
        List<PackageService> packageServices = holder.mItem.getPackageServices();


        if(packageServices != null){
            ViewGroup.MarginLayoutParams firstContainerParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);                    firstContainerParams.setMargins(5, 5, 5, 5);

            ViewGroup.MarginLayoutParams liparams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);                    liparams.setMargins(5, 5, 5, 5);

            ViewGroup.MarginLayoutParams childLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);                    childLayoutParams.setMargins(5, 5, 5, 5);

            ViewGroup.MarginLayoutParams cbChildLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);                    cbChildLayoutParams.setMargins(5, 5, 5, 5);

            ViewGroup.MarginLayoutParams viewLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // Cleared before rebuilding, so rebinding the same holder does not duplicate the
            // service rows.
            holder.ll_packagesecond.removeAllViews();

            // Maps service id to the chosen option id. It is used below to pre-check buttons and
            // is updated by the radio click handler.
            HashMap<String, String> radio_selectedId = holder.mItem.getRadioSelectedId();
            for (int i = 0; i < packageServices.size(); i++) {

                View v = new View(mContext);
                // The shared divider params get their height reset to 2 pixels on each loop, and
                // the same object is reused for every divider.
                viewLayoutParams.height = 2;
                v.setLayoutParams(viewLayoutParams);
                v.setBackgroundColor(mContext.getResources().getColor(R.color.transparent_grey));

                LinearLayout firstContainer = new LinearLayout(mContext);
                firstContainer.setLayoutParams(firstContainerParams);
                firstContainer.setWeightSum(1f);
                firstContainer.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                firstContainer.setOrientation(LinearLayout.HORIZONTAL);

                TextView txt = new TextView(mContext);
                // A fixed 190-pixel label width lines up the radio groups of different services in
                // one column.
                childLayoutParams.width=190;
                txt.setLayoutParams(childLayoutParams);
                txt.setText(packageServices.get(i).getServiceName() + " : ");
                txt.setTextSize(13);
                txt.setGravity(Gravity.LEFT);
                txt.setTextColor(mContext.getResources().getColor(R.color.black_text));
                txt.setPadding(5, 5, 0, 5);

                RadioGroup cbChildLinearLayout = new RadioGroup(mContext);
                cbChildLinearLayout.setLayoutParams(liparams);
                cbChildLinearLayout.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                cbChildLinearLayout.setOrientation(LinearLayout.HORIZONTAL);

                List<PackageServiceOption> packageServiceOptions = objectproducts.get(position).getPackageServices().get(i).getPackageServiceOptions();
                for (int j = 0; j < packageServiceOptions.size(); j++) {

                    RadioButton cb = new RadioButton(mContext);
                    cb.setLayoutParams(cbChildLayoutParams);
                    cb.setTextColor(mContext.getResources().getColor(R.color.grey_text));
                    cb.setText(packageServiceOptions.get(j).getOptionName());
                    cb.setPadding(5, 5, 5, 5);
                    // The tags carry what the click handler reads. The plain tag is the package
                    // id. The R.id keys are reused as tag keys for: the price view, the price text
                    // at this point, the option cost, the service id, the option id, and the two
                    // selection views.
                    cb.setTag(objectproducts.get(position).getId());
                    cb.setTag(R.id.textQuantityValue, holder.textQuantityValue);
                    // Read before the final setText at the end of binding, so this holds the base
                    // price set above, not the package total.
                    cb.setTag(R.id.txtlabel2, holder.textQuantityValue.getText().toString());
                    cb.setTag(R.id.textQuantityKey, objectproducts.get(position).getPackageServices().get(i).getPackageServiceOptions().get(j).getCost());
                    cb.setTag(R.id.textProduct, objectproducts.get(position).getPackageServices().get(i).getId());
                    cb.setTag(R.id.textItemCodeValue, objectproducts.get(position).getPackageServices().get(i).getPackageServiceOptions().get(j).getId());
                    cb.setTag(R.id.addButton, holder.buttonSearch);
                    cb.setTag(R.id.buttonSelected, holder.buttonSelected);
                    // Records the chosen option in the product's map, then registers a small
                    // Objectproduct holding the package, service and option ids with the option
                    // cost, keyed by service id. It then asks the activity for the new total and
                    // stores it. If the package still validates, the row is refreshed and, if the
                    // package is already selected, it is re-registered with the new total as extra
                    // charges. If not, the row is unselected and removed. Any exception in the
                    // handler is swallowed.
                    cb.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                String currentProductId = String.valueOf(v.getTag());
                                String currentProductSrVId = String.valueOf(v.getTag(R.id.textProduct));
                                String currentPackageSrOpId = String.valueOf(v.getTag(R.id.textItemCodeValue));
                                String currentCost = String.valueOf(v.getTag(R.id.textQuantityKey));
                                TextView tvPrice = (TextView) v.getTag(R.id.textQuantityValue);
                                TextView buttonSearch = (TextView) v.getTag(R.id.addButton);
                                ImageView buttonSelected = (ImageView) v.getTag(R.id.buttonSelected);
                                Objectproduct objectproduct = objectproducts.get(position);
                                objectproduct.getRadioSelectedId().put(currentProductSrVId, currentPackageSrOpId);

                                Objectproduct packageData = new Objectproduct();
                                packageData.setPackageID(currentProductId);
                                packageData.setPackageServiceID(currentProductSrVId);
                                packageData.setPackageserviceOptionID(currentPackageSrOpId);
                                packageData.setTotalPackagesPrice(currentCost);
                                ServicesActivity activity = (ServicesActivity) mContext;
                                activity.addPackage(currentProductSrVId, packageData);
                                // The int total is stored as text. For example, a total of 1200
                                // becomes "1200", which the refreshed row then shows as its price.
                                int packageTotalPrice = activity.packageTotalPrice(objectproduct);
                                objectproduct.setTotalNewPrice("" + packageTotalPrice);

                                objectproduct.setRadioSelectedId(radio_selectedId);

                                Objectproduct pkg = activity.packageValidation(currentProductId, objectproduct);
                                if (pkg != null) {
                                    // Refreshing row position rebinds it, so the price view picks
                                    // up the new total and the radio buttons are pre-checked from
                                    // the updated map.
                                    packageFragment.refreshList(position, objectproduct);
                                    if (activity.validatePackageExist(pkg.getPdId())) {
                                        pkg.setExtraCharges("" + packageTotalPrice);
                                        activity.packageSelection(pkg.getPdId(), pkg);
                                    }
                                } else {
                                    Toast.makeText(mContext, R.string.invalid_package, Toast.LENGTH_SHORT).show();
                                    selectedProductsStatus.set(position, false);
                                    buttonSelected.setVisibility(View.GONE);
                                    buttonSearch.setVisibility(View.VISIBLE);
                                    activity.removePackage(packageData.getPackageID());
                                }

                            } catch (Exception e) {
                            }

                        }
                    });
                    // A button is pre-checked when its option id equals the stored option for its
                    // service. equalsIgnoreCase(null) returns false, so a service with no stored
                    // choice shows no checked button. Checking before addView lets the RadioGroup
                    // adopt it as checked. setChecked does not fire the click listener, so binding
                    // does not re-run the price logic.
                    String currentProductSrVId = objectproducts.get(position).getPackageServices().get(i).getId();
                    String currentProductSrOpId = objectproducts.get(position).getPackageServices().get(i).getPackageServiceOptions().get(j).getId();
                    if (currentProductSrOpId.equalsIgnoreCase(radio_selectedId.get(currentProductSrVId))) {
                        cb.setChecked(true);
                    }
                    cbChildLinearLayout.addView(cb);
                }
                // Services with no options are left out entirely: their label and radio group are
                // built but never added, and they get no divider.
                if(packageServiceOptions.size() != 0){
                    if(packageServiceOptions.size() > 0){
                        firstContainer.addView(txt);
                        firstContainer.addView(cbChildLinearLayout);

                        holder.ll_packagesecond.addView(v);
                        holder.ll_packagesecond.addView(firstContainer);
                    }
                }

            }
            // For package rows, the shown price becomes the total stored from the last radio
            // choice. Row and image clicks read the price from this view at click time, so they
            // pick up this value.
            holder.textQuantityValue.setText(""+holder.mItem.getTotalNewPrice());
        }
    }


    /**
     * Every view type inflates the same row layout. The per-position view types only keep holders
     * tied to their own position.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listrow_packagerow, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Looks up the row's child views once per created holder. mItem is set on each bind and read
     * for the product id and its package services.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final View mView;
        public final TextView textProduct;

        public final TextView txtlabel2;
        public CardView parentLayout_cardview;
        private Objectproduct mItem;
        public final TextView textItemCodeValue;
        public final TextView textQuantityKey;
        public final TextView textQuantityValue;
        public ImageView buttonSelected;
        public final TextView buttonSearch;
        private LinearLayout ll_packagesecond;
        private LinearLayout ll_image_product;
        public RelativeLayout parentLayout_rl;
        public ImageView img_info;


        public ViewHolder(View view) {
            super(view);
            mView = view;
            mView.setOnClickListener(this);
            textProduct = (TextView) view.findViewById(R.id.textProduct);
            textItemCodeValue = (TextView) view.findViewById(R.id.textItemCodeValue);
            textQuantityKey = (TextView) view.findViewById(R.id.textQuantityKey);
            textQuantityValue = (TextView) view.findViewById(R.id.textQuantityValue);
            buttonSelected = (ImageView) view.findViewById(R.id.buttonSelected);
            buttonSearch = (TextView) view.findViewById(R.id.addButton);
            txtlabel2 = (TextView) view.findViewById(R.id.txtlabel2);
            parentLayout_cardview = (CardView) view.findViewById(R.id.parentLayout_cardview);
            ll_packagesecond = (LinearLayout) view.findViewById(R.id.ll_packagesecond);
            ll_image_product = (LinearLayout) view.findViewById(R.id.ll_image_product);
            parentLayout_rl = (RelativeLayout) view.findViewById(R.id.parentLayout_rl);
            img_info = (ImageView) view.findViewById(R.id.img_info);

        }

        @Override
        public void onClick(View view) {


        }


    }

    /**
     * Loads a product description off the main thread. onPreExecute shows the fragment's loader,
     * doInBackground fetches and parses the JSON, and onPostExecute hides the loader and shows
     * either an error alert or the description dialog. As an inner class, it uses the adapter's
     * mContext, packageFragment, showAlertDialog and callDialog.
     */
    public class RequestImgTask extends AsyncTask<String, Void, Objectdes> {

        /**
         * The activity is held weakly so a pending request does not keep it from being collected.
         * It is checked for isFinishing before any UI is shown.
         */
        private final WeakReference<Activity> activityWeakRef;
        /**
         * Set only by getJsonObject when the fetch throws. onPostExecute uses its type to pick the
         * alert text.
         */
        Throwable error;
        String message;
        public final Objectproduct objectproduct;
        public final TextView buttonSearch;
        public final ImageView buttonSelected;
        public final String keyValue;
        public final int position;
        public final String amount;
        Objectdes objectdes;

        public RequestImgTask(Activity activity, Objectproduct objectproduct,TextView buttonSearch,ImageView buttonSelected,String keyValue,int position,String amount) {
            this.activityWeakRef = new WeakReference<Activity>(activity);
            this.objectproduct = objectproduct;
            this.buttonSearch = buttonSearch;
            this.buttonSelected = buttonSelected;
            this.keyValue = keyValue;
            this.position = position;
            this.amount = amount;
        }

        /**
         * Returns null when the fetch throws and keeps the exception in error. doInBackground then
         * skips parsing, and onPostExecute reports the failure.
         */
        public JSONObject getJsonObject(String method) {
            JSONObject ownVenue = null;
            try {
                ownVenue = GetJSONObject.getJSONObject(method);
            } catch (Exception e) {
                error = e;
            }
            return ownVenue;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if(packageFragment != null){
                packageFragment.showLoader(true);
            }
        }


        /**
         * Only a status of "success", ignoring case, leads to the whole JSON being parsed by Gson
         * into a Description and its Objectdes extracted. Any other status stores the server
         * message instead. A null JSON, a failed status or a parse exception all leave the result
         * null.
         */
        @Override
        public Objectdes doInBackground(String... params) {
            try {
                JSONObject jObject = getJsonObject(params[0]);
                if (jObject != null) {

                    String status = jObject.getString("status");
                    if (status != null && status.equalsIgnoreCase("success")) {
                        String response_data = jObject.toString();
                        Gson gson = new Gson();
                        Description desc = gson.fromJson(response_data, Description.class);
                        objectdes = desc.getObjectdes();
                    } else {
                        message = jObject.getString("message");
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return objectdes;
        }

        /**
         * The loader is hidden first in every case. An IOException shows the time_out text, and
         * any other recorded error shows error_occured. Otherwise, the dialog opens only when a
         * description was parsed. A non-success status leaves both error and the result null, so
         * in that case nothing appears beyond the loader going away.
         */
        @Override
        public void onPostExecute(Objectdes objectdes) {
            super.onPostExecute(objectdes);

            if(packageFragment != null) {
                packageFragment.showLoader(false);
            }

            if (activityWeakRef != null
                    && !activityWeakRef.get().isFinishing()) {

                if (error != null && error instanceof IOException) {
                    message = mContext.getResources()
                            .getString(R.string.time_out);
                    showAlertDialog(message,true);

                } else if (error != null) {
                    message = mContext.getResources()
                            .getString(R.string.error_occured);
                    showAlertDialog(message,true);

                } else {
                    this.objectdes = objectdes;
                    if(objectdes != null){
                        if(objectdes != null){
                            callDialog(objectdes,objectproduct, buttonSearch,buttonSelected,keyValue,position,amount);
                        }
                    }

                }
            }
        }
    }

}
