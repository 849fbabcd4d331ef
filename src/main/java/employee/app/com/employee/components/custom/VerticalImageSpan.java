/*
 * Centres its drawable on the middle of the text's font box rather than on the baseline or line
 * bottom. getSize widens the line metrics so the image fits around that centre, and draw shifts
 * the canvas to the same centre before drawing. The verticalAlignment taken by some constructors
 * goes to ImageSpan, but neither override reads it.
 */
package employee.app.com.employee.components.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.style.ImageSpan;

public class VerticalImageSpan extends ImageSpan {

    public VerticalImageSpan(Context context, Bitmap b) {
        super(context, b);
    }

    public VerticalImageSpan(Context context, Bitmap b, int verticalAlignment) {
        super(context, b, verticalAlignment);
    }

    public VerticalImageSpan(Drawable d) {
        super(d);
    }

    public VerticalImageSpan(Drawable d, int verticalAlignment) {
        super(d, verticalAlignment);
    }

    public VerticalImageSpan(Drawable d, String source) {
        super(d, source);
    }

    public VerticalImageSpan(Drawable d, String source, int verticalAlignment) {
        super(d, source, verticalAlignment);
    }

    public VerticalImageSpan(Context context, Uri uri) {
        super(context, uri);
    }

    public VerticalImageSpan(Context context, Uri uri, int verticalAlignment) {
        super(context, uri, verticalAlignment);
    }

    public VerticalImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    public VerticalImageSpan(Context context, int resourceId, int verticalAlignment) {
        super(context, resourceId, verticalAlignment);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        canvas.save();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // The text centre is y + descent - (descent - ascent)/2, and half the image height is
        // subtracted to get the image's top. With ascent -20, descent 6, y 100 and a 30-pixel
        // image, transY is 106 - 13 - 15 = 78, so the image spans 78 to 108 around centre 93.
        int transY = fm.descent + y - ((fm.descent - fm.ascent) / 2) - ((b.getBounds().bottom - b.getBounds().top) / 2);
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Drawable b = getDrawable();
        Rect rect = b.getBounds();

        // Metrics are null when only the width is wanted. Otherwise ascent/top and descent/bottom
        // are set half the image height either side of the font centre, giving -22 and 8 for the
        // numbers used in draw.
        if (fontMetricsInt != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.descent - fmPaint.ascent;
            int centerY = fmPaint.ascent + (fontHeight / 2);

            fontMetricsInt.ascent = centerY - (rect.bottom - rect.top) / 2;
            fontMetricsInt.top = fontMetricsInt.ascent;
            fontMetricsInt.bottom = centerY + (rect.bottom - rect.top) / 2;
            fontMetricsInt.descent = fontMetricsInt.bottom;
        }
        // The width is the bounds' right edge, which equals the image width when the bounds start
        // at zero.
        return rect.right;
    }
}
