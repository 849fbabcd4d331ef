package employee.app.com.employee.cometChat;

/**
 * The "object" of the chat token reply. Nothing in it is read; the token itself comes under
 * "token".
 */
public class ChatTokenResponseOjbect {
}
