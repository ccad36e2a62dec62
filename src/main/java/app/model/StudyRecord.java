package app.model;

import java.util.ArrayList;
import java.util.List;

import app.Entity;

/**
 * The activated study; environment and studyInstanceId go with every API call about it.
 */
public class StudyRecord extends Entity {

    @Override
    public String getIdKey() {
        return "Id";
    }

    public String id;
    public String studyId;
    public String studyInstanceId;
    public String name;
    public int studyCode;
    public int environment;
    public String subjectId;
    public String deviceId;
    public boolean active;
    public boolean live;
    public boolean autoGenerate;
    /** Form of a site subject's id: a length in digits, or a regular expression; none accepts any. */
    public String subjectIdFormat;
    public List<Lesson> lessons = new ArrayList<>();
    public List<FaqEntity> faqs = new ArrayList<>();
    public List<FaqEntity> cachedForms = new ArrayList<>();
    public List<TranslationGroup> cachedTranslations = new ArrayList<>();
    /** The study's sites, kept as groups with their codes (what the site list names them by). */
    public List<TranslationGroup> sites = new ArrayList<>();
    public String token;
    public int retries;
    public long expiresAt;
    public boolean revoked;
    public boolean remembered;

    @Override
    public String getId() {
        return id;
    }
}
