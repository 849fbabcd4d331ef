/*
 * Loads all messages from the server, lists them and lets the user narrow the list by title while
 * typing. onViewCreated finds the views and calls getMessageAll, which, when the device is online,
 * shows a progress overlay and requests the messages. A non-empty result goes through setData to
 * setRecycler, which builds the adapter and attaches the search watcher, and is also kept in
 * messageAllResponseLists, the full list that filter searches. A tap on a row opens the details
 * screen with the message fields passed as intent extras.
 */
package employee.app.com.employee.components.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.apiPresenter.ApiCallBack;
import employee.app.com.employee.apiPresenter.ApiManger;
import employee.app.com.employee.apiPresenter.ApiResponseListener;
import employee.app.com.employee.components.activities.MessageAdapter;
import employee.app.com.employee.components.activities.MessageDetailsActivity;
import employee.app.com.employee.components.interfaces.MessageClickListner;
import employee.app.com.employee.reponse.messageResponse.MessageAllResponse;
import employee.app.com.employee.reponse.messageResponse.MessageAllResponseList;
import employee.app.com.employee.utitlity.CommonUtility;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends BaseFragment {
    MessageAdapter messageAdapter;
    /**
     * Holds the full unfiltered result; filter always searches this list and never the filtered
     * subset shown in the adapter.
     */
    private List<MessageAllResponseList> messageAllResponseLists = new ArrayList<>();
    private FragmentActivity myContext;
    private Toolbar toolbar;
    FrameLayout progressBarContainer;
    EditText etSearch;
    private Context mContext;
    LinearLayout layoutNoData;

    RecyclerView rvMessageList;
    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_message;
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        // The attached activity is kept as the context used for the adapter, layout manager,
        // intents and API manager.
        myContext = (FragmentActivity) activity;
        super.onAttach(activity);
    }


    /**
     * Builds a fresh adapter over the given list and wires row taps and the search box; it runs
     * once for each successful load.
     */
    private void setRecycler(List<MessageAllResponseList> messageAllResponseLists) {
        messageAdapter = new MessageAdapter(myContext, messageAllResponseLists, new MessageClickListner() {
            @Override
            public void onclick(MessageAllResponseList modelProduct, int position, View view) {
                // Each extra carries one field of the tapped message; the creation time goes
                // through CommonUtility.getDates before it is passed as "date".
                Intent intent=new Intent(myContext,MessageDetailsActivity.class);
                intent.putExtra("id", modelProduct.getId());
                intent.putExtra("message",modelProduct.getMessage());
                intent.putExtra("title",modelProduct.getMessageTitle());
                intent.putExtra("videoLink", modelProduct.getVideoLink());
                intent.putExtra("imageLink",modelProduct.getImageLink());
                intent.putExtra("audioLink",modelProduct.getAudioLink());
                intent.putExtra("date",CommonUtility.getDates(modelProduct.getCreatedAt()));
                intent.putExtra("important",modelProduct.getImportant());

                startActivity(intent);
            }


        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(myContext, RecyclerView.VERTICAL, false);
        rvMessageList.setLayoutManager(linearLayoutManager);
        rvMessageList.setAdapter(messageAdapter);
        // Hides the list when it is null or empty so the empty RecyclerView takes no space.
        if(messageAllResponseLists!=null && !messageAllResponseLists.isEmpty()){
            rvMessageList.setVisibility(View.VISIBLE);
        }
        else{
            rvMessageList.setVisibility(View.GONE);

        }

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String str = String.valueOf(etSearch.getText());
                Log.e("TAG", "onTextChanged: " +str );
                if (str.length() >= 2) {
                    filter(charSequence.toString());

                } else {
                    filter(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {


            }
        });
    }



    /**
     * Keeps the messages whose title contains the text, ignoring case by lowercasing both sides;
     * an empty text matches every title because contains("") is true, which restores the full
     * list.
     */
    public void filter(String text) {
        List<MessageAllResponseList> temp = new ArrayList();
        for (MessageAllResponseList d : this.messageAllResponseLists) {
            if (d.getMessageTitle().toLowerCase().contains(text.toLowerCase())) {
                temp.add(d);
            }
        }
        //update recyclerview
        messageAdapter.updatedList(temp);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar =(Toolbar) view.findViewById(R.id.toolbar);
        etSearch =(EditText) view.findViewById(R.id.etSearch);
        layoutNoData =(LinearLayout) view.findViewById(R.id.layoutNoData);
        toolbar.setVisibility(View.GONE);
        rvMessageList=(RecyclerView) view.findViewById(R.id.rvMessageList);
        progressBarContainer=(FrameLayout)view.findViewById(R.id.progressBarContainer);
        getMessageAll();
    }

    public void getMessageAll(){
        // Offline, no request is sent and the progress overlay stays hidden.
        if(CommonUtility.isOnline(myContext)){
            ApiManger presenter;
            presenter = new ApiManger(myContext);
            progressBarContainer.setVisibility(View.VISIBLE);
            presenter.getMessageAll(new ApiCallBack<MessageAllResponse>(new ApiResponseListener<MessageAllResponse>() {
                @Override
                public void onApiSuccess(MessageAllResponse result, String apiName) {
                    progressBarContainer.setVisibility(View.INVISIBLE);

                    if(result.getObject()!=null && !result.getObject().isEmpty()){
                        rvMessageList.setVisibility(View.VISIBLE);

                        layoutNoData.setVisibility(View.GONE);
                        // setData builds the adapter first; the field is then pointed at the same
                        // result so later searches filter it.
                        setData(result.getObject());
                        messageAllResponseLists=result.getObject();
                    }
                    else{
                        rvMessageList.setVisibility(View.GONE);

                        layoutNoData.setVisibility(View.VISIBLE);

                    }

                }

                @Override
                public void onApiError(String message, String apiName) {
                    // On an error or failure only the overlay is hidden, so the list and the
                    // no-data layout keep their current state.
                    progressBarContainer.setVisibility(View.INVISIBLE);

                }

                @Override
                public void onApiFailure(String failureMessage, String apiName) {
                    progressBarContainer.setVisibility(View.INVISIBLE);

                }
            }, "",myContext));
        }
    }
    public void setData( List<MessageAllResponseList> messageAllResponseLists ) {
        // A null list is ignored, leaving the current adapter in place.
        if (messageAllResponseLists!= null) {
            setRecycler(messageAllResponseLists);
        }
    }

}
