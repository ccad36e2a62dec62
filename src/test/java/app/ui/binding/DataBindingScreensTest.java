/*
 * Checks that layouts inflated through DataBindingUtil produce the generated binding classes. An
 * activity layout gets its concrete binding class, and its included header is bound as a binding
 * of its own whose root sits inside the activity's root. A list item shows the title and status of
 * its view model and follows later changes to the status. A text question with an empty Quiz and
 * Answer hides its label.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.jaldevio.sdk.asz10910.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.lib.main.databinding.PrivacyPolicyBinding;
import app.model.Answer;
import app.model.Quiz;
import app.questionnaire.queued.QueuedItemViewModel;
import app.ui.survey.question.edit.QuestionEditModel;
import d.a.a.b.l0.questionnaire.QuestionItem;

/** Screens inflate their layouts through DataBindingUtil and the app's mapper, and show what they are given. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingScreensTest {

    @Test
    public void activityLayoutIsBoundWithItsIncludedHeader() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        // setContentView inflates the layout into the activity's content view and also returns the
        // binding, typed here by its base class.
        PrivacyPolicyBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_privacy_policy);

        assertTrue(binding instanceof ActivityPrivacyPolicyBinding);
        assertTrue(binding.header instanceof ToolbarBinding);
        // getBinding on the root returns this same object, which shows the binding is attached to
        // its root view.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(binding.getRoot(), content.getChildAt(0));
        assertSame(binding.body, binding.getRoot().findViewById(R.id.body));
        assertSame(binding.header.getRoot().getParent(), binding.getRoot());
    }

    @Test
    public void listItemShowsItsItemAndFollowsItsChanges() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        // attachToParent is false, so the FrameLayout only supplies layout parameters.
        QueuedQuestionnaireListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.queued_questionnaire_list_item, parent, false);
        QueuedItemViewModel item = new QueuedItemViewModel("Daily diary", "Pending");

        binding.setItem(item);
        // Applies the bindings at once; without this the texts would still be unset when they are
        // read.
        binding.executePendingBindings();
        assertEquals("Daily diary", binding.title.getText().toString());
        assertEquals("Pending", binding.status.getText().toString());

        item.status.set("Sent");
        // A change to the observable status field schedules a rebind on the main thread, so the
        // looper is idled before the text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Sent", binding.status.getText().toString());
    }

    @Test
    public void textQuestionWithoutTextHidesItsLabel() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        EditTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.questiontype_text, new FrameLayout(activity), false);
        QuestionItem item = new QuestionItem();
        item.question = new Quiz();
        item.answer = new Answer();

        // Passes language en and null as the last argument; the question has no text, and the
        // label is expected to be hidden.
        binding.setViewModel(new QuestionEditModel(activity, item, "en", null));
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.labelView.getVisibility());
    }
}
