/*
 * Lists the answer choices of one question as checkboxes. It holds the whole question list of a
 * page and uses questionNumber to index into it, both for the row count and for each row's text
 * and checked state. A tap does not change the model. Instead it reports the page, the question,
 * the tapped position, the new checked state and this adapter to the Callback.
 */
package employee.app.com.employee.components.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.service.model.WellnessModels.WellnessQuestion;

import java.util.List;

public class ConsultationOptionsAdapter extends RecyclerView.Adapter<ConsultationOptionsAdapter.Holder> {

    private final List<WellnessQuestion> questions;
    private final int pageNumber;
    private int questionNumber;
    private Callback callback;

    public ConsultationOptionsAdapter(int pageNumber, int questionNumber, List<WellnessQuestion> questions, Callback callback) {
        this.questions = questions;
        this.questionNumber = questionNumber;
        this.pageNumber = pageNumber;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the answer list of question questionNumber; for example, a
        // question with four answers gives four rows.
        return questions.get(questionNumber).getWellnessQuestionAnswers().size();
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.vCheckedText.setText(questions.get(questionNumber).getWellnessQuestionAnswers().get(position).getAnswer());
        // The checked state is taken from the model's isSelected on every bind, so a recycled
        // checkbox shows the state of its own answer.
        holder.vCheckedText.setChecked(questions.get(questionNumber).getWellnessQuestionAnswers().get(position).isSelected());
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_consultation_options, parent, false));
    }

    public interface Callback {
        public void onSelectOption(int pageNo, int questionNumber, int answerId, boolean selected, ConsultationOptionsAdapter adapter);
    }

    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final CheckBox vCheckedText;

        public Holder(View itemView) {
            super(itemView);
            vCheckedText = (CheckBox) itemView.findViewById(R.id.option);
            vCheckedText.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Without a callback, a tap only toggles the box on screen.
            if (v == vCheckedText && callback != null) {
                // getAdapterPosition gives the row's current index in the answer list, and that
                // index is sent as answerId. isChecked already reflects the toggle this click just
                // made. The adapter itself is passed so the receiver can act on these rows.
                callback.onSelectOption(pageNumber, questionNumber, getAdapterPosition(), vCheckedText.isChecked(), ConsultationOptionsAdapter.this);
            }
        }
    }
}
