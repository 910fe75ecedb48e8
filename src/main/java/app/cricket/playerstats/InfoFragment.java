/*
 * Shows the selected player's profile by copying static AppConstants values into its views each
 * time the view is created, so those values must be written before the fragment is displayed. An
 * empty height, bio or image URL each gets a fallback rather than blank output.
 */
package app.cricket.playerstats;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obmetra.livecricket.common.AppConstants;

import com.obmetra.livecricket.R;
import com.squareup.picasso.Picasso;

public class InfoFragment extends Fragment {

    public ImageView profileImage;
    public TextView playerName;
    public TextView teamName;
    public TextView nameRow;
    public TextView playerType;
    public TextView bowlingStyle;
    public TextView battingStyle;
    public TextView height;
    public TextView bio;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_info, container, false);

        profileImage= view.findViewById(R.id.player_profile_image);
        playerName = view.findViewById(R.id.playerName);
        teamName = view.findViewById(R.id.playerteamName);
        nameRow = view.findViewById(R.id.player_name_row);
        playerType = view.findViewById(R.id.player_type);
        battingStyle = view.findViewById(R.id.batting_style);
        bowlingStyle = view.findViewById(R.id.BowlingStyle);
        height = view.findViewById(R.id.player_height);
        bio = view.findViewById(R.id.playerbio);

        playerName.setText(AppConstants.playerFullName);
        // teamName and playerHeight come from AppConstants fields that ProfileResponseListener
        // does not write, so they show whatever was last stored there.
        teamName.setText(AppConstants.teamName);
        nameRow.setText(AppConstants.playerFullName);
        playerType.setText(AppConstants.playerType);
        battingStyle.setText(AppConstants.battingStyle);
        bowlingStyle.setText(AppConstants.bowlingStyle);
        // An empty height shows "--", so the row is never blank.
        if(! AppConstants.playerHeight.isEmpty()) {
            height.setText(AppConstants.playerHeight);
        }
        else
            height.setText("--");

        if(! AppConstants.playerBio.isEmpty()) {
            // The bio is parsed as HTML, so any tags in it are rendered rather than shown as text.
            bio.setText(Html.fromHtml(AppConstants.playerBio));
        }
        else
            bio.setText("No Data");

        // An empty URL shows the bundled background_profile drawable. Otherwise Picasso loads the
        // image asynchronously into the view, with no completion callback.
        if (AppConstants.playerImageUrl.equals("")) {
            profileImage.setImageResource(R.drawable.background_profile);
        } else
            Picasso.get().load(AppConstants.playerImageUrl).into(profileImage, null);

        return view;
    }
}
