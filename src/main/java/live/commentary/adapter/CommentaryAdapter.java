/*
 * Binds CommentaryItem entries to rows inflated from commentary_layout, one row per list element
 * in list order. onCreateViewHolder builds a CommentaryViewHolder that looks up its five views
 * once, and onBindViewHolder fills in names with role suffixes, the comment text and two images.
 * Each image is loaded with Picasso, or a placeholder drawable is shown when its URL is empty. The
 * adapter reads the given list on every call, so the caller must notify it after changing that
 * list.
 */
package live.commentary.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.obmetra.livecricket.R;

import java.util.List;

public class CommentaryAdapter extends RecyclerView.Adapter {

    /**
     * Stored as given, not copied, so changes made by the caller show up after a notify.
     */
    public List<CommentaryItem> items;

    public CommentaryAdapter(List<CommentaryItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.commentary_layout,
                parent, false);
        return new CommentaryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This cast always matches, since onCreateViewHolder only creates CommentaryViewHolder.
        final CommentaryViewHolder commentaryViewHolder = (CommentaryViewHolder) holder;

        CommentaryItem item = items.get(position);

        // A name N shows as "N (Batsman)", and the bowler line below as "N (Bowler)".
        commentaryViewHolder.batsmanName.setText(item.batsmanName + " (Batsman)");
        commentaryViewHolder.bowlerName.setText(item.bowlerName + " (Bowler)");
        commentaryViewHolder.comments.setText(item.comments);

        // An empty URL selects the placeholder; equals is called on the URL, so it must not be
        // null.
        if (item.batsmanImageUrl.equals("")) {
            commentaryViewHolder.batsmanImage.setImageResource(R.drawable.background_profile);
        } else {
            Picasso.get().load(item.batsmanImageUrl).into(commentaryViewHolder.batsmanImage, null);
        }

        if (item.bowlerImageUrl.equals("")) {
            commentaryViewHolder.bowlerImage.setImageResource(R.drawable.background_profile);
        } else {
            Picasso.get().load(item.bowlerImageUrl).into(commentaryViewHolder.bowlerImage, null);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Caches the row's views so binding does not repeat findViewById.
     */
    public class CommentaryViewHolder extends RecyclerView.ViewHolder {

        public ImageView batsmanImage;
        public ImageView bowlerImage;
        public TextView batsmanName;
        public TextView bowlerName;
        public TextView comments;

        public CommentaryViewHolder(@NonNull View itemView) {
            super(itemView);
            batsmanImage = itemView.findViewById(R.id.batsmanImage);
            bowlerImage = itemView.findViewById(R.id.bowlerImage);
            batsmanName = itemView.findViewById(R.id.batsmanNameText);
            bowlerName = itemView.findViewById(R.id.bowlerNameText);
            comments = itemView.findViewById(R.id.commentsText);
        }
    }
}
