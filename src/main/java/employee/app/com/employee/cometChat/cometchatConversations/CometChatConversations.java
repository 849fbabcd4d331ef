package employee.app.com.employee.cometChat.cometchatConversations;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The list of chat conversations on the forward-message screen.
 * Layouts place it and bindings hold it; nothing calls members of its own, so it is a plain view.
 */
public class CometChatConversations extends View {

    public CometChatConversations(Context context) {
        super(context);
    }

    public CometChatConversations(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
