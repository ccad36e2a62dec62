/*
 * Builds the rows of the full questionnaire list. The sorted base adapter holds
 * QuestionnaireItemViewModel items, onCreateViewHolder inflates one data-bound row layout per
 * holder, and bindItem hands the item to that row's binding so the layout draws from the item's
 * observable fields. The context, navigator, repository and languageId passed in are kept public
 * so the presenter can read them when it builds each item.
 */
package app.questionnaire.all;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldevio.sdk.asz10910.R;

import app.engagement.action.QuestionnaireRepository;
import app.ui.binding.ViewAllQuestionnairesListItemBinding;
import app.ui.common.SortedAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class AllQuestionnairesAdapter extends SortedAdapter {
    public final Context context;
    public final AllQuestionnairesNavigator navigator;
    public final QuestionnaireRepository dataLayer;
    public final String languageId;

    /**
     * Every argument must be non-null; each check throws through Intrinsics before any field is
     * set, so the constructor never returns with a field left unset.
     */
    public AllQuestionnairesAdapter(Context context, AllQuestionnairesNavigator navigator, QuestionnaireRepository dataLayer, String languageId) {
        super(QuestionnaireItemViewModel.class, null);
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            throw null;
        }
        if (navigator == null) {
            Intrinsics.checkParameterIsNotNull(navigator, "navigator");
            throw null;
        }
        if (dataLayer == null) {
            Intrinsics.checkParameterIsNotNull(dataLayer, "dataLayer");
            throw null;
        }
        if (languageId == null) {
            Intrinsics.checkParameterIsNotNull(languageId, "languageId");
            throw null;
        }
        this.context = context;
        this.navigator = navigator;
        this.dataLayer = dataLayer;
        this.languageId = languageId;
    }

    @Override 
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {

        if (viewGroup == null) {
            Intrinsics.checkParameterIsNotNull(viewGroup, "viewGroup");
            throw null;
        }
        // The row is inflated with attachToParent false because RecyclerView attaches it itself;
        // the second argument of this method is not used, so every row shares this layout.
        ViewAllQuestionnairesListItemBinding binding = (ViewAllQuestionnairesListItemBinding) DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()), R.layout.view_all_questionnaires_list_item, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(binding, "itemView");
        return new AllQuestionnairesViewHolder(binding);
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder _holder, int position, Object _item)  {
        AllQuestionnairesViewHolder holder = (AllQuestionnairesViewHolder) _holder;
        QuestionnaireItemViewModel item = (QuestionnaireItemViewModel) _item;
        
        if (holder == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        if (item == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        holder.binding.setItem(item);
    }

    /**
     * Keeps the row binding so bindItem can swap the item without looking views up again.
     */
    public final class AllQuestionnairesViewHolder extends RecyclerView.ViewHolder {
        public final ViewAllQuestionnairesListItemBinding binding;
        
        public AllQuestionnairesViewHolder(ViewAllQuestionnairesListItemBinding binding) {
            super(binding.getRoot());
            if (binding == null) {
                Intrinsics.checkParameterIsNotNull(binding, "binding");
                throw null;
            }
            this.binding = binding;
        }
    }

}
