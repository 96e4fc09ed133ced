/*
 * Check box that moves its left compound drawable after each draw: when gravity is exactly CENTER,
 * icon and text are centered together, otherwise the icon is pinned to x = 0.
 */
package com.obterex.teamup.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatCheckBox;

public class CustomCheckbox extends AppCompatCheckBox {

  private static final String TAG = "CustomCheckbox";

  public CustomCheckbox(Context context) {
    super(context);
  }

  public CustomCheckbox(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CustomCheckbox(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    Drawable buttonDrawable = getCompoundDrawables()[0];
    if (buttonDrawable == null) {
      return;
    }
    int iconX = 0;
    if (getGravity() == Gravity.CENTER) {
      float textWidth = getPaint().measureText(getText().toString());
      // Example: width 200, icon 24 and text 76 give (200 - 24 - 76) / 2 = 50; new bounds take
      // effect on the next draw.
      iconX = (int) (getWidth() - buttonDrawable.getIntrinsicWidth() - textWidth) / 2;
    }
    buttonDrawable.setBounds(iconX, 0, iconX + buttonDrawable.getIntrinsicWidth(), buttonDrawable.getIntrinsicHeight());
  }
}
