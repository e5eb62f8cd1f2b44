package com.pelnenix.bearing.client.eventguide.guide;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start, with Robolectric standing in for a device: launches the launcher activity and prints
 * the text that the screen shows. Run by name: mvn -q test -Dtest=GuideScreenExample
 */
@RunWith(RobolectricTestRunner.class)
public class GuideScreenExample {

    @Test
    public void start() {
        // setup() creates, starts and resumes the activity, so the screen is inflated and bound
        // before printing.
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A view that is not VISIBLE is skipped with its whole subtree, even children that are
        // visible themselves.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        }
        // Goes depth-first in child order, so text prints in the order of the layout.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
