/*
 * Shows a list of ChatMessage items in a RecyclerView, and each row is inflated from one layout
 * that holds both a sender side and a receiver side. On each bind, the name stored in
 * GroupChatPrefs under its nameKey is compared with the message's sender name. A match fills and
 * shows the sender side, and any other case fills the receiver side. The messages list is kept by
 * reference, so getItemCount follows whatever the caller puts in it.
 */
package app.live;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.obmetra.livecricket.R;

import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter {
    public List<ChatMessage> messages;
    public GroupChatPrefs preferences;


    /**
     * A GroupChatPrefs is created per adapter from the given context; the stored name is not
     * cached but read again on each bind.
     */
    public ChatAdapter(List<ChatMessage> messages,Context context) {
        this.messages = messages;
        preferences = new GroupChatPrefs(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_message_layout, parent, false);

        FirebaseAuth mAuth = FirebaseAuth.getInstance();

        return new ChatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ChatViewHolder chatViewHolder = (ChatViewHolder)holder;

        // Null when no name is stored, which sends every message to the receiver side.
        String storedName=preferences.prefs.getString(preferences.nameKey, null);

        String name = messages.get(position).senderName;
        String message = messages.get(position).messageText;
        String time = messages.get(position).time;

        // Both sides are reset first because holders are reused; the branch below then sets the
        // side to show and turns the other INVISIBLE.
        chatViewHolder.receiverLayout.setVisibility(View.GONE);
        chatViewHolder.senderLayout.setVisibility(View.GONE);

        // The test is exact and case-sensitive: a stored "abc" and a sender "ABC" render as a
        // received message.
        if (storedName!=null && storedName.equals(name)){
            // INVISIBLE rather than GONE, so the unused side still takes up layout space.
            chatViewHolder.receiverLayout.setVisibility(View.INVISIBLE);
            chatViewHolder.senderLayout.setVisibility(View.VISIBLE);
            chatViewHolder.senderName.setText(name);
            chatViewHolder.senderMessageText.setText(message);
            chatViewHolder.senderTime.setText(time);


        }else{
            chatViewHolder.senderLayout.setVisibility(View.INVISIBLE);
            chatViewHolder.receiverLayout.setVisibility(View.VISIBLE);
            chatViewHolder.receiverName.setText(name);
            chatViewHolder.receiverMessageText.setText(message);
            chatViewHolder.receiverTime.setText(time);
        }

    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Holds the views of both sides, looked up once so that each bind only sets text and
     * visibility.
     */
    public class ChatViewHolder extends RecyclerView.ViewHolder {
        public TextView senderMessageText, receiverMessageText, senderName, receiverName, senderTime, receiverTime;
        public LinearLayout senderLayout, receiverLayout;

        public ChatViewHolder(View itemView) {
            super(itemView);

            senderMessageText = itemView.findViewById(R.id.sender_messsage_text);
            receiverMessageText = itemView.findViewById(R.id.receiver_message_text);
            senderName = itemView.findViewById(R.id.sender_name);
            receiverName = itemView.findViewById(R.id.receiver_name);
            senderTime = itemView.findViewById(R.id.sender_time);
            receiverTime = itemView.findViewById(R.id.receiver_time);
            senderLayout=itemView.findViewById(R.id.cv_sender);
            receiverLayout=itemView.findViewById(R.id.cv_receiver);
        }
    }
}
