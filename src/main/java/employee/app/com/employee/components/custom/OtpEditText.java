/*
 * Draws one underline per expected character and paints each typed character centered above its
 * line, in place of the usual edit-text rendering. Every constructor ends in init, which scales
 * the dp sizes to pixels, builds the line paint and installs an internal click handler. onDraw
 * recomputes the slot layout from the current width on each redraw, and any tap moves the cursor
 * to the end before an outside listener runs.
 */
package employee.app.com.employee.components.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import employee.app.com.employee.R;

/**
 * <p/>
 * EditText which draws a line under each character slot of the text
 * in the EditText. Used for verification code entry.
 */

public class OtpEditText extends AppCompatEditText {

    /**
     * Stored in dp until init scales it to pixels; a negative value makes onDraw use gaps as wide
     * as a slot.
     */
    private float mSpace = 20; //space between the lines
    /**
     * init overwrites this with mMaxLength, so the slot count comes from mMaxLength.
     */
    private float mNumChars = 4;
    private float mLineSpacing = 8; //8dp by default, spacing between the line and the character
    private int mMaxLength = 4;
    private float mLineStroke = 2; //2dp by default
    private Paint mLinesPaint;
    private OnClickListener mClickListener;

    public OtpEditText(Context context) {
        super(context);
        init(context, null);
    }

    public OtpEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public OtpEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context _context, AttributeSet _attrs) {

        float multi = _context.getResources().getDisplayMetrics().density;

        mLineStroke = multi * mLineStroke;

        mLinesPaint = new Paint(getPaint());
        mLinesPaint.setStrokeWidth(mLineStroke);
        mLinesPaint.setColor(getResources().getColor(R.color.colorPrimaryDark));

        // Removes the default edit-text background so only the slot lines are drawn.
        setBackgroundResource(0);

        mSpace = multi * mSpace; //convert to pixels for our density
        mLineSpacing = multi * mLineSpacing; //convert to pixels for our density
        mNumChars = mMaxLength;


        // When tapped, move cursor to end of text.
        super.setOnClickListener(new OnClickListener() {
            // Registered through super because the overridden setOnClickListener only stores the
            // caller's listener, so this handler is never replaced.
            public void onClick(View v) {
                setSelection(getText().length());
                if (mClickListener != null) {
                    mClickListener.onClick(v);
                }
            }
        });
    }

    @Override
    public void onDraw(Canvas canvas) {

        int availableWidth = getWidth() - getPaddingRight() - getPaddingLeft();
        float mCharSize;


        if (mSpace < 0) {
            // With a negative mSpace, n slots and n-1 equal gaps split the width into 2n-1 equal
            // parts.
            mCharSize = (availableWidth / (mNumChars * 2 - 1));
        } else {
            // Example: 400px available, 4 slots and a 40px gap (20dp at density 2) give (400 -
            // 120) / 4 = 70px per slot, with lines starting 0, 110, 220 and 330px past the left
            // padding.
            mCharSize = (availableWidth - (mSpace * (mNumChars - 1))) / mNumChars;
        }


        int startX = getPaddingLeft();
        int bottom = getHeight() - getPaddingBottom();


        //Text Width
        Editable text = getText();
        int textLength = text.length();
        float[] textWidths = new float[textLength];
        getPaint().getTextWidths(getText(), 0, textLength, textWidths);


        // super.onDraw is not called, so only these lines and characters appear, and text past the
        // slot count is not drawn.
        for (int i = 0; i < mNumChars; i++) {

            canvas.drawLine(startX, bottom, startX + mCharSize, bottom, mLinesPaint);

            if (getText().length() > i) {

                float middle = startX + mCharSize / 2;
                // Centers the character in its slot, with its baseline mLineSpacing above the
                // line.
                canvas.drawText(text, i, i + 1, middle - textWidths[i] / 2, bottom - mLineSpacing, getPaint());
            }
            if (mSpace < 0) {
                startX += mCharSize * 2;
            } else {
                startX += mCharSize + mSpace;
            }
        }
    }

    //disable actionmode
    @Override
    public void setCustomSelectionActionModeCallback(ActionMode.Callback actionModeCallback) {
        throw new RuntimeException("setCustomSelectionActionModeCallback() not supported.");
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        mClickListener = listener;
    }

}
