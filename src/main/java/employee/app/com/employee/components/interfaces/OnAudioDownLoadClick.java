package employee.app.com.employee.components.interfaces;

/**
 * Reports a tap on the download button of an audio row, by its position.
 */
public interface OnAudioDownLoadClick {
    void onDownloadButtonClick(int position);
}
