/*
 * Shows a centered dialog with no title and an add-to-cart row, and reports taps on that row
 * through a single Callback. The constructor inflates the layout and wires the row, so its views
 * exist as soon as the dialog is built. setCallback and setVisibiltyForAddToCart can then be
 * called at any point before or while the dialog is showing.
 */
package employee.app.com.employee.components.custom;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import employee.app.com.employee.R;

public class ProductDetailsDialog extends Dialog implements View.OnClickListener {

    // variables
    private Callback callback;

    // ui
    private LinearLayout vAddToCart;
    private ImageView vImage;
    private TextView vDescription;

    //----------------------------------------------------------------------------------------------
    // init
    //----------------------------------------------------------------------------------------------

    // constructor method
    public ProductDetailsDialog(Context context) {
        super(context, R.style.ConfirmDialog);

        getWindow().setGravity(Gravity.CENTER);
        // Must run before setContentView, since Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_product_details);

        vAddToCart = findViewById(R.id.add_to_cart);
        vImage = findViewById(R.id.image);
        vDescription = findViewById(R.id.description);

        vAddToCart.setOnClickListener(this);
    }

    //----------------------------------------------------------------------------------------------
    // public playground
    //----------------------------------------------------------------------------------------------

    public void setCallback(Callback callback) {
        // Only one callback is kept; a later call replaces it, and with null a tap just closes the
        // dialog.
        this.callback = callback;
    }

    public void setData(String description) {

    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    public void setVisibiltyForAddToCart(int visibility) {
        vAddToCart.setVisibility(visibility);
    }

    //----------------------------------------------------------------------------------------------
    // on click
    //----------------------------------------------------------------------------------------------

    // add to cart
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.add_to_cart) {
            // Dismisses first, then notifies, so the dialog closes even when no callback is set.
            dismiss();
            if (callback != null) callback.onAddToCart();
        }
    }

    //----------------------------------------------------------------------------------------------
    // callback
    //----------------------------------------------------------------------------------------------

    public interface Callback {
        /**
         * Called once per add-to-cart tap, after the dialog has been dismissed.
         */
        void onAddToCart();
    }
}
