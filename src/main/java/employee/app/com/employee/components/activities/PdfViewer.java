/*
 * Displays one of two bundled agreement PDFs from the app's assets, choosing English or Hindi from
 * the "language" intent extra. The activity registers itself as the viewer's page-change, load and
 * page-error listener, and those callbacks do nothing. getFileName turns a URI into a display
 * name, using the content resolver or the URI path.
 */
package employee.app.com.employee.components.activities;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;

import employee.app.com.employee.R;

public class PdfViewer extends BaseActivity implements
        OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {
    /**
     * Asset file names of the English and Hindi agreements that the display methods load.
     */
    public static final String SP_AGREEMENT_ENGLISH = "spagreementenglish.pdf";
    public static final String SP_AGREEMENT_HINDI = "spagreementhindi.pdf";
    String pdfFileName;
    PDFView pdfViewer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pdf_viewer);
        String language = getIntent().getStringExtra("language");
        // Only "english", in any case, selects the English file, and any other value shows Hindi;
        // the extra must be present, because equalsIgnoreCase is called on it directly.
        if(language.equalsIgnoreCase("english")) {
            displayFromAsset(SP_AGREEMENT_ENGLISH);
        } else {
            displayFromAssetHindi(SP_AGREEMENT_HINDI);
        }
    }

    private void displayFromAsset(String assetFileName) {
        pdfFileName = assetFileName;

        pdfViewer = (PDFView) findViewById(R.id.pdfView);
        // The builder configures start page, listeners, annotations, scroll handle and page
        // spacing, and load() starts the rendering; the Hindi method below differs only in the
        // asset it opens.
        pdfViewer.fromAsset(SP_AGREEMENT_ENGLISH)
                .defaultPage(1)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10) // in dp
                .onPageError(this)
                .load();
    }

    private void displayFromAssetHindi(String assetFileName) {
        pdfFileName = assetFileName;

        pdfViewer = (PDFView) findViewById(R.id.pdfView);
        pdfViewer.fromAsset(SP_AGREEMENT_HINDI)
                .defaultPage(1)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10) // in dp
                .onPageError(this)
                .load();
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
    }

    @Override
    public void loadComplete(int nbPages) {

    }


    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onPageError(int page, Throwable t) {

    }


    /**
     * For content URIs, queries the provider and takes the DISPLAY_NAME column of the first row;
     * for other schemes, or when no row is found, it falls back to the last path segment, so a
     * file URI ending in /docs/a.pdf gives "a.pdf".
     */
    public String getFileName(Uri uri) {
        String result = null;
        if (uri.getScheme().equals("content")) {
            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                    }
                } finally {
                    // Closed in finally, so the cursor is released even if reading the column
                    // throws.
                    cursor.close();
                }
            }
        }
        if (result == null) {
            result = uri.getLastPathSegment();
        }
        return result;
    }
}
