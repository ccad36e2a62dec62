/*
 * Binds the home screen's views to a HomeViewModel. Tap listeners are attached once in the
 * constructor and look up the current view model at tap time. Text is filled in executeBindings
 * from four observables on the view model. setViewModel, a change to any of those observables, or
 * invalidateAll marks the binding dirty and schedules a pass. Each pass re-reads all four
 * observables, re-registers listeners on them and rewrites the title, subtitle and two count
 * labels.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.core.lib.main.databinding.HomeBinding;
import app.databinding.BR;
import app.home.HomeCallback;
import app.home.HomeViewModel;
import com.jaldevio.sdk.asz10910.R;
import java.util.function.Consumer;

/**
 * The home screen: title and subtitle over the tabs, and the bottom sheet's menu, one item per
 * HomeCallback handler (as an onClick expression calling viewModel.callback), with the unread
 * message and site visit counts.
 */
public class ActivityHomescreenBinding extends HomeBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        // This maps view ids to binding slots. Slot 0 is the root, so these 13 ids need the
        // 14-entry array that mapBindings is given.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.subtitle, 2);
        sViewsWithIds.put(R.id.home_settings, 3);
        sViewsWithIds.put(R.id.home_devices, 4);
        sViewsWithIds.put(R.id.home_food_diary, 5);
        sViewsWithIds.put(R.id.home_messages, 6);
        sViewsWithIds.put(R.id.home_unread, 7);
        sViewsWithIds.put(R.id.home_visits, 8);
        sViewsWithIds.put(R.id.home_visit_count, 9);
        sViewsWithIds.put(R.id.home_my_details, 10);
        sViewsWithIds.put(R.id.home_questionnaires, 11);
        sViewsWithIds.put(R.id.home_sync, 12);
        sViewsWithIds.put(R.id.home_lock, 13);
    }

    public final TextView title;
    public final TextView subtitle;
    public final TextView unread;
    public final TextView visitCount;
    /** Nonzero while a pass is owed: a variable or a watched field changed, or everything was invalidated. */
    private long mDirtyFlags = -1;

    public ActivityHomescreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ActivityHomescreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four watched slots: 0 to 3 are the view model's title, subtitle, unreadCount and
        // visitCount, registered in executeBindings.
        super(bindingComponent, root, 4);
        this.title = (TextView) bindings[1];
        this.subtitle = (TextView) bindings[2];
        this.unread = (TextView) bindings[7];
        this.visitCount = (TextView) bindings[9];
        // The listeners read viewModel only when tapped, so they work for a view model set or
        // replaced after construction without any rebind.
        onClick((View) bindings[3], HomeCallback::onSettingsClicked);
        onClick((View) bindings[4], HomeCallback::onDevicesClicked);
        onClick((View) bindings[5], HomeCallback::onFoodDiaryClicked);
        onClick((View) bindings[6], HomeCallback::onMessagesClicked);
        // The unread and visit count labels get text in each pass and are also tap targets with
        // their own handlers.
        onClick(unread, HomeCallback::onUnreadMessagesClicked);
        onClick((View) bindings[8], HomeCallback::onEventsClicked);
        onClick(visitCount, HomeCallback::onVisitCountClicked);
        onClick((View) bindings[10], HomeCallback::onMyDetailsClicked);
        onClick((View) bindings[11], HomeCallback::onQuestionnairesClicked);
        onClick((View) bindings[12], HomeCallback::onRefresh);
        onClick((View) bindings[13], HomeCallback::onLockClicked);
        setRootTag(root);
        invalidateAll();
    }

    /** A tap on the item calls the handler on the view model's callback, once a view model is set. */
    private void onClick(View item, Consumer<HomeCallback> handler) {
        // A tap while no view model is set is ignored.
        item.setOnClickListener(v -> {
            if (viewModel != null) {
                handler.accept(viewModel.callback);
            }
        });
    }

    @Override
    public void setViewModel(HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 marks the view model as replaced. Any nonzero flag makes the next pass
            // rewrite every bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change to any of the four registered observables marks the binding dirty. Returning
        // true tells the base class to schedule a rebind.
        if (localFieldId < 4) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            HomeViewModel viewModel = this.viewModel;
            // updateRegistration points slot 0's listener at the current title field and drops the
            // listener on a replaced view model's field; with null it only unregisters.
            ObservableField<?> field0 = viewModel != null ? viewModel.title : null;
            updateRegistration(0, field0);
            // With no view model or no field, the title is set to null text.
            TextViewBindingAdapter.setText(this.title, field0 != null ? (CharSequence) field0.get() : null);
            ObservableField<?> field1 = viewModel != null ? viewModel.subtitle : null;
            updateRegistration(1, field1);
            TextViewBindingAdapter.setText(this.subtitle, field1 != null ? (CharSequence) field1.get() : null);
            ObservableInt field2 = viewModel != null ? viewModel.unreadCount : null;
            updateRegistration(2, field2);
            // The count is formatted into a string resource. For example, unreadCount at 3 formats
            // home_menu_unread with 3; with no view model it formats 0 rather than blanking the
            // label.
            TextViewBindingAdapter.setText(this.unread, getRoot().getContext().getString(R.string.home_menu_unread, field2 != null ? field2.get() : 0));
            ObservableInt field3 = viewModel != null ? viewModel.visitCount : null;
            updateRegistration(3, field3);
            TextViewBindingAdapter.setText(this.visitCount, getRoot().getContext().getString(R.string.home_menu_visit_count, field3 != null ? field3.get() : 0));
        }
    }
}
