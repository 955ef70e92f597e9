/*
 * Stand-in for the PhotoView library (com.github.chrisbanes.photoview), which is not served here.
 * It keeps only what the app uses: an ImageView that the user can pinch to zoom.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
  private final Matrix zoom = new Matrix();
  private float scale = 1f;
  private final ScaleGestureDetector detector;

  public PhotoView(Context context) {
    this(context, null);
  }

  public PhotoView(Context context, AttributeSet attrs) {
    super(context, attrs);
    detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
      @Override
      public boolean onScale(ScaleGestureDetector d) {
        float next = Math.max(1f, Math.min(3f, scale * d.getScaleFactor()));
        zoom.postScale(next / scale, next / scale, d.getFocusX(), d.getFocusY());
        scale = next;
        applyZoom();
        return true;
      }
    });
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Only pinch-to-zoom is handled in this stub. The library's PhotoView also pans a zoomed image
    // by dragging and zooms on a double tap.
    detector.onTouchEvent(event);
    return true;
  }

  @Override
  protected boolean setFrame(int l, int t, int r, int b) {
    boolean changed = super.setFrame(l, t, r, b);
    applyZoom();
    return changed;
  }

  @Override
  public void setImageDrawable(Drawable drawable) {
    super.setImageDrawable(drawable);
    if (zoom != null) {
      applyZoom();
    }
  }

  private void applyZoom() {
    if (getDrawable() == null || getDrawable().getIntrinsicWidth() <= 0 || getWidth() == 0 || getHeight() == 0) {
      return;
    }
    Matrix m = new Matrix();
    m.setRectToRect(new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight()),
        new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
    m.postConcat(zoom);
    setScaleType(ScaleType.MATRIX);
    setImageMatrix(m);
  }
}
