/*
 * Shows the user's messages in a searchable list and opens a detail screen for the one tapped.
 * Each onResume hides the soft keyboard and, when online, calls getMessageAll, which shows a
 * progress bar and asks ApiManger for all messages. A non-empty reply goes through setData to
 * setRecycler, which builds a MessageAdapter and wires the search box; the same reply is then kept
 * in messageAllResponseLists. Typing in the search box calls filter, which always searches that
 * stored full list and hands the matches to the adapter.
 */
package employee.app.com.employee.components.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;

import employee.app.com.employee.R;
import employee.app.com.employee.apiPresenter.ApiCallBack;
import employee.app.com.employee.apiPresenter.ApiManger;
import employee.app.com.employee.apiPresenter.ApiResponseListener;
import employee.app.com.employee.components.interfaces.MessageClickListner;
import employee.app.com.employee.databinding.ActivityMessageBinding;
import employee.app.com.employee.reponse.messageResponse.MessageAllResponse;
import employee.app.com.employee.reponse.messageResponse.MessageAllResponseList;
import employee.app.com.employee.utitlity.CommonUtility;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity {

    ActivityMessageBinding binding;
    public Context context;
    Activity activity;
    MessageAdapter messageAdapter;

    /**
     * Unfiltered messages from the last successful fetch; filter searches this list and never
     * changes it.
     */
    private List<MessageAllResponseList> messageAllResponseLists = new ArrayList<>();

    /**
     * Builds a new adapter on each successful fetch, then shows either the list or the no-data
     * layout.
     */
    private void setRecycler(List<MessageAllResponseList> messageAllResponseListList) {
        messageAdapter = new MessageAdapter(context, messageAllResponseListList, new MessageClickListner() {
            @Override
            public void onclick(MessageAllResponseList messageAllResponseList, int position, View view) {
                // Hands every field the detail screen needs as extras, with the creation time
                // already formatted by CommonUtility.getDates.
                Intent i = new Intent(activity, MessageDetailsActivity.class);
                i.putExtra("id", messageAllResponseList.getId());
                i.putExtra("message", messageAllResponseList.getMessage());
                i.putExtra("title", messageAllResponseList.getMessageTitle());
                i.putExtra("videoLink", messageAllResponseList.getVideoLink());
                i.putExtra("imageLink", messageAllResponseList.getImageLink());
                i.putExtra("audioLink", messageAllResponseList.getAudioLink());
                i.putExtra("date", CommonUtility.getDates(messageAllResponseList.getCreatedAt().longValue()));
                i.putExtra("important", messageAllResponseList.getImportant());
                startActivity(i);
            }
        });
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.rvMessageList.setLayoutManager(linearLayoutManager);
        binding.rvMessageList.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        binding.rvMessageList.setAdapter(messageAdapter);
        // Null and empty both count as no data.
        if (messageAllResponseListList == null || messageAllResponseListList.isEmpty()) {
            binding.layoutNoData.setVisibility(View.VISIBLE);
            binding.rvMessageList.setVisibility(View.GONE);
        } else {
            binding.layoutNoData.setVisibility(View.GONE);
            binding.rvMessageList.setVisibility(View.VISIBLE);
        }
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String queryText = String.valueOf(binding.etSearch.getText());
                Log.e("TAG", "onTextChanged: " + queryText);
                // Either branch filters on the full current text, so clearing the box to empty
                // matches every title and restores the whole list.
                if (queryText.length() >= 2) {
                    filter(charSequence.toString());
                } else {
                    filter(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Case-insensitive substring match on the title, keeping server order. For example, "pay"
     * matches "Payroll Update". A message without a title counts as an empty title, so
     * only an empty query keeps it.
     */
    public void filter(String text) {
        List<MessageAllResponseList> temp = new ArrayList();
        for (MessageAllResponseList d : messageAllResponseLists) {
            if ((d.getMessageTitle() == null ? "" : d.getMessageTitle()).toLowerCase().contains(text.toLowerCase())) {
                temp.add(d);
            }
        }
        // Only the adapter's list is replaced, so the next query still searches every fetched
        // message.
        messageAdapter.updatedList(temp);
    }

    /**
     * Gives view-model factories no creation extras.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Any exception from changing the window's input mode is dropped, so the screen still opens.
     */
    public void hideKeyBoard() {
        try {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message);
        context = this;
        activity = this;
        // Also run in onResume, so the keyboard stays hidden on return from the detail screen.
        hideKeyBoard();
        binding.ivBackImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        hideKeyBoard();
        getMessageAll();
    }

    /**
     * Offline, nothing is requested or shown, and the previous list stays on screen.
     */
    public void getMessageAll() {


        if (CommonUtility.isOnline(context)) {
            ApiManger apiManger = new ApiManger(context);
            binding.progressBar.setVisibility(View.VISIBLE);
            ApiCallBack<MessageAllResponse> apiApiCallBack = new ApiCallBack<MessageAllResponse>(new ApiResponseListener<MessageAllResponse>() {
                @Override
                public void onApiSuccess(MessageAllResponse messageAllResponse, String message) {
                    // The progress bar is hidden in this branch and the else branch, so it never
                    // stays visible after a reply.
                    if (messageAllResponse.getObject() != null && !messageAllResponse.getObject().isEmpty()) {
                        binding.progressBar.setVisibility(View.GONE);
                        binding.layoutNoData.setVisibility(View.GONE);
                        binding.rvMessageList.setVisibility(View.VISIBLE);
                        setData(messageAllResponse.getObject());

                        // Stored after the adapter is built; filter only runs on later typing, so
                        // it sees this list.
                        messageAllResponseLists = messageAllResponse.getObject();
                    } else {
                        binding.layoutNoData.setVisibility(View.VISIBLE);
                        binding.rvMessageList.setVisibility(View.GONE);
                        binding.progressBar.setVisibility(View.GONE);
                    }

                }

                // Errors and failures only hide the progress bar, leaving whatever list or no-data
                // view was already shown.
                @Override
                public void onApiError(String message, String ErrorBody) {
                    binding.progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onApiFailure(String error, String message) {
                    binding.progressBar.setVisibility(View.GONE);
                }
            }, "", context);
            apiManger.getMessageAll(apiApiCallBack);

        }


    }

    public void setData(List<MessageAllResponseList> dataList) {
        // A null list is ignored, keeping the current adapter.
        if (dataList != null) {
            setRecycler(dataList);
        }
    }
}
