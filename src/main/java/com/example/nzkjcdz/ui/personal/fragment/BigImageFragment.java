/*
 * Swipeable image viewer. initData takes the URL list from the arguments and fills a ViewPager
 * with one ImageView per URL, loaded through the shared ImageLoader. It then jumps to the
 * requested index and keeps a "current/total" label in step through a page-change listener. A tap
 * on any image closes the fragment.
 */
package com.example.nzkjcdz.ui.personal.fragment;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.base.fragment.BaseFragment;
import com.example.nzkjcdz.utils.ImageLoadUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * 查看大图: 参数 image_urls 为图片地址, image_index 为先显示的那张; 点击图片返回
 */
public class BigImageFragment extends BaseFragment {

    @BindView(R.id.view_pager_big_image)
    ViewPager mViewPagerBigImage;
    @BindView(R.id.tv_big_image_index)
    TextView mTvBigImageIndex;

    /**
     * Starts empty so getCount and showIndex still work without an image_urls argument. In that
     * case the pager has no pages and the label reads 1/0.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_big_image;
    }

    @Override
    protected void initData() {
        // Both checks keep imageUrls non-null, since getCount calls size() on it.
        if (getArguments() != null && getArguments().getStringArrayList("image_urls") != null) {
            imageUrls = getArguments().getStringArrayList("image_urls");
        }
        mViewPagerBigImage.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageUrls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // comparison is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // The fragment is the listener, so tapping any page calls onClick, which finishes
                // the fragment.
                imageView.setOnClickListener(BigImageFragment.this);
                ImageLoader.getInstance().displayImage(imageUrls.get(position), imageView, ImageLoadUtils.getNormalOptions());
                // The pager expects the page view to be added to the container here, and
                // destroyItem removes the same view.
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        mViewPagerBigImage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex();
            }
        });
        // ViewPager clamps an index outside 0..count-1. The explicit showIndex call after this
        // sets the label whether or not the listener fires for this jump.
        mViewPagerBigImage.setCurrentItem(getArguments() == null ? 0 : getArguments().getInt("image_index", 0));
        showIndex();
    }

    /**
     * 显示当前是第几张, 如 1/3
     */
    private void showIndex() {
        // getCurrentItem is zero-based, hence the +1: page 2 of 5 URLs shows 3/5.
        mTvBigImageIndex.setText((mViewPagerBigImage.getCurrentItem() + 1) + "/" + imageUrls.size());
    }

    @Override
    public void onClick(View v) {
        finishFragment();
    }
}
