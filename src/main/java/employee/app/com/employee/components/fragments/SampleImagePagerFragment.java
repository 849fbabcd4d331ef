/*
 * Drives one kit-photo page. onCreateView shows the category's sample image from the "data"
 * argument and wires the camera and upload buttons, and onActivityResult keeps the camera
 * thumbnail. uploadKitPicture then posts the thumbnail as a multipart JPEG with the activity's cid
 * and the sample id. The reply either advances KitPicUploadActivity through onNextClick or shows a
 * message, and the host's loader is shown for the length of the request.
 */
package employee.app.com.employee.components.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import employee.app.com.employee.service.api.network.NetworkRequest;

import org.json.JSONObject;

import employee.app.com.employee.R;
import employee.app.com.employee.components.activities.KitPicUploadActivity;
import employee.app.com.employee.components.adapters.SampleImageAdapter;
import employee.app.com.employee.databinding.RowSamplePagerFragmentBinding;
import employee.app.com.employee.service.api.network.WebAPIConstants;
import employee.app.com.employee.service.model.kitcheckingModel.KitCheckingSampleImageData;
import employee.app.com.employee.utitlity.MultipartRequestVolley;

import java.io.ByteArrayOutputStream;

/**
 * One page of the weekly kit check: the sample picture of a category (argument "data"), a camera
 * button to photograph the kit and an upload button. A successful upload moves the activity on to
 * the next page, or to the kit-check status after the last one.
 */
public class SampleImagePagerFragment extends Fragment {
    /**
     * Ties the camera result in onActivityResult to the request this fragment started.
     */
    private static final int REQUEST_KIT_PICTURE = 41;
    private RowSamplePagerFragmentBinding binding;
    private KitCheckingSampleImageData data;
    private Bitmap kitPicture;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RowSamplePagerFragmentBinding.inflate(inflater, container, false);
        // The arguments must carry a KitCheckingSampleImageData under "data"; without them this
        // line throws.
        data = (KitCheckingSampleImageData) getArguments().getSerializable("data");
        // The pager gets a one-element URL array, so it holds only this category's sample.
        binding.samplePicViewPager1.setAdapter(new SampleImageAdapter(new String[]{data.getImageUrl()}, data.getTitle()));
        binding.tabs.setupWithViewPager(binding.samplePicViewPager1);
        binding.takeKitPicture.setOnClickListener(v ->
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_KIT_PICTURE));
        binding.btnUpload.setOnClickListener(v -> uploadKitPicture());
        return binding.getRoot();
    }

    /**
     * The camera hands back a thumbnail under "data"; it is shown and kept for the upload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == REQUEST_KIT_PICTURE && resultCode == Activity.RESULT_OK
                && intent != null && intent.getExtras() != null) {
            kitPicture = (Bitmap) intent.getExtras().get("data");
            binding.setKitImage.setImageBitmap(kitPicture);
        }
    }

    private void uploadKitPicture() {
        // Uploading needs a photo taken first; kitPicture stays null until a camera result
        // arrives.
        if (kitPicture == null) {
            Toast.makeText(getContext(), R.string.click_1_photos, Toast.LENGTH_SHORT).show();
            return;
        }
        // The host must be KitPicUploadActivity, because its loader, intent and onNextClick are
        // used below.
        final KitPicUploadActivity activity = (KitPicUploadActivity) getActivity();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // Re-encodes the thumbnail as JPEG at quality 90 into memory, to be sent as the file part.
        kitPicture.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        MultipartRequestVolley request = new MultipartRequestVolley(Request.Method.POST,
                WebAPIConstants.getBaseUrl() + "/sp/kit-check/upload", response -> {
            // The loader is hidden on every outcome, including a reply that is not JSON and a
            // network error.
            activity.showLoader(false);
            JSONObject reply;
            try {
                reply = new JSONObject(response);
            } catch (Exception e) {
                Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                return;
            }
            if ("success".equalsIgnoreCase(reply.optString("status"))) {
                activity.onNextClick();
            } else {
                Toast.makeText(activity, reply.optString("message"), Toast.LENGTH_SHORT).show();
            }
        }, error -> {
            activity.showLoader(false);
            Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
        });
        // cid comes from the intent that opened the activity, not from this fragment's arguments.
        request.addFormPart("cid", activity.getIntent().getStringExtra("cid"));
        request.addFormPart("sampleId", data.getId());
        // The file name carries the sample id; for example, id "12" gives "kit_12.jpg".
        request.addFilePart("file", "kit_" + data.getId() + ".jpg", jpeg.toByteArray());
        activity.showLoader(true);
        NetworkRequest.queue(activity).add(request);
    }
}
