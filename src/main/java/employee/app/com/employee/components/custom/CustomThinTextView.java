/*
 * Applies the thin font resource to text views inflated from XML.
 */
package employee.app.com.employee.components.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import employee.app.com.employee.R;

/**
 * A TextView in the app's thin font (res/font/thin).
 */
public class CustomThinTextView extends AppCompatTextView {

    public CustomThinTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after super, so it replaces any typeface the XML attributes chose; this is the only
        // constructor, taking attrs.
        setTypeface(ResourcesCompat.getFont(context, R.font.thin));
    }
}
