package employee.app.com.employee.components.interfaces;

/**
 * Row callback of the attached-file list in the complaint help centre. ChildAdapter only holds a
 * reference to it; no action is called through it yet.
 */
public interface HelpComplaintCenterViewClick {
}
