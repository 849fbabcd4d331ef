/*
 * Lists the seller's hubs. onCreate sends a GET through NetworkRequest using the sellerId stored
 * in preferences. onApiResult parses the JSON "object" array into MyAddress items for
 * ProfileAddressAdapter, and shows the no-data state when the array is empty or parsing fails.
 * mapNavigate geocodes one hub address and opens Google Maps directions from the stored "lat" and
 * "lng" to that hub.
 */
package employee.app.com.employee.components.activities;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import employee.app.com.employee.R;
import employee.app.com.employee.components.adapters.ProfileAddressAdapter;
import employee.app.com.employee.service.api.network.ErrorHandler;
import employee.app.com.employee.service.api.network.NetworkRequest;
import employee.app.com.employee.service.api.network.WebAPIConstants;
import employee.app.com.employee.service.model.MyAddress;
import employee.app.com.employee.utitlity.PreferenceHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class HubActivity extends BaseActivity {
    /**
     * Built with a null second argument and consulted first on every result.
     */
    private ErrorHandler errorHandler;
    ArrayList<MyAddress> myAddressList;
    /**
     * Created on the first request and reused afterwards.
     */
    private NetworkRequest requestClass;
    private Context mContext;
    private RecyclerView recyclerView;
    FloatingActionButton fab;
    private static final int STOCK_REQUEST_CODE = 25;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hub);
        setUpActionBar();

        mContext = this;
        errorHandler = new ErrorHandler(mContext, null);
        myAddressList = new ArrayList<>();

        recyclerView = (RecyclerView) findViewById(R.id.list);

        callAddressAPI();
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }


    //------------------------------Webservice---------------------------------------//


    private void callAddressAPI() {
        // With no stored sellerId the query ends in "spid=" with an empty value. The path doubles
        // as the request tag that onApiResult matches.
        String hubURL = WebAPIConstants.getBaseUrl() + "/sp/utilitie/hub/all?spid=" + PreferenceHandler.readString(mContext, "sellerId", "");
        showLoader(true);
        callWebService(hubURL, "/sp/utilitie/hub/all", Boolean.FALSE, "");
    }


    /**
     * Both branches issue the same GET; the only difference is creating requestClass first. Any
     * exception is swallowed, leaving the loader shown in callAddressAPI.
     */
    private void callWebService(String url, String tag, Boolean showDialog, String isCancelable) {
        try {
            if (requestClass == null) {
                requestClass = new NetworkRequest(this, mContext);
                requestClass.makeGetStringRequest(url, showDialog, tag, isCancelable);
            } else {
                requestClass.makeGetStringRequest(url, showDialog, tag, isCancelable);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onApiResult(String response, String tag) {
        // A result the error handler takes returns here, before this method hides the loader.
        if (errorHandler.handleErrorIfCan(tag))
            return;
        else if (tag.equalsIgnoreCase("/sp/utilitie/hub/all")) {
            // A null response skips everything, including hiding the loader.
            if (response != null) {
                try {
                    showLoader(false);
                    JSONObject jsonObject = new JSONObject(response);
                    String statusCode = jsonObject.optString("status_code");
                    String message = jsonObject.optString("message");
                    String status = jsonObject.optString("status");
                    // The list is rebuilt on each reply, so a repeated result does not add
                    // duplicate hubs.
                    myAddressList = new ArrayList<>();
                    // A non-success status hides the loader but shows neither hubs nor the no-data
                    // state.
                    if (status.equalsIgnoreCase("success")) {

                        JSONArray jsonArray = jsonObject.optJSONArray("object");
                        if (jsonArray != null && jsonArray.length() > 0) {

                            for (int i = 0; i < jsonArray.length(); i++) {
                                // optJSONObject gives null for an element that is not an object;
                                // optString then throws, and the catch shows the no-data state.
                                JSONObject jsonObject1 = jsonArray.optJSONObject(i);
                                String id = jsonObject1.optString("id");
                                String state = jsonObject1.optString("state");
                                String address = jsonObject1.optString("address");
                                String city = jsonObject1.optString("city");
                                String landmark = jsonObject1.optString("landmark");
                                String name = jsonObject1.optString("name");
                                // The constructor takes fields in a different order from the reads
                                // above: id, address, city, state, landmark, name.
                                MyAddress myAddress = new MyAddress(id, address, city, state, landmark, name);
                                myAddressList.add(myAddress);

                            }
                            recyclerView.setAdapter(new ProfileAddressAdapter(this, mContext, myAddressList));

                        } else {
                            //show no data
                            noDataFound(true);
                        }
                    }

                } catch (Exception e) {
                    noDataFound(true);
                }


            }

        }

    }



    public void mapNavigate(String hubAddress) {
        try {

            // Unset preferences give empty strings, and parseDouble throws on them; the outer
            // catch then returns without opening any map.
            String lat1 = PreferenceHandler.readString(this, "lat", "");
            String long1 = PreferenceHandler.readString(this, "lng", "");


            double lat = Double.parseDouble(lat1);
            double lon = Double.parseDouble(long1);

            Geocoder coder = new Geocoder(getApplicationContext(),
                    Locale.getDefault());

            List<Address> address;
            // If geocoding finds no match the destination stays 0.0,0.0, and the map still opens
            // with that point.
            double latitude= 0.0, longitude = 0.0;
            try {
                // Asks for at most one match; a geocoder I/O failure is caught below and no map
                // opens.
                address = coder.getFromLocationName(hubAddress, 1);
                if (address != null && address.size( ) > 0) {
                    latitude = address.get(0).getLatitude();
                    longitude = address.get(0).getLongitude();

                }
                // For example, a stored position of 12.9, 77.6 and a hub geocoded to 13.0, 77.7
                // give saddr=12.9,77.6&daddr=13.0,77.7.
                String uri = "http://maps.google.com/maps?saddr=" +lat+
                        "," + lon + "&daddr=" + latitude + ","
                        + longitude;
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                        Uri.parse(uri));
                // The intent names a single Maps component; if it is not installed, startActivity
                // throws ActivityNotFoundException, which the outer catch absorbs.
                intent.setClassName("com.google.android.apps.maps",
                        "com.google.android.maps.MapsActivity");
                startActivity(intent);

            } catch (IOException e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
