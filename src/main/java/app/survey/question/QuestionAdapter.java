/*
 * Shows questionnaire items in a RecyclerView, kept sorted by each question's order and matched by
 * its title. getItemViewType turns an item's type label into a QuestionType ordinal, refining
 * select questions by their mode, and onCreateViewHolder maps that same ordinal back to a layout
 * and a matching view holder. bindItem then hands the item to that holder, so the two methods must
 * agree on the ordinal for every question type in use.
 */
package app.survey.question;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldevio.sdk.asz10910.R;

import d.a.a.b.l0.questionnaire.QuestionType;
import app.questionnaire.QuestionnairePagePresenter;
import app.survey.question.datetime.DateViewHolder;
import app.survey.question.heading.HeadingViewHolder;
import app.survey.question.measurement.MeasurementViewHolder;
import app.survey.question.nrs.NrsViewHolder;
import app.survey.question.numeric.NumericViewHolder;
import app.survey.question.select.DropdownViewHolder;
import app.survey.question.select.MultipleChoiceViewHolder;
import app.survey.question.select.RadioButtonViewHolder;
import app.survey.question.select.SelectQuestion;
import app.survey.question.text.TextViewHolder;
import app.survey.question.vas.VasViewHolder;
import app.survey.question.yesno.YesNoViewHolder;
import app.ui.binding.BaseItemBinding;
import app.ui.binding.DatetimeBinding;
import app.ui.binding.DropdownBinding;
import app.ui.binding.NrsBinding;
import app.ui.binding.NumericBinding;
import app.ui.binding.OptionsBinding;
import app.ui.binding.QuestiontypeMultipleChoiceBinding;
import app.ui.binding.RadioButtonBinding;
import app.ui.binding.TextBinding;
import app.ui.binding.VasBinding;
import app.ui.binding.YesNoBinding;
import app.ui.common.SortedAdapter;
import com.crashlytics.android.Crashlytics;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

public class QuestionAdapter extends SortedAdapter {

    public QuestionAdapter(QuestionnairePagePresenter pagePresenter) {
        // Sorts ascending by question order: orders 3 and 5 give 3 - 5 = -2, so the item with
        // order 3 comes first.
        super(QuestionItem.class, (a, b) -> ((QuestionItem) a).question.question.order - ((QuestionItem) b).question.question.order);
        // Two items count as the same entry when their question titles are equal, whatever else
        // about them differs.
        itemMatcher = (a, b) -> ((QuestionItem) a).getQuestionTitle().equals(((QuestionItem) b).getQuestionTitle());
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, Object plotterModel) {
        // The casts hold because onCreateViewHolder built this holder for the view type
        // getItemViewType gave this position, so the holder's bind receives the item as its own
        // model type.
        QuestionViewHolder viewHolder = (QuestionViewHolder) holder;
        QuestionItem       model      = (QuestionItem) plotterModel;
        viewHolder.bind(model);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the question's type label (Quiz.description).
        QuestionType type = QuestionType.fromLabel(((QuestionItem) get(position)).question.question.description);
        if( type == QuestionType.UNKNOWN){
            String ee = ((QuestionItem)get(position)).question.question.description;
        }else if(type == QuestionType.SELECT){
            // Select questions get a finer type from the item's mode: 0 dropdown, 1 radio buttons,
            // 2 multiple choice; any other mode leaves the type as SELECT.
            try{
                int mode = ((SelectQuestion) get(position)).mode;
                switch (mode) {
                    case 0:
                        type = QuestionType.SELECT_DROPDOWN;
                        break;
                    case 1:
                        type = QuestionType.SELECT_RADIO_BUTTON;
                        break;
                    case 2:
                        type = QuestionType.SELECT_MULTIPLE_CHOICE;
                        break;
                }
            }catch (ClassCastException ex){
                // An item labelled as select that is not a SelectQuestion is logged to Crashlytics
                // and keeps the plain SELECT type.
                Crashlytics.logException(ex);
            }
        }
        // Example: a select item with mode 1 returns SELECT_RADIO_BUTTON.ordinal(), which is the
        // value onCreateViewHolder later receives as viewType.
        return type.ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The switch below looks up QuestionType.values()[viewType] and takes its ordinal again,
        // which is viewType itself, so each case label is a raw ordinal; a value outside the
        // enum's range throws ArrayIndexOutOfBoundsException before any case runs.
        QuestionViewHolder holder = null;
        // view types are QuestionType ordinals
        switch (QuestionType.values()[viewType].ordinal()) {

            case 7: {
                // Each branch inflates its layout through DataBindingUtil with attachToParent
                // false, since RecyclerView attaches the item view itself, and wraps the binding
                // in the holder that expects that binding type.
                TextBinding textBinding = (TextBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.questiontype_text, parent, false);
                holder = new TextViewHolder(textBinding);
                break;
            }
            // Two ordinals share the dropdown layout and holder.
            case 6:
            case 11: {
                DropdownBinding selectBinding = (DropdownBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.questiontype_dropdown, parent, false);
                holder = new DropdownViewHolder(selectBinding);
                break;
            }
            case 13:{
                RadioButtonBinding radioButtonBinding = (RadioButtonBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.questiontype_radio_button, parent, false);
                holder = new RadioButtonViewHolder(radioButtonBinding);
                break;
            }
            case 14: {
                QuestiontypeMultipleChoiceBinding multipleChoiceBinding = (QuestiontypeMultipleChoiceBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.questiontype_multiple_choice, parent, false);
                holder = new MultipleChoiceViewHolder(multipleChoiceBinding);
                break;
            }
            case 3: {
                NrsBinding nrsBinding = (NrsBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.questiontype_nrs, parent, false);
                holder = new NrsViewHolder(nrsBinding);
                break;
            }
            case 9: {
                VasBinding vasBinding = (VasBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.questiontype_vas, parent, false);
                holder = new VasViewHolder(vasBinding);
                break;
            }
            case 5: {
                NumericBinding numericBinding = (NumericBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.questiontype_numeric, parent, false);
                holder = new NumericViewHolder(numericBinding);
                break;
            }
            case 0: {
                DatetimeBinding datetimeBinding = (DatetimeBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.questiontype_datetime, parent, false);
                holder = new DateViewHolder(datetimeBinding);
                break;
            }
            case 10: {
                YesNoBinding yesNoBinding = (YesNoBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.questiontype_yesno, parent, false);
                holder = new YesNoViewHolder(yesNoBinding);
                break;
            }
            // Two ordinals share the measurement layout and holder.
            case 15:
            case 16: {
                OptionsBinding binding = (OptionsBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.questiontype_measurement, parent, false);
                holder = new MeasurementViewHolder(binding);
                break;
            }

            // Three ordinals share the heading layout, whose binding is the base item binding.
            case 1:
            case 2:
            case 12: {
                BaseItemBinding binding = (BaseItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.questiontype_heading, parent, false);
                holder = new HeadingViewHolder(binding);
                break;
            }
        }
        return holder;
    }
}
