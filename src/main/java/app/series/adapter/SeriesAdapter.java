/*
 * Binds SeriesItem rows from recycler_design_series into a RecyclerView: each row shows the series
 * name, start and end dates and an image, and a tap opens the series detail screen through
 * SeriesClickListener. SeriesViewHolder looks up the views once per row, and binding reads the
 * public items list by position.
 */
package app.series.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.obmetra.livecricket.R;

import app.match.model.SeriesItem;

import java.util.List;

public class SeriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Must be non-null; SeriesClickListener reads the same list when a row is tapped.
     */
    public List<SeriesItem>items;
    public SeriesAdapter(List<SeriesItem> items) {
        this.items = items;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v=LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_design_series,parent,false);
        return new SeriesViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        SeriesViewHolder seriesViewHolder=(SeriesViewHolder)holder;
        seriesViewHolder.startDate.setText(items.get(position).startDate);
        seriesViewHolder.seriesTitle.setText(items.get(position).seriesName);
        seriesViewHolder.endDate.setText(items.get(position).endDate);
        // An empty imageUrl shows the background_profile drawable; any other value, null included,
        // is handed to Picasso.
        if("".equals(items.get(position).imageUrl)){
            seriesViewHolder.seriesImage.setImageResource(R.drawable.background_profile);
        }
        else {
            RequestCreator requestCreator = Picasso.get().load(items.get(position).imageUrl);
            // noFade makes the loaded image appear without Picasso's default fade-in, and into
            // then starts the request with no completion callback.
            requestCreator.noFade();
            requestCreator.into(seriesViewHolder.seriesImage,null);
        }
        // Each bind replaces the row's click listener so that it carries the current position.
        holder.itemView.setOnClickListener(new SeriesClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public class SeriesViewHolder extends RecyclerView.ViewHolder{
        public TextView seriesTitle;
        public TextView startDate;
        public TextView endDate;
        public ImageView seriesImage;
        public SeriesViewHolder(View v) {
            super(v);

            seriesImage=v.findViewById(R.id.seriesImage);
            seriesTitle=v.findViewById(R.id.series_title);
            startDate=v.findViewById(R.id.start_date);
            endDate=v.findViewById(R.id.end_date);
        }
    }
}
