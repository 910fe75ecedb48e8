/*
 * Handles a failed commentary request for AwayFirstInningsFragment. It prints the Volley error's
 * stack trace and dismisses the fragment's loading dialog, leaving the list as it was.
 */
package app.zalrorio;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class AwayFirstInningsErrorListener implements Response.ErrorListener {

    public final AwayFirstInningsFragment fragment;

    public AwayFirstInningsErrorListener(AwayFirstInningsFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        fragment.loadingDialog.dismiss();

    }
}
