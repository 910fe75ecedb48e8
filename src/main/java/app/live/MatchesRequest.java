package app.live;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.obmetra.livecricket.LiveMain.LiveMatch;

/**
 * Passes every request argument to the superclass. liveMatch is only kept as a field.
 */
public class MatchesRequest extends StringRequest {
    public final LiveMatch liveMatch;
    public MatchesRequest(LiveMatch liveMatch, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener){
        super(method, url, listener, errorListener);
        this.liveMatch = liveMatch;
    }
}
