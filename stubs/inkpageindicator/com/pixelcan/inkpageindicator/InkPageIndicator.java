// Stand-in for the InkPageIndicator view library (not available as a package here): draws one dot per page of
// the ViewPager it is given, the current page's dot in a second colour, following the pager as it scrolls.
package com.pixelcan.inkpageindicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class InkPageIndicator extends View {

    private static final int PAGE_COLOR = 0x8AFFFFFF;
    private static final int CURRENT_PAGE_COLOR = 0xFFFFFFFF;

    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint currentPagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotDiameter;
    private final float gap;

    private ViewPager viewPager;
    private PagerAdapter adapter;
    private int pageCount;
    private int currentPage;
    private float pageOffset;

    private final DataSetObserver pageCountObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            updatePages();
        }
    };

    public InkPageIndicator(Context context) {
        this(context, null);
    }

    public InkPageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InkPageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = context.getResources().getDisplayMetrics().density;
        dotDiameter = 8 * density;
        gap = 12 * density;
        pagePaint.setColor(PAGE_COLOR);
        currentPagePaint.setColor(CURRENT_PAGE_COLOR);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                currentPage = position;
                pageOffset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                pageOffset = 0f;
                invalidate();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        viewPager.addOnAdapterChangeListener(new ViewPager.OnAdapterChangeListener() {
            @Override
            public void onAdapterChanged(@NonNull ViewPager pager, @Nullable PagerAdapter oldAdapter, @Nullable PagerAdapter newAdapter) {
                watchAdapter(newAdapter);
            }
        });
        watchAdapter(viewPager.getAdapter());
    }

    private void watchAdapter(PagerAdapter newAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(pageCountObserver);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(pageCountObserver);
        }
        updatePages();
    }

    private void updatePages() {
        pageCount = adapter != null ? adapter.getCount() : 0;
        currentPage = viewPager != null ? viewPager.getCurrentItem() : 0;
        pageOffset = 0f;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int dotsWidth = pageCount > 0 ? Math.round(pageCount * dotDiameter + (pageCount - 1) * gap) : 0;
        int width = resolveSize(getPaddingLeft() + dotsWidth + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(getPaddingTop() + Math.round(dotDiameter) + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageCount == 0) {
            return;
        }
        float radius = dotDiameter / 2;
        float dotsWidth = pageCount * dotDiameter + (pageCount - 1) * gap;
        float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float left = getPaddingLeft() + (contentWidth - dotsWidth) / 2 + radius;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int page = 0; page < pageCount; page++) {
            canvas.drawCircle(left + page * (dotDiameter + gap), centerY, radius, pagePaint);
        }
        // The current page's dot slides toward the next page while the pager is dragged.
        float current = Math.min(currentPage + pageOffset, pageCount - 1);
        canvas.drawCircle(left + current * (dotDiameter + gap), centerY, radius, currentPagePaint);
    }
}
