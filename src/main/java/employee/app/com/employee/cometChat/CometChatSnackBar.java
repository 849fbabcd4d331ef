/*
 * Shows a top-aligned Snackbar whose content is a custom layout with an icon, a message and a
 * close button, coloured by a type string. show passes straight to customSnackBar. That method
 * builds the bar, styles it as error, info, warning or the success default, wires the close button
 * and displays it. Error bars stay until closed, and the other types time out after the long
 * duration.
 */
package employee.app.com.employee.cometChat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

import employee.app.com.employee.R;

public class CometChatSnackBar {
    /**
     * Accepted type values. Matching is case-insensitive, and any other value gets the success
     * styling.
     */
    public static final String SUCCESS = "success";
    public static final String ERROR = "error";
    public static final String INFO = "info";
    public static final String WARNING = "warning";

    /**
     * type must be non-null because equalsIgnoreCase is called on it. mainLayout is the view
     * Snackbar.make searches from for a parent to attach to.
     */
    private static void customSnackBar(Context mContext, View mainLayout, String message, String type) {

        // The text is empty because the inflated layout shows the message. The indefinite duration
        // is kept only for errors, and the other branches replace it.
        Snackbar snackbar = Snackbar.make(mainLayout, "", Snackbar.LENGTH_INDEFINITE);
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        // A transparent background lets only the inflated view's own colour show.
        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

        // Inflated without a parent, then styled and added to the snackbar layout further down.
        View snackView = LayoutInflater.from(mContext).inflate(R.layout.cometchat_dialog_layout, null,false);
        TextView tv_message = snackView.findViewById(R.id.tv_message);
        tv_message.setText(message);
        ImageView iv_close = snackView.findViewById(R.id.iv_close);
        ImageView iv_icon = snackView.findViewById(R.id.iv_icon);
        if (type.equalsIgnoreCase(ERROR)) {
            iv_icon.setImageResource(R.drawable.ic_error);
            iv_icon.setImageTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.white)));
            iv_close.setImageTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.white)));
            tv_message.setTextColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.white)));
            snackView.setBackgroundColor(mContext.getResources().getColor(R.color.red_text));
        } else if (type.equalsIgnoreCase(INFO)) {
            snackbar.setDuration(Snackbar.LENGTH_LONG);
            iv_icon.setImageResource(R.drawable.info);
            iv_icon.setImageTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.white)));
            iv_close.setImageTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.white)));
            tv_message.setTextColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.white)));
            snackView.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
        } else if (type.equalsIgnoreCase(WARNING)) {
            snackbar.setDuration(Snackbar.LENGTH_LONG);
            iv_icon.setImageResource(R.drawable.ic_report);
            iv_icon.setImageTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.white)));
            iv_close.setImageTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.white)));
            tv_message.setTextColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.white)));
            snackView.setBackgroundColor(mContext.getResources().getColor(R.color.orange_text));
        } else {
            snackbar.setDuration(Snackbar.LENGTH_LONG);
            iv_icon.setImageResource(R.drawable.ic_baseline_check_circle_24);
            iv_icon.setImageTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.white)));
            iv_close.setImageTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.white)));
            snackView.setBackgroundColor(mContext.getResources().getColor(R.color.green));
            tv_message.setTextColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.white)));
        }

        // Lets the user dismiss the bar early, and this is how an indefinite error bar is closed.
        iv_close.setOnClickListener(view -> {
            snackbar.dismiss();
        });

        snackbarLayout.addView(snackView);

        View mView = snackbar.getView();
        // The cast needs the snackbar view to have FrameLayout params from its chosen parent, or
        // it throws ClassCastException. Gravity.TOP then moves the bar from the bottom to the top.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mView.getLayoutParams();
        params.gravity = Gravity.TOP;
        mView.setLayoutParams(params);
        snackbar.show();
    }

    public static void show(Context mContext, View mainLayout, String message, String type) {
        customSnackBar(mContext, mainLayout, message, type);
    }
}
