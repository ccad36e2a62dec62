/*
 * Shows the sites the latest signed-in user holds permissions for, sorted by name and narrowed by
 * the search text. Each time the repository emits the stored sites, onLoad reads the user's
 * permission ids, keeps the matching sites in sites and puts the ones whose names contain the
 * query into the adapter. A row tap hands the site id to the view. The query is read only when an
 * emission arrives, so the rows are rebuilt only then.
 */
package app.baseline.core.main.site.sitelist;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.jaldevio.sdk.asz10910.R;

import app.engagement.core.data.action.SubjectRepository;
import app.engagement.core.storage.model.SitePermission;
import app.engagement.core.storage.model.User;
import app.model.TranslationGroup;
import app.ui.base.BasePresenter;
import app.ui.common.SortedAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The sites the signed-in staff member may open (the stored sites named in the user's site
 * permissions); the host filters them by the search text (query) and a tap opens the site's
 * subjects (SiteListView.onSiteClicked).
 */
public class SiteListPresenter extends BasePresenter<SubjectRepository, SiteListView> {

    /** The search text. */
    public static class Query extends BaseObservable {
        /**
         * Starts empty; every name contains the empty string, so all permitted sites show until
         * text is typed.
         */
        public String value = "";
    }

    /** One row of the list. */
    public static class SiteItem {
        public final TranslationGroup site;

        public SiteItem(TranslationGroup site) {
            this.site = site;
        }
    }

    /** Rows in the order of the sites' names. */
    public class SiteAdapter extends SortedAdapter<SiteItem, RecyclerView.ViewHolder> {

        public SiteAdapter() {
            // String.valueOf turns a null name into "null", so the comparison cannot throw; case
            // is ignored, so "alpha" sorts before "Beta".
            super(SiteItem.class, (a, b) -> String.valueOf(a.site.name).compareToIgnoreCase(String.valueOf(b.site.name)));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The platform layout's root is a single TextView, which is why bindItem can cast
            // itemView to TextView.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_1, parent, false)) {
            };
        }

        @Override
        public void bindItem(RecyclerView.ViewHolder holder, int position, SiteItem item) {
            ((TextView) holder.itemView).setText(item.site.name);
            holder.itemView.setOnClickListener(v -> view.onSiteClicked(item.site.id));
        }
    }

    public final Query query = new Query();
    /**
     * All permitted sites from the latest emission, before the search filter; the adapter holds
     * only the filtered rows.
     */
    public final List<SiteItem> sites = new ArrayList<>();
    public final SiteAdapter adapter = new SiteAdapter();

    public SiteListPresenter(Context context, SiteListView view) {
        super(context, view);
    }

    @Override
    public Object createRepository(Context context, Bundle savedInstanceState) {
        return new SubjectRepository(context);
    }

    @Override
    public void onLoad() {
        view.showTitle(context.getString(R.string.Sites));
        // The subscription is added with addDisposable, and each emission of the stored sites
        // rebuilds the list.
        addDisposable(getRepository().observeSites()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(groups -> {
                    // The stored sites that the signed-in user has permissions for.
                    Set<String> mine = new HashSet<>();
                    // Read again on every emission, so a change of user or permissions shows up at
                    // the next emission.
                    User user = getRepository().findLatestUser();
                    if (user != null && user.permissions != null) {
                        for (SitePermission permission : user.permissions) {
                            mine.add(permission.id);
                        }
                    }
                    sites.clear();
                    for (TranslationGroup group : groups) {
                        // Removing the id means a site id repeated in the emission is added only
                        // once: with permissions {A, B} and sites [A, A, C], sites ends as [A].
                        if (mine.remove(group.id)) {
                            sites.add(new SiteItem(group));
                        }
                    }
                    List<SiteItem> shown = new ArrayList<>();
                    for (SiteItem item : sites) {
                        // Case-insensitive substring match: the query "nor" keeps "North Clinic";
                        // a null name is matched as the text "null".
                        if (String.valueOf(item.site.name).toLowerCase().contains(query.value.toLowerCase())) {
                            shown.add(item);
                        }
                    }
                    // The adapter orders the rows by name itself, so shown need not be sorted. An
                    // error goes only to printStackTrace and leaves the current rows in place.
                    adapter.replaceAll(shown);
                }, Throwable::printStackTrace));
    }
}
