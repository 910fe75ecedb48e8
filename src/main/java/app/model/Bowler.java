package app.model;

/** One bowler row of a full scorecard innings; teamId and teamName go to the player's profile. */
public class Bowler {
    public String name;
    public String id;
    public String imageUrl;
    public String runsConceded;
    public String wickets;
    public String overs;
    public String economy;
    public String teamId;
    public String teamName;

    public Bowler(String name, String id, String imageUrl, String runsConceded, String wickets, String overs,
                  String economy, String teamId, String teamName) {
        this.name = name;
        this.id = id;
        this.imageUrl = imageUrl;
        this.runsConceded = runsConceded;
        this.wickets = wickets;
        this.overs = overs;
        this.economy = economy;
        this.teamId = teamId;
        this.teamName = teamName;
    }
}
