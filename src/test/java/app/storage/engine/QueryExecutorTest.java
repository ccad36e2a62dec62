/*
 * Exercises QueryExecutor's query and delete rules on three assessment records. Equality
 * conditions, strict lower and upper bounds, descending order and a limit of one pick the middle
 * record. An IN query in ascending order returns the other two, lowest first. Deleting the middle
 * record by id leaves the bounded query with no match and two records in all.
 */
package app.storage.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.database.Database;
import app.model.AssessmentRecord;
import app.query.Query;

/** The store's own rules: conditions, ordering, limits and deletes as SQL. */
@RunWith(RobolectricTestRunner.class)
public class QueryExecutorTest {

    private Database open() {
        return new QueryExecutor(RuntimeEnvironment.getApplication(), "baselineApplication", false);
    }

    @Test
    public void ordersLimitsAndDeletesByQuery() {
        List<AssessmentRecord> records = new ArrayList<>();
        // Saved in the order 300, 100, 200, so the order of the results comes from orderBy and not
        // from insertion.
        for (long updated : new long[]{300L, 100L, 200L}) {
            AssessmentRecord record = new AssessmentRecord();
            record.id = "a" + updated;
            record.subjectId = "s";
            record.globalQuestionnaireId = "q";
            record.lastUpdated = updated;
            records.add(record);
        }
        Database store = open();
        store.saveAll(records);

        // SubjectRepository.getQuestionnaireStatus: today's latest response, strict bounds.
        Query<AssessmentRecord> query = Query.create(AssessmentRecord.class);
        query.whereEqual("SubjectId", "s");
        query.whereEqual("GlobalQuestionnaireId", "q");
        // The bounds are strict, so 100 and 300 are excluded and only a200 remains for the
        // descending, limit-1 query to return.
        query.whereGreaterThan("LastUpdated", 100L);
        query.whereLessThan("LastUpdated", 300L);
        query.orderBy("LastUpdated", false);
        query.limit = 1;
        assertEquals("a200", store.first(query).id);

        Query<AssessmentRecord> in = Query.create(AssessmentRecord.class).whereIn("Id", List.of("a100", "a300"));
        in.orderBy("LastUpdated", true);
        assertEquals(2, store.list(in).size());
        assertEquals("a100", store.list(in).get(0).id);

        // After this delete the bounded query has no match, so first returns null.
        store.delete(AssessmentRecord.class, List.of("a200"), app.enrolment.model.DeleteMode.DELETE_PARENT_ONLY);
        assertNull(store.first(query));
        assertEquals(2, store.list(AssessmentRecord.class, 10).size());
    }
}
