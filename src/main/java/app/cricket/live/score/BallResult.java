package app.cricket.live.score;

/**
 * One ball of the current over on the live line, holding the feed's result text ("0".."7" or other).
 */
public class BallResult {
    public String result;

    public BallResult(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
