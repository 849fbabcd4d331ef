/*
 * Shows one drawable resource full screen, chosen by the int extra "PHOTO_NAME", with a close
 * button that finishes the activity and pinch-to-zoom on the image. Touches that reach the
 * activity are fed to a ScaleGestureDetector, whose ScaleListener updates the shared zoom factor
 * and scales the image view in place.
 */
package employee.app.com.employee.components.activities;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.viewmodel.CreationExtras;

import employee.app.com.employee.R;

public class PhotoFullViewActivity extends BaseActivity {
    private ImageView image;
    private ImageView closeImage;
    private ScaleGestureDetector scaleGestureDetector;
    /**
     * Zoom accumulated across gestures, which onScale keeps between 1.0 and 10.0.
     */
    private float mScaleFactor = 1.0f;

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_full_view);
        closeImage = findViewById(R.id.close_dialog);
        image = findViewById(R.id.img);
         scaleGestureDetector = new ScaleGestureDetector(this, new ScaleListener());

        BaseBundle extras = getIntent().getExtras();
        if (extras != null) {
            // getInt returns 0 when the key is absent, and that 0 is then passed to
            // setImageResource.
            int photo = extras.getInt("PHOTO_NAME");
            image.setImageResource(photo);
        }

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to the detector and true is returned, so the activity always claims the
        // touch stream.
        scaleGestureDetector.onTouchEvent(event);
        return true;
    }

    // Pinch-to-zoom on the displayed photo.
    public class ScaleListener
            extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        private ScaleListener() {}

        @Override
        public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
            // Each gesture step multiplies the running factor: 2.0 followed by a step of 0.25
            // gives 0.5, which the clamp below raises to 1.0.
            mScaleFactor *= scaleGestureDetector.getScaleFactor();

            // Don't let the object get too small or too large.
            mScaleFactor = Math.max(1.0f, Math.min(mScaleFactor, 10.0f));

            image.setScaleX(mScaleFactor);
            image.setScaleY(mScaleFactor);
            return true;
        }
    }
}
