/*
 * Holds one subject's questionnaire response as a stored entity that also serves the
 * ResponseRecord interface, whose accessors read and write the public fields directly. Status
 * comes from the two completion timestamps, checked in order. Gson reads and writes the record
 * through OneQuestionnaireId, which fills lessonId after reading. Some ResponseRecord setters
 * share a field, so the later call of a pair overwrites the earlier.
 */
package app.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import app.Entity;
import app.data.model.Page;
import app.data.record.ResponseRecord;
import app.storage.QuestionnaireStatus;

/**
 * One questionnaire response of a subject: in progress until completedAt is set, pending until
 * submittedAt is set. A zero timestamp means not yet. The questionnaire's id is questionnaireId,
 * also read as lessonId (the queued-data list's name for it): a stored record comes back with both.
 */
@JsonAdapter(AssessmentRecord.OneQuestionnaireId.class)
public class AssessmentRecord extends Entity implements ResponseRecord {

    /**
     * Names Id as the entity's key; getId supplies its value from the id field.
     */
    @Override
    public String getIdKey() {
        return "Id";
    }

    public String id;
    public String sessionId;
    public String subjectId;
    public String parentId;
    /**
     * A record built in code rather than read by Gson keeps lessonId null until it is set.
     */
    public String lessonId;
    public String questionnaireId;
    public String globalQuestionnaireId;
    public String studyId;
    public String studyInstanceId;
    public String label;
    public List<Page> pages;
    public List<Answer> answers;
    public Date date;
    public long startTime;
    public long completedAt;
    public long submittedAt;
    public long lastUpdated;
    public int timeZoneOffset;
    public String appVersion;
    public String deviceId;
    public String token;
    public int retries;
    public long expiresAt;
    public boolean revoked;
    public boolean remembered;

    @Override
    public String getId() {
        return id;
    }

    /**
     * Tests submittedAt before completedAt, so a server timestamp wins even without a completion
     * time: completedAt 1000 and submittedAt 0 give PENDING, submittedAt 2000 gives SUBMITTED
     * whatever completedAt holds, and both 0 give IN_PROGRESS.
     */
    public QuestionnaireStatus getStatus() {
        if (submittedAt != 0L) {
            return QuestionnaireStatus.SUBMITTED;
        }
        if (completedAt != 0L) {
            return QuestionnaireStatus.PENDING;
        }
        return QuestionnaireStatus.IN_PROGRESS;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public String getQuestionnaireId() {
        return questionnaireId;
    }

    @Override
    public void setQuestionnaireId(String questionnaireId) {
        this.questionnaireId = questionnaireId;
    }

    @Override
    public String getGlobalQuestionnaireId() {
        return globalQuestionnaireId;
    }

    @Override
    public void setGlobalQuestionnaireId(String globalQuestionnaireId) {
        this.globalQuestionnaireId = globalQuestionnaireId;
    }

    @Override
    public String getSubjectId() {
        return subjectId;
    }

    @Override
    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    @Override
    public String getParentId() {
        return parentId;
    }

    @Override
    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    @Override
    public List<Page> getPages() {
        return pages;
    }

    @Override
    public void setPages(List<Page> pages) {
        this.pages = pages;
    }

    @Override
    public List<Answer> getAnswers() {
        return answers;
    }

    @Override
    public void setAnswers(List<Answer> answers) {
        this.answers = answers;
    }

    @Override
    public long getStartTime() {
        return startTime;
    }

    @Override
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Writes the same startTime as setStartTime, so whichever runs last wins.
     */
    @Override
    public void setStartedAt(long startedAt) {
        this.startTime = startedAt;
    }

    /**
     * Writes lastUpdated like setLastUpdated below; the two are interchangeable.
     */
    @Override
    public void setUpdatedAt(long updatedAt) {
        this.lastUpdated = updatedAt;
    }

    @Override
    public void setLastUpdated(long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    @Override
    public void setTimeZoneOffset(int timeZoneOffset) {
        this.timeZoneOffset = timeZoneOffset;
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    /** When the subject submitted the response on the device (completedAt); submittedAt is when the server took it. */
    @Override
    public long getSubmittedAt() {
        return completedAt;
    }

    /**
     * Writes completedAt, so calling it on a fresh record moves getStatus from IN_PROGRESS to
     * PENDING only; SUBMITTED needs the submittedAt field set directly.
     */
    @Override
    public void setSubmittedAt(long submittedAt) {
        this.completedAt = submittedAt;
    }

    /** Reads a stored record back with lessonId holding its questionnaireId where it has none of its own. */
    public static class OneQuestionnaireId implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Takes the adapter Gson would use if this factory were skipped, so reading and
            // writing the fields does not call back into this factory.
            TypeAdapter<T> fields = gson.getDelegateAdapter(this, type);
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T record) throws IOException {
                    // Writes the fields unchanged, including a lessonId that was copied in on an
                    // earlier read.
                    fields.write(out, record);
                }

                @Override
                public T read(JsonReader in) throws IOException {
                    T record = fields.read(in);
                    // The cast relies on this factory being reached only for AssessmentRecord,
                    // through the @JsonAdapter on the class.
                    AssessmentRecord read = (AssessmentRecord) record;
                    // A JSON null gives a null record and is passed through; a lessonId present in
                    // the JSON is kept even if it differs, and when questionnaireId is also absent
                    // lessonId stays null.
                    if (read != null && read.lessonId == null) {
                        read.lessonId = read.questionnaireId;
                    }
                    return record;
                }
            };
        }
    }
}
