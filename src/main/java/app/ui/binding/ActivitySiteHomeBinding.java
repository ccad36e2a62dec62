/*
 * Shows the site-home presenter's texts and two visibility flags, and turns each button click into
 * a call on the presenter or its view. Every pass rebinds all eight observables and re-registers
 * them in slots 0 to 7. A change in any one of them therefore redraws the whole screen. Clicks
 * read the presenter field when they happen and are ignored while it is null.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import app.databinding.BR;
import com.jaldevio.sdk.asz10910.R;
import com.jaldevio.sdk.baselineapp.views.SingleClickButton;
import d.a.a.a.y.site_home.SiteHomePresenter;

/**
 * Binds activity_site_home: the presenter's study/site summary (welcome title, sub-title, version)
 * and its buttons (enrol the subject's device, enrol a site subject, the site/subject list, data
 * sync, the GSSO PIN reset), each button calling the screen as the presenter's view.
 */
public class ActivitySiteHomeBinding extends ButtonBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        // These fill slots 1 to 8 of the nine-slot array, with slot 0 for the root. No layout is
        // included, hence the null includes passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionButton, 1);
        sViewsWithIds.put(R.id.label, 2);
        sViewsWithIds.put(R.id.site_home_sub_title, 3);
        sViewsWithIds.put(R.id.site_home_enrol_primary, 4);
        sViewsWithIds.put(R.id.site_home_enrol_site, 5);
        sViewsWithIds.put(R.id.site_home_data_sync, 6);
        sViewsWithIds.put(R.id.site_home_version, 7);
        sViewsWithIds.put(R.id.site_home_gsso_reset, 8);
    }

    public final TextView subTitle;
    public final SingleClickButton enrolPrimary;
    public final SingleClickButton enrolSite;
    public final SingleClickButton dataSync;
    public final TextView version;
    public final SingleClickButton gssoReset;
    /** Nonzero while a pass is owed: a variable or a watched field changed, or everything was invalidated. */
    private long mDirtyFlags = -1;

    public ActivitySiteHomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivitySiteHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 8 matches the watch and visibleIf slots 0 to 7 used in executeBindings.
        super(bindingComponent, root, 8, (SingleClickButton) bindings[1], (TextView) bindings[2]);
        this.subTitle = (TextView) bindings[3];
        this.enrolPrimary = (SingleClickButton) bindings[4];
        this.enrolSite = (SingleClickButton) bindings[5];
        this.dataSync = (SingleClickButton) bindings[6];
        this.version = (TextView) bindings[7];
        this.gssoReset = (SingleClickButton) bindings[8];
        enrolPrimary.setOnClickListener(v -> { if (presenter != null) presenter.view.enrolPrimarySubject(); });
        // This button only asks the view to show loading.
        enrolSite.setOnClickListener(v -> { if (presenter != null) presenter.view.showLoading(); });
        // This button and the GSSO reset do not call the view; each hands a presenter method
        // reference to addSubscription.
        actionButton.setOnClickListener(v -> { if (presenter != null) presenter.addSubscription(presenter::bindSiteSubjectId); });
        dataSync.setOnClickListener(v -> { if (presenter != null) presenter.view.showSiteList(); });
        gssoReset.setOnClickListener(v -> { if (presenter != null) presenter.addSubscription(presenter::bindSubjectTitle); });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setButtonModel(SiteHomePresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.presenter == variableId) {
            setButtonModel((SiteHomePresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // There is no included binding, so invalidating resets only this binding's flags.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /** Any watched text of the presenter changed: show them all again. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared but never read: every pass rebinds all eight fields, whatever
        // caused it.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        SiteHomePresenter presenter = this.presenter;
        // A null presenter gives null text, which a TextView shows as empty.
        label.setText(watch(0, presenter == null ? null : presenter.welcomeTitle));
        subTitle.setText(watch(1, presenter == null ? null : presenter.subTitle));
        enrolPrimary.setText(watch(2, presenter == null ? null : presenter.enrolTitle));
        enrolSite.setText(watch(3, presenter == null ? null : presenter.enrolSubtitle));
        actionButton.setText(watch(4, presenter == null ? null : presenter.listTitle));
        version.setText(watch(5, presenter == null ? null : presenter.versionNumber));
        // Enrolling needs a site where the user may enrol; the list, any site.
        int enrolling = visibleIf(6, presenter == null ? null : presenter.hasEnrolledSubjects);
        enrolPrimary.setVisibility(enrolling);
        enrolSite.setVisibility(enrolling);
        actionButton.setVisibility(visibleIf(7, presenter == null ? null : presenter.hasSites));
    }

    /**
     * Registers the flag in its slot, or clears the slot when the flag is null. Null or false maps
     * to GONE, so the hidden button takes no space; true gives VISIBLE.
     */
    private int visibleIf(int localFieldId, ObservableBoolean field) {
        updateRegistration(localFieldId, field);
        return field != null && field.get() ? View.VISIBLE : View.GONE;
    }

    /**
     * Uses the same registration for a text field; a null field yields null text.
     */
    private String watch(int localFieldId, ObservableField<String> field) {
        updateRegistration(localFieldId, field);
        return field == null ? null : field.get();
    }
}
