/*
 * Bottom sheet that lists API base URLs (production, staging and localhost) in a RecyclerView
 * through BaseUrlsAdapter, which also receives the caller's Callback. Every show() rebuilds the
 * list: initBaseUrl seeds any missing staging or localhost URL in App and reads the stored values
 * back, then selectDefaultBaseUrl flags the entry matching App's current base URL and gives the
 * list to the adapter. Production passes false as the BaseUrl's third argument; the other two pass
 * true.
 */
package employee.app.com.employee.components.custom;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import employee.app.com.employee.R;
import employee.app.com.employee.components.adapters.BaseUrlsAdapter;
import employee.app.com.employee.core.App;
import employee.app.com.employee.service.model.BaseUrl;

import java.util.ArrayList;
import java.util.List;

public class BaseUrlsDialog extends BottomSheetDialog {

    private static final String PRODUCTION = "Production";

    public static final String LOCALHOST = "Localhost";

    public static final String STAGING = "Staging";


    private final RecyclerView vRecyclerApi;

    private final BaseUrlsAdapter baseUrlsAdapter;

    private List<BaseUrl> mBaseUrls;

    public BaseUrlsDialog(Context context , Callback callback) {
        super(context);

        setContentView(R.layout.dialog_base_url_selection);
        vRecyclerApi = findViewById(R.id.recycler_api);
        // The adapter is given this dialog and the Callback now; its rows arrive later through
        // update().
        baseUrlsAdapter = new BaseUrlsAdapter(this , callback);
        vRecyclerApi.setAdapter(baseUrlsAdapter);
    }

    private void initBaseUrl() {

        if (mBaseUrls == null) {
            mBaseUrls = new ArrayList<>();
        }
        // Cleared so that calling show() again does not append a second set of entries.
        mBaseUrls.clear();

        final BaseUrl production;
        final BaseUrl staging;
        BaseUrl localhost;
        String editedUrlStaging = App.getInstance().getEditedBaseUrl(STAGING);
        String editedUrlLocalhost = App.getInstance().getEditedBaseUrl(LOCALHOST);

        // Only an empty or missing stored URL is replaced, so a value already saved in App
        // survives reopening.
        if (TextUtils.isEmpty(editedUrlStaging)) {
            App.getInstance().setEditedBaseUrl(STAGING, "https://api-stage.app.example/empapi/");
        }
        if (TextUtils.isEmpty(editedUrlLocalhost)) {
            App.getInstance().setEditedBaseUrl(LOCALHOST, "http://192.168.29.186:8080/empapi/");
        }

        production = new BaseUrl(
                PRODUCTION,
                "https://empapi.app.example/v2/",
                false);
        // Read back from App after seeding, so a first run picks up the default just written.
        staging = new BaseUrl(
                STAGING,
                App.getInstance().getEditedBaseUrl(STAGING),
                true);
        localhost = new BaseUrl(
                LOCALHOST,
                App.getInstance().getEditedBaseUrl(LOCALHOST),
                true);

        mBaseUrls.add(production);
        mBaseUrls.add(staging);
        mBaseUrls.add(localhost);

    }

    private void selectDefaultBaseUrl(){
        String defaultBaseUrl = App.getInstance().getBaseUrl();
        if(baseUrlsAdapter != null && mBaseUrls != null){

            for (BaseUrl baseUrl : mBaseUrls) {
                // Exact string match; if App's base URL differs from every entry, even by a
                // trailing slash, none is marked default.
                if (defaultBaseUrl.equals(baseUrl.getUrl())) {
                    baseUrl.setDefault(true);
                } else {
                    baseUrl.setDefault(false);
                }
            }
            baseUrlsAdapter.update(mBaseUrls);

        }
    }


    @Override
    public void show() {
        // The list has to exist before defaults can be flagged, and both happen before the sheet
        // appears so it opens on current data.
        initBaseUrl();
        selectDefaultBaseUrl();
        super.show();
    }


    public interface Callback {

        void onSelect(String baseUrl);
    }

}
