/*
 * Robolectric test run against the store that StoreApplication sets up. It saves a study and two
 * subjects through the app's engine, then checks SubjectRepository's lookups. It then records
 * every value of the pending-assessment count while one assessment is started, completed and
 * submitted. Status checks between the saves fix how getQuestionnaireStatus maps each stage.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.data.util.Clock;
import app.model.AssessmentRecord;
import app.model.StudyRecord;
import app.model.SubjectRecord;
import app.storage.QuestionnaireStatus;

/** A study, its active subject and an assessment kept in the app's store and read back by SubjectRepository. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StoreApplication.class)
public class SubjectRepositoryTest {

    @Test
    public void readsActiveSubjectAndCountsPendingAssessments() {
        Context context = RuntimeEnvironment.getApplication();
        // Nothing has been saved yet, so there is no active subject and the lookup gives null
        // rather than throwing.
        assertNull(SubjectRepository.loadActiveSubject(context));

        StudyRecord study = new StudyRecord();
        study.id = "study-1";
        study.studyInstanceId = "instance-1";
        // The study is saved as active, which isStudyActive reports below.
        study.active = true;
        EngagementApplication.engineOf(context).save(study);
        // This subject is never activated and comes first in the saved list, so the lookup must
        // choose the activated subject rather than the first row.
        SubjectRecord withdrawn = new SubjectRecord();
        withdrawn.id = "subject-0";
        SubjectRecord subject = new SubjectRecord();
        subject.id = "subject-1";
        subject.activated = true;
        List<SubjectRecord> subjects = new ArrayList<>();
        subjects.add(withdrawn);
        subjects.add(subject);
        EngagementApplication.engineOf(context).save(subjects);

        SubjectRepository repository = new SubjectRepository(context);
        assertEquals("instance-1", SubjectRepository.loadPrimaryStudy(context).studyInstanceId);
        assertEquals(true, SubjectRepository.isStudyActive(context));
        assertEquals("subject-1", SubjectRepository.loadActiveSubject(context).id);

        List<Integer> pending = new ArrayList<>();
        // The subscription starts before any assessment exists, so the first value recorded is the
        // count before all three saves.
        repository.observePendingAssessmentCount().subscribe(pending::add);

        // Started today: in progress; completed: pending until it is submitted.
        AssessmentRecord assessment = new AssessmentRecord();
        assessment.subjectId = subject.id;
        assessment.globalQuestionnaireId = "daily";
        assessment.lastUpdated = Clock.now().getTimeInMillis();
        // Saving the same record object again after each change updates the one response; a second
        // response is never added.
        repository.store().save(assessment);
        assertEquals(QuestionnaireStatus.IN_PROGRESS, SubjectRepository.getQuestionnaireStatus(context, subject.id, "daily"));
        assessment.completedAt = Clock.now().getTimeInMillis();
        repository.store().save(assessment);
        assertEquals(QuestionnaireStatus.PENDING, SubjectRepository.getQuestionnaireStatus(context, subject.id, "daily"));
        assessment.submittedAt = Clock.now().getTimeInMillis();
        repository.store().save(assessment);

        // Trace: 0 on subscribing, 0 after the in-progress save, 1 once completedAt is set, and 0
        // again once submittedAt is set. So only a completed, unsubmitted response counts as
        // pending.
        assertEquals(List.of(0, 0, 1, 0), pending);
        assertEquals(QuestionnaireStatus.TODO, SubjectRepository.getQuestionnaireStatus(context, subject.id, "weekly"));
    }
}
