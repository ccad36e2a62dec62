/*
 * Lists the subjects of one site, whose id comes in the "site_id" extra and is handed to
 * SiteSubjectPresenter, which also owns the search and the enrolled and withdrawn filters. Tapping
 * a subject opens its questionnaires directly when EngagementManager has contact info for it.
 * Otherwise it first runs SiteSubjectActivationActivity for a result: success then opens the
 * questionnaires, and any other outcome returns to site authentication. The search text and both
 * filter flags are saved across recreation and put back when the options menu is rebuilt.
 */
package com.jaldevio.sdk.baselineapp.site.subjectlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;

import com.jaldevio.sdk.asz10910.R;
import com.jaldevio.sdk.baselineapp.BaselineApplication;
import com.jaldevio.sdk.baselineapp.site.activation.SiteSubjectActivationActivity;
import com.jaldevio.sdk.baselineapp.site.questionnairelist.SiteQuestionnairesActivity;

import app.ui.common.analytics.Analytics;
import app.ui.common.analytics.AnalyticsEvent;
import app.ui.common.analytics.AnalyticsKey;
import app.ui.common.analytics.AnalyticsParam;
import app.ui.base.BaseBodyMapActivity;
import app.ui.base.BasePresenter;
import app.baseline.core.main.binding.SubjectListBinding;
import app.ui.model.SiteCardCallbacks;
import app.ui.model.SiteSubjectPresenter;
import app.engagement.action.EngagementManager;

public class SubjectListActivity extends BaseBodyMapActivity implements SiteCardCallbacks, SearchView.OnQueryTextListener
{
    /**
     * createPresenter passes this on, so it must already be read from the intent when the
     * presenter is built.
     */
    public String siteId = "";

    /**
     * Holds the last title given by showSiteCardStatus.
     */
    public String title = "";
    public String searchQuery = "";
    /**
     * These defaults apply when nothing was restored. The flags are pushed to the presenter only
     * when a non-empty search query was restored.
     */
    public boolean withdrawFilter = true;
    public boolean enrolledFilter = false;

    public SearchView searchView;

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_subject_list;
    }

    @Override
    public void readIntentExtras()
    {
        // Without extras, siteId keeps its empty default instead of becoming null.
        if (getIntent().getExtras() != null)
        {
            siteId = getIntent().getStringExtra("site_id");
        }
    }

    @Override
    public void bindData(final ViewDataBinding binding, final BasePresenter viewPresenter)
    {
        SubjectListBinding binding1 = (SubjectListBinding) binding;
        binding1.setPresenter((SiteSubjectPresenter) viewPresenter);
    }

    @Override
    public BasePresenter createPresenter()
    {
        return new SiteSubjectPresenter(getApplicationContext(), this, siteId);
    }

    private static final int REQUEST_CODE_FOR_VIEW_ASSESSMENTS = 1001;
    @Override
    public void showSiteCardName(String subjectId)
    {
        // Both events are logged on every tap, whichever screen opens next.
        Analytics.getInstance(this).track(AnalyticsEvent.SITE_PATIENT_LIST_ITEM_CLICKED);
        Analytics.getInstance(this).track(AnalyticsEvent.SITE_PATIENT_ENROLLED_ITEM_CLICKED);

        // Contact info decides whether the subject can go straight to its questionnaires or must
        // be activated first.
        if (EngagementManager.hasContactInfoFor(getApplicationContext(), subjectId))
        {
            Intent launchIntent = new Intent(this, SiteQuestionnairesActivity.class);
            launchIntent.putExtra("SiteModeSubjectId", subjectId);
            startActivity(launchIntent);
        }
        else
        {
            Intent launchIntent = new Intent(this, SiteSubjectActivationActivity.class);
            launchIntent.putExtra("SUBJECT_ID", subjectId);
            // onActivityResult matches this result against REQUEST_CODE_ACTIVATE_INTENT, which has
            // the same value, 1001, so the two constants must stay equal.
            startActivityForResult(launchIntent, REQUEST_CODE_FOR_VIEW_ASSESSMENTS);
        }
    }

    @Override
    public void showSiteCardStatus(String title)
    {
        this.title = title;
        // The title is stored in the field and shown at full opacity.
        setTitleWithAlpha(title, 1.0F);
    }

    @Override
    public void showSiteCardLoading()
    {
        // This callback sends the user back to site authentication.
        BaselineApplication.startSiteAuthActivity(this);
    }

    @Override
    public boolean onQueryTextChange(final String newText)
    {
        SiteSubjectPresenter presenter = (SiteSubjectPresenter) viewPresenter;
        // Filtering is left entirely to the presenter's search method.
        presenter.search(newText);
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query)
    {
        // Submitting only logs the query with a timestamp, since the list was already filtered as
        // the text changed.
        Analytics.getInstance(this).track(AnalyticsEvent.SITE_PATIENT_LIST_SEARCH_QUERY, new AnalyticsParam(
            AnalyticsKey.SEARCH_QUERY, query), new AnalyticsParam(AnalyticsKey.DATE_TIME, Analytics.getDateTime()));

        return false;
    }

    private static final int REQUEST_CODE_ACTIVATE_INTENT = 1001;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (requestCode == REQUEST_CODE_ACTIVATE_INTENT)
        {
            // On success, the subject id is read from the returned data's "SUBJECT_ID" extra. Any
            // other result, including a cancel from Back, sends the user to site authentication.
            if (resultCode == RESULT_OK)
            {
                String subjectId = data.getStringExtra("SUBJECT_ID");
                Intent launchIntent = new Intent(this, SiteQuestionnairesActivity.class);
                launchIntent.putExtra("SiteModeSubjectId", subjectId);
                startActivity(launchIntent);
            }
            else
            {
                BaselineApplication.startSiteAuthActivity(this);
            }
        }
        else
        {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // An empty title is set here, and showSiteCardStatus replaces it.
        setToolbar("", true);
        if (savedInstanceState != null)
        {
            // getBoolean returns false for a missing key, so a bundle without "Withdraw" turns
            // that filter off even though the field defaults to true.
            searchQuery = savedInstanceState.getString("Search");
            withdrawFilter = savedInstanceState.getBoolean("Withdraw");
            enrolledFilter = savedInstanceState.getBoolean("Enrolled");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.site_subject_list_menu, menu);

        searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        MenuItem searchItem = menu.findItem(R.id.search);
        EditText searchEditTextView = searchView.findViewById(com.jaldevio.fitbit.ui.R.id.search_src_text);

        searchEditTextView.setHintTextColor(getResources().getColor(R.color.white));
        searchEditTextView.setTextColor(getResources().getColor(R.color.white));

        searchView.setOnQueryTextListener(this);

        // For a restored query, the item is expanded and the text submitted so the presenter
        // searches again, and focus is cleared. Only in this case are the saved filter flags
        // written back to the presenter.
        if (searchQuery != null && !searchQuery.isEmpty())
        {
            searchItem.expandActionView();
            searchView.setQuery(searchQuery, true);
            searchView.clearFocus();

            ((SiteSubjectPresenter)viewPresenter).enrolledFilter.set(enrolledFilter);
            ((SiteSubjectPresenter)viewPresenter).withdrawFilter.set(withdrawFilter);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        if (id == android.R.id.home)
        {
            SubjectListActivity.this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        if (searchView != null && searchView.getQuery() != null)
        {
            outState.putString("Search", searchView.getQuery().toString());
        }
        // The filter flags are read from the presenter and saved every time, while the query is
        // saved only once the SearchView exists.
        outState.putBoolean("Enrolled", ((SiteSubjectPresenter)viewPresenter).enrolledFilter.value);
        outState.putBoolean("Withdraw", ((SiteSubjectPresenter)viewPresenter).withdrawFilter.value);
    }
}
