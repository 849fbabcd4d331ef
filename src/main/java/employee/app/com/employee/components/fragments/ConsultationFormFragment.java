/*
 * Displays one page of a consultation questionnaire as a list and relays the user's answers to a
 * host object. newInstance stores the page number in the arguments. onCreateView builds the list,
 * and onViewCreated reads the number back, picks the title and attaches a
 * ConsultationQuestionsAdapter with this fragment as its callback. The adapter pulls questions
 * through getQuestions and reports answers through onExplainAnswer and onSelectOption, which
 * forward to the Callback stored by setConsultationFormArray. That setter has to run before the
 * adapter asks for questions.
 */
package employee.app.com.employee.components.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.components.adapters.ConsultationOptionsAdapter;
import employee.app.com.employee.components.adapters.ConsultationQuestionsAdapter;
import employee.app.com.employee.service.model.WellnessModels.WellnessQuestion;
import employee.app.com.employee.utitlity.SimpleDividerItemDecoration;

import java.util.List;

import androidx.lifecycle.viewmodel.CreationExtras;

public class ConsultationFormFragment  extends Fragment implements ConsultationQuestionsAdapter.Callback{
    TextView vTitle;
    private static String KEY_PAGE_NUMBER = "KEY_PAGE_NUMBER";
    /**
     * Host that supplies questions and receives answers; assigned only by
     * setConsultationFormArray.
     */
    private Callback callback;
    private int pageNumber;
    private RecyclerView vRecycler;
    private Context context;
    private ConsultationQuestionsAdapter adapter;

    private Callback getCallback() {
        return (Callback) getActivity();
    }

    /**
     * Passes the page number through the arguments Bundle rather than a constructor, so the value
     * survives the platform recreating the fragment.
     */
    public static ConsultationFormFragment newInstance(int pageNumber) {

        Bundle args = new Bundle();
        args.putInt(KEY_PAGE_NUMBER, pageNumber);

        ConsultationFormFragment fragment = new ConsultationFormFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int finishActivity() {
        return 0;
    }

    /**
     * Returns empty extras, so ViewModels built through this fragment's default factory get none
     * of the extras the platform would otherwise supply, such as the fragment's arguments.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Called by the adapter; the stored callback must already be set, otherwise this throws
     * NullPointerException.
     */
    @Override
    public List<WellnessQuestion> getQuestions(int pageNumber) {
        return callback.getWellnessQuestions(pageNumber);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_consultation_form, container, false);
        context = getActivity();
        vTitle = (TextView) view.findViewById(R.id.title);
        vRecycler = (RecyclerView) view.findViewById(R.id.recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        vRecycler.setLayoutManager(layoutManager);
        vRecycler.addItemDecoration(new SimpleDividerItemDecoration(context));
        vRecycler.setHasFixedSize(true);
        return view;
    }

    @Override
    public void onExplainAnswer(int pageNumber, int parentIndex, String text) {
        // Copies the field to a local before the null check, so the check and the call see the
        // same reference.
        Callback callback = this.callback;
        if(callback!=null){
            callback.onExplainAnswer(pageNumber, parentIndex, text);
        }
    }

    @Override
    public void onSelectOption(int pageNumber, int parentIndex, int selectedIndex, boolean isChecked, ConsultationOptionsAdapter adapter) {
        // Exceptions the host throws while applying a selection are printed and swallowed, so they
        // never propagate back into the adapter's handling.
        try {
        if(callback!=null){
            callback.onSelectOption(pageNumber,parentIndex, selectedIndex, isChecked, adapter);
        }
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pageNumber = getArguments().getInt(KEY_PAGE_NUMBER);

        // Pages 1 to 4 get fixed titles; any other number leaves the title as the layout defines
        // it.
        switch (pageNumber) {
            case 1:
                vTitle.setText("BASIC QUESTIONS ");
                break;

            case 2:
                vTitle.setText("TYPE & CONCERN ");
                break;

            case 3:
                vTitle.setText("MEDICAL CONCERN ");
                break;

            case 4:
                vTitle.setText("JOB RELATED ");
                break;

            default:
                break;
        }

        // Passing this fragment as the adapter's Callback routes every question lookup and answer
        // event through the forwarding methods above.
        adapter = new ConsultationQuestionsAdapter(pageNumber, this);
        vRecycler.setAdapter(adapter);
    }

    public void setConsultationFormArray(Callback callback) {
        this.callback=callback;
    }

    /**
     * Contract the host implements: getWellnessQuestions supplies each page's questions, and the
     * two answer methods receive typed text or option changes keyed by page and parent index.
     */
    public interface Callback {

        List<WellnessQuestion> getWellnessQuestions(int pageNumber);
        int finishActivity();

        void onExplainAnswer(int page,int parentIndex, String text);
        void onSelectOption(int pageNumber, int parentIndex, int selectedIndex, boolean isChecked, ConsultationOptionsAdapter adapter);
    }
}
