package app.model;

public class MatchInfo {

    public String matchId;
    public String seriesId;


    public String homeTeam;
    public String awayTeam;
    public String venue;
    public String matchDate;
    public String status;
    public String homeLogo;
    public String awayLogo;

    /**
     * Both tiranga parameters are accepted but not stored. Status is the fourth argument, before
     * the team names, unlike the field order.
     */
    public MatchInfo(String tiranga, String matchId, String seriesId, String status, String homeTeam, String awayTeam,
                     String venue, String matchDate, String tiranga1, String homeLogo, String awayLogo)
    {
        this.matchId = matchId;
        this.seriesId = seriesId;
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
        this.venue = venue;
        this.matchDate = matchDate;
        this.status = status;
        this.homeLogo = homeLogo;
        this.awayLogo = awayLogo;
    }

}
