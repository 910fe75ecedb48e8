/*
 * Plain holder for one chat message's text, sender name and time string.
 */
package app.live;

public class ChatMessage {
    public String messageText;
    public String senderName;
    public String time;

}
