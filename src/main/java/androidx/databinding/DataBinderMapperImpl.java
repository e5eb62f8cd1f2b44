/*
 * Maps this app's layouts to their binding classes: getLayoutId turns a root view's tag into a
 * layout id, and getDataBinder checks that tag against the requested id before building the
 * matching binding over the root view. Both switches must list the same four layouts, since a
 * layout missing from either is refused or left unbound.
 */
package androidx.databinding;

import android.view.View;

import com.pelnenix.bearing.R;
import com.pelnenix.bearing.databinding.EventCountdownLayoutBinding;
import com.pelnenix.bearing.databinding.EventLockupLayoutBinding;
import com.pelnenix.bearing.databinding.NaxGuideLayoutBindingImpl;
import com.pelnenix.bearing.databinding.QuickLinksLayoutBinding;

/**
 * The mapper that DataBindingUtil loads by this name, as a data-binding build generates it: it
 * hands out the app's bindings by layout id and root tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        // A missing tag, an unknown tag (for which getLayoutId gives 0) or a tag of another layout
        // throws; for example, the tag "layout/quick_links_layout_0" passes only when layoutId is
        // R.layout.quick_links_layout.
        if (tag == null || getLayoutId(tag.toString()) != layoutId) {
            throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
        }
        switch (layoutId) {
            case R.layout.nax_guide_layout:
                return new NaxGuideLayoutBindingImpl(component, view);
            case R.layout.quick_links_layout:
                return new QuickLinksLayoutBinding(component, view);
            case R.layout.event_lockup_layout:
                return new EventLockupLayoutBinding(component, view);
            case R.layout.event_countdown_layout:
                return new EventCountdownLayoutBinding(component, view);
        }
        // Reached only when the tag is unknown and layoutId is 0, because getLayoutId yields 0 for
        // unknown tags.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout of the app has a merge root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        switch (tag) {
            case "layout/nax_guide_layout_0":
                return R.layout.nax_guide_layout;
            case "layout/quick_links_layout_0":
                return R.layout.quick_links_layout;
            case "layout/event_lockup_layout_0":
                return R.layout.event_lockup_layout;
            case "layout/event_countdown_layout_0":
                return R.layout.event_countdown_layout;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == 24 ? "viewModel" : null;
    }
}
