/*
 * Robolectric tests that launch the guide activity, pull its binding from the content view and
 * drive the view model, running pending bindings after each change before checking the list's
 * visibility, adapter size and row texts. A second test checks that the two quick-links copies
 * differ: the collapsed one hides its title.
 */
package com.pelnenix.bearing.client.eventguide.guide;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenix.bearing.R;
import com.pelnenix.bearing.client.eventguide.guide.viewmodel.GuideCard;
import com.pelnenix.bearing.client.eventguide.guide.viewmodel.GuideViewModel;
import com.pelnenix.bearing.databinding.NaxGuideLayoutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    private static NaxGuideLayoutBinding startGuide() {
        // setup() takes the activity through create, start and resume, so the layout is inflated
        // and the model attached.
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The content frame's first child is the root set by setContentView, which carries the
        // binding.
        return DataBindingUtil.getBinding(content.getChildAt(0));
    }

    private static String text(RecyclerView list, int position) {
        // The next frame lays the list out.
        ShadowLooper.idleMainLooper();
        // A position that is not laid out yields no view holder, and this line then throws
        // NullPointerException.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView).getText().toString();
    }

    @Test
    public void guideScreenShowsTheModel() {
        NaxGuideLayoutBinding binding = startGuide();
        GuideViewModel model = binding.getViewModel();
        RecyclerView list = binding.recyclerView;

        model.getLoading().set(true);
        // Bindings otherwise wait for the next frame, so each model change is followed by
        // executePendingBindings.
        binding.executePendingBindings();
        assertEquals(View.GONE, list.getVisibility());
        model.getLoading().set(false);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, list.getVisibility());

        List<GuideCard> cards = new ArrayList<>(Arrays.asList(new GuideCard("Schedule"), new GuideCard("Map")));
        model.getCards().set(cards);
        binding.executePendingBindings();
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Schedule", text(list, 0));
        assertEquals("Map", text(list, 1));

        // The list set on the model is edited in place and only position 1 is flagged, so the
        // check shows that a flagged position is redrawn.
        cards.set(1, new GuideCard("Prizes"));
        model.getCardChangedPositions().set(Collections.singleton(1));
        binding.executePendingBindings();
        assertEquals("Prizes", text(list, 1));
    }

    @Test
    public void toolbarQuickLinksAreCompact() {
        NaxGuideLayoutBinding binding = startGuide();

        assertEquals(View.GONE, binding.quickLinksCollapsed.quickLinksTitle.getVisibility());
        assertEquals(View.VISIBLE,
                binding.appbarExpandedContent.findViewById(R.id.quick_links_title).getVisibility());
    }
}
