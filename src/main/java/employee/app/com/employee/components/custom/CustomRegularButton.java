/*
 * Applies the regular font resource to buttons inflated from XML.
 */
package employee.app.com.employee.components.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.res.ResourcesCompat;

import employee.app.com.employee.R;

/**
 * A Button in the app's regular font (res/font/regular).
 */
public class CustomRegularButton extends AppCompatButton {

    public CustomRegularButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after super, so it replaces any typeface the XML attributes chose; this is the only
        // constructor, taking attrs.
        setTypeface(ResourcesCompat.getFont(context, R.font.regular));
    }
}
