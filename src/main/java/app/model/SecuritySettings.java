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
    public String key;
    public String iv;

    public SecuritySettings() {
    }

    @Override
    public String getId() {
        return id;
    }

    public void setUpdatedAt(long updatedAt) {
        this.lastUpdated = updatedAt;
    }

    public void markInfoUpdated(Long infoUpdated) {
        this.infoUpdated = infoUpdated;
    }
}
