/*
 * Abstract binding for the guide screen: it holds final references to the layout's views,
 * including the included quick-links binding, and the single bindable GuideViewModel variable. A
 * subclass supplies the views and implements setViewModel; getViewModel reads back whatever that
 * subclass stored, so it returns null until a model is set.
 */
package com.pelnenix.bearing.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelnenix.bearing.client.eventguide.guide.viewmodel.GuideViewModel;
import com.pelnenix.view.StyledLinearLayout;

/**
 * Views and variable of the guide screen; NaxGuideLayoutBindingImpl binds them.
 */
public abstract class NaxGuideLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final LinearLayout appbarExpandedContent;
    @NonNull
    public final StyledLinearLayout appbarExtraMargin;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final CoordinatorLayout mainContent;
    @NonNull
    public final QuickLinksLayoutBinding quickLinksCollapsed;
    @NonNull
    public final Toolbar quickLinksToolbar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout smLayoutBanner;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshContainer;

    /**
     * Protected so the subclass can store the model in setViewModel.
     */
    @Bindable
    protected GuideViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
     * subclass tracks.
     */
    protected NaxGuideLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appbar, LinearLayout appbarExpandedContent, StyledLinearLayout appbarExtraMargin,
            CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout mainContent,
            QuickLinksLayoutBinding quickLinksCollapsed, Toolbar quickLinksToolbar,
            RecyclerView recyclerView, LinearLayout smLayoutBanner,
            SwipeRefreshLayout swipeRefreshContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.appbarExpandedContent = appbarExpandedContent;
        this.appbarExtraMargin = appbarExtraMargin;
        this.collapsingToolbar = collapsingToolbar;
        this.mainContent = mainContent;
        this.quickLinksCollapsed = quickLinksCollapsed;
        // Registering the included binding as contained makes it rebind along with this one, so
        // executePendingBindings on the guide binding also applies the quick-links bindings; it
        // must come after the assignment because it is handed the stored final field.
        setContainedBinding(this.quickLinksCollapsed);
        this.quickLinksToolbar = quickLinksToolbar;
        this.recyclerView = recyclerView;
        this.smLayoutBanner = smLayoutBanner;
        this.swipeRefreshContainer = swipeRefreshContainer;
    }

    public abstract void setViewModel(@Nullable GuideViewModel viewModel);

    @Nullable
    public GuideViewModel getViewModel() {
        return mViewModel;
    }
}
