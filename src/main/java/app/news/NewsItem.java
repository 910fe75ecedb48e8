/*
 * Holds one article's strings; the news listeners build these and NewsAdapter reads them.
 */
package app.news;

public class NewsItem
{

	public String id;
	public String title;
	public String imageUrl;
	public String date;
	public String author;
	public String url;

	/**
	 * The argument order differs from the field order: author comes before imageUrl, and url comes
	 * before date.
	 */
	public NewsItem(String id, String title, String author, String imageUrl, String url, String date) {
		this.id = id;
		this.title = title;
		this.imageUrl = imageUrl;
		this.url = url;
		this.date = date;
		this.author = author;
	}
}
