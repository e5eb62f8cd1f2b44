/*
 * Binds a GuideViewModel to a coordinator layout with a collapsing app bar that holds three
 * included sub-layouts, plus a toolbar that holds a compact quick-links layout. A RecyclerView is
 * driven from the model's loading flag, card list and changed-position set. Each observable change
 * or new view model sets a bit in mDirtyFlags. executeBindings later snapshots and clears those
 * bits, re-reads only the values behind set bits, and pushes them into the RecyclerView through
 * BindingAdaptersKt before running the included bindings. The included bindings share this
 * binding's invalidation, pending-state check and lifecycle owner.
 */
package com.pelnenix.bearing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnenix.bearing.R;
import com.pelnenix.bearing.client.eventguide.guide.viewmodel.GuideViewModel;
import com.pelnenix.bearing.client.util.BindingAdaptersKt;

public class NaxGuideLayoutBindingImpl extends NaxGuideLayoutBinding {

    /**
     * Describes which included layouts fill which slots. The toolbar at slot 2 hosts one
     * quick-links include stored at slot 7, and the container at slot 1 hosts the lockup,
     * countdown and quick-links includes stored at slots 4, 5 and 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by tag, with the slot each lands in; together they fill slots
     * 8 to 12 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 is the total slot count and must match the size passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(2, 
            new String[] {"quick_links_layout"},
            new int[] {7},
            new int[] {R.layout.quick_links_layout});
        sIncludes.setIncludes(1, 
            new String[] {"event_lockup_layout", "event_countdown_layout", "quick_links_layout"},
            new int[] {4, 5, 6},
            new int[] {R.layout.event_lockup_layout, R.layout.event_countdown_layout, R.layout.quick_links_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 8);
        sViewsWithIds.put(R.id.collapsing_toolbar, 9);
        sViewsWithIds.put(R.id.sm_layout_banner, 10);
        sViewsWithIds.put(R.id.appbar_extra_margin, 11);
        sViewsWithIds.put(R.id.swipe_refresh_container, 12);
    }
    // included layouts
    @Nullable
    private final com.pelnenix.bearing.databinding.EventLockupLayoutBinding mboundView4;
    @Nullable
    private final com.pelnenix.bearing.databinding.EventCountdownLayoutBinding mboundView5;
    @Nullable
    private final com.pelnenix.bearing.databinding.QuickLinksLayoutBinding mboundView6;

    public NaxGuideLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 13-entry array indexed by the slot
        // numbers above, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NaxGuideLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding listens on, matching cases 0 to 3
        // in onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (com.pelnenix.view.StyledLinearLayout) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.pelnenix.bearing.databinding.QuickLinksLayoutBinding) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            );
        // These views were located through their tags, which are cleared once the views are
        // captured.
        this.appbarExpandedContent.setTag(null);
        this.mainContent.setTag(null);
        this.mboundView4 = (com.pelnenix.bearing.databinding.EventLockupLayoutBinding) bindings[4];
        // Each include is linked to this binding as its container, so its rebinds are coordinated
        // with this one.
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (com.pelnenix.bearing.databinding.EventCountdownLayoutBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (com.pelnenix.bearing.databinding.QuickLinksLayoutBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.quickLinksToolbar.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // A first full invalidation makes the first executeBindings pass read every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, so only flag 5 (0x20) is kept. Every mask tested in
        // executeBindings contains 0x20, so all three view-model reads and the setCompact call
        // still run on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included bindings keep their own dirty flags, so each must be invalidated
        // separately.
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        quickLinksCollapsed.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A binding counts as pending if any included binding still has work, even when its own
        // flags are clear.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (quickLinksCollapsed.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 24 is handled. Any other id leaves state untouched and returns false, so a
        // caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        // 24: viewModel
        if (24 == variableId) {
            setViewModel((GuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GuideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 (0x10) is inside the 0x31, 0x32 and 0x38 masks, so a new view model forces
            // all three of its observables to be re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        quickLinksCollapsed.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration for that observable; an unknown
        // slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCardChangedPositions((androidx.databinding.ObservableField<java.util.Set<java.lang.Integer>>) object, fieldId);
            case 2 :
                return onChangeQuickLinksCollapsed((com.pelnenix.bearing.databinding.QuickLinksLayoutBinding) object, fieldId);
            case 3 :
                return onChangeViewModelCards((androidx.databinding.ObservableField<java.util.List<com.pelnenix.bearing.client.eventguide.guide.viewmodel.GuideCard>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the flag; a change reported under any
        // other property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardChangedPositions(androidx.databinding.ObservableField<java.util.Set<java.lang.Integer>> ViewModelCardChangedPositions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuickLinksCollapsed(com.pelnenix.bearing.databinding.QuickLinksLayoutBinding QuickLinksCollapsed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 2 is in none of the masks in executeBindings, so setting it only makes
                    // hasPendingBindings true until the next pass clears it.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCards(androidx.databinding.ObservableField<java.util.List<com.pelnenix.bearing.client.eventguide.guide.viewmodel.GuideCard>> ViewModelCards, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A change arriving during this pass
        // therefore sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean inverse = null;
        boolean viewModelLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        androidx.databinding.ObservableField<java.util.Set<java.lang.Integer>> viewModelCardChangedPositions = null;
        java.util.Set<java.lang.Integer> viewModelCardChangedPositionsGet = null;
        androidx.databinding.ObservableField<java.util.List<com.pelnenix.bearing.client.eventguide.guide.viewmodel.GuideCard>> viewModelCards = null;
        java.util.List<com.pelnenix.bearing.client.eventguide.guide.viewmodel.GuideCard> viewModelCardsGet = null;
        com.pelnenix.bearing.client.eventguide.guide.viewmodel.GuideViewModel viewModel = mViewModel;

        // 0x3b is every bit except 0x4, so the reads below run only when a bit tied to the view
        // model or a full invalidation is set.
        if ((dirtyFlags & 0x3bL) != 0) {


            // 0x31 is loading (0x1), a new view model (0x10) or a full invalidation (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Re-points slot 0 at the current observable, or at nothing when the view
                    // model is null, so later loading changes set flag 0.
                    updateRegistration(0, viewModelLoading);

                // With no view model or no loading observable, viewModelLoadingGet stays false and
                // inverse becomes true. With loading true, inverse becomes false.
                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }


                // read !viewModel.loading.get()
                inverse = !viewModelLoadingGet;
            }
            // 0x32 is changed positions plus the view-model and full-invalidation bits; a null
            // view model leaves the set null.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardChangedPositions
                        viewModelCardChangedPositions = viewModel.getCardChangedPositions();
                    }
                    updateRegistration(1, viewModelCardChangedPositions);

                if (viewModelCardChangedPositions != null) {
                    // read viewModel.cardChangedPositions.get()
                    viewModelCardChangedPositionsGet = viewModelCardChangedPositions.get();
                }
            }
            // 0x38 is the card list plus the view-model and full-invalidation bits; a null view
            // model passes a null list to the adapter below.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cards
                        viewModelCards = viewModel.getCards();
                    }
                    updateRegistration(3, viewModelCards);

                if (viewModelCards != null) {
                    // read viewModel.cards.get()
                    viewModelCardsGet = viewModelCards.get();
                }
            }
        }
        // setCompact(true) takes a constant, so it runs only on a pass after invalidateAll has set
        // 0x20.
        if ((dirtyFlags & 0x20L) != 0) {

            this.quickLinksCollapsed.setCompact(true);
        }
        // Each adapter call is guarded by the same mask as the read that produced its value, so it
        // never runs with a value left unread in this pass.
        if ((dirtyFlags & 0x31L) != 0) {

            BindingAdaptersKt.setViewVisibility(this.recyclerView, inverse);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            BindingAdaptersKt.setRecyclerViewData(this.recyclerView, viewModelCardsGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // When both are dirty, the changed-position set is applied after the card list.
            BindingAdaptersKt.setRecyclerViewChangedPositions(this.recyclerView, viewModelCardChangedPositionsGet);
        }
        // Included bindings run last, each applying only its own pending flags.
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
        executeBindingsOn(quickLinksCollapsed);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.cardChangedPositions
        flag 2 (0x4L): quickLinksCollapsed
        flag 3 (0x8L): viewModel.cards
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
