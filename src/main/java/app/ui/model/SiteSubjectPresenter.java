/*
 * Keeps one site's subjects for the subject list and its dialogs. onLoad fetches the site's
 * records from the repository, stores them on the main thread and calls show. show rebuilds both
 * card lists from the stored records, the search text and the two filters, then notifies
 * observers. search, each filter's set and each dialog outcome end in show, so the lists are
 * rebuilt after every one of them.
 */
package app.ui.model;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import app.engagement.core.data.action.SubjectRepository;
import app.enrolment.model.EnrolmentStatus;
import app.model.SubjectRecord;
import app.ui.base.BasePresenter;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The subjects of one site: the list matching the search text and the enrolled/withdrawn filters
 * (subjects), the active ones among them (withdrawableSubjects), and re-enrol/withdraw on a subject
 * once the staff member says yes in the dialog.
 */
public class SiteSubjectPresenter extends BasePresenter<SubjectRepository, SiteCardCallbacks> {

    /** A filter switch; setting it shows the list afresh. */
    public class Filter {
        public boolean value;

        public void set(boolean value) {
            this.value = value;
            show();
        }
    }

    public final String siteId;
    public final Filter enrolledFilter = new Filter();
    public final Filter withdrawFilter = new Filter();
    /**
     * Starts empty, and every name contains the empty string, so the first show lists every name
     * that passes the filters.
     */
    public String query = "";
    /**
     * Replaced whole by each fetch. Until the first fetch arrives it is empty, so an earlier show
     * leaves both lists empty.
     */
    public List<SubjectRecord> records = new ArrayList<>();
    public final List<SiteCardViewModel> subjects = new ArrayList<>();
    public final List<SiteCardViewModel> withdrawableSubjects = new ArrayList<>();

    public SiteSubjectPresenter(Context context, SiteCardCallbacks view, String siteId) {
        super(context, view);
        this.siteId = siteId;
    }

    @Override
    public Object createRepository(Context context, Bundle savedInstanceState) {
        return new SubjectRepository(context);
    }

    @Override
    public void onLoad() {
        // The disposable is handed to the base class. Results are observed on the main thread, so
        // show runs there. An error only prints its stack trace and keeps the records as they
        // were.
        addDisposable(getRepository().fetchSiteSubjects(siteId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    records = list;
                    show();
                }, Throwable::printStackTrace));
    }

    public void search(String text) {
        // A null search counts as empty, which matches every name.
        query = text == null ? "" : text;
        show();
    }

    /** Rebuilds both lists from the stored subjects; with neither filter on, every subject shows. */
    public void show() {
        subjects.clear();
        withdrawableSubjects.clear();
        // Both the query and the name are lowercased with the default locale, so the search
        // ignores case.
        String needle = query.toLowerCase();
        for (SubjectRecord record : records) {
            boolean active = SubjectRepository.isActiveSubject(record);
            // A record is skipped when a filter is on and it fits none that is on. Example:
            // enrolled on, withdrawn off, an inactive record. The first test holds, and neither
            // side test fits, so the record is skipped. With both filters on, every record fits
            // one and stays.
            if ((enrolledFilter.value || withdrawFilter.value)
                    && !(enrolledFilter.value && active) && !(withdrawFilter.value && !active)) {
                continue;
            }
            // A missing name is searched as empty, so that subject shows only while the query is
            // empty.
            String name = record.clientFacingName == null ? "" : record.clientFacingName;
            if (!name.toLowerCase().contains(needle)) {
                continue;
            }
            EnrolmentStatus status = null;
            // The loop does not stop at a match, so if two statuses share a code the last one
            // wins. With no match, status stays null and the label is empty.
            for (EnrolmentStatus s : EnrolmentStatus.values()) {
                if (s.getCode() == record.state) {
                    status = s;
                }
            }
            // The same name fills two arguments and the inverted active flag another. The enum
            // constant's name, or an empty string, is the last argument.
            SiteCardViewModel card = new SiteCardViewModel(context, record.id, name, name, status, !active,
                    status == null ? "" : status.name());
            subjects.add(card);
            if (active) {
                withdrawableSubjects.add(card);
            }
        }
        notifyChange();
    }

    public void reEnrol(SiteCardViewModel subject, int index, DialogInterface dialog, int which) {
        dialog.dismiss();
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // The card's siteId field goes to the repository. Whatever the answer, the dialog has
            // already been dismissed and the list is rebuilt after.
            getRepository().reEnrolSubject(subject.siteId);
        }
        show();
    }

    public void withdraw(SiteCardViewModel subject, int index, DialogInterface dialog, int which) {
        dialog.dismiss();
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // Only the positive button withdraws; any other button just dismisses the dialog and
            // rebuilds the list.
            getRepository().withdrawSubject(subject.siteId);
        }
        show();
    }

    /** The swiped row is put back as it was. */
    public void cancelReEnrol(DialogInterface dialog) {
        show();
    }

    public void cancelWithdraw(DialogInterface dialog) {
        show();
    }
}
