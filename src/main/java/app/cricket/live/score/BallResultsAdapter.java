package app.cricket.live.score;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obmetra.livecricket.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the balls of the current over as small round chips in the live line's recycler_score.
 */
public class BallResultsAdapter extends RecyclerView.Adapter<BallResultsAdapter.BallViewHolder> {
    public List<BallResult> balls;

    public BallResultsAdapter(List<BallResult> balls) {
        // A copy, because the live line clears its list before each poll.
        this.balls = new ArrayList<>(balls);
    }

    @Override
    public BallViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BallViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ball_result, parent, false));
    }

    @Override
    public void onBindViewHolder(BallViewHolder holder, int position) {
        holder.result.setText(balls.get(position).getResult());
    }

    @Override
    public int getItemCount() {
        return balls.size();
    }

    public static class BallViewHolder extends RecyclerView.ViewHolder {
        public TextView result;

        public BallViewHolder(View itemView) {
            super(itemView);
            result = itemView.findViewById(R.id.tv_ball_result);
        }
    }
}
