/*
 * Holds an account's identity, email, login count, creation and expiry dates and its issued access
 * token, and tells whether the account has not yet expired.
 */
package app.model;

import java.util.Calendar;
import java.util.Date;

import app.Entity;

public class Account extends Entity {

    @Override
    public String getIdKey() {
        return "Username";
    }

    public String id;
    public String username;
    public String email;
    public long loginCount;
    public Date createdAt;
    public Date expiresAt;
    public String accessToken;
    public String tokenType;
    public long expiresIn;
    public Date issuedAt;

    @Override
    public String getId() { return this.id; }

    public boolean isValid() {
        // True only while the current time in milliseconds is strictly before expiresAt; e.g. with
        // expiresAt at 1000 ms, a check at 999 ms gives true and one at 1000 ms gives false. A
        // null expiresAt throws NullPointerException.
        return Calendar.getInstance().getTimeInMillis() < this.expiresAt.getTime();
    }
}
