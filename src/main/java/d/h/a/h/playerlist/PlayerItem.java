/*
 * One row of the player list; an imageUrl of "" makes PlayerAdapter show its placeholder picture
 * instead of loading one.
 */
package d.h.a.h.playerlist;

public class PlayerItem {

    public String name;
    public String imageUrl;
    public String playerId;
    public String teamId;
    public String teamName;

    public PlayerItem(String name, String imageUrl, String playerId, String teamId, String teamName) {
        this.name = name;
        this.imageUrl = imageUrl;
        this.playerId = playerId;
        this.teamId = teamId;
        this.teamName = teamName;
    }
}
