/*
 * Draggable overlay view added straight to the WindowManager. It shows a call icon and a status
 * line that starts as the wait-to-connect string and, after setConnectTime, shows the elapsed call
 * time refreshed every second. It draws one of two edge backgrounds depending on the side it is
 * docked to, with a white rounded card on top. show() adds it to the window, by default at the top
 * right; drags move it by updating layoutParams, and release snaps it to the nearer side. hide()
 * stops the timer and removes it, and attached prevents adding or removing it twice.
 */
package com.obterex.teamup.module.im.voice.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.obterex.teamup.R;

import com.obterex.teamup.library.utils.UIUtil;


public class VoiceFloatingView extends View {
  /**
   * Origin of the white card inside the view; drawButton rewrites left whenever the view is
   * docked.
   */
  private int top, left;
  private int contentWidth, contentHeight;
  /**
   * Width of the view and of both scaled background bitmaps.
   */
  private int collapsedWidth;
  private int bgHeight;
  private int cornerRadius;

  /**
   * Seconds shown on the next timer tick; each tick increments it by one.
   */
  private int connectTime = 0;
  private int messageWhat = 0;

  private WindowManager windowManager;
  private Paint textPaint;
  private Bitmap callIcon;
  private Bitmap leftBg, rightBg;
  private Paint bgPaint;
  private WindowManager.LayoutParams layoutParams;

  public enum Direction {
    left,
    right,
    move
  }

  /**
   * Docking side, right by default; move lasts from the first real drag step until release.
   */
  private Direction direction = Direction.right;
  /**
   * Raw screen coordinates of the last applied drag step; small moves under the threshold do not
   * update them.
   */
  private int lastTouchX, lastTouchY;

  /**
   * Field initializers run after View's constructor has stored the context, so getContext() is
   * usable here.
   */
  private String statusText = getContext().getString(R.string.wait_to_connect);
  private Rect textBounds = new Rect();

  private int measuredWidth;
  private int measuredHeight;
  private int screenWidth;
  /**
   * Orientation at the last updateScreenInfo; onTouchEvent compares it to refresh screenWidth
   * after rotation.
   */
  private int orientation;

  private boolean attached;

  public int getConnectTime() {
    return connectTime;
  }

  /**
   * The handler reschedules itself after each message, so ticking continues once started here
   * until hide() removes the pending message.
   */
  public void setConnectTime(int connectTime) {
    this.connectTime = connectTime;
    // Clearing any pending tick first keeps a single chain running; two chains would each advance
    // connectTime, two seconds per real second.
    timerHandler.removeMessages(messageWhat);
    timerHandler.sendEmptyMessage(messageWhat);
  }

  public void hide() {
    timerHandler.removeMessages(messageWhat);
    // removeView is called only when the view is in the window; removing one that was never added
    // throws.
    if (attached) {
      windowManager.removeView(this);
      attached = false;
    }
  }

  public VoiceFloatingView(Context context) {
    super(context);
    init();
  }

  /**
   * Clears the canvas, then picks the background for the docking side and moves the card over its
   * visible part: 5dp from the left when docked left, 28.5dp when docked right. While dragging,
   * the right background is drawn and left keeps its previous value. The card is 66 by 60dp at top
   * 23dp with a 12dp corner radius.
   */
  private void drawButton(Canvas canvas) {
    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
    switch (direction) {
      case left:
        left = UIUtil.INSTANCE.dip2px(getContext(), 5);
        canvas.drawBitmap(leftBg, 0, 0, null);
        break;
      case right:
        left = UIUtil.INSTANCE.dip2px(getContext(), 28.5f);
        canvas.drawBitmap(rightBg, 0, 0, null);
        break;
      case move:
        canvas.drawBitmap(rightBg, 0, 0, null);
        break;
    }
    bgPaint.setColor(Color.WHITE);
    canvas.drawRoundRect(this.left, this.top, this.left + contentWidth, this.top + contentHeight, cornerRadius, cornerRadius, bgPaint);
  }

  /**
   * Stacks the icon, a 3dp gap and the text as one block centred vertically in the card, with both
   * items centred horizontally. At density 1 with text height 14: iconTop = (60 - 22 - 3 - 14) / 2
   * + 23 = 33, and textTop = 33 + 22 + 3 + 14 = 72, used as the text baseline at the bottom of the
   * block.
   */
  private void drawStatusText(Canvas canvas) {
    int gap = UIUtil.INSTANCE.dip2px(getContext(), 3);

    textPaint.getTextBounds(statusText, 0, statusText.length(), textBounds);
    int iconTop = (contentHeight - callIcon.getHeight() - gap - textBounds.height()) / 2 + top;
    int textTop = iconTop + callIcon.getHeight() + gap + textBounds.height();

    canvas.drawBitmap(callIcon, (contentWidth - callIcon.getWidth()) / 2 + left, iconTop, null);
    canvas.drawText(statusText, (contentWidth - textBounds.width()) / 2 + left, textTop, textPaint);
  }

  /**
   * 右边时，按下的点在右边，要显示右边区域，并且置于右边；左边同理
   */
  private void snapToEdge(int x, int y) {
    // Only x decides the side and only layoutParams.x changes; callers must then call
    // updateViewLayout or addView. Example: screenWidth 1080 and x 700 is above 540, so the view
    // docks right at 1080 minus its measured width.
    int newX;
    if (x > (screenWidth / 2)) {
      direction = Direction.right;
      newX = screenWidth - getMeasuredWidth();
    } else {
      direction = Direction.left;
      newX = 0;
    }
    layoutParams.x = newX;
  }

  /**
   * Prepares the overlay window parameters, paints and bitmaps, then the card geometry and the
   * screen width.
   */
  private void init() {
    windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);

    layoutParams = new WindowManager.LayoutParams();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // From API 26 apps must use TYPE_APPLICATION_OVERLAY for overlays; earlier releases use
      // TYPE_PHONE.
      layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
    } else {
      layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
    }
    layoutParams.format = PixelFormat.RGBA_8888;
    layoutParams.gravity = Gravity.START | Gravity.TOP;
    // NOT_FOCUSABLE leaves key input with the app underneath, and NOT_TOUCH_MODAL lets touches
    // outside the view reach windows behind it.
    layoutParams.flags =
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
    layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

    bgHeight = UIUtil.INSTANCE.dip2px(getContext(), 106);
    collapsedWidth = UIUtil.INSTANCE.dip2px(getContext(), 100);

    bgPaint = new Paint();
    bgPaint.setAntiAlias(true);
    new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP);

    callIcon = Bitmap.createScaledBitmap(
        ((BitmapDrawable) getResources().getDrawable(R.mipmap.voice_floating_view_call_icon)).getBitmap(),
        UIUtil.INSTANCE.dip2px(getContext(), 22),
        UIUtil.INSTANCE.dip2px(getContext(), 22), true);

    // Both backgrounds are scaled once to the collapsed size, 100 by 106dp, so drawing them needs
    // no scaling.
    leftBg = Bitmap.createScaledBitmap(
        ((BitmapDrawable) getResources().getDrawable(R.mipmap.voice_floating_view_call_left_bg)).getBitmap(),
        collapsedWidth, bgHeight, true);
    rightBg = Bitmap.createScaledBitmap(
        ((BitmapDrawable) getResources().getDrawable(R.mipmap.voice_floating_view_call_right_bg)).getBitmap(),
        collapsedWidth, bgHeight, true);

    textPaint = new Paint();
    textPaint.setAntiAlias(true);
    textPaint.setColor(Color.parseColor("#7CD253"));
    textPaint.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
        getContext().getResources().getDisplayMetrics()));

    initSizes();
    updateScreenInfo();
  }

  // 每秒刷新一次通话时长
  private Handler timerHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      statusText = TimeUtils.formatSeconds(connectTime);
      connectTime++;

      // Rescheduling here keeps the one-second loop running until hide() removes the pending
      // message.
      sendEmptyMessageDelayed(messageWhat, 1000);
      invalidate();
    }
  };

  private void initSizes() {
    top = UIUtil.INSTANCE.dip2px(getContext(), 23);
    left = UIUtil.INSTANCE.dip2px(getContext(), 28.5f);
    contentWidth = UIUtil.INSTANCE.dip2px(getContext(), 66);
    contentHeight = UIUtil.INSTANCE.dip2px(getContext(), 60);
    cornerRadius = UIUtil.INSTANCE.dip2px(getContext(), 12);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    // WRAP_CONTENT in the window parameters leaves the size to this measurement, based on the
    // collapsed background size.
    measuredWidth = this.measureDimension(collapsedWidth, widthMeasureSpec);
    measuredHeight = this.measureDimension(bgHeight, heightMeasureSpec);

    setMeasuredDimension(measuredWidth, measuredHeight);
  }

  /**
   * EXACTLY takes the spec size, AT_MOST the smaller of desired and limit, and any other mode the
   * desired size. Example: desired 300 with AT_MOST 200 gives 200.
   */
  private int measureDimension(int desiredSize, int measureSpec) {
    int result;
    int mode = MeasureSpec.getMode(measureSpec);
    int size = MeasureSpec.getSize(measureSpec);
    switch (mode) {
      case MeasureSpec.EXACTLY:
        result = size;
        break;
      case MeasureSpec.AT_MOST:
        result = Math.min(desiredSize, size);
        break;
      default:
        result = desiredSize;
        break;
    }
    return result;
  }

  private void updateScreenInfo() {
    orientation = getResources().getConfiguration().orientation;
    final DisplayMetrics metrics = new DisplayMetrics();
    windowManager.getDefaultDisplay().getMetrics(metrics);

    screenWidth = metrics.widthPixels;
  }

  public void show() {
    if (attached) {
      return;
    }
    // The view has not been measured before it is first added, so collapsedWidth stands in for its
    // width. A view at 0,0 docked left stays in that corner.
    if (layoutParams.x == 0 && layoutParams.y == 0) {
      if (direction == Direction.right) {
        layoutParams.x = screenWidth - collapsedWidth;
        layoutParams.y = 0;
      }
    }
    // A view hidden mid-drag is snapped to a side before it is re-added.
    if (direction == Direction.move) {
      snapToEdge(layoutParams.x, layoutParams.y);
    }
    windowManager.addView(VoiceFloatingView.this, layoutParams);
    attached = true;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    drawButton(canvas);
    drawStatusText(canvas);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (windowManager == null) {
      return super.onTouchEvent(event);
    }
    if (getResources().getConfiguration().orientation != orientation) {
      updateScreenInfo();
    }

    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        lastTouchX = (int) event.getRawX();
        lastTouchY = (int) event.getRawY();
        break;
      case MotionEvent.ACTION_MOVE:
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();

        int dx = rawX - lastTouchX;
        int dy = rawY - lastTouchY;
        // Moves under 15px on both axes are ignored without updating the last point, so slow drags
        // build up: dx 10 is skipped, and a later dx 16 is applied whole.
        if (Math.abs(dx) < 15 && Math.abs(dy) < 15) break;
        lastTouchX = rawX;
        lastTouchY = rawY;
        // Only the left and top limits are clamped, to 0.
        int x = layoutParams.x += dx;
        int y = layoutParams.y += dy;
        if (x < 0) {
          layoutParams.x = 0;
        }
        if (y < 0) {
          layoutParams.y = 0;
        }

        // The first real drag step switches to the move state and redraws, which swaps in the
        // dragging background.
        if (direction != Direction.move) {
          direction = Direction.move;
          invalidate();
        }

        windowManager.updateViewLayout(this, layoutParams);
        break;
      case MotionEvent.ACTION_UP:
        if (direction == Direction.move) {
          // Snapping on release uses the finger's raw x, not the window's x.
          snapToEdge((int) event.getRawX(), (int) event.getRawY());
          invalidate();
          windowManager.updateViewLayout(this, layoutParams);
          return true;
        }
        break;
    }

    return super.onTouchEvent(event);
  }
}
