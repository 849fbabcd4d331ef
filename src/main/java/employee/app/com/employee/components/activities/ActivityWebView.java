/*
 * Shows a remote document inside a WebView through the Google Docs embedded viewer and lets the
 * user save the original file to the public Downloads folder. onCreate reads the document URL and
 * header from the Intent, builds the viewer URL, configures the WebView and loads it only when a
 * network connection is available. The download menu item checks the storage permission first. If
 * the permission has to be requested, onRequestPermissionsResult starts the same DownloadManager
 * download once it is granted. The inner AsyncTask is a separate downloader that streams a URL to
 * Downloads/terms.docx and reports progress through one reused notification.
 */
package employee.app.com.employee.components.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import employee.app.com.employee.R;
import employee.app.com.employee.utitlity.CheckNetworkConnection;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class ActivityWebView extends AppCompatActivity {
    private static final String TAG = "Main";
    private WebView webview;
    /**
     * File extension of the document URL, taken in onCreate and read by
     * DownloadFileFromURL.onPreExecute to pick a file name; stays empty if the Intent has no URL.
     */
    String extension="";
    /**
     * Raw document URL from the Intent. It is the download source, while url holds the
     * viewer-wrapped form shown in the WebView.
     */
    private String valueurl;
    private ProgressBar progressBar;
    View view;
    private String title;
    private Toolbar mToolbar;
    /**
     * Returns true only when writing to external storage is already allowed. On API 23 and above a
     * missing grant triggers a permission request with code 1 and returns false, so the caller
     * skips the download and onRequestPermissionsResult finishes it later.
     */
    public boolean isStoragePermissionGranted() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v(TAG, "Permission is granted");
                return true;
            } else {

                Log.v(TAG, "Permission is revoked");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        }
        else { //permission is automatically granted on sdk<23 upon installation
            // Below API 23, install-time grants apply, so no runtime check is made.
            Log.v(TAG,"Permission is granted");
            return true;
        }
    }


    @SuppressLint({"StringFormatMatches", "JavascriptInterface"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_condition);
        try {
            setUpActionBar();
            try {
                this.valueurl=getIntent().getStringExtra("url");
                this.title=getIntent().getStringExtra("headerName");
                // Keeps the text after the last dot, e.g. ".../terms.pdf" gives "pdf". With no
                // dot, lastIndexOf is -1 and the whole URL is kept. A null URL throws here, the
                // empty catch swallows it, and url keeps its empty initial value.
                extension = valueurl.substring(valueurl.lastIndexOf(".") + 1);
                Log.e(ActivityWebView.TAG, "onCreate: "+url );
                // Uri.encode percent-encodes the document URL, so its own '?', '&' and '=' stay
                // inside the viewer's url parameter instead of splitting the outer query.
                this.url="https://docs.google.com/gview?embedded=true&url="+Uri.encode(this.valueurl);
            } catch (Exception e) {
            }

            setToolbarTitle(title);

            webview = findViewById(R.id.web_view);

            // JavaScript is turned on for the embedded viewer page.
            webview.getSettings().setJavaScriptEnabled(true);

            webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            WebSettings webSettings= webview.getSettings();
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
            // A wide viewport together with the 30 percent initial scale below opens the document
            // zoomed out, so the whole page width fits on screen.
            webSettings.setUseWideViewPort(true);
            webview.setInitialScale(30);

            AlertDialog builder = new AlertDialog.Builder(this).create();
            progressBar = findViewById(R.id.progressBarweb);

            // The progress bar is shown when each page starts loading and hidden when it finishes.
            webview.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    progressBar.setVisibility(View.VISIBLE);

                    super.onPageStarted(view, url, favicon);

                }

                // Every link the user follows is loaded in this same WebView. Returning true tells
                // the WebView the load was handled here, so no other app is asked to open it.
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Log.i(TAG, "Processing web view url click...");
                    view.loadUrl(url);
                    return true;
                }

                public void onPageFinished(WebView view, String url) {
                    Log.i(TAG, "Finished loading URL: " + url);
                    try {
                        progressBar.setVisibility(View.GONE);
                    } catch (Exception e) {
                    }
                    super.onPageFinished(view, url);
                }

                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                }

            });

            // The page is loaded only when a connection is reported. Otherwise only a toast is
            // shown and the WebView stays blank.
            if(CheckNetworkConnection.isConnectionAvailable(this))
                webview.loadUrl(url);
            else
                Toast.makeText(this, R.string.no_connection_available_new, Toast.LENGTH_SHORT).show();
        }catch (Exception e){}
    }

    /**
     * Viewer URL built in onCreate. It is declared here but is a normal instance field, set before
     * loadUrl reads it.
     */
    private String url = "";

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_download, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen. Every branch then falls through to the
        // superclass handler.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        else if (item.getItemId() == R.id.menu_download) {
            // When this returns false, the download is started later from
            // onRequestPermissionsResult after the user grants access.
            if(isStoragePermissionGranted()) {
                try {
                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(valueurl));
                    // The saved file name comes from the string resource, not from the URL, so
                    // each download uses the same name in Downloads.
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,getString(R.string.title_termscondtion));
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    request.allowScanningByMediaScanner();
                    // DownloadManager does the transfer in the system service and posts its own
                    // completion notification. Any failure while building or queueing the request
                    // shows the retry toast instead.
                    DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                    dm.enqueue(request);
                    Toast.makeText(this,R.string.download_started,Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    Toast.makeText(this,R.string.error_try_again,Toast.LENGTH_LONG).show();
                }
            }
        }

            return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,String permissions[], int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Acts on the first result whenever it is a grant, without looking at the request code.
        // The only request here is the storage one with code 1. It then queues the same request as
        // the menu path.
        if(grantResults.length > 0 && grantResults[0]== PackageManager.PERMISSION_GRANTED){
            Log.v(TAG,"Permission: "+permissions[0]+ "was "+grantResults[0]);
            try {
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(valueurl));
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,getString(R.string.title_termscondtion));
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.allowScanningByMediaScanner();
                DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                dm.enqueue(request);
                Toast.makeText(this,R.string.download_started,Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                Toast.makeText(this,R.string.error_try_again,Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Shared between onPreExecute, which creates them, and doInBackground, which updates the
     * notification from the worker thread.
     */
    private NotificationManager mNotifyManager;
    private NotificationCompat.Builder mBuilder;

    /**
     * Streams a URL, given as the first execute argument, into Downloads/terms.docx. onPreExecute
     * prepares the notification and doInBackground writes the file and updates progress. Both
     * onProgressUpdate and onPostExecute do nothing, and the result is always null.
     */
    public class DownloadFileFromURL extends AsyncTask<String, String, String> {
        /*
        * Before starting background thread
        * Prepare the download notification
        * */

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            String PATH = Environment.getExternalStorageDirectory() + "";
            String fileName = "";
            PATH.toString();
            // Chooses a name ending from the extension with contains, so "jpeg" already matches
            // the "jpg" test first. Any other extension falls back to .docx.
            if(extension.contains("jpg"))
             fileName = Environment.getExternalStorageDirectory() + "/sdcard/terms.jpg";
            else if(extension.contains("png"))
                fileName = Environment.getExternalStorageDirectory() + "/sdcard/terms.png";
            else if(extension.contains("jpeg"))
                fileName = Environment.getExternalStorageDirectory() + "/sdcard/terms.jpeg";
            else
                fileName = Environment.getExternalStorageDirectory() + "/sdcard/terms.docx";
                Intent intent = new Intent();
            intent.setAction(android.content.Intent.ACTION_VIEW);
            // Whatever the extension, the tap action opens Downloads/terms.docx as a Word
            // document. It goes through the app's FileProvider, whose authority is the package
            // name plus ".provider", and grants the viewer read access.
            Uri uri = FileProvider.getUriForFile(ActivityWebView.this, getPackageName() + ".provider",
                    new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "terms.docx"));
            intent.setDataAndType(uri, "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);


            // FLAG_CANCEL_CURRENT cancels any earlier PendingIntent with the same request code 0
            // before this one is created, so the notification always carries this intent.
            PendingIntent contentIntent = PendingIntent.getActivity(ActivityWebView.this, 0,
                    intent, PendingIntent.FLAG_CANCEL_CURRENT);

            mNotifyManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Auto-cancel dismisses the notification when the user taps it to open the file.
            mBuilder = new NotificationCompat.Builder(ActivityWebView.this);
            mBuilder.setContentTitle(getString(R.string.file_download))
                    .setContentIntent(contentIntent)
                    .setContentText(getString(R.string.download_in_progress))
                    .setSmallIcon(R.drawable.notification_small)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.logo))
                    .setAutoCancel(true);
        }

        /**
         * Downloading file in background thread
         */
        @Override
        public String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // The connection is opened once for the length, and url.openStream opens a second
                // stream for the actual bytes.
                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                // this will be useful so that you can show a tipical 0-100%
                // progress bar
                int lenghtOfFile = connection.getContentLength();

                // download the file
                input = new BufferedInputStream(url.openStream(),
                        8192);

                // Output stream
                output = new FileOutputStream(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                                .getAbsolutePath() +"/terms.docx");

                // Copies 1 KB at a time through an 8 KB buffered input until read returns -1.
                byte data[] = new byte[1024];

                long total = 0;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    // After this onProgressUpdate will be called
                    if (lenghtOfFile > 0)
                        publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                    // writing data to file
                    output.write(data, 0, count);
                    int incr;
                    try {
                        // Percent done from bytes so far, e.g. 512 of 2048 bytes gives
                        // 512*100/2048 = 25. total is a long, so total*100 does not overflow for
                        // large files. An unknown length (0 or -1) gives 0.
                        incr = lenghtOfFile > 0 ? (int) (total * 100 / lenghtOfFile) : 0;
                        // With no known length, the bar is made indeterminate instead of stuck at
                        // 0.
                        mBuilder.setProgress(100, incr, lenghtOfFile <= 0);
                        // The same notification id is used every time, so each call replaces the
                        // previous progress notification instead of stacking new ones.
                        mNotifyManager.notify(android.R.attr.id, mBuilder.build());
                    } catch (Exception e) {
                    }
                }

                // Progress max 0 removes the bar and leaves only the completion text.
                try{
                mBuilder.setContentText(getString(R.string.download_complete))
                        // Removes the progress bar
                        .setProgress(0,0,false);
                mNotifyManager.notify(android.R.attr.id, mBuilder.build());
                }
                catch(Exception e){}

                // flushing output
                output.flush();
                // closing streams
                output.close();
                input.close();

            } catch (Exception e) {
                // Failure and success both return null. A failure deletes the partial file and
                // says so in the notification.
                if (output != null) {
                    // The partial file is removed only if the output stream was opened, since
                    // otherwise no file was created.
                    new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "terms.docx").delete();
                }
                // The notification update is wrapped separately so a notification error cannot
                // escape the failure path.
                try {
                    mBuilder.setContentText("Download failed").setProgress(0, 0, false);
                    mNotifyManager.notify(android.R.attr.id, mBuilder.build());
                } catch (Exception ignored) {
                }
                return null;
            } finally {
                // Closes both streams on every path. After a success they are already closed, and
                // a second close is caught and ignored.
                try { if (output != null) output.close(); } catch (Exception e) { }
                try { if (input != null) input.close(); } catch (Exception e) { }
            }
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
    public void onStart() {
        super.onStart();

    }

    /**
     * Does nothing if no action bar is installed, e.g. when setUpActionBar failed.
     */
    public void setToolbarTitle(String value) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(value);
        }
    }

    Toolbar toolbar;
    /**
     * Installs the layout's toolbar as the action bar with an up arrow. It must run before
     * setToolbarTitle, which needs the action bar to exist.
     */
    public void setUpActionBar() {

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextAppearance( this, R.style.ActionBarTitle);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        }

    }
}
