package app.cricket.scorecard.listeners;

import com.obmetra.livecricket.LiveMain.LiveMatch;

import d.d.b.b.a.x.b_2;

/**
 * Keeps the screen reference, but the method ignores the status it receives.
 */
public class EmptyCallback implements d.d.b.b.a.x.c_2 {
  public final LiveMatch liveMatch;

  public EmptyCallback(LiveMatch liveMatch) {
    this.liveMatch = liveMatch;
  }

  @Override
  public void a(b_2 initializationStatus) {

  }
}
