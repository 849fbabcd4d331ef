/*
 * Applies the medium font resource to text views inflated from XML.
 */
package employee.app.com.employee.components.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import employee.app.com.employee.R;

/**
 * A TextView in the app's medium font (res/font/medium).
 */
public class CustomMediumTextView extends AppCompatTextView {

    public CustomMediumTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after super, so it replaces any typeface the XML attributes chose; the class has
        // only this two-argument constructor.
        setTypeface(ResourcesCompat.getFont(context, R.font.medium));
    }
}
