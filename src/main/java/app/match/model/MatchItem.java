/*
 * Plain holder for one fixture. It has twenty public String fields, and each is copied unchanged
 * from the constructor argument of the same name, with no parsing, defaults or checks, so a null
 * argument stays null in its field.
 */
package app.match.model;

/**
 * One fixture of a series. The constructor is positional, in the order the fixtures parser
 * passes its values: the fourth value is the series shield and matchTitle the match name.
 */
public class MatchItem {
    public String seriesId;
    public String matchId;
    public String seriesName;
    public String shieldImageUrl;
    public String matchTitle;
    public String venueName;
    public String homeTeamName;
    public String homeTeamLogoUrl;
    public String awayTeamName;
    public String awayTeamLogoUrl;
    public String matchState;
    /**
     * Scores and overs are kept as received text; nothing here converts them to numbers or checks
     * their format.
     */
    public String homeScore;
    public String homeOvers;
    public String awayScore;
    public String awayOvers;
    public String homeShortName;
    public String awayShortName;
    public String status;
    /**
     * The team ids come last in the argument list, apart from the team names and logos they belong
     * with.
     */
    public String homeTeamId;
    public String awayTeamId;

    /**
     * Every parameter is a String, so two swapped arguments still compile and simply land in the
     * wrong fields; callers must match positions exactly.
     */
    public MatchItem(String seriesId, String matchId, String seriesName, String shieldImageUrl, String matchTitle,
                     String venueName, String homeTeamName, String homeTeamLogoUrl, String awayTeamName,
                     String awayTeamLogoUrl, String matchState, String homeScore, String homeOvers, String awayScore,
                     String awayOvers, String homeShortName, String awayShortName, String status, String homeTeamId,
                     String awayTeamId) {
        this.seriesId = seriesId;
        this.matchId = matchId;
        this.seriesName = seriesName;
        this.shieldImageUrl = shieldImageUrl;
        this.matchTitle = matchTitle;
        this.venueName = venueName;
        this.homeTeamName = homeTeamName;
        this.homeTeamLogoUrl = homeTeamLogoUrl;
        this.awayTeamName = awayTeamName;
        this.awayTeamLogoUrl = awayTeamLogoUrl;
        this.matchState = matchState;
        this.homeScore = homeScore;
        this.homeOvers = homeOvers;
        this.awayScore = awayScore;
        this.awayOvers = awayOvers;
        this.homeShortName = homeShortName;
        this.awayShortName = awayShortName;
        this.status = status;
        this.homeTeamId = homeTeamId;
        this.awayTeamId = awayTeamId;
    }
}
