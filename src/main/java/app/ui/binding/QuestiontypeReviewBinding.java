/*
 * Shows one answered question on a review page. A ReviewItem given through setItem or setVariable
 * marks the binding dirty and asks for a rebind. The next executeBindings pass writes the
 * question's intro, formatted as HTML, and the answer into two text views. For questions with
 * choices, the stored comma-separated values are turned into their labels before display. Dirty
 * state lives in mDirtyFlags, which is read and cleared under the binding's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.BR;
import app.questionnaire.question.review.ReviewItem;
import app.ui.common.HtmlTextFormatter;
import com.jaldevio.sdk.asz10910.R;
import content.model.ChoiceData;
import h.z.v;
import java.util.ArrayList;
import java.util.List;

/**
 * A question and its answer on the review page, the question in the language of the page (stepTitle).
 */
public class QuestiontypeReviewBinding extends ViewDataBinding {
    /**
     * Maps questionText to slot 1 and answerText to slot 2 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.questionText, 1);
        sViewsWithIds.put(R.id.answerText, 2);
    }

    public final TextView questionText;
    public final TextView answerText;
    public ReviewItem item;
    /** Nonzero while a pass is owed: a variable or a watched field changed, or everything was invalidated. */
    private long mDirtyFlags = -1;

    public QuestiontypeReviewBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots cover every index used in sViewsWithIds, the highest being 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private QuestiontypeReviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots: nothing here is observed, so only setItem or invalidateAll can
        // start a pass.
        super(bindingComponent, root, 0);
        this.questionText = (TextView) bindings[1];
        this.answerText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void setItem(ReviewItem item) {
        this.item = item;
        synchronized (this) {
            // Bit 0x1 records that the item changed. It is ORed in, so an owed full pass (0x2) is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            setItem((ReviewItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full pass and replaces the other bits, since every view is written again
            // anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered for observation, so no change can arrive here; false means no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change arriving during the pass sets new
            // bits and gets its own pass instead of being lost.
            mDirtyFlags = 0;
        }
        ReviewItem item = this.item;
        // With no item set, the views keep what they already show, so an invalidateAll pass before
        // setItem writes nothing.
        if (dirtyFlags != 0 && item != null) {
            TextViewBindingAdapter.setText(questionText, HtmlTextFormatter.from(item.context)
                    .formatDoubleEncodedHtml(v.a(item.question.question.intro, item.stepTitle)));
            TextViewBindingAdapter.setText(answerText, answerOf(item));
        }
    }

    /** The answer as the subject gave it: for a question with options, the chosen options' labels. */
    private static String answerOf(ReviewItem item) {
        String answer = item.question.answer.text;
        List<ChoiceData> choices = item.question.question.choices;
        // A free-text answer, or a question without choices, is shown as stored; a null answer
        // stays null.
        if (answer == null || choices == null || choices.isEmpty()) {
            return answer;
        }
        List<String> labels = new ArrayList<>();
        // Take the answer "2,3" and choices valued 1, 2 and 3 with labels A, B and C. The result
        // is "B, C". A value that matches no choice is dropped. Labels follow the answer's order,
        // not the choices' order.
        for (String value : answer.split(",")) {
            for (ChoiceData choice : choices) {
                if (choice.value.equals(value)) {
                    labels.add(v.a(choice.label, item.stepTitle));
                }
            }
        }
        return String.join(", ", labels);
    }
}
