/*
 * Shows a fixed privacy-policy page in a WebView under a toolbar whose title comes from the
 * intent's "title" extra, and offers a menu action that downloads the same page into the public
 * Downloads folder through the system DownloadManager. On API 23 and up, if storage write
 * permission is missing, the menu action only asks for it, and the download then starts from
 * onRequestPermissionsResult once the permission is granted. The inner AsyncTask streams a URL
 * into Downloads/terms.docx and reports progress in a notification. That notification is prepared
 * in onPreExecute and held in activity fields that doInBackground then updates.
 */
package employee.app.com.employee.components.activities;

import android.Manifest;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import employee.app.com.employee.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Objects;

@SuppressWarnings("ALL")
public class WebViewActivity extends AppCompatActivity {
    private WebView webview;
    private ProgressBar progressBar;
    private String valueurl;
    private String url = "", title;
    Toolbar toolbar ;
    private Toolbar mToolbar;
    /**
     * Assigned in DownloadFileFromURL.onPreExecute and used from doInBackground, so both phases of
     * the task drive one shared notification.
     */
    private NotificationManager mNotifyManager;
    private NotificationCompat.Builder mBuilder;
    View view;
    /**
     * onPreExecute tests this for "jpg", "png" and "jpeg"; with its initial empty value none match
     * and the docx branch is taken.
     */
    String extension="";

    private static final String TAG = "Main";

    /**
     * Returns true at once when the permission is held or the API is below 23. Otherwise it starts
     * a permission request with code 1 and returns false, so the caller must not proceed; the
     * user's answer arrives later in onRequestPermissionsResult.
     */
    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v(TAG, "Permission is granted");
                return true;
            } else {
                Log.v(TAG, "Permission is revoked");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v(TAG, "Permission is granted");
            return true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        toolbar = findViewById(R.id.toolbar);
        try {
            setUpActionBar();
            // A missing extra gives null here, which setToolbarTitle passes straight to the action
            // bar.
            title = getIntent().getStringExtra("title");
            setToolbarTitle(title);
            webview = findViewById(R.id.web_view);
            // JavaScript is turned on so scripts in the loaded page can run inside the WebView.
            webview.getSettings().setJavaScriptEnabled(true);
            webview.loadUrl("https://www.homesalon.example/privacy-policy");
        }catch (Exception e){

        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu supplies the download item that onOptionsItemSelected matches by
        // R.id.menu_download.
        this.getMenuInflater().inflate(R.menu.menu_download, menu);
        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in setUpActionBar; finishing the activity
        // returns to the previous screen.
        if (item.getItemId() == android.R.id.home) {//Menu Icons
            this.finish();
        } else if (item.getItemId() == R.id.menu_download) {
            // A false result means a permission dialog has just been shown; the same download is
            // then started from onRequestPermissionsResult instead of here.
            if (isStoragePermissionGranted()){
                try{
                    String url = "https://www.homesalon.example/privacy-policy" ;
                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                    // The file is stored under Downloads using a string resource as its file name.
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,getString(R.string.title_termscondtion));
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    request.allowScanningByMediaScanner();
                    DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                    // The download runs inside the system service, so it continues after this
                    // activity closes; the id that enqueue returns is not kept.
                    manager.enqueue(request);
                    Toast.makeText(this, R.string.download_started, Toast.LENGTH_LONG).show();
                }catch (Exception e){
                    Toast.makeText(this, R.string.error_try_again, Toast.LENGTH_LONG).show();
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The length check covers an empty results array, which is delivered when the request is
        // interrupted.
        if(grantResults.length > 0 && grantResults[0]== PackageManager.PERMISSION_GRANTED){
            Log.v(TAG,"Permission: "+permissions[0]+ "was "+grantResults[0]);
           try {
               //resume tasks needing this permission
               String url = "https://www.homesalon.example/privacy-policy";
               // Repeats the request built in onOptionsItemSelected, so the file name, destination
               // and notification settings match that path.
               DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
               request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, getString(R.string.title_termscondtion));
               request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
               request.allowScanningByMediaScanner();
               DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
               manager.enqueue(request);
               Toast.makeText(this, R.string.download_started, Toast.LENGTH_LONG).show();
           }catch (Exception e){
               Toast.makeText(this, R.string.error_try_again, Toast.LENGTH_LONG).show();
           }
        }
    }
    /**
     * Downloads the URL given as the first execute argument into Downloads/terms.docx.
     * onPreExecute runs on the UI thread and builds the notification; doInBackground streams the
     * bytes on a worker thread and updates that notification directly. onProgressUpdate and
     * onPostExecute do nothing, and the result is always null.
     */
    public class DownloadFileFromURL extends AsyncTask<String, String, String> {

        /**
         * Before starting background thread prepare the download notification
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();

            String extPath = Objects.toString(Environment.getExternalStorageDirectory());
            String path ;
            if(extension.contains("jpg")){
                path = Environment.getExternalStorageDirectory()+"/sdcard/terms.jpg";
            }else if(extension.contains("png")){
                path = Environment.getExternalStorageDirectory()+"/sdcard/terms.png";
            }else if(extension.contains("jpeg")){
                path = Environment.getExternalStorageDirectory()+"/sdcard/terms.jpeg";
            }else{
                path = Environment.getExternalStorageDirectory()+"/sdcard/terms.docx";
            }

            Intent notificationIntent = new Intent();
            notificationIntent.setAction(Intent.ACTION_VIEW);
            // The authority is the package name plus ".provider", which must match a FileProvider
            // declared for the app; the URI points at the same Downloads/terms.docx that
            // doInBackground writes, typed as a Word document.
            notificationIntent.setDataAndType(FileProvider.getUriForFile(WebViewActivity.this, getPackageName() + ".provider",
                    new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "terms.docx")),
                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
            // Lets the viewer app that receives the intent read the content URI.
            notificationIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // FLAG_CANCEL_CURRENT cancels any earlier pending intent with request code 0 before
            // creating this one.
            PendingIntent pendingIntent = PendingIntent.getActivity(WebViewActivity.this, 0, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);

            mNotifyManager =  (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            mBuilder = new NotificationCompat.Builder(WebViewActivity.this);
            mBuilder.setContentTitle(getString(R.string.file_download))
                    .setContentIntent(pendingIntent)
                    .setContentText(getString(R.string.download_in_progress))
                    .setSmallIcon(R.drawable.notification_small)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(),
                            R.drawable.logo))
                    .setAutoCancel(true);
        }

        /**
         * Downloading file in background thread
         */
        @Override
        public String doInBackground(String... f_url) {
            int count;
            URLConnection connection = null;
            InputStream input = null;
            OutputStream output = null;
            try {
                // An empty argument list makes f_url[0] throw; that exception is caught by the
                // outer catch like any other failure.
                URL url = new URL(f_url[0]);

                connection = url.openConnection();
                // getContentLength returns -1 when the server sends no length, which the progress
                // code below treats as unknown.
                connection.connect();
                // getting file length
                int lengthOfFile = connection.getContentLength();


                // input stream to read file - with 8k buffer
                input = new BufferedInputStream(url.openStream(), 8192);

                // Output stream to write file
                output = new FileOutputStream(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()+"/terms.docx");

                // Bytes are copied in chunks of up to 1024, and only the count actually read is
                // written.
                byte data[] = new byte[1024];

                long total = 0;

                while ((count = input.read(data)) != -1) {
                    // total is a long, so total*100 cannot overflow for large files. For example,
                    // 512 bytes read out of 2048 gives (512*100)/2048 = 25 percent.
                    total += count;
                    // publishing the progress....
                    // After this onProgressUpdate will be called
                    if (lengthOfFile > 0) {
                        publishProgress(""+(int)((total*100)/lengthOfFile));
                    }

                    // writing data to file
                    output.write(data, 0, count);
                    // Update progress

                    try {
                        // With a known length the bar shows the percentage out of 100; with an
                        // unknown length it becomes indeterminate and the value is 0.
                        mBuilder.setProgress(100, lengthOfFile > 0 ? (int) ((total * 100) / lengthOfFile) : 0, lengthOfFile <= 0);
                        // Every update uses the same notification id, so each call replaces the
                        // previous notification instead of adding another.
                        mNotifyManager.notify(android.R.attr.id, mBuilder.build());
                    }catch (Exception e){

                    }
                }

                // Update progress
                try {
                    // setProgress(0, 0, false) removes the bar and leaves only the completion
                    // text.
                    mBuilder.setContentText(getString(R.string.download_complete))
                            .setProgress(0, 0, false);
                    mNotifyManager.notify(android.R.attr.id, mBuilder.build());
                }catch (Exception e){

                }

                // flushing output
                output.flush();

                // closing streams
                output.close();
                input.close();



            } catch (Exception e) {
                // On failure the partial output is closed and the file is deleted, so no truncated
                // terms.docx stays in Downloads. Setting output to null keeps the finally block
                // from closing it again.
                Log.e(TAG, "Download failed", e);
                if (output != null) {
                    try { output.close(); } catch (Exception ignored) { }
                    output = null;
                    new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()+"/terms.docx").delete();
                }
                try {
                    mBuilder.setContentText("Download failed")
                            .setProgress(0, 0, false);
                    mNotifyManager.notify(android.R.attr.id, mBuilder.build());
                } catch (Exception ignored) {
                }
            } finally {
                // Closes whatever is still open on either path; after a successful run both
                // streams are already closed and these calls do nothing harmful. disconnect is
                // only available on HTTP connections.
                try { if (output != null) output.close(); } catch (Exception ignored) { }
                try { if (input != null) input.close(); } catch (Exception ignored) { }
                if (connection instanceof HttpURLConnection) {
                    ((HttpURLConnection) connection).disconnect();
                }
            }

            // Always returns null, so onPostExecute receives null.
            return null;
        }

        @Override
        public void onProgressUpdate(String... progress) {

        }

        @Override
        public void onPostExecute(String file_url) {

        }
    }
    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStart(){
        super.onStart();
    }

    /**
     * Does nothing when there is no support action bar, for example if setUpActionBar did not
     * install the toolbar.
     */
    public void setToolbarTitle(String toolbarTitle) {
        if(getSupportActionBar() != null){
            getSupportActionBar().setTitle(toolbarTitle);
        }
    }

    /**
     * Installs the layout's toolbar as the support action bar with the ActionBarTitle text style
     * and enables the up arrow that onOptionsItemSelected handles as android.R.id.home.
     */
    public void setUpActionBar() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextAppearance(this, R.style.ActionBarTitle);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }
}
