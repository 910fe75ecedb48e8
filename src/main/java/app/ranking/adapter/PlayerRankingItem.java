/*
 * Plain holder for one player row; all four values stay strings and go straight into text views,
 * with the constructor taking rank last.
 */
package app.ranking.adapter;

public class PlayerRankingItem {
    public  String name,team,rating,rank;

    public PlayerRankingItem(String name, String team, String rating,String rank) {
        this.name = name;
        this.team = team;
        this.rating = rating;
        this.rank = rank;
    }
}
