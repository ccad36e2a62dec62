/*
 * Lists FAQ entries with a search box in the toolbar. FaqFragment is added under the tag "FAQ",
 * and each change to the search text looks that fragment up by tag, sets the filter text on its
 * view model's adapter and refilters. The current query is saved under "Search", read back in
 * onCreate and reapplied when the menu is built. Tapping an entry opens FAQDetailActivity with the
 * entry's order number as its id.
 */
package com.jaldevio.sdk.baselineapp.subject.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;

import com.jaldevio.sdk.asz10910.R;

import app.databinding.StudyFAQModel;
import ui.support.FaqAdapter;
import ui.support.FaqFragment;
import ui.support.FaqListView;
import ui.support.FaqViewModel;
import app.engagement.sdk.ui.base.BaseHomeActivity;
import app.ui.base.BaseFragment;

public class FAQActivity extends BaseHomeActivity implements FaqListView, SearchView.OnQueryTextListener {

    public SearchView searchView;
    /**
     * Empty means no filter; it becomes null if a restored bundle has no "Search" entry, which the
     * menu code checks for.
     */
    public String searchQuery = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);

        setToolbar(getString(R.string.faq), true);
        // This tag must match the lookup in onQueryTextChange.
        addFragment(R.id.fragment_container, new FaqFragment(), "FAQ");

        boolean wasRecreated = (savedInstanceState != null);
        if (wasRecreated) {
            searchQuery = savedInstanceState.getString("Search");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.faq_activity_menu, menu);
        MenuItem item = menu.findItem(R.id.search);

        searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        // The listener is attached before a restored query is set, so setQuery below reaches
        // onQueryTextChange and the saved filter is applied again.
        searchView.setOnQueryTextListener(this);

        if (searchQuery != null && !searchQuery.isEmpty()) {
            // The search item is expanded first so the restored text shows in an open field, and
            // focus is then removed from it.
            item.expandActionView();
            searchView.setQuery(searchQuery, true);
            searchView.clearFocus();
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (searchView != null && searchView.getQuery() != null) {
            // Saved only once the menu has created the search view; before that nothing is
            // written, and onCreate reads back null.
            outState.putString("Search", searchView.getQuery().toString());
        }
    }

    @Override
    public void showFaq(StudyFAQModel faqEntry) {
        Intent intent = new Intent(this, FAQDetailActivity.class);
        // The order number is sent as text, so an entry with order 4 sends "4".
        intent.putExtra("FAQID", Integer.toString(faqEntry.order));
        startActivity(intent);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // No need to handle in this way, see onQueryTextChange instead
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newTxt) {
        BaseFragment faqFragment = (FaqFragment)getSupportFragmentManager().findFragmentByTag("FAQ");
        if (faqFragment != null) {
            FaqViewModel viewModel = (FaqViewModel)faqFragment.presenter;
            FaqAdapter adapter = viewModel.adapter;
            // Setting filterText before calling filterFaqs makes the refilter use the new text.
            adapter.filterText = newTxt;
            adapter.filterFaqs();
        }
        // Returning false leaves the default SearchView handling in place.
        return false;
    }
}
