/*
 * Listens for the mobile ads SDK finishing initialization for a LiveMatch screen and does nothing
 * when it does; the screen reference is stored but not read here.
 */
package app.cricket.scorecard.listeners;

import com.obmetra.livecricket.LiveMain.LiveMatch;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class EmptyCallback implements OnInitializationCompleteListener {
  public final LiveMatch liveMatch;

  public EmptyCallback(LiveMatch liveMatch) {
    this.liveMatch = liveMatch;
  }

  @Override
  public void onInitializationComplete(InitializationStatus initializationStatus) {

  }
}
