package app.questionnaire;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import d.a.a.b.l0.questionnaire.QuestionGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentManager;

/**
 * Pager adapter that creates the questionnaire page Fragments and remembers them by position.
 */
public class QuestionnairePagerAdapter extends FragmentStatePagerAdapter {

    public final String userId;
    public final boolean showReview;

    /**
     * Filled by instantiateItem; an entry is overwritten when its position is instantiated again
     * and is never removed here.
     */
    public final Map<Integer, Fragment> fragmentsByPosition;

    public List<QuestionGroup> flowSteps;


    public QuestionnairePagerAdapter(FragmentManager fm, String userID, boolean showReview) {
        super(fm);
        this.fragmentsByPosition = new HashMap<>();
        this.flowSteps = new ArrayList<>();
        this.userId = userID;
        this.showReview = showReview;
    }

    public QuestionGroup getFlowStep(int position) {
        return flowSteps.get(position);
    }

    public int getFlowCount() {
        return flowSteps.size();
    }

    @Override
    public int getCount() {
        // End page
        int extraCount = 1;
        // Review page
        extraCount++;
        // Two extra pages follow the flow steps: with 3 steps the count is 5, page 3 is the end
        // page and page 4 the review page.
        return flowSteps.size() + extraCount;
    }

    @Override public Fragment getItem(int position) {
        // The very last page is the review page, the one before it the end page.
        if (position == flowSteps.size() + 1) {
            final Fragment fragment = new QuestionnaireReviewPageFragment();
            final Bundle args = new Bundle();
            // This key must equal KEY_USER_ID in QuestionnaireReviewPageFragment.
            args.putString("KEY_USER_ID", userId);
            fragment.setArguments(args);
            return fragment;
        } else if (position == flowSteps.size()) {
            return QuestionnaireEndFragment.newInstance(showReview);
        } else {
            // Adjust from position within the flow to the step definition.
            final QuestionGroup flowStep = flowSteps.get(position);
            final String stepId = flowStep.source.id;
            final Fragment fragment = new QuestionnairePageFragment();
            final Bundle args = new Bundle();
            // The page receives only the step id and looks the group up again by source id, so ids
            // must be unique across groups.
            args.putString("KEY_FLOW_STEP", stepId);
            args.putString("KEY_USER_ID", userId);
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // Records the Fragment that was actually returned, including one restored by the
        // FragmentManager, not just newly created ones.
        fragmentsByPosition.put(position, fragment);
        return fragment;
    }

    /**
     * Returns the position index of the last <em>flow step</em> definition.
     *
     * @return The index of the last flow step.
     */
    public int getLastFlowIndex() {
        // Returns -1 when there are no flow steps.
        return flowSteps.size() - 1;
    }

    /**
     * Removes in-memory flow steps starting with the given position and then calls
     * {@link #notifyDataSetChanged()}.
     *
     * @param firstStepPosition The index of the first flow step to remove.
     */
    public void removeFlowStepsFrom(int firstStepPosition) {
        // Removal runs from the end so earlier indices stay valid: with 5 steps and
        // firstStepPosition 3, indices 4 and 3 go and 0 to 2 remain. A value of 0 clears all
        // steps; a value at or above the size removes nothing.
        final int lastStepPosition = firstStepPosition - 1;
        for (int i = flowSteps.size() - 1; i > lastStepPosition; i--) {
            flowSteps.remove(i);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE: pages are always recreated
        return -2;
    }
}
