/*
 * Carries one live-feed match as 28 public string fields that the constructor fills. None is
 * final, so any caller may still reassign a field later. No value is checked, parsed or defaulted
 * here, so a null or empty argument stays null or empty in its field.
 */
package app.live;

/**
 * One match of the live feed, as the Live Matches list shows it. The constructor is positional,
 * in the order the feed parser passes its values.
 */
public class MatchData {
    public String team1Name;
    public String team2Name;
    public String team1Id;
    public String team2Id;
    public String team1Flag;
    public String team2Flag;
    public String seriesName;
    public String state;
    public String batTeamId;
    public String bowlTeamId;
    public String batScore;
    public String bowlScore;
    public String matchId;
    public String dataPath;
    /**
     * overs and batOvers are separate arguments and are stored side by side, and neither is
     * derived from the other.
     */
    public String overs;
    public String batOvers;
    public String batWkts;
    public String bowlWkts;
    public String team1Short;
    public String team2Short;
    public String matchDesc;
    public String venueName;
    public String venueLocation;
    public String startTime;
    public String type;
    public String toss;
    public String status;
    public String seriesId;

    /**
     * All 28 parameters are Strings in the same order as the fields, so the compiler cannot catch
     * two swapped arguments, such as batScore and bowlScore. Every caller must keep this exact
     * order.
     */
    public MatchData(String team1Name, String team2Name, String team1Id, String team2Id, String team1Flag,
                     String team2Flag, String seriesName, String state, String batTeamId, String bowlTeamId,
                     String batScore, String bowlScore, String matchId, String dataPath, String overs,
                     String batOvers, String batWkts, String bowlWkts, String team1Short, String team2Short,
                     String matchDesc, String venueName, String venueLocation, String startTime, String type,
                     String toss, String status, String seriesId) {
        // Each argument is copied to the field of the same name, one to one, with no conversion,
        // so a score stays text exactly as given.
        this.team1Name = team1Name;
        this.team2Name = team2Name;
        this.team1Id = team1Id;
        this.team2Id = team2Id;
        this.team1Flag = team1Flag;
        this.team2Flag = team2Flag;
        this.seriesName = seriesName;
        this.state = state;
        this.batTeamId = batTeamId;
        this.bowlTeamId = bowlTeamId;
        this.batScore = batScore;
        this.bowlScore = bowlScore;
        this.matchId = matchId;
        this.dataPath = dataPath;
        this.overs = overs;
        this.batOvers = batOvers;
        this.batWkts = batWkts;
        this.bowlWkts = bowlWkts;
        this.team1Short = team1Short;
        this.team2Short = team2Short;
        this.matchDesc = matchDesc;
        this.venueName = venueName;
        this.venueLocation = venueLocation;
        this.startTime = startTime;
        this.type = type;
        this.toss = toss;
        this.status = status;
        this.seriesId = seriesId;
    }
}
