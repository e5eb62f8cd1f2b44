/*
 * Launches the guide screen: inflates the guide layout through data binding, gives its list a
 * vertical linear layout and a CardAdapter, then attaches a fresh GuideViewModel. The adapter
 * shows the cards as plain text rows; setCards replaces them and redraws the whole list.
 */
package com.pelnenix.bearing.client.eventguide.guide;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenix.bearing.R;
import com.pelnenix.bearing.client.eventguide.guide.viewmodel.GuideCard;
import com.pelnenix.bearing.client.eventguide.guide.viewmodel.GuideViewModel;
import com.pelnenix.bearing.databinding.NaxGuideLayoutBinding;

import java.util.Collections;
import java.util.List;

/**
 * The launcher: shows the guide screen bound to a GuideViewModel.
 */
public class GuideActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NaxGuideLayoutBinding binding = DataBindingUtil.setContentView(this, R.layout.nax_guide_layout);
        binding.setLifecycleOwner(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is set before the view model, so one is in place when the binding passes
        // cards on; setRecyclerViewData ignores a recycler whose adapter is not a CardAdapter.
        binding.recyclerView.setAdapter(new CardAdapter());
        binding.setViewModel(new GuideViewModel());
    }

    /**
     * Shows each card's title.
     */
    public static class CardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<GuideCard> cards = Collections.emptyList();

        public void setCards(@NonNull List<GuideCard> cards) {
            // Keeps the given list itself, not a copy, so later edits to that list show after a
            // redraw.
            this.cards = cards;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass around a
            // bare TextView.
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(cards.get(position).getTitle());
        }

        @Override
        public int getItemCount() {
            return cards.size();
        }
    }
}
