/*
 * Lists sites with a toolbar search. Each text change filters the presenter's sites by a
 * case-insensitive substring of the site name and replaces the adapter contents, and tapping a
 * site opens its subject list. The query survives recreation: onSaveInstanceState stores the
 * SearchView text under "Search", onCreate reads it back into query, and onCreateOptionsMenu
 * reapplies it, which runs the filter again.
 */
package com.jaldevio.sdk.baselineapp.site.sitelist;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;

import com.jaldevio.sdk.asz10910.R;
import com.jaldevio.sdk.baselineapp.BaselineApplication;
import com.jaldevio.sdk.baselineapp.site.subjectlist.SubjectListActivity;

import app.ui.common.analytics.Analytics;
import app.ui.common.analytics.AnalyticsEvent;
import app.ui.common.analytics.AnalyticsKey;
import app.ui.common.analytics.AnalyticsParam;
import app.ui.base.BaseBodyMapActivity;
import app.ui.base.BasePresenter;
import app.baseline.core.main.binding.SiteListBinding;
import app.baseline.core.main.site.sitelist.SiteListPresenter;
import app.baseline.core.main.site.sitelist.SiteListView;

import java.util.stream.Collectors;

public class SiteListActivity extends BaseBodyMapActivity implements SiteListView, SearchView.OnQueryTextListener
{
    /**
     * Starts empty. After a restore it holds the saved text, or null if none was saved, and
     * onCreateOptionsMenu checks for both.
     */
    public String query = "";

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_site_list;
    }

    @Override
    public void bindData(final ViewDataBinding binding, final BasePresenter viewPresenter)
    {
        SiteListBinding listBinding = (SiteListBinding) binding;
        listBinding.setPresenter((SiteListPresenter) viewPresenter);
    }

    @Override
    public BasePresenter createPresenter()
    {
        return new SiteListPresenter(getApplicationContext(), this);
    }

    @Override
    public void startSiteAuth()
    {
        BaselineApplication.startSiteAuthActivity(this);
    }

    @Override
    public void onSiteClicked(String siteId)
    {
        Analytics.getInstance(this).track(AnalyticsEvent.SITE_CENTER_LIST_ITEM_CLICKED);
        Intent intent = new Intent(getApplicationContext(), SubjectListActivity.class);
        Bundle bundle = new Bundle();
        // "site_id" is the key SubjectListActivity reads to decide whose subjects to load.
        bundle.putString("site_id", siteId);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public SearchView searchView;

    @Override
    public boolean onQueryTextChange(final String newText)
    {
        SiteListPresenter presenter = (SiteListPresenter) viewPresenter;
        // The presenter's observable query is updated and its observers notified, and the filter
        // below always reads the query from the presenter.
        if (newText != presenter.query.value)
        {
            presenter.query.value = newText;
            presenter.query.notifyChange();
        }

        // Keeps each site whose lowercased name contains the lowercased query, e.g. "nor" keeps
        // "North Clinic" but drops "South Clinic". An empty query keeps all sites.
        presenter.adapter.replaceAll(
            presenter.sites
                .stream()
                .filter(item -> item.site.name.toLowerCase()
                    .contains(presenter.query.value.toLowerCase())
                )
                .collect(Collectors.toList())
        );

        // Returning false leaves the SearchView's default handling in place.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query)
    {
        // Submitting only logs the query with a timestamp, because filtering already happened as
        // the text changed.
        Analytics.getInstance(this).track(AnalyticsEvent.SITE_CENTER_LIST_SEARCH_QUERY, new AnalyticsParam(
            AnalyticsKey.SEARCH_QUERY, query), new AnalyticsParam(AnalyticsKey.DATE_TIME, Analytics.getDateTime()));

        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null)
        {
            query = savedInstanceState.getString("Search");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.site_list_menu, menu);

        searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        MenuItem searchItem = menu.findItem(R.id.search);
        // The SearchView's inner text field is looked up so its hint and text can be drawn in
        // white.
        EditText searchEditTextView = searchView.findViewById(com.jaldevio.fitbit.ui.R.id.search_src_text);

        searchEditTextView.setHintTextColor(getResources().getColor(R.color.white));
        searchEditTextView.setTextColor(getResources().getColor(R.color.white));

        searchView.setOnQueryTextListener(this);

        // For a restored non-empty query, the item is expanded first so the SearchView is shown.
        // The text is then set with submit true, which refilters the list and also fires
        // onQueryTextSubmit. Finally focus is cleared from the field.
        if (query != null && !query.isEmpty())
        {
            searchItem.expandActionView();
            searchView.setQuery(query, true);
            searchView.clearFocus();
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        if (id == android.R.id.home)
        {
            SiteListActivity.this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        // If recreation happens before the menu has built the SearchView, no query is saved and
        // none is restored.
        if (searchView != null && searchView.getQuery() != null)
        {
            outState.putString("Search", searchView.getQuery().toString());
        }
    }

    @Override
    public void showTitle(String title)
    {
        // The presenter's value is formatted into the title string and applied both to the toolbar
        // and through setTitleWithAlpha at full opacity.
        setToolbar(getString(R.string.site_site_list_title, title), true);
        setTitleWithAlpha(getString(R.string.site_site_list_title, title),1.0F);
    }
}
