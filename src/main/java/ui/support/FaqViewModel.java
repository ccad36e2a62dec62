/*
 * Backs the FAQ list. On create it queries the stored FAQ entities and sets isEmpty from their
 * count. It then loads the list from v.d into the adapter and applies the current filter.
 */
package ui.support;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;

import app.model.FaqEntity;
import app.data.SubjectRepository;
import app.engagement.action.QuestionnaireRepository;
import app.ui.base.BasePresenter;
import h.z.v;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class FaqViewModel extends BasePresenter<QuestionnaireRepository, FaqListView> implements FaqAdapter.Listener
{
	public ObservableBoolean isEmpty = new ObservableBoolean(false);

	public FaqAdapter adapter;

	public FaqViewModel(Context context, FaqListView view)
	{
		super(context, view);

		// The model passes itself as the adapter's listener, and row taps reach the view through
		// it.
		this.adapter = new FaqAdapter(view.getActivity(), this);
	}

	@Override
	public SubjectRepository createRepository(Context context, Bundle saveState)
	{
		return new QuestionnaireRepository(context);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		init(savedInstanceState);

		this.execute((QuestionnaireRepository repository) ->
				repository.getStore().query(FaqEntity.class, Integer.MAX_VALUE).observeOn(AndroidSchedulers.mainThread()).subscribe((faqs) ->
				{
					// Only the count of the queried entities is used here; the rows themselves
					// come from v.d.
					this.isEmpty.set(faqs.size() == 0);

					this.adapter.faqs = v.d(this.context);
					this.adapter.filterFaqs();
				}));
	}
}
