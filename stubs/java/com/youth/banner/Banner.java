// Stand-in for the Banner view of the Banner library (com.youth.banner, not served).
// A small working replacement: one ImageView shows the current image through the app's
// ImageLoader, auto-play steps to the next image every delay, a tap reports the shown index.
// Style, animation and indicator gravity are kept but not drawn.
package com.youth.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private final ImageView mImageView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private List<?> mImages = new ArrayList<>();
    private ImageLoader mImageLoader;
    private OnBannerListener mListener;
    private boolean mAutoPlay = true;
    private int mDelayTime = 2000;
    private int mCurrent;

    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            if (mImages.size() > 1) {
                show((mCurrent + 1) % mImages.size());
                mHandler.postDelayed(this, mDelayTime);
            }
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A single ImageView with no paging, so pages cannot be swiped, unlike the library's
        // Banner, which pages through a ViewPager.
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null && mImages.size() > 0) {
                    mListener.OnBannerClick(mCurrent);
                }
            }
        });
    }

    public Banner setBannerStyle(int style) {
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> images) {
        mImages = images == null ? new ArrayList<>() : images;
        return this;
    }

    public Banner setBannerAnimation(String transformer) {
        return this;
    }

    public Banner isAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        mDelayTime = delayTime;
        return this;
    }

    public Banner setIndicatorGravity(int gravity) {
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        mListener = listener;
        return this;
    }

    public Banner start() {
        mHandler.removeCallbacks(mNext);
        if (mImages.size() > 0) {
            show(0);
            if (mAutoPlay) {
                mHandler.postDelayed(mNext, mDelayTime);
            }
        }
        return this;
    }

    private void show(int index) {
        mCurrent = index;
        if (mImageLoader != null) {
            mImageLoader.displayImage(getContext(), mImages.get(index), mImageView);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mNext);
        super.onDetachedFromWindow();
    }
}
