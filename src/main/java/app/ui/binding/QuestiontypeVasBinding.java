/*
 * Binds a visual analogue scale row. Binding an item detaches the scale's seek bar listener, sets
 * the scale's value from the stored answer and refreshes it. It then attaches a new listener that
 * stores each reported progress value as the answer text.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import android.widget.SeekBar;
import app.survey.question.QuestionItem;
import com.jaldevio.sdk.baselineapp.views.VASView;
import com.jaldevio.sdk.asz10910.R;

/**
 * Binds questiontype_vas: the scale shows the answer, and moving it answers its value.
 */
public class QuestiontypeVasBinding extends VasBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label, 1);
        sViewsWithIds.put(R.id.vasView, 2);
        sViewsWithIds.put(R.id.errorText, 3);
    }

    public QuestiontypeVasBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private QuestiontypeVasBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[3], (VASView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void bindAnswer(QuestionItem row) {
        // The old listener still points at the previously bound item. Clearing it before refresh
        // keeps any progress reported during refresh from reaching that item.
        vasView.seekBarChangeListener = null;
        // Only all-digit answers count. "42" gives 42, while null, empty, "4.5" and "-3" all give
        // -1.
        vasView.value = row.getAnswer() != null && row.getAnswer().matches("\\d+") ? Integer.parseInt(row.getAnswer()) : -1;
        vasView.refresh();
        // The new listener is attached only after the value is set and refreshed, so it never sees
        // the load of the stored answer.
        vasView.seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The answer is written only when it differs from the stored text, so progress
                // repeated at the same position stores nothing. The fromUser flag is not checked,
                // so a progress change from any source is stored.
                if (!String.valueOf(progress).equals(row.getAnswer())) {
                    row.setAnswer(String.valueOf(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
    }
}
