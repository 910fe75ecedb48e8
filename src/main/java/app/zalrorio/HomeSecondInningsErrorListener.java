/*
 * Handles a failed commentary request for HomeSecondInningsFragment. It prints the Volley error's
 * stack trace and dismisses the fragment's loading dialog so the screen is usable again.
 */
package app.zalrorio;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class HomeSecondInningsErrorListener implements Response.ErrorListener {

    public final HomeSecondInningsFragment fragment;

    public HomeSecondInningsErrorListener(HomeSecondInningsFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        fragment.loadingDialog.dismiss();

    }
}
