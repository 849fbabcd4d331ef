package employee.app.com.employee.cometChat;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import employee.app.com.employee.utitlity.Log;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Helpers for chat notifications.
 */
public class Utils {

    /**
     * Downloads and decodes the image at src. Blocks the calling thread; returns null when the
     * address is empty or the image can't be fetched or decoded.
     */
    public static Bitmap getBitmapFromURL(String src) {
        if (src == null || src.isEmpty()) {
            return null;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(src).openConnection();
            connection.setDoInput(true);
            connection.connect();
            try (InputStream input = connection.getInputStream()) {
                return BitmapFactory.decodeStream(input);
            }
        } catch (Exception e) {
            Log.exception(e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
