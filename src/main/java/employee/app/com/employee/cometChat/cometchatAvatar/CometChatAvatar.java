package employee.app.com.employee.cometChat.cometchatAvatar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A user's picture in a chat row.
 * Layouts place it and bindings hold it; nothing calls members of its own, so it is a plain view.
 */
public class CometChatAvatar extends View {

    public CometChatAvatar(Context context) {
        super(context);
    }

    public CometChatAvatar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
