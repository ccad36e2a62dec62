/*
 * Shows questionnaire rows in a RecyclerView on top of the sorted adapter base. Besides binding,
 * it carries the context, callback, repository and language id that
 * HomePresenter.updateQuestionnaires reads when it builds new row view models. Each row is
 * inflated from the questionnaire layout and bound by handing its view model to the generated
 * binding.
 */
package app.home;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldevio.sdk.asz10910.R;

import app.engagement.action.QuestionnaireRepository;
import app.ui.binding.HomeNotificationQuestionnaireBinding;
import app.ui.common.SortedAdapter;
import outline.ProxyHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts {@link QuestionnaireItemViewModel}s to a {@link RecyclerView}.
 */

public final class QuestionnaireAdapter
        extends SortedAdapter<QuestionnaireItemViewModel, RecyclerView.ViewHolder> {

    public final Context context;
    public final HomeCallback navigator;
    public final QuestionnaireRepository dataLayer;
    /**
     * Fixed at construction, so rows built from this adapter always resolve names in one language.
     */
    public final String languageId;

    /**
     * All four arguments are required, and a null one fails the Kotlin runtime check before any
     * field is assigned.
     */
    public QuestionnaireAdapter(Context context, HomeCallback navigator, QuestionnaireRepository dataLayer, String idLanguage) {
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

        if (idLanguage == null) {
            Intrinsics.checkParameterIsNotNull(idLanguage, "languageId");
            throw null;
        }

        this.context = context;
        this.navigator = navigator;
        this.dataLayer = dataLayer;
        this.languageId = idLanguage;
    }

    /**
     * Binding only sets the item's view model on the row's generated binding.
     */
    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, QuestionnaireItemViewModel item) {
        if (holder == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        if (item == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        ((QuestionnaireViewHolder) holder).binding.setViewModel(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (viewGroup == null) {
            Intrinsics.checkParameterIsNotNull(viewGroup, "viewGroup");
            throw null;
        }

        // Inflated without attaching to the parent, as RecyclerView needs for row views.
        HomeNotificationQuestionnaireBinding itemView = (HomeNotificationQuestionnaireBinding)
                ProxyHelper.inflate(viewGroup, R.layout.home_notification_questionnaire, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");

        // Every holder this adapter creates is a QuestionnaireViewHolder, which bindItem's cast
        // relies on.
        return new QuestionnaireViewHolder(itemView);
    }

    /**
     * View holder to hold a reference to the data binding class.
     */

    public final class QuestionnaireViewHolder
            extends RecyclerView.ViewHolder {
        /**
         * Kept so bindItem can reach the row's binding without looking views up.
         */
        public final HomeNotificationQuestionnaireBinding binding;

        public QuestionnaireViewHolder(HomeNotificationQuestionnaireBinding binding) {
            super(binding.getRoot());

            if (binding == null) {
                Intrinsics.checkParameterIsNotNull(binding, "binding");
                throw null;
            }

            this.binding = binding;
        }
    }
}
