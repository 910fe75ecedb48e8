/*
 * Shows fall-of-wicket entries in fow_item_layout rows, one per item of the list passed in, with
 * no click handling and no state besides that list.
 */
package app.scorecard.innings.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obmetra.livecricket.R;

import java.util.List;

import app.model.FallOfWicket;

public class FallOfWicketAdapter extends RecyclerView.Adapter
{
    public List<FallOfWicket> items;

    public class FallOfWicketViewHolder extends RecyclerView.ViewHolder
    {
        public TextView fowText;
        public TextView playerFowText;

        public FallOfWicketViewHolder(View itemView)
        {
            super(itemView);
            fowText = itemView.findViewById(R.id.tv_fow);
            playerFowText = itemView.findViewById(R.id.tv_player_fow);
        }
    }

    public FallOfWicketAdapter(List<FallOfWicket> items)
    {
        this.items = items;
    }

    @Override
    public FallOfWicketViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fow_item_layout, parent, false);
        return new FallOfWicketViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        FallOfWicketViewHolder viewHolder = (FallOfWicketViewHolder) holder;
        FallOfWicket fall = items.get(position);
        // The fow text is shown exactly as the response gave it.
        viewHolder.fowText.setText(fall.fow);
        // The batsman and over are joined with no space before the bracket: batsman "Opener" and
        // over "12.3" read "Opener(12.3 ov)".
        viewHolder.playerFowText.setText(fall.batsman + "(" + fall.over + " ov)");
    }
    @Override
    public int getItemCount() {
        // The count is read live from the shared list, so it includes rows appended since the
        // adapter was made.
        return items.size();
    }
}
