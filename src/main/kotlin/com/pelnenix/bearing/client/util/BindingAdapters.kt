package com.pelnenix.bearing.client.util

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.bearing.client.eventguide.guide.GuideActivity
import com.pelnenix.bearing.client.eventguide.guide.viewmodel.GuideCard

/** Shows the view when [visible] is true and makes it GONE otherwise. */
fun setViewVisibility(view: View, visible: Boolean?) {
    // null counts as false, so the view stays GONE until a value arrives.
    view.visibility = if (visible == true) View.VISIBLE else View.GONE
}

/** Hands the cards to the recycler's adapter. */
fun setRecyclerViewData(recyclerView: RecyclerView, cards: List<GuideCard>?) {
    (recyclerView.adapter as? GuideActivity.CardAdapter)?.setCards(cards.orEmpty())
}

/** Has the recycler's adapter redraw each of the positions. */
fun setRecyclerViewChangedPositions(recyclerView: RecyclerView, positions: Set<Int>?) {
    // Only the listed rows rebind. The adapter must already hold the changed card at each
    // position.
    positions?.forEach { recyclerView.adapter?.notifyItemChanged(it) }
}
