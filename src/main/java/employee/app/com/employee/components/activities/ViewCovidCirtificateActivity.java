/*
 * Shows a certificate image whose URL arrives in the "ceritificate1" intent extra, loading it with
 * Glide into imgCertificate. The progress bar is hidden once Glide reports either success or
 * failure, and the toolbar's back image closes the screen.
 */
package employee.app.com.employee.components.activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;

import employee.app.com.employee.R;

import com.bumptech.glide.request.target.Target;

public class ViewCovidCirtificateActivity extends BaseActivity{
    private ImageView imgBack, imgCertificate;
    private Toolbar toolbar;
    private ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_cirtificate);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The back image is looked up inside the toolbar view, not the whole layout.
        imgBack = toolbar.findViewById(R.id.imgBack);
        imgCertificate = findViewById(R.id.imgCertificate);
        progressBar = findViewById(R.id.progress);

        imgBack.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Without the extra no load starts, so neither listener callback runs and the progress bar
        // stays as the layout set it.
        if(getIntent().getStringExtra("ceritificate1") != null){
            String certificateUrl = getIntent().getStringExtra("ceritificate1");
            Glide.with(this)
                    .load(certificateUrl)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            // Returning false leaves Glide's own handling in place, so the target
                            // still gets its error or loaded drawable.
                            return false;
                        }
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(imgCertificate);
        }
    }
}
