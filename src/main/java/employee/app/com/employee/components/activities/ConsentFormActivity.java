/*
 * Shows consent options fetched from the server, takes the user's answers through the list adapter
 * and a signature from a pad, then posts both in one multipart request. onCreate reads the order
 * id from the intent, wires the views, asks for the option list through the base activity's GET
 * helper, and starts with Clear and Done disabled. The list reply comes back through onApiResult,
 * which builds the adapter; the adapter's callback then keeps editTextHashMap current. Done turns
 * the signature into PNG bytes and, when at least one answer exists, sendConsertRequest builds the
 * JSON part and queues the upload on a Volley queue made on first use.
 */
package employee.app.com.employee.components.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;

import employee.app.com.employee.R;
import employee.app.com.employee.components.adapters.ConsentFormAdapter;
import employee.app.com.employee.components.interfaces.OnEditTextChange;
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

public class ConsentFormActivity extends BaseActivity {
    private AppBarLayout app_bar;
    LinearLayout llCle;
    private Toolbar toolbar;
    private ImageView imgBack;
    private ErrorHandler errorHandler;
    private NetworkRequest requestClass;
    private RecyclerView rclConsentForm;
    private SignaturePad mSignaturePad;
    private TextView vClear, idDone;
    /**
     * Answers keyed by consent code. The adapter callback in onApiResult replaces the whole map,
     * and done and sendConsertRequest read it.
     */
    private HashMap<Integer, String> editTextHashMap = new HashMap<>();
    /**
     * Order id from the launching intent's "id" extra; null when that extra is absent.
     */
    private String OrderId;
    /**
     * Created on the first submit and stopped and cleared in onDestroy.
     */
    private RequestQueue requestQueue;

    /**
     * Enables or disables the Clear text and paints the llCle container. enableDone paints the
     * same container, so whichever of the two runs last sets its background; every caller passes
     * both the same flag, so the colour always matches.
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
     * Same as enableClear but for Done; both share the llCle background.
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
     * this same path string.
     */
    private void getConsentFormList() {
        String path = "/cform/list";
        String params = "";
        callApiByGet(path, params, true);
    }

    /**
     * Looks up the views and builds the error handler and request helper. It must run before
     * enableClear and enableDone, which use vClear, idDone and llCle found here.
     */
    private void initializeView() {
        errorHandler = new ErrorHandler(this, null);
        requestClass = new NetworkRequest(this, this);
        app_bar = findViewById(R.id.app_bar);
        llCle = findViewById(R.id.llCle);
        toolbar = findViewById(R.id.toolbar);
        // The back icon sits inside the toolbar, so it is looked up from the toolbar view.
        imgBack = toolbar.findViewById(R.id.imgBack);
        rclConsentForm = findViewById(R.id.rclConsentForm);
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
     * Posts the answers and the signature bytes to /cform/add. Whether the reply's status is
     * success or not, its message is shown and OK closes the activity. An unparsable reply or a
     * network failure shows the Error and something_went_wrong strings joined by an underscore.
     * The loader is hidden on every path.
     */
    private void sendConsertRequest(byte[] image) {
        String url = WebAPIConstants.getBaseUrl() + "/cform/add";
        MultipartRequestVolley multipartRequest = new MultipartRequestVolley(Request.Method.POST, url, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                try {
                    showLoader(false);
                    // The response arrives as an Object; appending an empty string makes it text
                    // for the JSON parser, which throws into the outer catch if it is not a JSON
                    // object.
                    JSONObject jsonObject = new JSONObject(response + "");
                    Log.e(SignatureActitvity.class.getSimpleName(), "Response: " + response);
                    String status = jsonObject.optString("status");
                    String message = jsonObject.optString("message");
                    // optString gives an empty string when status is missing, so that case takes
                    // the else branch; any letter case of success counts.
                    if (status.equalsIgnoreCase("success")) {
                        try {
                            CommonUtility.getAppDialog(ConsentFormActivity.this, message).setCallback(new AppDialog.Callback() {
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
                            CommonUtility.getAppDialog(ConsentFormActivity.this, message).setCallback(new AppDialog.Callback() {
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
                        CommonUtility.getAppDialog(ConsentFormActivity.this, (getString(R.string.Error) + "_" + getString(R.string.something_went_wrong))).show();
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
                    CommonUtility.getAppDialog(ConsentFormActivity.this, (getString(R.string.Error) + "_" + getString(R.string.something_went_wrong))).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Builds one object per answer. For example the map {3="yes", 7="no"} gives
        // [{"consentCode":"3","query":"yes"},{"consentCode":"7","query":"no"}], in the map's
        // iteration order.
        try {
            JSONArray order = new JSONArray();
            List<String> values = new ArrayList<>();
            List<String> keys = new ArrayList<>();

            for (Map.Entry<Integer, String> entry : editTextHashMap.entrySet()) {
                String query = String.valueOf(entry.getValue());
                keys.add(String.valueOf(entry.getKey()));
                values.add(query);
                JSONObject rest1 = new JSONObject();

                // keys and values grow by one on each pass, and each loop overwrites the same
                // field, so rest1 ends up with only the last element, which is the current entry.
                for (int i = 0; i < keys.size(); i++) {
                    rest1.put("consentCode", keys.get(i));
                }
                for (int i = 0; i < values.size(); i++) {
                    rest1.put("query", values.get(i));
                }
                order.put(rest1);
            }

            JSONObject jsonObjSend = new JSONObject();
            // org.json drops a key whose value is null, so a missing OrderId leaves order_id out
            // of the payload.
            jsonObjSend.put("order_id", OrderId);
            jsonObjSend.put("consentReq", order);
            // The whole payload travels as one JSON form part named fieldsToExtract.
            multipartRequest.addFormPartJson("fieldsToExtract", jsonObjSend.toString());
            Log.e("hashma", jsonObjSend + "");
            Log.e("hashmaobject", jsonObjSend.toString() + "");

            // The signature part is attached only when bytes are given; done always supplies them.
            if (image != null) {
                multipartRequest.addFilePart("signature", "img_signature.jpg", image);
                Log.e(getClass().getSimpleName(), "FilePart: file  name " + "img_signature.jpg" + " bytes " + image);
            }

            // The loader shows before queuing. If building the body throws, the catch below hides
            // it again, because no listener will run.
            showLoader(true);
            // One queue is created on the first submit and reused for later ones.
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
     * Renders the signature as PNG bytes; PNG is lossless, so the quality value 100 has no effect.
     * It submits only when the adapter has reported at least one answer, otherwise a toast asks
     * for one. A null pad or bitmap ends in the catch with nothing sent.
     */
    public void done(View view) {
        try {
            Bitmap signatureBitmap = mSignaturePad.getSignatureBitmap();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            signatureBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            if (editTextHashMap.isEmpty()) {
                Toast.makeText(this, "Select at least one option!", Toast.LENGTH_SHORT).show();
            } else {
                sendConsertRequest(byteArray);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Stops the queue's dispatcher threads and drops the reference, so any later submit would
        // build a new queue.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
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
                // Only the option-list reply is handled here; other types fall through untouched.
                if (type.equalsIgnoreCase("/cform/list")) {
                    ConsentFormApiModel singleOrderPojo = new Gson().fromJson(response, ConsentFormApiModel.class);
                    String status = singleOrderPojo.getStatus();
                    // A missing status is null, which this comparison treats as not equal, so that
                    // case also hides the list and shows the server message.
                    if (!"success".equalsIgnoreCase(status)) {
                        rclConsentForm.setVisibility(View.GONE);
                        noDataFound(true);
                        CommonUtility.getAppDialog(this, singleOrderPojo.getMessage()).show();
                    } else {
                        rclConsentForm.setVisibility(View.VISIBLE);

                        // Splits the map into two parallel lists in one pass, so values.get(i)
                        // belongs to keys.get(i); the adapter receives both.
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
                        if (data.size() != 0) {
                            // The adapter hands back its whole answer map on each text change. The
                            // activity keeps that reference instead of merging, so done sees the
                            // adapter's latest state.
                            ConsentFormAdapter adapter = new ConsentFormAdapter(this, values, keys, new OnEditTextChange() {
                                @Override
                                public void onTextChanged(HashMap<Integer, String> editTextHashMap) {
                                    ConsentFormActivity.this.editTextHashMap = editTextHashMap;
                                }
                            });
                            rclConsentForm.setAdapter(adapter);
                            noDataFound(false);
                        } else {
                            rclConsentForm.setVisibility(View.GONE);
                            noDataFound(true);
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
        setContentView(R.layout.activity_consent_form);
        // Read before any request is built, because sendConsertRequest puts it in the payload.
        OrderId = getIntent().getStringExtra("id");
        initializeView();
        getConsentFormList();
        mSignaturePad = findViewById(R.id.signature_pad);
        // The pad's events drive the buttons. Touching disables both until a stroke is finished,
        // and clearing disables them again.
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
