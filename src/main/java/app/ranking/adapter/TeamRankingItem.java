/*
 * Plain holder for one team row of five strings; the constructor takes rank first, unlike
 * PlayerRankingItem, which takes it last.
 */
package app.ranking.adapter;

public class TeamRankingItem {

    public   String team,matches,points,rating,rank;

    public TeamRankingItem(String rank, String team, String matches, String points, String rating) {

        this.rank = rank;
        this.team = team;
        this.matches = matches;
        this.points = points;
        this.rating = rating;


    }
}
