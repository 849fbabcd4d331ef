package employee.app.com.employee.service.model.WellnessModels;

import java.util.List;
import java.util.Map;

/**
 * The "/wellness/ques-and-ans" reply: the questionnaire's pages under "object", keyed by page
 * number from 1, each a list of questions.
 */
public class ConsultationForm {
    private String status;
    private Map<Integer, List<WellnessQuestion>> object;

    public String getStatus() {
        return status;
    }

    public Map<Integer, List<WellnessQuestion>> getObject() {
        return object;
    }
}
