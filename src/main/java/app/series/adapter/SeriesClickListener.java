/*
 * Opens ActivitySeriesDetail for a tapped series row, copying six SeriesItem fields into Intent
 * extras read from adapter.items at click time, at the position fixed when the row was bound.
 */
package app.series.adapter;

import android.content.Intent;
import android.view.View;

import com.obmetra.livecricket.SeriesNew.ActivitySeriesDetail;

public class SeriesClickListener implements View.OnClickListener {
    public final SeriesAdapter adapter;
    public final int position;
    public SeriesClickListener(SeriesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(view.getContext(), ActivitySeriesDetail.class);
        // Keys are lower-case strings such as "startdate" and "id"; the receiving screen must use
        // exactly these spellings.
        intent.putExtra("imageUrl",this.adapter.items.get(position).imageUrl);
        intent.putExtra("name",this.adapter.items.get(position).seriesName);
        intent.putExtra("startdate", this.adapter.items.get(position).startDate);
        intent.putExtra("enddate", this.adapter.items.get(position).endDate);
        intent.putExtra("id", this.adapter.items.get(position).seriesId);
        intent.putExtra("status", this.adapter.items.get(position).status);
        view.getContext().startActivity(intent);
    }
}
