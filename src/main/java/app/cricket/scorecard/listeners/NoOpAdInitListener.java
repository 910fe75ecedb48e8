package app.cricket.scorecard.listeners;

import com.obmetra.livecricket.LiveMain.MainFrag;

import d.d.b.b.a.x.b_2;

/**
 * No-op ad SDK initialisation listener for MainFrag.
 */
public class NoOpAdInitListener implements d.d.b.b.a.x.c_2 {

    /**
     * The MainFrag argument is ignored, and the initialisation status is discarded.
     */
    public NoOpAdInitListener(MainFrag mainFrag) {}

    @Override
    public void a(b_2 initializationStatus) {}
}
