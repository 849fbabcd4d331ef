package employee.app.com.employee.mvvm;

import androidx.lifecycle.ViewModel;

/**
 * Screen state held by the ID-card and message bindings (their IdCardViewModel and
 * messageViewModel variables). No layout expression reads from it yet, so it has no members.
 */
public class IdentityCardViewModel extends ViewModel {
}
