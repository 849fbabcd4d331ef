/*
 * Shows the questions of one consultation page. Each row has the question text, a nested
 * RecyclerView of answer checkboxes and, for answer type 3, a free-text explanation field.
 * Questions are not stored here: every count and bind asks the Callback for the page's list.
 * Option taps from the nested ConsultationOptionsAdapter pass through this adapter's
 * onSelectOption to the same Callback. Explanation text longer than six characters goes out
 * through onExplainAnswer.
 */
package employee.app.com.employee.components.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import employee.app.com.employee.R;
import employee.app.com.employee.service.model.WellnessModels.WellnessQuestion;

import java.util.List;

public class ConsultationQuestionsAdapter extends RecyclerView.Adapter<ConsultationQuestionsAdapter.Holder> implements ConsultationOptionsAdapter.Callback {

    private final Callback callback;

    /**
     * A single pool is shared by every nested options list, so answer rows from one question can
     * be reused by another.
     */
    private final RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
    private final int pageNumber;
    Context context;

    public ConsultationQuestionsAdapter(int page, @NonNull Callback callback) {
        this.callback = callback;
        this.pageNumber = page;
    }

    @Override
    public int getItemCount() {
        // Any failure in fetching the list falls back to the number that the Callback's
        // finishActivity returns. This includes page 0, where getQuestions returns null.
        try {
            return getQuestions().size();
        } catch (Exception e) {
            return callback.finishActivity();
        }
    }

    public List<WellnessQuestion> getQuestions() {
        // Page 0 never asks the Callback and yields null.
        if (pageNumber == 0)
            return null;
        return callback.getQuestions(pageNumber);
    }

    @Override
    public void onSelectOption(int pageNo, int questionNumber, int answerId, boolean selected, ConsultationOptionsAdapter adapter) {
        // Exceptions thrown by the callback are printed and swallowed, so a failing handler does
        // not end the tap.
        try {
            if (callback != null)
                callback.onSelectOption(pageNo, questionNumber, answerId, selected, adapter);
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(Holder holder, @SuppressLint("RecyclerView") int position) {
        final WellnessQuestion question = getQuestions().get(position);
        holder.vQuestion.setText(question.getQuestion());
        // Only answer type 3 shows the explanation field.
        if (holder.explanationWatcher != null) {
            // The holder may be recycled, so its earlier watcher is detached first. Without this,
            // text typed here would also be reported under the previous row's position.
            holder.edtAnswerExplanation.removeTextChangedListener(holder.explanationWatcher);
            holder.explanationWatcher = null;
        }
        if (question.getAnswerType() == 3) {
            holder.edtAnswerExplanation.setVisibility(View.VISIBLE);
            holder.explanationWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String answer = s.toString();
                    // Only text of seven characters or more is reported. For example, "headache"
                    // (8) is sent and "pain" (4) is not. Deleting back below seven characters
                    // sends nothing.
                    if (answer.length() > 6) {
                        callback.onExplainAnswer(pageNumber, position, answer);
                    }
                }
            };
            holder.edtAnswerExplanation.addTextChangedListener(holder.explanationWatcher);
        } else {
            // No watcher is attached in this branch, so clearing the field reports nothing.
            holder.edtAnswerExplanation.setText("");
            holder.edtAnswerExplanation.setVisibility(View.GONE);
        }
        // Each bind builds a fresh options adapter from the page's list, with this row's position
        // as questionNumber and this adapter as its callback.
        holder.vOptionsRecycler.setAdapter(new ConsultationOptionsAdapter(pageNumber, position, getQuestions(), this));
        holder.vOptionsRecycler.setFocusable(true);
        // FOCUS_AFTER_DESCENDANTS lets the checkboxes take focus first; the nested list takes it
        // only if none of them does.
        holder.vOptionsRecycler.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        holder.vOptionsRecycler.setRecycledViewPool(recycledViewPool);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is kept and also used to inflate the row.
        context = parent.getContext();
        return new Holder(LayoutInflater.from(context).inflate(R.layout.row_consultation_question, parent, false));
    }

    public interface Callback {

        public void onSelectOption(int pageNo, int questionNumber, int answerId, boolean selected, ConsultationOptionsAdapter adapter);

        /**
         * Its return value serves as the item count when the questions cannot be read.
         */
        public int finishActivity();

        public void onExplainAnswer(int pageNo, int questionNumber, String answer);

        public List<WellnessQuestion> getQuestions(int pageNumber);
    }//end call back

    public class Holder extends RecyclerView.ViewHolder {

        private final TextView vQuestion;
        private final TextInputEditText edtAnswerExplanation;
        private final RecyclerView vOptionsRecycler;
        /**
         * Tracks the watcher currently attached to the explanation field, so the next bind can
         * detach it.
         */
        private TextWatcher explanationWatcher;

        public Holder(View itemView) {
            super(itemView);
            vQuestion = (TextView) itemView.findViewById(R.id.question);
            edtAnswerExplanation = itemView.findViewById(R.id.edt_form_answer_explanation);
            vOptionsRecycler = (RecyclerView) itemView.findViewById(R.id.options_recycler);
        }
    }
}
