package employee.app.com.employee.components.interfaces;

/**
 * What the consultation screen tells about its pages: the page shown and how many there are.
 */
public interface ConsultationFormCallback {
    int getCurrentPosition();

    int getNumberOfForms();
}
