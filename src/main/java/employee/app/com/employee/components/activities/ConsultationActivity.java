/*
 * Runs a paged wellness questionnaire for one order. On creation it requests the questions with a
 * GET to /wellness/ques-and-ans. onApiResult then either shows the server message with a route
 * onward, or parses the body with Gson into a map from page key to question list.
 * ConsultationAdapter receives that map, and each ConsultationFormFragment is handed this activity
 * in onAttachFragment, so it reads its questions and reports selections and typed text through the
 * callback methods, which change the shared mPages map. Next, Previous, Skip and Submit move the
 * ViewPager and toggle each other's visibility, and Submit turns mPages into a JSON answer list
 * that is posted when online or queued in preferences otherwise.
 */
package employee.app.com.employee.components.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;

import employee.app.com.employee.R;
import employee.app.com.employee.components.adapters.ConsultationAdapter;
import employee.app.com.employee.components.adapters.ConsultationOptionsAdapter;
import employee.app.com.employee.components.custom.ViewPagerCustomIndicator;
import employee.app.com.employee.components.fragments.ConsultationFormFragment;
import employee.app.com.employee.components.interfaces.ConsultationFormCallback;
import employee.app.com.employee.service.model.WellnessModels.ConsultationForm;
import employee.app.com.employee.service.model.WellnessModels.WellnessQuestion;
import employee.app.com.employee.service.model.WellnessModels.WellnessQuestionAnswer;
import employee.app.com.employee.utitlity.AppDialog;
import employee.app.com.employee.utitlity.CheckNetworkConnection;
import employee.app.com.employee.utitlity.CommonUtility;
import employee.app.com.employee.utitlity.Log;
import employee.app.com.employee.utitlity.PreferenceHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as its own click listener, page listener and form callback, so button taps and fragment
 * events all arrive at methods in this class.
 */
public class ConsultationActivity extends BaseActivity implements ConsultationFormCallback, View.OnClickListener, ViewPager.OnPageChangeListener, ConsultationFormFragment.Callback {
    private ViewPager viewPager;
    private View vNavigationContainer;
    private ViewPagerCustomIndicator pagerIndicator;
    private TextView vPrevious, vNext, vSubmit, vSkip;

    /**
     * Codes compared with WellnessQuestion.getAnswerType(): types 1 and 4 keep one selected option
     * at a time, type 3 is sent as free text, and any other value is handled as multi-select in
     * onSelectOption.
     */
    public static final int ANSWER_TYPE_SINGLE_SELECT = 1;
    public static final int ANSWER_TYPE_TEXT = 3;
    public static final int ANSWER_TYPE_SWITCH = 4;

    private ConsultationAdapter mPagesAdapter;
    private Context mContext;

    /**
     * Index of the question last changed in onSelectOption; the Next button uses it to check that
     * the first page has an answer.
     */
    private int questionNumber;
    /**
     * Page key to that page's questions; replaced as a whole by the parsed response and read by
     * fragments through getWellnessQuestions, so lookups before that return null.
     */
    private Map<Integer, List<WellnessQuestion>> mPages = new HashMap<>();
    private JSONObject json;
    /**
     * Read from the launching intent's value extra (false when absent) and handed back unchanged
     * in the result intent for JobDetailsActivity.
     */
    Boolean mapNavigation;
    /**
     * Order id read from the Ordervalue preference; sent as oid in answers and as the id extra
     * when returning to the job screen.
     */
    String orderID = "";
    /**
     * Caller tag from the intent: menu or job decides where Skip and the no-questions dialog lead.
     */
    private String from;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consultation_acitivity);

        mContext = this;

        setUpActionBar();

        viewPager = findViewById(R.id.viewPager);
        pagerIndicator = findViewById(R.id.pagerIndicator);
        vPrevious = findViewById(R.id.previous);
        vNext = findViewById(R.id.next);
        vSubmit = findViewById(R.id.submit);
        vSkip = findViewById(R.id.skip);
        vNavigationContainer = findViewById(R.id.navigation_container);
        // Navigation stays hidden until fetchForms starts the question request.
        vNavigationContainer.setVisibility(View.GONE);

        mPagesAdapter = new ConsultationAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mPagesAdapter);

        orderID = PreferenceHandler.getStringPreferences(mContext, "Ordervalue");

        if (getIntent() != null) {
            mapNavigation = getIntent().getBooleanExtra("value", false );
            from = getIntent().getStringExtra("from");
        }


        vPrevious.setOnClickListener(this);
        vNext.setOnClickListener(this);
        vSubmit.setOnClickListener(this);
        vSkip.setOnClickListener(this);
        vSkip.setText("Skip");

        // Pages exist only once onApiResult passes the parsed map to the adapter.
        fetchForms();

        Log.debug("pos : " +getCurrentPosition()+" "+getNumberOfForms());
    }

    @Override
    public int finishActivity() {
        CommonUtility.getAppDialog(this, "No").setCallback(new AppDialog.Callback(){
            @Override
            public void onClickOk() {
                super.onClickOk();
                finish();
            }
        }).show();
        return 0;
    }

    private void fetchForms() {
        // Previous is hidden because the pager starts on page 0.
        vPrevious.setVisibility(View.GONE);
        vNavigationContainer.setVisibility(View.VISIBLE);
        callApiByGet("/wellness/ques-and-ans","");
    }
    @Override
    public int getCurrentPosition() {
        return viewPager.getCurrentItem();
    }

    @Override
    public int getNumberOfForms() {
        return viewPager.getAdapter().getCount();
    }

    @Override
    public synchronized List<WellnessQuestion> getWellnessQuestions(int pagePosition) {
        return mPages.get(pagePosition);
    }

    @Override
    public void onExplainAnswer(int pagePosition, int answerPosition, String answer) {
        WellnessQuestion question = mPages.get(pagePosition).get(answerPosition);
        question.setAnswerExplaination(answer);
    }

    @Override
    public void onSelectOption(int pagePosition, int answerPosition, int optionPosition, boolean select, ConsultationOptionsAdapter adapter) {
        try {
            this.questionNumber = answerPosition;
            WellnessQuestion question = mPages.get(pagePosition).get(answerPosition);
            WellnessQuestionAnswer  answer = question.getWellnessQuestionAnswers().get(optionPosition);
            if (question.getAnswerType() == ANSWER_TYPE_SINGLE_SELECT || question.getAnswerType() == ANSWER_TYPE_SWITCH) {
                if (select) {
                    List<WellnessQuestionAnswer> answers = question.getSelectedOptions();
                    for (WellnessQuestionAnswer a : answers) {
                        a.setSelected(false);
                        question.removeSelectedOption(answer,true);
                    }
                    answer.setSelected(true);
                    question.setSelectedOption(answer,true);
                } else {
                    answer.setSelected(false);
                    question.removeSelectedOption(answer,true);
                }
            } else {
                if (select) {
                    answer.setSelected(true);
                    question.setSelectedOption(answer,false);
                } else {
                    answer.setSelected(false);
                    question.removeSelectedOption(answer,false);
                }
            }
            adapter.notifyDataSetChanged();
        } catch(ArrayIndexOutOfBoundsException idx) {
            idx.printStackTrace();
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onApiResult(String response, String flag) {
        if (getErrorHandler().handleErrorIfCan(flag)) {
            return;
        }
        if (flag.equalsIgnoreCase("/wellness/ques-and-ans")) {
            try {
                json = new JSONObject(response);
                String status = json.getString("status");
                String message = json.getString("message");
                // No object in the body means there are no questions: the server message is shown,
                // with a job-details hint added when launched from a job.
                if(!json.has("object") || json.isNull("object")) {
                    AppDialog dialog = CommonUtility
                            .getAppDialog(ConsultationActivity.this, message + (from.equalsIgnoreCase("job")?"\nContinue to job details":""));
                    dialog.setCallback(new AppDialog.Callback(){
                        @Override
                        public void onClickOk() {
                            super.onClickOk();
                            // A failed status only closes the dialog and leaves this screen open;
                            // otherwise the caller tag decides the exit.
                            if(!status.equalsIgnoreCase("failed")){
                                if (from.equalsIgnoreCase("menu")) {
                                    Intent intent = new Intent(ConsultationActivity.this, NewHomeBottomNavActivity.class);
                                    startActivity(intent);
                                    finish();
                                } else if (from.equalsIgnoreCase("job")) {
                                    Intent intent = new Intent(ConsultationActivity.this, JobDetailsActivity.class);
                                    intent.putExtra("id", orderID);
                                    intent.putExtra("value", mapNavigation);
                                    intent.putExtra("fro", "job");
                                    // Result code 22 with the order id and map flag hands control
                                    // back to the job screen.
                                    setResult(22, intent);
                                    finish();
                                }
                            }
                        }
                    });
                    dialog.show();
                    dialog.setCancelable(false);
                }else {
                    Gson gson = new Gson();
                    // The whole body maps to ConsultationForm, whose object field holds the page
                    // map.
                    ConsultationForm form = gson.fromJson(response,ConsultationForm.class);
                    if(form != null) {
                        String formStatus = form.getStatus();
                        if(formStatus.equalsIgnoreCase("success")) {
                            mPages = form.getObject();
                            mPagesAdapter.update(mPages);
                            // The indicator is bound to the pager only when a page map came back.
                            if (mPages != null) {
                                pagerIndicator.setViewPager(viewPager);
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                // Parse failures are logged and leave the earlier pages in place.
                Log.exception(ex);
            }
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        if (fragment instanceof ConsultationFormFragment) {
            ((ConsultationFormFragment) fragment).setConsultationFormArray(this);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { /*Leave Blank*/ }

    @Override
    public void onPageSelected(int position) {
        managePreviousVisibility();
        manageSubmitVisibility();
    }

    @Override
    public void onPageScrollStateChanged(int state) { /*Leave Blank*/ }

    @Override
    public void onClick(View view) {
        if (view == vNext) {
            try {
                // Leaving the first page needs the question last touched (questionNumber in the
                // list under key 1) to have a selected option; on later pages Next always
                // advances. A missing key or index throws and ends in the same prompt shown by the
                // catch below.
                if (getCurrentPosition() != 0 || mPages.get(1).get(questionNumber).getSelectedOptions().size() > 0) {
                    viewPager.setCurrentItem(getCurrentPosition() + 1, true);
                    vSkip.setVisibility(View.GONE);
                    // After the move, reaching the last page swaps Next for Submit and returns
                    // before the helpers below run; e.g. with 3 pages, moving to position 2 gives
                    // 2 == 3 - 1.
                    if (getCurrentPosition() == getNumberOfForms() - 1) {
                        vNext.setVisibility(View.GONE);
                        vSubmit.setVisibility(View.VISIBLE);
                        return;
                    }
                } else {
                    CommonUtility.getAppDialog(ConsultationActivity.this, getString(R.string.atleast_1_answer_selection))
                            .setCallback(new AppDialog.Callback() {
                                @Override
                                public void onClickOk() {
                                    super.onClickOk();
                                    // Skip comes back after the prompt so the user can leave
                                    // without answering.
                                    vSkip.setVisibility(View.VISIBLE);
                                }
                            })
                            .show();
                }
            } catch (Exception e){
                CommonUtility.getAppDialog(ConsultationActivity.this, getString(R.string.atleast_1_answer_selection))
                        .setCallback(new AppDialog.Callback() {
                            @Override
                            public void onClickOk() {
                                super.onClickOk();
                                vSkip.setVisibility(View.VISIBLE);
                            }
                        })
                        .show();
            }

            manageSubmitVisibility();
            managePreviousVisibility();
        } else if (view == vPrevious) {
            // Coming back from the last page puts Next back in place of Submit.
            if(vNext.getVisibility()==View.GONE){
                vNext.setVisibility(View.VISIBLE);
                vSubmit.setVisibility(View.GONE);
            }
            viewPager.setCurrentItem(getCurrentPosition()-1,true);
            // Back on the first page, Skip shows again and Previous hides.
            if(getCurrentPosition()==0){
                vSkip.setVisibility(View.VISIBLE);
                vPrevious.setVisibility(View.GONE);
            }else {
                manageSubmitVisibility();
                managePreviousVisibility();
            }
        } else if(view == vSubmit) {
            submit();
        } else if (view == vSkip) {
            // From the menu Skip just closes; from a job it returns result 22 with the order id,
            // the map flag and a skip extra.
            if (from.equalsIgnoreCase("menu")) {
                finish();
            } else if (from.equalsIgnoreCase("job")) {
                Intent intent = new Intent(this, JobDetailsActivity.class);
                intent.putExtra("id", orderID);
                intent.putExtra("value", mapNavigation);
                intent.putExtra("skip", "skip");
                setResult(22, intent);
                finish();
            }
        }
    }

    private void managePreviousVisibility() {
        // Previous is shown on every page except the first.
        if(getCurrentPosition() == 0){
            vPrevious.setVisibility(View.GONE);
        } else {
            vPrevious.setVisibility(View.VISIBLE);
        }
    }

    private void manageSubmitVisibility() {
    }

    /**
     * Walks every page and question to build answer entries with qid and customerAnswers, then
     * posts or queues them. A text question gives its typed text as the only ans, and a question
     * with selected options lists each option's aid and ans. Any exception is logged and nothing
     * is sent.
     */
    public void submit(){
        try {
            List<WellnessQuestion> wellnessQuestions;
            List<WellnessQuestionAnswer> wellnessOptions;
            HashMap<String,Object> map = new HashMap<>();
            org.json.JSONObject postObj = new JSONObject();
            org.json.JSONArray postArr = new JSONArray();

            for(Map.Entry<Integer, List<WellnessQuestion>> entry: mPages.entrySet()){
                wellnessQuestions = entry.getValue();
                for(WellnessQuestion question: wellnessQuestions){
                    org.json.JSONObject obj = new JSONObject();
                    if(question.getAnswerType() == ANSWER_TYPE_TEXT){
                        org.json.JSONArray postArr1 = new JSONArray();
                        JSONObject obj1 = new JSONObject();
                        obj1.put("ans",question.getAnswerExplaination());
                        postArr1.put(obj1);
                        obj.put("qid",question.getId());
                        obj.put("customerAnswers",postArr1);
                        postArr.put(obj);
                    }
                    if(!question.getSelectedOptions().isEmpty()){
                        org.json.JSONArray postArr1 = new JSONArray();
                        wellnessOptions = question.getSelectedOptions();
                        for(WellnessQuestionAnswer a: wellnessOptions){
                            JSONObject obj1 = new JSONObject();
                            obj1.put("aid",a.getId());
                            obj1.put("ans",a.getAnswer());
                            postArr1.put(obj1);
                        }
                        obj.put("qid",question.getId());
                        obj.put("customerAnswers",postArr1);
                        postArr.put(obj);
                    }
                    map.put("oid", orderID);
                }
            }
            postObj.put("oid",orderID);
            postObj.put("answerOptions",postArr);
            // An empty answer list sends nothing and shows a dialog instead.
            if(postArr.length() > 0){
                if (CheckNetworkConnection.isConnectionAvailable(this)) {
                    // Online, the post carries oid and the answer array as a form map.
                    map.put("answerOptions", postArr);
                    callApiByPost("/wellness/ques-and-ans", map);
                } else {
                    // Offline, postObj is appended to the JSON array stored under
                    // CONSULTATION_QUESTIONS1, starting from an empty array if none is stored, so
                    // answers for several orders can queue; then the photo step opens for this
                    // order.
                    String questionArray = PreferenceHandler.readString(this, "CONSULTATION_QUESTIONS1", "[]");
                    org.json.JSONArray array = new JSONArray(questionArray);
                    array.put(postObj);
                    PreferenceHandler.writeString(this, "CONSULTATION_QUESTIONS1", array.toString());
                    android.util.Log.e("msg", String.valueOf(postObj));
                    if(array.length()>0){
                        startActivity(new Intent(this, PhotoClickBeforeJobActivity.class).putExtra("KEY_ORDER_ID", orderID));
                    }
                }
            } else {
                CommonUtility.getAppDialog(ConsultationActivity.this, "You have not answered any question")
                        .setCallback(new AppDialog.Callback() {
                            @Override
                            public void onClickOk() {
                                super.onClickOk();
                            }
                        }).show();
            }
        } catch(ArrayIndexOutOfBoundsException ex){
            Log.debug("Exception : "+ex);
        } catch(Exception ex){
            Log.debug("Exception : "+ex);
        }
    }
}
