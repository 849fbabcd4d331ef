package employee.app.com.employee.service.model.WellnessModels;

import java.util.ArrayList;
import java.util.List;

/**
 * One question of the wellness questionnaire with its answer options. answerType tells how it is
 * answered (ConsultationActivity: 1 single choice, 3 free text, 4 switch, others several choices).
 * The options picked and the text typed are kept here until the answers are sent.
 */
public class WellnessQuestion {
    private String id;
    private String question;
    private int answerType;
    private List<WellnessQuestionAnswer> wellnessQuestionAnswers;

    private transient List<WellnessQuestionAnswer> selectedOptions = new ArrayList<>();
    private transient String answerExplaination;

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public int getAnswerType() {
        return answerType;
    }

    public List<WellnessQuestionAnswer> getWellnessQuestionAnswers() {
        return wellnessQuestionAnswers;
    }

    /**
     * A copy of the picked options, so a caller may change the selection while going through it.
     */
    public List<WellnessQuestionAnswer> getSelectedOptions() {
        return new ArrayList<>(selected());
    }

    /**
     * Picks an option; with singleChoice it replaces any option picked before.
     */
    public void setSelectedOption(WellnessQuestionAnswer answer, boolean singleChoice) {
        if (singleChoice) {
            selected().clear();
        }
        if (!selected().contains(answer)) {
            selected().add(answer);
        }
    }

    /**
     * Unpicks an option; with singleChoice nothing stays picked.
     */
    public void removeSelectedOption(WellnessQuestionAnswer answer, boolean singleChoice) {
        if (singleChoice) {
            selected().clear();
        } else {
            selected().remove(answer);
        }
    }

    public String getAnswerExplaination() {
        return answerExplaination;
    }

    public void setAnswerExplaination(String answerExplaination) {
        this.answerExplaination = answerExplaination;
    }

    private List<WellnessQuestionAnswer> selected() {
        if (selectedOptions == null) {
            selectedOptions = new ArrayList<>();
        }
        return selectedOptions;
    }
}
