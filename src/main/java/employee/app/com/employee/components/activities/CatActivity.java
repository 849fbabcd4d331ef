/*
 * Fetches the categories for the order id stored in preferences and shows, in a two-column image
 * grid, only the category whose id matches the saved category id. onCreate reads both preference
 * values and starts a GET through NetworkRequest, and the reply comes back in onApiResult under a
 * tag equal to the request path. That reply is parsed with Gson, filtered, and a new ImageAdapters
 * is attached. Tapping a tile opens ServicesActivity and the search menu opens
 * SearchServiceActivity, both with the same request code, so a RESULT_OK from either closes this
 * screen with RESULT_OK as well.
 */
package employee.app.com.employee.components.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import employee.app.com.employee.R;
import employee.app.com.employee.databinding.ListrowHomegridBinding;
import employee.app.com.employee.service.api.network.NetworkRequest;
import employee.app.com.employee.service.api.network.WebAPIConstants;
import employee.app.com.employee.service.model.AllCategoriesOld;
import employee.app.com.employee.service.model.GridViewItem;
import employee.app.com.employee.service.model.Objectcat;
import employee.app.com.employee.utitlity.PreferenceHandler;

import java.util.ArrayList;
import java.util.List;

public class CatActivity extends BaseActivity {

    ArrayList<GridViewItem> data;
    List<Objectcat> IdTypeListObject;
    RecyclerView rvListCat;
    ImageAdapters imageAdapter;

    NetworkRequest requestClass;

    /**
     * Shared by both child screens, so onActivityResult handles their results the same way.
     */
    private static final int STOCK_REQUEST_CODE     = 23;
    Context context;
    private String orderId;
    private String savedCategoryId;

    /**
     * The NetworkRequest is built on the first call and reused after that. The tag passed here is
     * what onApiResult compares against, and any exception is only printed.
     */
    private void callWebServiceGetrequest(String url, String tag, Boolean isProgressNeeded, String isCancelable) {

        try {
            if (requestClass == null) {
                requestClass = new NetworkRequest(this, this);
                requestClass.makeGetStringRequest(url, isProgressNeeded, tag, isCancelable);
            } else {
                requestClass.makeGetStringRequest(url, isProgressNeeded, tag, isCancelable);
            }

        } catch (Exception w) {
            w.printStackTrace();
        }
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes and non-OK results are ignored, and this screen stays open.
        if (requestCode == STOCK_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cat);
        context=this;
        setUpActionBar();
        IdTypeListObject = new ArrayList<>();
        rvListCat = (RecyclerView) findViewById(R.id.rvListCat);
        data = new ArrayList<>();

        orderId = PreferenceHandler.readString(this, "order", "");
        // With no saved value the id defaults to "-1", and then only a category whose id is
        // exactly "-1" would be shown.
        savedCategoryId = PreferenceHandler.readString(this, "KEY_CATEGORY_ID", "-1");

        getAllCategories();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.search:
                Intent intent = new Intent(this, SearchServiceActivity.class);
                intent.putExtra("TOTAL_SERVICE_MINUTES", PreferenceHandler.getStringPreferences(context, "ORderValiue"));
                startActivityForResult(intent, STOCK_REQUEST_CODE);
                break;
        }
        return super.onOptionsItemSelected(item);
    }
    public void getAllCategories() {
        try {
            // The tag leaves out the order id, so onApiResult can match the reply whatever the
            // order is.
            callWebServiceGetrequest(WebAPIConstants.getBaseUrl() + "/sp/utilitie/order-category/" + orderId,
                    "/sp/utilitie/order-category/", Boolean.TRUE, "true");
        } catch (Exception ex) {
        }
    }

    /**
     * An inner class, so tile clicks can call the enclosing activity's getIntent and
     * startActivityForResult.
     */
    public class ImageAdapters extends RecyclerView.Adapter<ImageAdapters.MyViewHolder> {

        ArrayList<GridViewItem> data;
        private final Context context;
        List<Objectcat> objectcatList;




        /**
         * Index i of data and of objectcatList must describe the same category; onApiResult keeps
         * this by adding to both lists together.
         */
        public ImageAdapters(Context context, ArrayList<GridViewItem> data, List<Objectcat> objectcatList) {

            this.data = new ArrayList<>();
            this.data = data;
            this.context = context;
            this.objectcatList = objectcatList;
        }

        @Override
        public ImageAdapters.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listrow_homegrid, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ImageAdapters.MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            GridViewItem item = data.get(position);
            if (item != null) {
                String imgUrl;
                // The value from getItemTitle is what gets loaded as the image URL; the drawer
                // logo stands in while loading and on error.
                imgUrl = item.getItemTitle();

                Glide.with(context).
                        load(imgUrl).
                        error(R.drawable.logo_drwer).
                        placeholder(R.drawable.logo_drwer).
                        into(holder.binding.imgicon);

                // The row carries its bind-time position under the grid_item_title key, which the
                // click handler parses back to pick the category.
                holder.binding.llRow.setTag(R.id.ll_row,holder.binding.gridItemTitle);
                holder.binding.llRow.setTag(R.id.grid_item_title,position);
                holder.binding.llRow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            int pos = Integer.parseInt(String.valueOf(v.getTag(R.id.grid_item_title)));
                            if (objectcatList != null && objectcatList.size() > 0) {
                                Objectcat objectgetcat = objectcatList.get(pos);
                                String categoryIDs = objectgetcat.getId();
                                String selName;
                                selName = objectgetcat.getCategory();

                                // The chosen category's name is saved under "selectedtab" before
                                // ServicesActivity starts.
                                PreferenceHandler.writeString(context, "selectedtab", selName);
                                Intent intent = new Intent(context, ServicesActivity.class);
                                intent.putExtra("CATID", categoryIDs);
                                // Forwards the int TOTAL_SERVICE_MINUTES this activity received,
                                // or 0 when it is absent.
                                intent.putExtra("TOTAL_SERVICE_MINUTES", getIntent().getIntExtra("TOTAL_SERVICE_MINUTES",0));
                                startActivityForResult(intent,STOCK_REQUEST_CODE);

                            }
                        } catch (Exception exx) {
                            exx.printStackTrace();
                        }
                    }
                });

            }
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            ListrowHomegridBinding binding;
            public MyViewHolder(View itemView) {
                super(itemView);

                binding= DataBindingUtil.bind(itemView);
            }
        }

    }


    @Override
    public void onApiResult(String result, String tag) {
        // Only replies to the category request are handled; any other tag is ignored.
        if (tag.equalsIgnoreCase("/sp/utilitie/order-category/")) {
            try {
                Gson mGSon = new Gson();
                AllCategoriesOld allCategories = mGSon.fromJson(result, AllCategoriesOld.class);
                if (allCategories != null) {
                    // A status other than "success" leaves the grid as it was.
                    if (allCategories.getStatus().equalsIgnoreCase("success")) {
                        IdTypeListObject = allCategories.getObjectcat();
                        data.clear();

                        try {
                            List<Objectcat> shownCats = new ArrayList<>();
                            // Only ids equal to the saved one are kept; categories 1, 4 and 7 with
                            // saved id "4" give one tile.
                            for (int i = 0; i < IdTypeListObject.size(); i++) {

                                Objectcat objectgetcat = IdTypeListObject.get(i);
                                if (objectgetcat.getId().equals(savedCategoryId)) {
                                    data.add(new GridViewItem( objectgetcat.getImage(), R.drawable.logo_drwer, Boolean.TRUE));
                                    shownCats.add(objectgetcat);
                                }



                            }
                            // A fresh adapter and layout manager are attached for each reply
                            // instead of notifying the old adapter.
                            imageAdapter = new ImageAdapters(context, data, shownCats);
                            // two columns, vertical orientation
                            GridLayoutManager linearLayoutManager = new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false);
                            rvListCat.setLayoutManager(linearLayoutManager);
                            rvListCat.setAdapter(imageAdapter);

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }

                }
            } catch (Exception ex) {

            }
        }
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Returns the empty extras object instead of the default extras.
        return CreationExtras.Empty.INSTANCE;
    }
}
