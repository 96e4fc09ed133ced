/*
 * Base for full-screen dialogs whose content comes from a subclass. The constructor inflates a
 * root layout, asks createContentView for the content, adds it screen-sized and bottom-aligned,
 * stretches the window and then calls initView. A tap on the root runs the optional black-click
 * listener and then onClick, which dismisses while outside cancel is on.
 */
package com.obterex.teamup.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.obterex.teamup.R;
import com.obterex.teamup.library.utils.UIUtil;

public abstract class CommonDialog extends Dialog {

    private View.OnClickListener onBlackClickListener;

    private boolean isCanceledOnTouchOutside = true;

    /**
     * Inflated during field initialization, which runs after Dialog's constructor, so it exists
     * when the constructor body attaches listeners.
     */
    private ViewGroup rootView = (ViewGroup) getLayoutInflater().inflate(R.layout.dialog_common, null);

    private View view;

    public CommonDialog(@NonNull Context context) {
        this(context, R.style.Dialog);
    }

    public CommonDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBlackClickListener != null) {
                    onBlackClickListener.onClick(v);
                }
                CommonDialog.this.onClick(v);
            }
        });
        // The content gets the screen size in pixels, centered horizontally and pinned to the
        // bottom of the root.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                UIUtil.INSTANCE.getScreenWidthPx(context), UIUtil.INSTANCE.getScreenHeightPx(context));
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        // createContentView and initView run inside this constructor, before a subclass's own
        // field initializers, so they must not depend on subclass fields set there.
        view = createContentView(getLayoutInflater(), rootView);
        rootView.addView(view, layoutParams);
        setContentView(rootView);
        Window window = getWindow();
        if (window != null) {
            // 设置窗口弹出动画
            window.setWindowAnimations(R.style.dialog_animation_null);
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.gravity = Gravity.CENTER;
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.getDecorView().setLayoutParams(wl);
        }
        initView();
    }

    public abstract View createContentView(LayoutInflater inflater, ViewGroup parent);

    public abstract void initView();

    public Animation getCloseAnim() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_dialog_exit_default);
    }

    public View getContentView() {
        return view;
    }

    public Animation getOpenAnim() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_dialog_enter_default);
    }

    @Override
    public void setCanceledOnTouchOutside(boolean isCanceledOnTouchOutside) {
        this.isCanceledOnTouchOutside = isCanceledOnTouchOutside;
        setCancelable(isCanceledOnTouchOutside);
    }

    /**
     * Runs after the black-click listener on every root tap; subclasses can override it to change
     * how the dialog closes.
     */
    public void onClick(View v) {
        if (isCanceledOnTouchOutside) {
            dismiss();
        }
    }

    public void setOnBlackClickListener(View.OnClickListener onBlackClickListener) {
        this.onBlackClickListener = onBlackClickListener;
    }
}
