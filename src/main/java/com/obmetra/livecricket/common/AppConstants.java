package com.obmetra.livecricket.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Process-wide state shared between screens, and the date helpers. The screens write the ids and
 * names of the match, series, player or ranking they open here, and the tabs they host read them.
 * Dates arrive as "yyyy-MM-dd'T'HH:mm:ss'Z'"; a value that does not parse gives null, as the
 * summary tab's own formatter does.
 */
public class AppConstants {

    // Match detail: ids and names of the open match
    public static String seriesId;
    public static String matchId;
    public static String matchName;
    public static String homeName;
    public static String awayName;
    public static String homeTeamId;
    public static String awayTeamId;
    public static String battingTeamId;
    public static String battingTeamName;
    public static String bowlingTeamId;
    public static String bowlingTeamName;

    // Match detail: the full scorecard as the detail screen keeps it
    public static String MATCH_SERIES_ID;
    public static String MATCH_MATCH_ID;
    public static String MATCH_SERIES_NAME;
    public static String MATCH_MATCH_NAME;
    public static String MATCH_ONE_BAT_TEAM;
    public static String MATCH_ONE_BOWL_TEAM;
    public static String MATCH_ONE_IN_RUN;
    public static String MATCH_ONE_IN_RR;
    public static String MATCH_ONE_OV;
    public static int MATCH_ONE_IN_OVERS;
    public static String MATCH_ONE_DATE;
    public static String MATCH_ONE_LOC;
    public static String MATCH_ONE_RESULT;
    public static String MATCH_ONE_INFO;
    public static String MATCH_ONE_NOTE;
    public static String MATCH_ONE_PEN;
    public static String MATCH_ONE_PEN2;
    public static String MATCH_ONE_PEN3;
    public static String MATCH_ONE_PEN4;
    public static String MATCH_ONE_PEN5;
    public static String MATCH_ONE_PEN6;
    public static String MATCH_ONE_PEN7;
    public static String MATCH_ONE_PEN8;
    public static String MATCH_TWO_BAT_TEAM;
    public static String MATCH_TWO_BOWL_TEAM;
    public static String MATCH_TWO_IN_RUN;
    public static String MATCH_TWO_IN_RR;
    public static String MATCH_TWO_OV;
    public static int MATCH_TWO_IN_OVERS;
    public static String MATCH_TWO_DATE;
    public static String MATCH_TWO_LOC;
    public static String MATCH_TWO_RESULT;
    public static String MATCH_TWO_INFO;
    public static String MATCH_TWO_NOTE;

    // Match summary: the players shown in its blocks
    public static String topPlayerName;
    public static String topPlayerRuns;
    public static String topPlayerWickets;
    public static String topPlayerImage = "";
    public static String lastBatterName = "";
    public static String lastBatterRuns;
    public static String lastBatterBalls;
    public static String lastBatterFours;
    public static String lastBatterSixes;
    public static String lastBatterStrikeRate;
    public static String lastBatterHowOut;
    public static String lastBatterImage = "";
    public static String nextBatterName;
    public static String nextBatterTeam;
    public static String nextBatterWickets = "";
    public static String nextBatterImage = "";
    public static String partnershipWickets = "";
    public static String partnerOneName;
    public static String partnerOneRuns;
    public static String partnerOneBalls;
    public static String partnerOneStrikeRate;
    public static String partnerOneImage = "";
    public static String partnerTwoName;
    public static String partnerTwoRuns;
    public static String partnerTwoBalls;
    public static String partnerTwoStrikeRate;
    public static String partnerTwoImage = "";
    public static String bowlerName = "";
    public static String bowlerOvers;
    public static String bowlerRuns;
    public static String bowlerWickets;
    public static String bowlerEconomy;
    public static String bowlerImage = "";

    // Player profile
    public static String playerId;
    public static String playerFullName;
    public static String playerType;
    public static String battingStyle;
    public static String bowlingStyle;
    public static String playerBio = "";
    public static String playerImageUrl = "";
    public static String playerHeight = "";
    public static String teamName;

    // Series: the tail of the fixtures URL
    public static String matchPath;

    // Rankings
    public static String gender;
    public static String type;
    public static String top = "10";

    /** "EEEE dd MMM hh:mm a", for example "Monday 05 Jan 02:30 PM". */
    public static String formatDate(String date) {
        return format(date, "EEEE dd MMM hh:mm a");
    }

    /** "dd MMM yyyy", for example "05 Jan 2026". */
    public static String formatNewsDate(String date) {
        return format(date, "dd MMM yyyy");
    }

    /** "hh:mm a", for example "02:30 PM". */
    public static String formatTime(String date) {
        return format(date, "hh:mm a");
    }

    /** "dd MMM yyyy", for example "05 Jan 2026". */
    public static String convertDate(String date) {
        return format(date, "dd MMM yyyy");
    }

    private static String format(String date, String pattern) {
        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        try {
            Date parsed = input.parse(date);
            return new SimpleDateFormat(pattern).format(parsed);
        } catch (ParseException e) {
            return null;
        }
    }
}
