package app.model;

/** One fall of wicket of a full scorecard innings: the batter, the score at the fall and the over. */
public class FallOfWicket {
    public String batsman;
    public String fow;
    public String over;

    public FallOfWicket(String batsman, String fow, String over) {
        this.batsman = batsman;
        this.fow = fow;
        this.over = over;
    }
}
