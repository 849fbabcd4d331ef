/*
 * Bottom sheet offering Hindi and English. When it is built it reads the current language from
 * LocaleHelper and places a checkmark on the matching row. A tap on either row reports the
 * language code "hi" or "en" to the Callback and dismisses the sheet. The checkmark is set only in
 * the constructor, so a new selection appears only when the dialog is built again.
 */
package employee.app.com.employee.components.custom;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import employee.app.com.employee.R;
import employee.app.com.employee.utitlity.LocaleHelper;

public class LanguageDialog extends BottomSheetDialog implements View.OnClickListener {

    private final Callback mCallback;
    private String hindi;
    private String english;

    private final TextView vHindi;
    private final TextView vEnglish;

    public LanguageDialog(Context context, Callback callback) {
        super(context);
        mCallback = callback;
        setContentView(R.layout.dialog_lanuage_selection);

        vHindi = findViewById(R.id.hindi);
        vEnglish = findViewById(R.id.english);

        hindi = getContext().getResources().getString(R.string.hindi);
        english  = getContext().getResources().getString(R.string.english);

        vHindi.setText(hindi);
        vEnglish.setText(english);

        String lang = LocaleHelper.getLanguage(getContext());
        setSelected(lang);

        vHindi.setOnClickListener(this);
        vEnglish.setOnClickListener(this);
    }

    private int getCheckMark(){

        return R.drawable.checkmark;
    }

    private void setSelected(String lang){

        // Clears both right-hand drawables first so that exactly one row ends up marked.
        vHindi.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        vEnglish.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        // Any code other than "hi" marks English; for example "fr" shows English as selected.
        if (lang.equals("hi")) {
            vHindi.setCompoundDrawablesWithIntrinsicBounds(0,0,getCheckMark(),0);
        } else {
            vEnglish.setCompoundDrawablesWithIntrinsicBounds(0,0,getCheckMark(),0);
        }
    }

    @Override
    public void onClick(View view) {

        if (view == vHindi) {
            if (mCallback != null) {
                mCallback.onSelect("hi");
            }
        } else if (view == vEnglish) {
            if (mCallback != null) {
                mCallback.onSelect("en");
            }
        }
        // Dismisses after any click routed here, whether or not a callback was supplied.
        dismiss();
    }


    public interface Callback {
        void onSelect(String  language);
    }


}
