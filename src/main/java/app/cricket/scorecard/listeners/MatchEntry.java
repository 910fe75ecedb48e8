package app.cricket.scorecard.listeners;

/**
 * One match card of the home strip and the live line list. The constructor is positional, in
 * the order the match-list parsers pass their values.
 */
public class MatchEntry {
    public String seriesId;
    public String matchId;
    public String seriesTitle;
    public String homeTeamName;
    public String homeTeamLogo;
    public String homeTeamId;
    public String awayTeamName;
    public String awayTeamLogo;
    public String awayTeamId;
    public String matchState;
    public String homeScore;
    public String homeOvers;
    public String awayScore;
    public String awayOvers;
    public String seriesName;
    public String shortHome;
    public String shortAway;
    public String status;

    /**
     * seriesTitle is the match name and matchState the summary text; seriesName is the series
     * name, or the venue for the completed matches of the home screen.
     */
    public MatchEntry(String seriesId, String matchId, String seriesTitle, String homeTeamName, String homeTeamLogo,
                      String homeTeamId, String awayTeamName, String awayTeamLogo, String awayTeamId,
                      String matchState, String homeScore, String homeOvers, String awayScore, String awayOvers,
                      String seriesName, String shortHome, String shortAway, String status) {
        this.seriesId = seriesId;
        this.matchId = matchId;
        this.seriesTitle = seriesTitle;
        this.homeTeamName = homeTeamName;
        this.homeTeamLogo = homeTeamLogo;
        this.homeTeamId = homeTeamId;
        this.awayTeamName = awayTeamName;
        this.awayTeamLogo = awayTeamLogo;
        this.awayTeamId = awayTeamId;
        this.matchState = matchState;
        this.homeScore = homeScore;
        this.homeOvers = homeOvers;
        this.awayScore = awayScore;
        this.awayOvers = awayOvers;
        this.seriesName = seriesName;
        this.shortHome = shortHome;
        this.shortAway = shortAway;
        this.status = status;
    }
}
