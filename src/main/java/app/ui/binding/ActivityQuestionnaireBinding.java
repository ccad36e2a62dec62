/*
 * Connects the questionnaire screen to a QuestionnairePresenter: the pager takes the presenter's
 * adapter, and the back and next clicks drive the presenter's session. Setting the model or
 * invalidating sets a dirty bit and requests a rebind. The next pass attaches the adapter and
 * watches onFirstScreen and onReviewScreen. Later changes to those two flags come back through
 * onFieldChange and refresh only the buttons. Clicks read the model field when they happen, so a
 * model set later takes over at once.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import app.databinding.BR;
import app.engagement.action.QuestionnaireSession;
import app.questionnaire.QuestionnairePresenter;
import com.jaldevio.sdk.asz10910.R;
import com.jaldevio.sdk.baselineapp.views.SingleClickButton;
import d.a.a.b.l0.questionnaire.QuestionGroup;

/**
 * Binds activity_questionnaire: the pages, and the next and back actions. Next checks the shown page
 * and moves on as the soft-check dialog's NEXT does (or, on the review page, submits and closes
 * through showLoading); back goes to the page before (from the review page, to the last question)
 * and is hidden on the first page. Next reads Submit on the review page.
 */
public class ActivityQuestionnaireBinding extends QuestionnaireBinding {
    private static final SparseIntArray sViewsWithIds;
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Each id maps to its slot in the array that mapBindings fills: 0 is the root, 1 the
        // toolbar include, 2 to 4 the pager and the two buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager, 2);
        sViewsWithIds.put(R.id.backAction, 3);
        sViewsWithIds.put(R.id.nextAction, 4);
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
    }

    /** Nonzero while a pass is owed: a variable or a watched field changed, or everything was invalidated. */
    private long mDirtyFlags = -1;

    public ActivityQuestionnaireBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityQuestionnaireBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves the two observable slots that executeBindings registers: 0
        // for onFirstScreen and 1 for onReviewScreen.
        super(bindingComponent, root, 2, (ActionBarView) bindings[1], (ViewPager) bindings[2], (SingleClickButton) bindings[3], (SingleClickButton) bindings[4]);
        setRootTag(root);
        this.nextAction.setOnClickListener(this::onNext);
        this.backAction.setOnClickListener(this::onBack);
        invalidateAll();
    }

    /**
     * setModel and setPresenter do the same thing. Bit 0x1 makes the next pass re-attach the
     * adapter and move both watches to the new model's flags.
     */
    @Override
    public void setModel(QuestionnairePresenter model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setPresenter(QuestionnairePresenter model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    private void onNext(View view) {
        QuestionnairePresenter model = this.model;
        if (model == null) {
            return;
        }
        // The keyboard is hidden first, on every path including submit.
        model.hideKeyboard(view);
        // Submitting runs no page validation.
        if (model.onReviewScreen.get()) {
            model.submitQuestionnaire();
            model.view.showLoading();
            return;
        }
        QuestionnaireSession session = model.repository;
        QuestionGroup page = session.currentPage();
        // The page moves only when validate passes and checkRules returns false; checkRules is not
        // called when validate fails. In review mode the session revisits the pager's current
        // position; otherwise it advances to the next unanswered question.
        if (session.validate(page) && !session.checkRules(page)) {
            if (model.inReviewMode.get()) {
                session.revisitPage(model.view.getCurrentPosition());
            } else {
                session.advanceToUnanswered();
            }
        }
    }

    private void onBack(View view) {
        QuestionnairePresenter model = this.model;
        if (model == null) {
            return;
        }
        if (model.onReviewScreen.get()) {
            // Clearing the flag first also relabels Next through its watch, before the pager moves
            // to the adapter's last flow index.
            model.onReviewScreen.set(false);
            model.goToPage(model.adapter.getLastFlowIndex());
        } else if (!model.onFirstScreen.get()) {
            model.repository.goBack();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.model == variableId) {
            setModel((QuestionnairePresenter) variable);
            return true;
        }
        return false;
    }

    /**
     * Overwrites the flags rather than ORing them, since bit 0x2 alone takes every branch of
     * executeBindings. The header is invalidated so it redraws in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // A change in either watched slot sets 0x4, which falls outside mask 0x3, so the
            // adapter and the registrations stay as they are.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change during the pass schedules
        // another one. Example: onReviewScreen turns true, so the flags are 0x4 and 0x4 & 0x3 is
        // 0. The adapter is left alone, back becomes visible and next reads Submit.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuestionnairePresenter model = this.model;
        if ((dirtyFlags & 0x3L) != 0) {
            this.pager.setAdapter(model != null ? model.adapter : null);
            updateRegistration(0, model != null ? model.onFirstScreen : null);
            updateRegistration(1, model != null ? model.onReviewScreen : null);
        }
        if (dirtyFlags != 0) {
            // With no model this counts as the first question. INVISIBLE keeps the button's layout
            // space, unlike GONE.
            boolean firstQuestion = model == null || (model.onFirstScreen.get() && !model.onReviewScreen.get());
            this.backAction.setVisibility(firstQuestion ? View.INVISIBLE : View.VISIBLE);
            this.nextAction.setText(model != null && model.onReviewScreen.get() ? R.string.questionnaire_submit_button : R.string.questionnaire_next_button);
        }
        // The header's own pending pass runs last, on every pass.
        executeBindingsOn(this.header);
    }
}
