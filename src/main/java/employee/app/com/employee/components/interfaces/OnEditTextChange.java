package employee.app.com.employee.components.interfaces;

import java.util.HashMap;

/**
 * Hands over the text typed so far in each field of a form, keyed by the field's position.
 */
public interface OnEditTextChange {
    void onTextChanged(HashMap<Integer, String> editTextHashMap);
}
