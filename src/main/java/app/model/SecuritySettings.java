package app.model;

import app.Entity;

/**
 * The subject's PIN and security question.
 */
public class SecuritySettings extends Entity {

    @Override
    public String getIdKey() {
        return "Id";
    }

    public String id;
    public String subjectId;
    public String pin;
    public String securityQuestion;
    public String securityAnswer;
    public String contactEmail;
    public String contactPhone;
    public long lastUpdated;
    public Long infoUpdated;
    public int version;
    public String algorithm;
    public String salt;
    public String iv;

    public SecuritySettings() {
    }

    @Override
    public String getId() {
        return id;
    }

    /** The key is the PIN hash: SyncService carries it into the settings it rebuilds after an enrolment. */
    public String getKey() {
        return pin;
    }

    public void setKey(String key) {
        this.pin = key;
    }

    public void setUpdatedAt(long updatedAt) {
        this.lastUpdated = updatedAt;
    }

    public void markInfoUpdated(Long infoUpdated) {
        this.infoUpdated = infoUpdated;
    }
}
