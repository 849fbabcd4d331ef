/*
 * Collects a signed consent for one order: the user must tick a checkbox and sign on a pad before
 * the signature is posted with a JSON payload as one multipart request. onCreate reads the order
 * id from the intent, wires the views, requests the consent option list, and keeps Clear and Done
 * disabled until something is signed. Done converts the signature to PNG bytes and, when the
 * checkbox is ticked, sendConsertRequest builds the payload from editTextHashMap and queues the
 * upload on a Volley queue made on first use. onApiResult shows the server message when the option
 * list request does not succeed.
 */
package employee.app.com.employee.components.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;

import employee.app.com.employee.R;
import employee.app.com.employee.service.api.network.ErrorHandler;
import employee.app.com.employee.service.api.network.NetworkRequest;
import employee.app.com.employee.service.api.network.WebAPIConstants;
import employee.app.com.employee.service.model.ConsentFormApiModel;
import employee.app.com.employee.utitlity.AppDialog;
import employee.app.com.employee.utitlity.CommonUtility;
import employee.app.com.employee.utitlity.MultipartRequestVolley;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConsentFormSpaActivity extends BaseActivity {
    private AppBarLayout app_bar;
    LinearLayout llCle;
    private Toolbar toolbar;
    private ImageView imgBack;
    private ErrorHandler errorHandler;
    private NetworkRequest requestClass;
    /**
     * Must be ticked before done sends anything. It is found in onCreate.
     */
    private CheckBox checkBox;
    private SignaturePad mSignaturePad;
    private TextView vClear, idDone;
    /**
     * Created on the first submit and stopped in onDestroy.
     */
    private RequestQueue requestQueue;
    /**
     * Answers keyed by consent code; each entry becomes one consentReq object in the payload.
     */
    private HashMap<Integer, String> editTextHashMap = new HashMap<>();
    /**
     * Order id from the launching intent's "id" extra; null when that extra is absent.
     */
    private String OrderId;

    /**
     * Enables or disables the Clear text and paints the llCle container. enableDone paints the
     * same container, so the later call sets its background; every caller passes both the same
     * flag.
     */
    private void enableClear(boolean enable) {
        if (enable) {
            vClear.setEnabled(true);
            llCle.setBackground(
                    getResources().getDrawable(R.drawable.background_curve_button));
        } else {
            vClear.setEnabled(false);
            llCle.setBackground(
                    getResources().getDrawable(R.drawable.background_curve_button_grey));
        }
    }

    /**
     * Same as enableClear but for Done, sharing the llCle background.
     */
    private void enableDone(boolean enable) {
        if (enable) {
            idDone.setEnabled(true);
            llCle.setBackground(
                    getResources().getDrawable(R.drawable.background_curve_button));
        } else {
            idDone.setEnabled(false);
            llCle.setBackground(
                    getResources().getDrawable(R.drawable.background_curve_button_grey));
        }
    }

    /**
     * Requests the consent option list with no query parameters; onApiResult matches the reply by
     * this path.
     */
    private void getConsentFormList() {
        String path = "/cform/list";
        String params = "";
        callApiByGet(path, params, true);
    }

    /**
     * Must run before enableClear and enableDone, which use the vClear, idDone and llCle views
     * found here.
     */
    private void initializeView() {
        errorHandler = new ErrorHandler(this, null);
        requestClass = new NetworkRequest(this, this);
        app_bar = findViewById(R.id.app_bar);
        llCle = findViewById(R.id.llCle);
        toolbar = findViewById(R.id.toolbar);
        // The back icon sits inside the toolbar, so it is looked up from the toolbar view.
        imgBack = toolbar.findViewById(R.id.imgBack);
        idDone = findViewById(R.id.idDone);
        vClear = findViewById(R.id.idClear);

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Posts the payload and signature bytes to /cform/add. On any parsed reply the server's
     * message is shown and OK closes the activity. A parse failure or network error shows the
     * Error and something_went_wrong strings joined by an underscore. The loader is hidden on
     * every path.
     */
    private void sendConsertRequest(byte[] image) {
        String url = WebAPIConstants.getBaseUrl() + "/cform/add";
        MultipartRequestVolley multipartRequest = new MultipartRequestVolley(Request.Method.POST, url, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                try {
                    showLoader(false);
                    // Appending an empty string turns the Object response into text. Non-JSON text
                    // throws into the outer catch and shows the generic error.
                    JSONObject jsonObject = new JSONObject(response + "");
                    Log.e(SignatureActitvity.class.getSimpleName(), "Response: " + response);
                    String status = jsonObject.optString("status");
                    String message = jsonObject.optString("message");
                    // optString returns an empty string for a missing status, which takes the else
                    // branch with the same close-on-OK dialog.
                    if (status.equalsIgnoreCase("success")) {
                        try {
                            CommonUtility.getAppDialog(ConsentFormSpaActivity.this, message).setCallback(new AppDialog.Callback() {
                                @Override
                                public void onClickOk() {
                                    super.onClickOk();
                                    finish();
                                }
                            }).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            CommonUtility.getAppDialog(ConsentFormSpaActivity.this, message).setCallback(new AppDialog.Callback() {
                                @Override
                                public void onClickOk() {
                                    super.onClickOk();
                                    finish();
                                }
                            }).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        CommonUtility.getAppDialog(ConsentFormSpaActivity.this, (getString(R.string.Error) + "_" + getString(R.string.something_went_wrong))).show();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    showLoader(false);

                    Log.e(SignatureActitvity.class.getSimpleName(), "Volley Error msg: " + error.getMessage());
                    CommonUtility.getAppDialog(ConsentFormSpaActivity.this, (getString(R.string.Error) + "_" + getString(R.string.something_went_wrong))).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Builds one object per map entry. For example {2="agree"} gives
        // {"order_id":<id>,"consentReq":[{"consentCode":"2","query":"agree"}]}.
        try {
            JSONArray order = new JSONArray();
            List<String> values = new ArrayList<>();
            List<String> keys = new ArrayList<>();

            for (Map.Entry<Integer, String> entry : editTextHashMap.entrySet()) {
                String query = String.valueOf(entry.getValue());
                keys.add(String.valueOf(entry.getKey()));
                values.add(query);
                JSONObject rest1 = new JSONObject();

                // Each loop overwrites the same field, so rest1 ends up with the last element
                // added, which is the current entry's key and value.
                for (int i = 0; i < keys.size(); i++) {
                    rest1.put("consentCode", keys.get(i));
                }
                for (int i = 0; i < values.size(); i++) {
                    rest1.put("query", values.get(i));
                }
                order.put(rest1);
            }

            JSONObject jsonObjSend = new JSONObject();
            // org.json drops a key whose value is null, so a missing OrderId leaves order_id out.
            jsonObjSend.put("order_id", OrderId);
            jsonObjSend.put("consentReq", order);
            // The JSON travels as a text form part named fieldsToExtract, next to the signature
            // file part.
            multipartRequest.addFormPartJson("fieldsToExtract", jsonObjSend.toString());
            Log.e("hashma", jsonObjSend + "");
            Log.e("hashmaobject", jsonObjSend.toString() + "");

            // The signature part is added only for non-null bytes; done always passes an array.
            if (image != null) {
                multipartRequest.addFilePart("signature", "img_signature.jpg", image);
                Log.e(getClass().getSimpleName(), "FilePart: file  name " + "img_signature.jpg" + " bytes " + image);
            }

            // The loader shows just before queuing. The catch below hides it if building the body
            // throws, since no listener will fire.
            showLoader(true);
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(this);
            }
            requestQueue.add(multipartRequest);
        } catch (Exception e) {
            e.printStackTrace();
            showLoader(false);
        }
    }

    /**
     * Wipes the signature pad; the view argument is not used.
     */
    public void clear(View view) {
        mSignaturePad.clear();
    }

    /**
     * Renders the signature as PNG bytes; the quality value 100 is ignored for lossless PNG. A
     * null pad or bitmap ends in the catch with nothing sent.
     */
    public void done(View view) {
        try {
            Bitmap signatureBitmap = mSignaturePad.getSignatureBitmap();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            signatureBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            // An unticked box blocks the upload and shows a toast; the user has to tick it and
            // press Done again.
            if (!checkBox.isChecked()) {
                Toast.makeText(this, "Please check checkbox. ", Toast.LENGTH_SHORT).show();
                checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkBox.isChecked();
                        Log.e("TAG", "onclick: ");
                    }
                });
            } else {
                sendConsertRequest(byteArray);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Stops the queue's dispatcher threads; the field keeps its reference.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onApiResult(String response, String type) {
        // The base class sees the reply first. If handleErrorIfCan returns true, the error handler
        // has dealt with it and nothing else runs.
        super.onApiResult(response, type);
        try {
            if (errorHandler.handleErrorIfCan(type)) {
                return;
            }
            try {
                // Only the option-list reply is handled; other types are ignored.
                if (type.equalsIgnoreCase("/cform/list")) {
                    ConsentFormApiModel singleOrderPojo = new Gson().fromJson(response, ConsentFormApiModel.class);
                    String status = singleOrderPojo.getStatus();
                    // A missing status is null and counts as not success, so the server message is
                    // shown.
                    if (!"success".equalsIgnoreCase(status)) {
                        noDataFound(true);
                        CommonUtility.getAppDialog(this, singleOrderPojo.getMessage()).show();
                    } else {
                        HashMap<String, String> data = singleOrderPojo.getModelList();
                        Iterator iterator = data.entrySet().iterator();
                        List<String> values = new ArrayList<>();
                        List<String> keys = new ArrayList<>();
                        while (iterator.hasNext()) {
                            Map.Entry<String, String> entry =
                                    (Map.Entry<String, String>) iterator.next();
                            String value = String.valueOf(entry.getValue());
                            String key = String.valueOf(entry.getKey());

                            Log.e("value", value);

                            values.add(value);
                            keys.add(key);
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consent_form_spa);
        // Read before any request is built, because sendConsertRequest puts it in the payload.
        OrderId = getIntent().getStringExtra("id");
        initializeView();
        getConsentFormList();
        mSignaturePad = findViewById(R.id.signature_pad);
        // Found here, after initializeView, so done must not run before onCreate finishes.
        checkBox = findViewById(R.id.checkBox);
        // Touching the pad disables both buttons until a stroke is finished; clearing disables
        // them again.
        mSignaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
                //Event triggered when the pad is touched
                enableClear(false);
                enableDone(false);
            }

            @Override
            public void onSigned() {
                //Event triggered when the pad is signed
                enableClear(true);
                enableDone(true);
            }

            @Override
            public void onClear() {
                //Event triggered when the pad is cleared
                enableClear(false);
                enableDone(false);
            }
        });
        // Nothing is signed yet, so both buttons start disabled.
        enableClear(false);
        enableDone(false);

    }
}
