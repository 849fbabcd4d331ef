package employee.app.com.employee.service.model.WellnessModels;

/**
 * One answer option of a wellness question, and whether it is ticked on screen.
 */
public class WellnessQuestionAnswer {
    private String id;
    private String answer;
    private transient boolean selected;

    public String getId() {
        return id;
    }

    public String getAnswer() {
        return answer;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
