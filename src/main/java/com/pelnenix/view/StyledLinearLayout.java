package com.pelnenix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout that layouts inflate with their own attributes.
 */
public class StyledLinearLayout extends LinearLayout {

    /**
     * Layout inflation calls this two-argument constructor.
     */
    public StyledLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
