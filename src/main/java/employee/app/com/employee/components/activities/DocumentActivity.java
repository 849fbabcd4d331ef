/*
 * Lists downloadable documents for the seller whose id is stored under the "sellerId" preference,
 * and saves a chosen one into the public Downloads folder through the system DownloadManager.
 * onCreate builds the list view and its adapter around one shared ArrayList, then starts a GET
 * request whose response comes back through onApiResult, which refills that same list. download
 * records the URL and file name before asking for storage permission. This lets
 * onRequestPermissionsResult enqueue the same file once the user grants it.
 */
package employee.app.com.employee.components.activities;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import employee.app.com.employee.R;
import employee.app.com.employee.components.adapters.DownloadAdapter;
import employee.app.com.employee.service.api.network.ErrorHandler;
import employee.app.com.employee.service.api.network.NetworkRequest;
import employee.app.com.employee.service.api.network.WebAPIConstants;
import employee.app.com.employee.service.model.DocModel;
import employee.app.com.employee.service.model.ObjectlistDoc;
import employee.app.com.employee.utitlity.PreferenceHandler;
import employee.app.com.employee.utitlity.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class DocumentActivity extends BaseActivity {
    private NetworkRequest requestClass;
    private ErrorHandler errorHandler;
    private Context mContext;
    private LinearLayoutManager layoutManager;
    private DownloadAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Backing list handed to the adapter in intialize. onApiResult clears and refills this same
     * object, so notifyDataSetChanged is enough to redraw it and the field must not be pointed at
     * a new list.
     */
    private List<ObjectlistDoc> objectappointment;
    private static final String TAG="Main";
    /**
     * URL and file name of the last requested download, kept so the download can be enqueued again
     * after the permission dialog returns.
     */
    String valueurl="",mtitle="";

    private void fetchDocuments() {
        // The seller id is appended as the last path segment; with the empty default the URL ends
        // at ".../docs/". The tag passed below is the string onApiResult matches on.
        String url = WebAPIConstants.getBaseUrl() +"/sp/utilitie/docs/"+PreferenceHandler.readString(mContext, "sellerId", "");
        showLoader(true);
        callWebService(url,"/sp/utilitie/docs/",false,"");
    }



    /**
     * Sends a GET through NetworkRequest, creating it only if intialize has not already done so.
     * The response arrives later in onApiResult under the given tag, and any exception while
     * sending is swallowed here.
     */
    private void callWebService(String url,String tag,Boolean isProgress,String isCancelable) {
        try{
            if(requestClass == null){
                requestClass = new NetworkRequest(this,mContext);
                requestClass.makeGetStringRequest(url,isProgress,tag,isCancelable);
            }else{
                requestClass.makeGetStringRequest(url,isProgress,tag,isCancelable);
            }
        }catch (Exception e){

        }
    }
    /**
     * Stores the arguments in the fields first, even when permission is still missing, because
     * onRequestPermissionsResult reads them to retry. Without permission it returns once the
     * system prompt has been started; with permission the file is queued at once.
     */
    public void download(String valueurl,String mtitle) {
        try {

            this.mtitle=mtitle;
            this.valueurl=valueurl;
            if(!isStoragePermissionGranted()){
                return;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return;
        }
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(valueurl));
            // The title becomes the file name inside the public Downloads directory, and the
            // notification stays visible after the download completes.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, mtitle);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.allowScanningByMediaScanner();
            DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
            downloadManager.enqueue(request);
            Toast.makeText(DocumentActivity.this, string(R.string.download_started), Toast.LENGTH_LONG).show();
        }
        catch (Exception e)
        {
            Log.e(TAG, "Download could not be enqueued", e);
            Toast.makeText(DocumentActivity.this, string(R.string.error_try_again), Toast.LENGTH_LONG).show();
        }
    }
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Must run after setContentView and after mContext is set, since it looks up the list view and
     * builds the adapter with that context. A failure inside the try leaves the list without an
     * adapter.
     */
    public void intialize() {
        errorHandler = new ErrorHandler(mContext,null);
        requestClass = new NetworkRequest(this,mContext);
        objectappointment = new ArrayList<>();
        recyclerView = (RecyclerView)findViewById(R.id.list);
        try{
            layoutManager = new LinearLayoutManager(mContext);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new SimpleDividerItemDecoration(this));
            adapter = new DownloadAdapter(this,mContext,objectappointment,"history");
            recyclerView.setAdapter(adapter);
        }catch (Exception e){

        }
    }
    /**
     * Returns whether WRITE_EXTERNAL_STORAGE can be used right now. On API 23 and later a missing
     * grant opens the runtime dialog with request code 1 and returns false, and the user's answer
     * arrives later in onRequestPermissionsResult.
     */
    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v(TAG,"Permission is granted");
                return true;
            } else {
                Log.v(TAG,"Permission is revoked");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        }
        else { //permission is automatically granted on sdk<23 upon installation
            Log.v(TAG,"Permission is granted");
            return true;
        }
    }
    @Override
    public void onApiResult(String response, String tag) {
        // An error the handler recognises for this tag ends processing here; an exception thrown
        // by the handler itself is ignored and parsing goes on.
        try{
            if(errorHandler.handleErrorIfCan(tag)){
                return;
            }
        }catch (Exception e){
        }
        try{
            if(tag.equalsIgnoreCase("/sp/utilitie/docs/")){
                showLoader(false);
                Gson gson = new Gson();
                // Cleared before parsing, so each response replaces the earlier entries instead of
                // appending to them.
                objectappointment.clear();
                DocModel simpleMessageObject = gson.fromJson(response, DocModel.class);
                if(simpleMessageObject != null){
                    // Only a "success" status fills the list. Items are copied one by one into the
                    // shared list rather than swapping in the parsed list, which keeps the
                    // adapter's reference valid.
                    if(simpleMessageObject.getStatus().equalsIgnoreCase("success")){
                        if(simpleMessageObject.getObjectlist() != null){
                            for(int i=0; i<simpleMessageObject.getObjectlist().size(); i++){
                                objectappointment.add(simpleMessageObject.getObjectlist().get(i));
                            }
                        }
                        // An objectlist of 3 items shows three rows. A null or empty objectlist
                        // still refreshes the adapter and then shows the no-data view.
                        if(objectappointment != null && objectappointment.size() > 0){
                            adapter.notifyDataSetChanged();
                        }else{
                            if(objectappointment != null){
                                objectappointment.clear();
                            }
                            adapter.notifyDataSetChanged();
                            noDataFound(true);
                        }
                    }
                }
            }
        }catch (Exception e){}
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document);
        setUpActionBar();
        mContext = this;
        intialize();
        fetchDocuments();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Whatever the request code, a grant here resumes the pending download using the valueurl
        // and mtitle that download saved.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.v(TAG,"Permission: "+permissions[0]+ "was "+grantResults[0]);
            //resume tasks needing this permission
            try {
                // Same request as in download, rebuilt from the saved fields.
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(valueurl));
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, mtitle);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.allowScanningByMediaScanner();
                DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                downloadManager.enqueue(request);
                Toast.makeText(DocumentActivity.this, string(R.string.download_started), Toast.LENGTH_LONG).show();
            }
            catch (Exception e)
            {
                Toast.makeText(DocumentActivity.this, string(R.string.error_try_again), Toast.LENGTH_LONG).show();
            }
        }
    }
}
