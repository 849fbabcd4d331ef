package employee.app.com.employee.components.interfaces;

import java.util.List;

/**
 * Row actions of the old help centre list: attach an image, attach a PDF, record a voice note, or
 * submit the row's comment with its attached file paths. Each carries the row position.
 */
public interface HelpCenterViewClick {
    void onImageButtonClickListener(int position);

    void onPdfButtonClickListener(int position);

    void onRecordButtonClickListener(int position);

    void onSubmitButtonClickListener(int position, String etComment, List<String> childPV);
}
