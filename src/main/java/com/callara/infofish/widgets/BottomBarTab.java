/*
 * One tab's view, inflated from its binding, whose look follows the View selected state.
 * setSelected swaps the icon and the title colour, and BottomBar sets the position it later
 * compares.
 */
package com.callara.infofish.widgets;

import android.content.Context;
import android.widget.FrameLayout;
import androidx.core.content.ContextCompat;
import com.callara.infofish.R;
import com.callara.infofish.databinding.BottomBarLayoutBinding;

/**
 * One tab of the BottomBar: its icon over its title; selected tabs show the checked icon and the main colour.
 */
public class BottomBarTab extends FrameLayout {
    private final BottomBarLayoutBinding binding;
    private final int checkedIcon;
    private final int defaultIcon;
    /**
     * Stays -1 until BottomBar.addItem assigns the add order.
     */
    private int tabPosition = -1;

    public BottomBarTab(Context context, int checkedIcon, int defaultIcon, String title) {
        super(context);
        this.checkedIcon = checkedIcon;
        this.defaultIcon = defaultIcon;
        // binding must be set before the setSelected(false) call below, because the override reads
        // it.
        binding = BottomBarLayoutBinding.inflate(android.view.LayoutInflater.from(context), this, true);
        binding.bottomText.setText(title);
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        // Calling super keeps isSelected and any state-based drawables in step with the icon.
        super.setSelected(selected);
        binding.bottomImage.setImageResource(selected ? checkedIcon : defaultIcon);
        binding.bottomText.setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.color_547191 : R.color.tab_unselect));
    }

    public void setTabPosition(int position) {
        tabPosition = position;
    }

    public int getTabPosition() {
        return tabPosition;
    }
}
