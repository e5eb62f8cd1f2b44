package com.pelnenix.bearing.client.eventguide.guide.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.List;
import java.util.Set;

/**
 * State of the guide screen: whether it is loading, its cards, and the positions of the cards
 * that changed.
 */
public class GuideViewModel {
    /**
     * The fields are final, so the binding keeps observing the same objects. Change state with set
     * on them.
     */
    private final ObservableBoolean loading = new ObservableBoolean();
    private final ObservableField<List<GuideCard>> cards = new ObservableField<>();
    /**
     * Each position is handed to notifyItemChanged.
     */
    private final ObservableField<Set<Integer>> cardChangedPositions = new ObservableField<>();

    public ObservableBoolean getLoading() {
        return loading;
    }

    public ObservableField<List<GuideCard>> getCards() {
        return cards;
    }

    public ObservableField<Set<Integer>> getCardChangedPositions() {
        return cardChangedPositions;
    }
}
