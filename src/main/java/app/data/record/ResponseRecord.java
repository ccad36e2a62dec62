/*
 * The response of one questionnaire taken by a subject: its session, its local and global
 * questionnaire ids, an optional parent, the pages shown and the answers given. Timing is kept as
 * a start time, started, updated and last-updated stamps, a time-zone offset and the moment of
 * submission.
 */
package app.data.record;

import java.util.List;

import app.data.model.Page;
import app.model.Answer;

/**
 * A questionnaire response in progress or completed, as QuestionnaireSession keeps it; stored as an
 * app.model.AssessmentRecord.
 */
public interface ResponseRecord {

    /**
     * Has no setter here, so the implementation fixes the id.
     */
    String getId();

    String getSessionId();

    void setSessionId(String sessionId);

    String getQuestionnaireId();

    void setQuestionnaireId(String questionnaireId);

    String getGlobalQuestionnaireId();

    void setGlobalQuestionnaireId(String globalQuestionnaireId);

    String getSubjectId();

    void setSubjectId(String subjectId);

    String getParentId();

    void setParentId(String parentId);

    List<Page> getPages();

    void setPages(List<Page> pages);

    List<Answer> getAnswers();

    void setAnswers(List<Answer> answers);

    /**
     * Only the start time, the submission time and the plain fields can be read back; the started,
     * updated and last-updated stamps are write-only here.
     */
    long getStartTime();

    void setStartTime(long startTime);

    void setStartedAt(long startedAt);

    void setUpdatedAt(long updatedAt);

    void setLastUpdated(long lastUpdated);

    void setTimeZoneOffset(int timeZoneOffset);

    void setLabel(String label);

    long getSubmittedAt();

    void setSubmittedAt(long submittedAt);
}
