package app.model;

public class Batsman {

    public String name;
    public String id;


    public String runs;
    public String balls;
    public String strikeRate;
    public String howOut;
    public String imageUrl;
    public String teamId;
    public String teamName;

    /**
     * The innings' team short name and the fallOfWicket value are accepted but not stored. imageUrl
     * is the fourth argument, before runs, unlike the field order.
     */
    public Batsman(String teamShortName, String name, String id, String imageUrl, String runs, String balls,
                   String strikeRate, String howOut, String fallOfWicket, String teamId, String teamName)
    {
        this.name = name;
        this.id = id;
        this.runs = runs;
        this.balls = balls;
        this.strikeRate = strikeRate;
        this.howOut = howOut;
        this.imageUrl = imageUrl;
        this.teamId = teamId;
        this.teamName = teamName;
    }

}
