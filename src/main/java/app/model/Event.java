/*
 * Stores one journey event as an entity keyed by id, with its timing, type and the subject it
 * belongs to.
 */
package app.model;

import java.util.Date;

import app.Entity;

/**
 * An event of the subject's journey (timeline).
 */
public class Event extends Entity {

    @Override
    public String getIdKey() {
        return "Id";
    }

    public String id;
    public String eventId;
    public String name;
    public String title;
    public int type;
    public Date timelineDateTime;
    public Date date;
    public long startTime;
    /**
     * Stored under the column its annotation names, as is siteVisit below.
     */
    @Column("IsVisibleOnExternalUI")
    public boolean visible;
    @Column("IsSiteVisit")
    public boolean siteVisit;
    public String subjectId;
    public String globalIdentifier;

    @Override
    public String getId() {
        return id;
    }
}
