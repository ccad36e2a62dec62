/*
 * Holds a session's token, device, retry count and expiry, with flags for revocation and for being
 * remembered.
 */
package app.model;

import app.Entity;

public class Session extends Entity {

    @Override
    public String getIdKey() {
        return "Id";
    }

    public String id;
    public String token;
    public String deviceId;
    public int retries;
    /**
     * Tagged with the column name SentTime.
     */
    @Column("SentTime")
    public long expiresAt;
    /**
     * Tagged with the column name IsDeleted.
     */
    @Column("IsDeleted")
    public boolean revoked;
    public boolean remembered;

    @Override
    public String getId() {
        return this.id;
    }
}
