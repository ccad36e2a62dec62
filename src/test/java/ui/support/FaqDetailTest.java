package ui.support;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.data.EngagementApplication;
import app.data.StoreApplication;
import app.model.Choice;
import app.model.FaqEntity;
import app.subject.auth.pin.SubjectScreenHost;

/** Job 20: an FAQ entry chosen from the list opens with its question and answer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StoreApplication.class)
public class FaqDetailTest {

    @Test
    public void detailShowsTheChosenEntry() {
        Context context = RuntimeEnvironment.getApplication();
        EngagementApplication.engineOf(context).save(faq("faq-a", 0, "How do I log in?", "With your PIN."));
        EngagementApplication.engineOf(context).save(faq("faq-b", 1, "Who sees my answers?", "Your study site."));

        SubjectScreenHost host = SubjectScreenHost.create();
        FaqDetailViewModel model = new FaqDetailViewModel(host, host, "1");

        assertEquals("Who sees my answers?", model.question.get());
        assertEquals("Your study site.", model.answer.get().toString());
    }

    private static FaqEntity faq(String id, int order, String question, String answer) {
        FaqEntity entity = new FaqEntity();
        entity.id = id;
        entity.pageIndex = order;
        entity.primary = Collections.singletonList(choice(id + "-q", question));
        entity.secondary = Collections.singletonList(choice(id + "-a", answer));
        return entity;
    }

    private static Choice choice(String id, String text) {
        Choice choice = new Choice();
        choice.id = id;
        choice.text = text;
        return choice;
    }
}
