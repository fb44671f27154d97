/*
 * Keeps a row of dots in step with the slider, one dot per page, with only the current page's dot
 * selected. setPageCount must come before show, because show builds exactly mPageCount dots,
 * registers this listener on the slider and then marks the current item.
 */
package id.go.cynevex.i_var._sliders;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The row of dots under the slider, one a page; the dot of the page on screen is selected.
 */
public class SliderIndicator extends ViewPager.SimpleOnPageChangeListener {

    private Context mContext;
    private LinearLayout mContainer;
    private SliderView mSliderView;
    private int mDrawable;
    private int mPageCount;

    public SliderIndicator(Context context, LinearLayout container, SliderView sliderView, int drawable) {
        mContext = context;
        mContainer = container;
        mSliderView = sliderView;
        mDrawable = drawable;
    }

    public void setPageCount(int pageCount) {
        mPageCount = pageCount;
    }

    public void show() {
        // Clearing first means a repeated show rebuilds the row instead of appending a second set
        // of dots.
        mContainer.removeAllViews();
        for (int i = 0; i < mPageCount; i++) {
            ImageView dot = new ImageView(mContext);
            dot.setImageResource(mDrawable);
            dot.setPadding(4, 4, 4, 4);
            mContainer.addView(dot);
        }
        mSliderView.addOnPageChangeListener(this);
        // The listener only fires on later page changes, so the current item is marked here by
        // hand.
        onPageSelected(mSliderView.getCurrentItem());
    }

    @Override
    public void onPageSelected(int position) {
        // A position with no matching dot leaves every dot unselected.
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            mContainer.getChildAt(i).setSelected(i == position);
        }
    }
}
