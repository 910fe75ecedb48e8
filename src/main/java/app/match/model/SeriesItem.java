/*
 * Plain data holder for one series: public string fields set directly after the empty constructor
 * or through the nine-argument one, then read by SeriesAdapter and SeriesClickListener.
 */
package app.match.model;

public class SeriesItem {
    public String seriesId;
    public  String imageUrl;
    public  String seriesName;
    public  String startDate;
    public  String endDate;
    public  String status;


    public SeriesItem() {
    }

    public SeriesItem(String seriesId, String seriesName, String shortName,String imageUrl, String status, String startDate, String endDate, String gender,String country) {
        this.seriesId = seriesId;
        this.imageUrl = imageUrl;
        this.seriesName = seriesName;
        this.startDate = startDate;
        this.endDate = endDate;
        this.status = status;

    }
}
