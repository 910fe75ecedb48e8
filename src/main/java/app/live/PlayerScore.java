package app.live;

/**
 * Scratch holder for the live feed: while a feed match is parsed it collects that match's
 * values, and as a scorecard row it holds one batter or one bowler. baseUrl is the scorecard
 * address on the live feed's host; the match id is appended to it.
 */
public class PlayerScore {
    public String baseUrl = "https://mapps.cricbuzz.com/cbzios/match/scorecard/";

    // A live feed match
    public String matchId;
    public String seriesName;
    public String dataPath;
    // "" until a header gives them, so the list can show a match that has none
    public String startTime = "";
    public String type;
    public String matchDesc;
    public String state = "";
    public String toss;
    public String status;
    public String venueName;
    public String venueLocation;
    public String batTeamId;
    public String batScore;
    public String batWkts;
    public String batOvers;
    public String bowlTeamId;
    public String bowlScore;
    public String bowlWkts;
    public String bowlOvers;
    public String overs;
    public String strikerRuns;
    public String runRate;
    public String team1Id;
    public String team1Name;
    public String team1Short;
    public String team1Flag;
    public String team2Id;
    public String team2Name;
    public String team2Short;
    public String team2Flag;

    // A scorecard row
    public String playerId;
    public String playerName;
    public String playerImage;
    public String playerRole;
    public String teamName;
    public String runs;
    public String balls;
    public String fours;
    public String sixes;
    public String strikeRate;
    public String dismissal;
    public String bowlerName;
    public String maidens;
    public String runsConceded;
    public String wickets;
    public String noBalls;
    public String wides;
}
