/*
 * Plain holder for the image URLs, names and comment text that CommentaryAdapter shows in one
 * commentary row.
 */
package live.commentary.adapter;

public class CommentaryItem {

    public String batsmanImageUrl;
    public String bowlerImageUrl;
    public String batsmanName;
    public String bowlerName;
    public String comments;

    /**
     * Fields are public and mutable. CommentaryAdapter calls equals on both URLs, so they must be
     * non-null, with an empty string meaning no image.
     */
    public CommentaryItem(String seriesName, String batsmanImageUrl, String bowlerImageUrl, String batsmanName, String bowlerName, String comments) {
        this.batsmanImageUrl = batsmanImageUrl;
        this.bowlerImageUrl = bowlerImageUrl;
        this.batsmanName = batsmanName;
        this.bowlerName = bowlerName;
        this.comments = comments;
    }

}
