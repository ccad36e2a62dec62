package app.engagement.core.storage.model;

import java.util.ArrayList;
import java.util.List;

import app.Entity;
import app.model.Account;

/**
 * A site (clinician) user signed in on the device, with the token of the sign-in.
 */
public class User extends Entity {

    @Override
    public String getIdKey() {
        return "Username";
    }

    public String username;
    public String passwordHash;
    public Account account;
    public boolean authorised;
    public List<SitePermission> permissions = new ArrayList<>();
    public String gssoKey;
    public String gssoToken;
    @Column("IsGssoUser")
    public boolean gssoUser;
    public long lastUpdated;

    @Override
    public String getId() {
        return username;
    }
}
