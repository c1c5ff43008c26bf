/*
 * Runs a one-time intro pager of three full-screen images and leaves it for the main screen.
 * initView builds one ImageView per drawable id before the adapter and page listener are attached,
 * and both of them read that shared list. Selecting the last page swaps the bottom indicator for a
 * fading-in button. Tapping the button stores "isfirst" as false, which LaunchActivity reads to
 * skip this screen on later launches.
 */
package com.evrovik.xlxh.activity.launcher;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.core.base.BaseActivity;
import com.example.core.base.BasePresenter;
import com.example.core.utils.SharePreferenceUtil;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.MainActivity;
import com.evrovik.xlxh.view.BottomLineLayout;
import com.evrovik.xlxh.view.ImageViewPager;

import java.util.ArrayList;

/*
 * GuideActivity:引导页
 * */
public class GuideActivity extends BaseActivity {

    @BindView(R.id.viewpager)
    ImageViewPager mViewPager;
    @BindView(R.id.bottom_line_layout)
    BottomLineLayout lineLayout;
    @BindView(R.id.guide_button)
    ImageView guideTextView;

    /**
     * Built once in initData and never rebuilt, so each page always reuses the same ImageView
     * instance.
     */
    private ArrayList<ImageView> mImageViewList;
    /**
     * The order here is the page order, and the length sets both the page count and the number of
     * indicator items.
     */
    private int[] mImageIds = new int[]{
            R.drawable.image_guige_1,
            R.drawable.image_guige_2,
            R.drawable.image_guige_3
    };

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initView() {
        // initData must run first, because the adapter's getCount and the listener's last-page
        // test both read mImageViewList.
        initData();
        initListener();
    }

    private void initListener() {
        mViewPager.setAdapter(new GuideAdapter());
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // With three images, only position 2 matches, so the indicator is hidden and the
                // button fades in only on the final page.
                if (position == mImageViewList.size() - 1) {
                    lineLayout.setVisibility(View.GONE);
                    AlphaAnimation(guideTextView);
                } else {
                    guideTextView.setVisibility(View.GONE);
                    lineLayout.setVisibility(View.VISIBLE);
                }
                // Runs on every selection, including the last page, so the indicator already shows
                // the right position when it becomes visible again after swiping back.
                lineLayout.changePosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        guideTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writing false here makes LaunchActivity go straight to MainActivity on the next
                // launch instead of returning to this screen.
                SharePreferenceUtil.put(GuideActivity.this, "isfirst", false);
                Bundle bundle = new Bundle();
                bundle.putString("abc", "abc");
                openActivity(MainActivity.class, bundle);
                // Finishing keeps the back button from returning to the guide from MainActivity.
                finish();
            }
        });
    }

    private void AlphaAnimation(View view) {
        // The view is made visible before the animation starts, because a GONE view would not draw
        // the fade.
        view.setVisibility(View.VISIBLE);
        AlphaAnimation animation = new AlphaAnimation(0, 1);
        animation.setDuration(500);
        animation.setInterpolator(new LinearInterpolator());
        view.startAnimation(animation);
    }

    private void initData() {
        mImageViewList = new ArrayList<>();
        for (int i = 0; i < mImageIds.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(mImageIds[i]);
            mImageViewList.add(imageView);
        }
        // Gives the indicator the same count as the pages, so changePosition indices 0..length-1
        // line up with pager positions.
        lineLayout.initViews(mImageIds.length);
    }

    public class GuideAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // Returns 0 instead of throwing if the adapter is asked for its count before initData
            // has filled the list.
            if (mImageViewList == null) {
                mImageViewList = new ArrayList<>();
            }
            return mImageViewList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imag = mImageViewList.get(position);
            // A view can have only one parent, so this re-add works only because destroyItem
            // removed the same instance first.
            container.addView(imag);
            // The view itself serves as the page key, which is why isViewFromObject can compare by
            // identity.
            return imag;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

}
