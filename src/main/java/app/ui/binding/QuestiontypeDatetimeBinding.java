/*
 * Binds a date or date-and-time question row: the DatetimeBinding parent receives the label, error
 * and date views, and bindAnswer shows the DateQuestion's answer and makes a tap open the pickers.
 * Each pick goes into the question through onDateSet or onTimeSet. The view is then rewritten from
 * getAnswer right away, because no rebind follows a pick.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.survey.question.QuestionItem;
import app.survey.question.datetime.DateQuestion;
import java.util.Calendar;
import com.jaldevio.sdk.asz10910.R;

/**
 * Binds questiontype_datetime: the answer, and a tap opens the date picker and, for a date and time question (behaviour 3), then the time picker; the DateQuestion takes what they pick.
 */
public class QuestiontypeDatetimeBinding extends DatetimeBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label, 1);
        sViewsWithIds.put(R.id.dateText, 2);
        sViewsWithIds.put(R.id.errorText, 3);
    }

    public QuestiontypeDatetimeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private QuestiontypeDatetimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map label 1, dateText 2, errorText 3, so the parent receives them in label, error,
        // date order.
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void bindAnswer(QuestionItem row) {
        // The row must be a DateQuestion; any other QuestionItem fails this cast.
        DateQuestion question = (DateQuestion) row;
        TextViewBindingAdapter.setText(dateText, question.getAnswer());
        // Replaced on every bind, so the listener always acts on the question bound last.
        dateText.setOnClickListener(view -> {
            // Opens on the stored date, or on today when there is none; Calendar months are
            // zero-based, which is what the dialog expects.
            Calendar date = question.dateCalendar != null ? question.dateCalendar : Calendar.getInstance();
            new DatePickerDialog(view.getContext(), (picker, year, month, day) -> {
                question.onDateSet(picker, year, month, day);
                dateText.setText(question.getAnswer());
                // Only behaviour 3 chains a time picker after the date; for any other behaviour
                // the date alone makes the answer.
                if (question.behaviour == 3) {
                    Calendar time = question.timeCalendar != null ? question.timeCalendar : Calendar.getInstance();
                    // Starts at the stored time or the current time; the clock is 24-hour only
                    // when clockFormat is "24", and a null format gives the 12-hour clock.
                    new TimePickerDialog(view.getContext(), (timePicker, hour, minute) -> {
                        question.onTimeSet(timePicker, hour, minute);
                        dateText.setText(question.getAnswer());
                    }, time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE), "24".equals(question.clockFormat)).show();
                }
            }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)).show();
        });
    }
}
