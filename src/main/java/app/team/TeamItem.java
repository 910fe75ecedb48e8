package app.team;

/** One team of the teams list. */
public class TeamItem {
    public String id;
    public String name;
    public String logoUrl;

    public TeamItem(String id, String name, String logoUrl) {
        this.id = id;
        this.name = name;
        this.logoUrl = logoUrl;
    }
}
