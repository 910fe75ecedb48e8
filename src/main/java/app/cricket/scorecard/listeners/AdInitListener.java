package app.cricket.scorecard.listeners;

import com.obmetra.livecricket.LiveMain.Allscorecard;

import d.d.b.b.a.x.b_2;

/**
 * Ad SDK initialisation listener for Allscorecard; does nothing on completion.
 */
public class AdInitListener implements d.d.b.b.a.x.c_2 {

    private final Allscorecard allScorecard;

    /**
     * The reference is stored, but the callback ignores both it and the status.
     */
    public AdInitListener(Allscorecard allScorecard) {
        this.allScorecard = allScorecard;
    }

    @Override
    public void a(b_2 status) {
    }
}
