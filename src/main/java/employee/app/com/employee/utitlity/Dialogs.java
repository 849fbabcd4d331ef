package employee.app.com.employee.utitlity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

import java.util.Calendar;
import java.util.Date;

/**
 * Small ready-made dialogs and messages.
 */
public class Dialogs {

    /**
     * A date picker opened on the given date (today when null). The picked day reaches the
     * callback as Date.toString() text, e.g. "Tue Mar 05 10:15:00 GMT+05:30 2024", at the current
     * time of day.
     */
    public static DatePickerDialog getDatePicker(Context context, final DatePickerCallback callback, Date selectedDate) {
        final Calendar calendar = Calendar.getInstance();
        if (selectedDate != null) {
            calendar.setTime(selectedDate);
        }
        return new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                picked.set(year, month, dayOfMonth);
                callback.onPickDate(picked.getTime().toString());
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    public static void showSnack(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public interface DatePickerCallback {

        void onPickDate(String date);
    }
}
