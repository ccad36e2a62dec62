package app.engagement.core.storage.model;

import app.Entity;

/**
 * A site the signed-in site user may work at.
 */
public class SitePermission extends Entity {

    @Override
    public String getIdKey() {
        return "Id";
    }

    public String id;
    public boolean canEnrol;

    public SitePermission(String id, boolean canEnrol) {
        this.id = id;
        this.canEnrol = canEnrol;
    }

    @Override
    public String getId() {
        return id;
    }
}
