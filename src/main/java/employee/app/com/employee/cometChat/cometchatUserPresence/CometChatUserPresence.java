package employee.app.com.employee.cometChat.cometchatUserPresence;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The online/offline dot next to a user.
 * Layouts place it and bindings hold it; nothing calls members of its own, so it is a plain view.
 */
public class CometChatUserPresence extends View {

    public CometChatUserPresence(Context context) {
        super(context);
    }

    public CometChatUserPresence(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
