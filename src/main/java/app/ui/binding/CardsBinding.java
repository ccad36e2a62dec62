/*
 * Binds a login screen's two clickable cards and an included white toolbar to a LoginPresenter.
 * Setting the presenter, or a change in one of its observed booleans, sets bits in dirtyFlags and
 * requests a rebind. executeBindings later takes those bits, reads cardsEnabled and loggedIn, and
 * shows at most one card: card one when both are true, and card two when cards are enabled but
 * loggedIn is false. Clicks on either card come back through onItemClick, which asks the
 * presenter's view to navigate home when a presenter is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.jaldevio.sdk.asz10910.R;
import com.jaldevio.sdk.baselineapp.views.SingleClickCardView;

import app.subject.ui.ItemClickListener;
import app.login.LoginNavigator;
import app.login.LoginPresenter;

public class CardsBinding extends BaseCardsBinding implements ItemClickListener.ItemClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root layout, includes one toolbar_white layout. Its binding lands at index 3
        // of the mapped array, and the constructor hands it to the superclass as a
        // ToolbarWhiteBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar_white"}, new int[]{3}, new int[]{R.layout.toolbar_white});
        sViewsWithIds = null;
    }

    public final View.OnClickListener cardOneClick;
    public final View.OnClickListener cardTwoClick;
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with the
     * single full-rebind bit 0x10. Bits: 0x1 loggedIn, 0x2 slot 1, 0x4 cardsEnabled, 0x8
     * presenter, 0x10 full rebind.
     */
    public long dirtyFlags = -1L;

    public CardsBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the four tagged views in one pass, then delegates so the final fields can be
        // assigned from the resulting array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4,
                (SingleClickCardView) bindings[2],
                (SingleClickCardView) bindings[1],
                (ToolbarWhiteBinding) bindings[3]);
        this.cardOne.setTag(null);
        this.cardTwo.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so the data-binding library can find the binding again
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // These ids are what onItemClick switches on: card one reports 2 and card two reports 1.
        this.cardOneClick = new ItemClickListener(this, 2);
        this.cardTwoClick = new ItemClickListener(this, 1);
        // Requests the first full pass, which is also the pass that installs the click listeners.
        invalidateAll();
    }

    @Override
    public void setCardModel(LoginPresenter model) {
        // The presenter itself is observed on slot 3, so its own id-0 notifications set the same
        // 0x8 bit through onChangeCard.
        updateRegistration(3, model);
        this.presenter = model;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in mboundView1 also counts, so the screen is not reported clean while that
        // nested binding is still dirty.
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x10 alone forces a complete pass, because every mask
            // tested in executeBindings includes it.
            dirtyFlags = 0x10L;
        }
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change to the bit owned by the slot the observable was registered under.
        // Unknown slots return false, so nothing is rebound.
        switch (localFieldId) {
            case 0:
                return onChangeCardBadge(fieldId);
            case 1:
                return onChangeCardIcon(fieldId);
            case 2:
                return onChangeCardEnabled(fieldId);
            case 3:
                return onChangeCard(fieldId);
        }
        return false;
    }

    /**
     * Only field id 0, the library's catch-all property id, dirties the bit; any other id is
     * reported as not handled.
     */
    public final boolean onChangeCardBadge(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCardIcon(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCardEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCard(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the pending bits under the lock, so changes that arrive during this
        // pass set fresh bits for the next one. The local copy also gains private bits, 0x20 and
        // up, that only steer this pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ObservableBoolean cardBadge = null;
        int cardOneVisibility = 0;
        boolean cardEnabledCard;
        boolean cardsHidden;
        LoginPresenter card = this.presenter;

        // 0x1d covers a full rebind, a new presenter, a cardsEnabled change or a loggedIn change,
        // and any of them recomputes both card visibilities. A null presenter or null observable
        // reads as cards disabled.
        if ((dirtyFlags & 0x1dL) != 0) {
            final ObservableBoolean cardEnabled = ((card != null) ? card.cardsEnabled : null);
            updateRegistration(2, cardEnabled);

            cardEnabledCard = (cardEnabled != null) ? cardEnabled.mValue : false;
            if ((dirtyFlags & 0x1dL) != 0) {
                if (cardEnabledCard) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }

            // 0x20 (cards shown) and 0x1000 (enabled) are always set together, which lets the
            // loggedIn block below run only when cards are enabled.
            cardsHidden = !cardEnabledCard;
            if ((dirtyFlags & 0x1dL) != 0) {
                if (cardsHidden) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            cardsHidden = false;
            cardEnabledCard = false;
        }

        boolean cardBadgeCard;
        int cardTwoVisibility;
        // Example: with cardsEnabled true and loggedIn true, 0x20 is set, badge reads true and
        // card two is GONE. With loggedIn false, card two stays VISIBLE.
        if ((dirtyFlags & 0x1020L) != 0) {
            if (card != null) {
                cardBadge = card.loggedIn;
            }
            updateRegistration(0, cardBadge);

            cardBadgeCard = (cardBadge != null) ? cardBadge.mValue : false;
            if ((dirtyFlags & 0x20L) != 0) {
                if (cardBadgeCard) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x20L) != 0 && cardBadgeCard) {
                cardTwoVisibility = View.GONE;
            } else {
                cardTwoVisibility = View.VISIBLE;
            }
        } else {
            cardBadgeCard = false;
            // 0 equals View.VISIBLE, but whenever visibilities are applied, the 0x1d block below
            // sets card two GONE in this case, because cards are then disabled.
            cardTwoVisibility = 0;
        }

        // Card one keeps the initial 0 (VISIBLE) only when cards are enabled and loggedIn is true.
        // For example, cardsEnabled false hides both cards whatever loggedIn holds.
        if ((dirtyFlags & 0x1dL) != 0) {
            if (cardsHidden) {
                cardTwoVisibility = View.GONE;
            }
            if (!cardEnabledCard) {
                cardBadgeCard = false;
            }
            if ((dirtyFlags & 0x1dL) != 0) {
                if (cardBadgeCard) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if (!cardBadgeCard) {
                cardOneVisibility = View.GONE;
            }
        } else {
            cardTwoVisibility = 0;
        }

        // Listeners are attached only on the full pass, since they are final and never change
        // after construction.
        if ((dirtyFlags & 0x10L) != 0) {
            this.cardOne.setOnClickListener(cardOneClick);
            this.cardTwo.setOnClickListener(cardTwoClick);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            this.cardOne.setVisibility(cardOneVisibility);
            this.cardTwo.setVisibility(cardTwoVisibility);
        }
        // Runs the nested binding's pending work after this binding's own views are updated.
        executeBindingsOn(this.mboundView1);
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Both ids do the same thing, and the click is dropped when no presenter is set. The
        // presenter's view must implement LoginNavigator, or the cast throws.
        switch (position) {
            case 1: {
                LoginPresenter card = this.presenter;
                boolean cardisTrue = (card != null ? true : false);

                if (cardisTrue) {
                    ((LoginNavigator) card.view).navigateToHome();
                }
                break;
            }
            case 2: {
                LoginPresenter card = this.presenter;
                boolean cardisTrue = (card != null ? true : false);

                if (cardisTrue) {
                    ((LoginNavigator) card.view).navigateToHome();
                }
                break;
            }
            default:

                break;
        }
    }
}
