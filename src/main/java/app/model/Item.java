/*
 * Holds one content item with its title, summary, slug, link, published flag, rank and language.
 */
package app.model;

import app.Entity;

public class Item extends Entity {

    @Override
    public String getIdKey() {
        return "Id";
    }

    public Item() {}

    /**
     * Sets every field except languageId, which stays null. Because published and rank are boxed
     * types, null may be passed for either.
     */
    public Item(String id, String title, String summary, String slug, String url, Boolean published, Integer rank) {
        this.id = id;
        this.title = title;
        this.summary = summary;
        this.slug = slug;
        this.url = url;
        this.published = published;
        this.rank = rank;
    }

    public String id;
    public String title;
    public String summary;
    public String slug;
    public String url;
    public Boolean published;
    public Integer rank;
    public String languageId;

    @Override
    public String getId() {
        return id;
    }
}
