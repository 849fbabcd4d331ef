/*
 * Shows a profile card built from the "/sp/health/profile" response and lets the user save each
 * vaccination dose's certificate image through the system DownloadManager. onCreate binds the
 * views, sends the GET request and registers the two certificate click listeners. onApiResult then
 * fills the text views and stores the dose dates and certificate URLs in fields. Those listeners
 * read the same fields, so a click before the response arrives finds them null and shows a "not
 * yet taken" toast. Request failures are left to the shared error handler before any JSON is
 * parsed.
 */
package employee.app.com.employee.components.activities;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import employee.app.com.employee.R;
import employee.app.com.employee.analytics.Analytics;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class IdCardActivity  extends BaseActivity {

    private TextView txv_Sp_name, txv_sp_body_temp_date, sp_professional_id, sp_company_address;

    private CircleImageView sp_image;
    private TextView tvdoes1Date, tvdoes2Date;
    /**
     * Raw dose dates from the response, used both for the dose rows and to decide whether a
     * certificate click goes ahead. They are null until the profile response arrives.
     */
    private String covid_dose1, covid_dose2;
    LinearLayout llBodyTemp, llVaccinationDose1, llVaccinationDose2;
    private TextView EmergencyNo, CompanyAddress;
    TextView sp_category;
    private TextView tv_sp_temperature_measure;
    private TextView tvdoes1Cirtificate, tvdoes2Cirtificate;
    Context context;
    /**
     * Certificate image URLs for dose 1 and dose 2, taken from "httpPath1" and "httpPath2" and
     * passed to downloadImage.
     */
    private String http_path1, http_path2;
    private ImageView ivBackImage;
    /**
     * Parsed "avgRating", or null when the value cannot be read as a number. It is only logged
     * here.
     */
    private Double avgRating;

    private void downLoadImage() {

    }

    /**
     * Queues filename as "<filename>.jpg" in the public Pictures folder. Any exception while
     * building or enqueuing the request, such as a URL that DownloadManager rejects, ends in the
     * failure toast instead of propagating.
     */
    private void downloadImageNew(String filename, String downloadUrlOfImage){
        try{
            DownloadManager dm = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            Uri downloadUri = Uri.parse(downloadUrlOfImage);
            DownloadManager.Request request = new DownloadManager.Request(downloadUri);
            // Downloads over Wi-Fi or mobile data but not while roaming, and the system shows a
            // notification when the download finishes.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                    .setAllowedOverRoaming(false)
                    .setTitle(filename)
                    .setMimeType("image/jpeg")
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, File.separator + filename + ".jpg");
            dm.enqueue(request);
            Toast.makeText(this, "Image download started.", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(this, "Image download failed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The reply is handled in onApiResult, which matches it by this same path string.
     */
    private void fetchSPDetails() {
        callApiByGet("/sp/health/profile", "");
    }


    /**
     * Shows the image at path full-screen in a dialog with no title and a transparent background.
     * Because setCancelable(false) is used, the close icon is the only way to dismiss it.
     */
    private void imageViewDialog(String path) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_imageview);
        ImageView vImage = (ImageView) dialog.findViewById(R.id.vImage);
        ImageView vClose = (ImageView) dialog.findViewById(R.id.vClose);

        Glide.with(this).load(path).into(vImage);

        Glide.with(this).load(path).placeholder(R.drawable.logo).into(vImage);
        vClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Must run after setContentView, because every lookup reads the layout set in onCreate.
     * CompanyAddress and sp_company_address both resolve to the same view id.
     */
    private void initializeView() {
        llVaccinationDose1 = findViewById(R.id.llVaccinationDose1);
        llVaccinationDose2 = findViewById(R.id.llVaccinationDose2);
        EmergencyNo = findViewById(R.id.tvEmergencyNo);
        CompanyAddress = findViewById(R.id.sp_company_address);
        llBodyTemp = findViewById(R.id.llBodyTemp);
        sp_category = findViewById(R.id.sp_category);
        ivBackImage = findViewById(R.id.ivBackImage);
        sp_company_address = findViewById(R.id.sp_company_address);
        sp_professional_id = findViewById(R.id.tvsp_professional_id);
        txv_Sp_name = findViewById(R.id.txv_Sp_name);
        txv_sp_body_temp_date = findViewById(R.id.txv_sp_body_temp);
        tv_sp_temperature_measure = findViewById(R.id.tv_sp_temperature_measure);
        sp_image = findViewById(R.id.sp_image);
        tvdoes1Cirtificate = findViewById(R.id.tvdoes1Cirtificate);
        tvdoes2Cirtificate = findViewById(R.id.tvdoes2Cirtificate);
        tvdoes1Date = findViewById(R.id.tvdoes1Date);
        tvdoes2Date = findViewById(R.id.tvdoes2Date);

        ivBackImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }



    /**
     * Writes the bitmap as a JPEG at quality 90 into the root of external storage. For example,
     * fileName "abc" is saved as "Image-abc.jpg". Write errors are only printed, so the caller
     * gets no signal that the save failed.
     */
    private void saveBitmapSdCard(Bitmap bitmap, String fileName) {
        String extr = Environment.getExternalStorageDirectory().toString();
        File mFolder = new File(extr);
        File f = null;

        mFolder.mkdirs();
        fileName = "Image" + "-" + fileName + ".jpg";

        f = new File(mFolder, fileName);

        // Replace any existing file with the same name
        if (f.exists())
            f.delete();

        try {
            FileOutputStream fos = new FileOutputStream(f);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the dose 1 row and clears its date. onApiResult calls this when "covid_dose_1" is
     * empty or the text "null".
     */
    public void doesOneNotYetVaccinate() {
        llVaccinationDose1.setVisibility(View.GONE);
        tvdoes1Date.setText("");
    }

    /**
     * Shows the stored dose 1 date text as received, without any reformatting.
     */
    public void doesOneVaccinated() {
        tvdoes1Date.setText(covid_dose1);
    }

    public void doesTwoNotVaccinated() {
        llVaccinationDose2.setVisibility(View.GONE);
        tvdoes2Date.setText("");
    }

    public void doesTwoVaccinated() {
        tvdoes2Date.setText(covid_dose2);
    }

    /**
     * Queues the certificate at path to Pictures/Image/Certificate. Both dose listeners use this
     * method, so both certificates share that destination name.
     */
    public void downloadImage(String path) {

        // Creates the Pictures/Image folder first if it does not exist. mkdir makes only this last
        // level of the path.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/Image/");
        if (!folder.exists()) {
            folder.mkdir();
        }
        // Uses the context field, which onCreate sets before registering the listeners that call
        // this method.
        DownloadManager downloadmanager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(path);
        Log.e("TAG", "downloadImage: "+uri);
        if (uri != null) {

            try {
                DownloadManager.Request request = new DownloadManager.Request(uri);
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                        .setAllowedOverRoaming(false)
                        .setTitle("Certificate")
                        .setMimeType("image/jpeg")
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                        .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, File.separator + "Image" + File.separator + "Certificate");

                // This toast appears once the request is queued. The file is still fetched in
                // the background after enqueue.
                downloadmanager.enqueue(request);
                Toast.makeText(this, "Download Successfully", Toast.LENGTH_LONG).show();

            } catch (IllegalArgumentException e) {
                // DownloadManager.Request throws IllegalArgumentException for a URI that is not
                // http or https. That case is logged and reported as an invalid URL, and no
                // download is queued.
                e.printStackTrace();
                Log.e("TAG", "downloadImage: "+e );
                Toast.makeText(context, "Not a valid URL", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Hands ViewModel factories an empty extras set instead of the default one.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Fills the card from the profile response. org.json's optString returns "" for a missing key
     * and the text "null" for a JSON null, which is why fields are compared against "null". When
     * "status" is not "success" or "object" is absent, the views are left unchanged.
     */
    @Override
    public void onApiResult(String response, String apiPath) {
        super.onApiResult(response, apiPath);
        // Returns before parsing when the shared error handler has already dealt with this path's
        // result.
        if (getErrorHandler().handleErrorIfCan(apiPath)) return;
        try {
            if (apiPath.equals("/sp/health/profile")) {

                JSONObject obj = null;
                obj = new JSONObject(response);
                String status = obj.optString("status");
                String status_code = obj.optString("status_code");
                String message = obj.optString("message");

                if (status.equalsIgnoreCase("success")) {
                    JSONObject payloadObj = obj.optJSONObject("object");
                    if (payloadObj != null) {

                        String spid = payloadObj.optString("spid");
                        String spName = payloadObj.optString("name");
                        String categories = payloadObj.optString("categories");
                        String image = payloadObj.optString("image");
                        String tempture = payloadObj.optString("tempture");
                        String lastRecordedDate = payloadObj.optString("lastRecordedDate");
                        String emergencyNo = payloadObj.optString("emergency_no");
                        String companyAddress = payloadObj.optString("company_address");
                        covid_dose1 = payloadObj.optString("covid_dose_1");
                        covid_dose2 = payloadObj.optString("covid_dose_2");
                        http_path1 = payloadObj.optString("httpPath1");
                        http_path2 = payloadObj.optString("httpPath2");

                        // Profiles without a rating return a non-numeric value
                        try {
                            // For example, "4.5" gives 4.5, while "" throws and leaves avgRating
                            // null.
                            avgRating = Double.valueOf(payloadObj.optString("avgRating"));
                        } catch (NumberFormatException e) {
                            avgRating = null;
                        }

                        Log.e("TAGavgRating", "onApiResult: "+avgRating);




                        if (spid != null && !spid.equals("null")) {
                            // Prefixes the raw id, so a spid of "42" displays as "YM042".
                            sp_professional_id.setText("YM0" + spid);
                        }

                        if (categories != null && !categories.equals("null")) {
                            sp_category.setText(categories);
                        }


                        if (!tempture.equals("null")) {
                            // Keeps only the text before the first "-". For example, "36.5-x"
                            // shows "36.5", a value without "-" shows whole, and "" shows empty.
                            String temperature = tempture.split("-")[0];

                            tv_sp_temperature_measure.setText(temperature);
                        } else {

                            tv_sp_temperature_measure.setText("");
                        }

                        if (spName != null && !spName.equals("null")) {
                            txv_Sp_name.setText(spName);
                        }

                        // Loads the photo URL into the circular view. An empty string still
                        // reaches Glide, because optString never returns null.
                        if (image != null) {
                            Glide.with(this).load(image).into(sp_image);
                        }


                        if (!lastRecordedDate.equals("null") && !lastRecordedDate.equals("")) {
                            // The value is read as epoch milliseconds and formatted in the
                            // device's default time zone, e.g. 0 gives 01-01-1970 in UTC. A
                            // non-numeric value throws here, and the outer catch
                            // then skips the dose rows and contact fields that follow.
                            long timestamp = Long.parseLong(lastRecordedDate);
                            String formattedDate;
                            Date date = new Date(timestamp);
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
                            formattedDate = simpleDateFormat.format(date);
                            txv_sp_body_temp_date.setText(formattedDate);
                        } else {
                            llBodyTemp.setVisibility(View.GONE);
                            txv_sp_body_temp_date.setText("");

                        }

                        // A dose date counts as missing when it is empty or the text "null".
                        // Otherwise its row stays visible with the date shown.
                        if (covid_dose1.equals("") || covid_dose1.equals("null")) {
                            doesOneNotYetVaccinate();
                        } else {
                            doesOneVaccinated();
                        }

                        if (covid_dose2.equals("") || covid_dose2.equals("null")) {
                            doesTwoNotVaccinated();
                        } else {

                            doesTwoVaccinated();
                        }


                        // These two fields are set without the "null" check used above, so a JSON
                        // null shows the text "null".
                        EmergencyNo.setText(emergencyNo);
                        CompanyAddress.setText(companyAddress);

                    }
                }

            }

        } catch (Exception e) {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_id_card_new);
        initializeView();
        Analytics.getInstance().trackScreen("ID_CARD_SCREEN");
        // The request is sent before the certificate listeners exist. Its reply is delivered later
        // through onApiResult.
        fetchSPDetails();
        downLoadImage();
        context = this;

        tvdoes1Cirtificate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only emptiness is checked here. Before the response arrives covid_dose1 is null,
                // which counts as empty and shows the "1st dose not yet taken" toast.
                if (!TextUtils.isEmpty(covid_dose1)) {


                    if (!TextUtils.isEmpty(http_path1)) {
                        downloadImage(http_path1);
                    } else {
                        Toast.makeText(IdCardActivity.this, "Certificate not available!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(IdCardActivity.this, "1st dose not yet taken!", Toast.LENGTH_SHORT).show();

                }

            }
        });


        // Mirrors the dose 1 listener, using covid_dose2 and http_path2.
        tvdoes2Cirtificate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(covid_dose2)) {


                    if (!TextUtils.isEmpty(http_path2)) {
                        downloadImage(http_path2);
                    } else {
                        Toast.makeText(IdCardActivity.this, "Certificate not available !", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(IdCardActivity.this, "2nd dose not yet taken!", Toast.LENGTH_SHORT).show();

                }
            }
        });
    }
}
