/*
 * Reads the intent extras once in onCreate to pick the receiver. It loads up to fifty earlier
 * messages through the CometChat SDK into a plain string list. It then appends each text the
 * partner sends once the SDK confirms it. The no-messages label is re-evaluated after each load or
 * send.
 */
package employee.app.com.employee.cometChat.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.cometchat.pro.core.CometChat;
import com.cometchat.pro.core.MessagesRequest;
import com.cometchat.pro.exceptions.CometChatException;
import com.cometchat.pro.models.BaseMessage;
import com.cometchat.pro.models.TextMessage;

import employee.app.com.employee.R;

import java.util.List;

/**
 * The chat of one order: the messages of the chat group ("guid"), or of the user ("uid") when
 * "type" is "user", with a box to send a text. The title is the "name" extra and the order number.
 */
public class CometChatMessageListActivity extends AppCompatActivity {

    /**
     * Page size of the single fetch: fetchPrevious is called once, so older messages beyond it are
     * never loaded.
     */
    private static final int MESSAGE_LIMIT = 50;

    private String receiverId;
    private String receiverType;
    private ArrayAdapter<String> messages;
    private TextView vNoMessages;
    private EditText vInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cometchat_message_list);
        // Any type other than "user", null included, means a group chat.
        receiverType = "user".equals(getIntent().getStringExtra("type")) ? "user" : "group";
        // The id extra is chosen to match the type, "uid" for a user and "guid" for a group; a
        // missing extra leaves receiverId null.
        receiverId = getIntent().getStringExtra("user".equals(receiverType) ? "uid" : "guid");
        String orderId = getIntent().getStringExtra("order_id");
        String name = getIntent().getStringExtra("name");
        Toolbar toolbar = findViewById(R.id.toolbar);
        // For example, name "Support" and order "1042" give "Support #1042"; with no order id the
        // title is only the name.
        toolbar.setTitle((name == null ? "" : name) + (TextUtils.isEmpty(orderId) ? "" : " #" + orderId));

        vNoMessages = findViewById(R.id.no_messages);
        vInput = findViewById(R.id.message_input);
        // Holds only message texts as strings, and the stock one-line row shows each.
        messages = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ListView list = findViewById(R.id.message_list);
        list.setAdapter(messages);
        findViewById(R.id.send_message).setOnClickListener(v -> send());
        fetchMessages();
    }

    private void fetchMessages() {
        MessagesRequest.MessagesRequestBuilder builder = new MessagesRequest.MessagesRequestBuilder().setLimit(MESSAGE_LIMIT);
        if ("user".equals(receiverType)) {
            builder.setUID(receiverId);
        } else {
            builder.setGUID(receiverId);
        }
        builder.build().fetchPrevious(new CometChat.CallbackListener<List<BaseMessage>>() {
            @Override
            public void onSuccess(List<BaseMessage> result) {
                for (BaseMessage message : result) {
                    // Other message kinds are skipped and leave no row.
                    if (message instanceof TextMessage) {
                        messages.add(((TextMessage) message).getText());
                    }
                }
                showEmpty();
            }

            @Override
            public void onError(CometChatException e) {
                Toast.makeText(CometChatMessageListActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends the typed text; a blank box sends nothing. The text shows in the list once sent.
     */
    private void send() {
        final String text = vInput.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        // The receiver type from onCreate tells the SDK whether receiverId is a user or a group.
        CometChat.sendMessage(new TextMessage(receiverId, text, receiverType), new CometChat.CallbackListener<TextMessage>() {
            @Override
            public void onSuccess(TextMessage message) {
                messages.add(message.getText());
                // The box is cleared only after the SDK confirms the send, so on an error the text
                // stays for another try.
                vInput.setText("");
                showEmpty();
            }

            @Override
            public void onError(CometChatException e) {
                Toast.makeText(CometChatMessageListActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showEmpty() {
        vNoMessages.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
