/*
 * Stand-in for the zhpan IndicatorView library (com.zhpan.indicator), which is not served here.
 * It keeps only what the app uses: a row of round dots, one per page, whose selected dot follows
 * the pages the app reports. Every slide mode and indicator style draws these same dots.
 */
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class IndicatorView extends View {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private int normalColor = 0xFF888888;
  private int selectedColor = 0xFFFFFFFF;
  private float sliderWidth = 16f;
  private float sliderHeight = 16f;
  private int pageSize;
  private int position;
  private float offset;

  public IndicatorView(Context context) {
    this(context, null);
  }

  public IndicatorView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setSliderColor(int normalColor, int selectedColor) {
    this.normalColor = normalColor;
    this.selectedColor = selectedColor;
  }

  public void setSliderWidth(float sliderWidth) {
    this.sliderWidth = sliderWidth;
  }

  public void setSliderHeight(float sliderHeight) {
    this.sliderHeight = sliderHeight;
  }

  /**
   * This stub ignores the mode, unlike the library, which draws each slide mode differently.
   */
  public void setSlideMode(int slideMode) {
  }

  public void setIndicatorStyle(int indicatorStyle) {
  }

  /**
   * The page count and current page are read once here. Unlike the library, which registers a
   * page-change callback on the ViewPager2, this stub moves its dot only through onPageSelected
   * and onPageScrolled.
   */
  public void setupWithViewPager(ViewPager2 viewPager) {
    if (viewPager.getAdapter() != null) {
      pageSize = viewPager.getAdapter().getItemCount();
    }
    position = viewPager.getCurrentItem();
    notifyDataChanged();
  }

  public void setPageSize(int pageSize) {
    this.pageSize = pageSize;
  }

  public void notifyDataChanged() {
    requestLayout();
    invalidate();
  }

  public void onPageSelected(int position) {
    this.position = position;
    this.offset = 0f;
    invalidate();
  }

  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    this.position = position;
    this.offset = positionOffset;
    invalidate();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = (int) (pageSize * sliderWidth * 2 - sliderWidth) + getPaddingLeft() + getPaddingRight();
    int height = (int) sliderHeight + getPaddingTop() + getPaddingBottom();
    setMeasuredDimension(resolveSize(Math.max(width, 0), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (pageSize <= 1) {
      return;
    }
    float startX = (getWidth() - (pageSize * sliderWidth * 2 - sliderWidth)) / 2f + sliderWidth / 2f;
    float y = getHeight() / 2f;
    float radius = Math.min(sliderWidth, sliderHeight) / 2f;
    paint.setColor(normalColor);
    for (int i = 0; i < pageSize; i++) {
      canvas.drawCircle(startX + i * sliderWidth * 2, y, radius, paint);
    }
    paint.setColor(selectedColor);
    canvas.drawCircle(startX + (position + offset) * sliderWidth * 2, y, radius, paint);
  }
}
