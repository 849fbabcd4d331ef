/*
 * Scroller whose every scroll lasts the requested duration times a settable factor, for example
 * 250 ms becoming 500 ms with a factor of 2.
 */
package employee.app.com.employee.components.custom;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class DurationScroller extends Scroller {

    private double scrollFactor = 1;

    public DurationScroller(Context context) {
        super(context);
    }

    public DurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }


    public void setScrollDurationFactor(double scrollFactor) {
        this.scrollFactor = scrollFactor;
    }


    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The product is truncated to int: 333 ms with a factor of 0.5 gives 166.5, then 166. The
        // default factor of 1 keeps the duration unchanged.
        super.startScroll(startX, startY, dx, dy, (int) (duration *scrollFactor));
    }

}
