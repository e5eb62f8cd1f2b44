/*
 * Immutable card value whose title, set once at construction, the guide adapter displays.
 */
package com.pelnenix.bearing.client.eventguide.guide.viewmodel;

/**
 * One card of the guide.
 */
public class GuideCard {
    private final String title;

    public GuideCard(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
