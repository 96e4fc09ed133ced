package com.obterex.teamup.library.im.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obterex.teamup.library.databinding.TitleBarLayoutBinding;
import com.obterex.teamup.library.im.base.ITitleBarLayout;
import com.obterex.teamup.library.widget.MsgView;

/**
 * The chat kit's page title bar (title_bar_layout): a left group with the back icon and a text, the
 * title with a subtitle below it, a right group with a text and an icon, a right action text, and
 * the badges of the bar (unread count, subtitle dot, title flag, find-boss icon).
 */
public class TitleBarLayout extends LinearLayout implements ITitleBarLayout {

    private final TitleBarLayoutBinding binding;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        binding = TitleBarLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.msgUnreadTip.setVisibility(GONE);
        binding.subTitle.setVisibility(GONE);
        binding.subTitleDot.setVisibility(GONE);
        binding.titleFlag.setVisibility(GONE);
        binding.ivFindBoss.setVisibility(GONE);
        binding.imgTitleRightDrawable.setVisibility(GONE);
        binding.rightAction.setText("");
        binding.rightAction.setVisibility(GONE);
        binding.pageTitleLeftText.setText("");
        binding.pageTitleRightText.setText("");
        binding.pageTitle.setText("");
        binding.extra.setText("");
    }

    @Override
    public void setTitle(String title, POSITION position) {
        switch (position) {
            case LEFT:
                binding.pageTitleLeftText.setText(title);
                break;
            case RIGHT:
                binding.pageTitleRightText.setText(title);
                break;
            default:
                binding.pageTitle.setText(title);
                break;
        }
    }

    @Override
    public void setLeftIcon(int resId) {
        binding.pageTitleLeftIcon.setImageResource(resId);
    }

    @Override
    public void setRightIcon(int resId) {
        binding.pageTitleRightIcon.setImageResource(resId);
    }

    @Override
    public void setOnLeftClickListener(View.OnClickListener listener) {
        binding.pageTitleLeftGroup.setOnClickListener(listener);
        binding.pageTitleLeftIcon.setOnClickListener(listener);
    }

    @Override
    public void setOnRightClickListener(View.OnClickListener listener) {
        binding.pageTitleRightGroup.setOnClickListener(listener);
        binding.pageTitleRightIcon.setOnClickListener(listener);
    }

    @Override
    public LinearLayout getRightGroup() {
        return binding.pageTitleRightGroup;
    }

    /** Shows or hides the whole bar. */
    public void setVisible(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }

    public void setSubTitle(String subTitle) {
        binding.subTitle.setText(subTitle);
    }

    public TextView getSubTitle() {
        return binding.subTitle;
    }

    public void setSubTitleDotVisible(boolean visible) {
        binding.subTitleDot.setVisibility(visible ? VISIBLE : GONE);
    }

    public TextView getRightAction() {
        return binding.rightAction;
    }

    public void setRightActionName(String name) {
        binding.rightAction.setText(name);
    }

    public void setRightActionVisibility(boolean visible) {
        binding.rightAction.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightActionListener(View.OnClickListener listener) {
        binding.rightAction.setOnClickListener(listener);
    }

    /** The small icon right of the title (e.g. a warning that can be tapped). */
    public ImageView getTitleRightClickableDrawable() {
        return binding.imgTitleRightDrawable;
    }

    public ImageView getIvFindBoss() {
        return binding.ivFindBoss;
    }

    public ImageView getTitleFlag() {
        return binding.titleFlag;
    }

    /** Shows count on the unread badge in the given style; a count of 0 or less hides it. */
    public void setUnreadCount(int count, MsgView.DisplayType type) {
        MsgView tip = binding.msgUnreadTip;
        if (count <= 0) {
            tip.setVisibility(GONE);
            return;
        }
        tip.setVisibility(VISIBLE);
        if (type == MsgView.DisplayType.DISPLAY_DOT) {
            tip.setText("");
        } else {
            tip.setText(count > 99 ? "99+" : String.valueOf(count));
        }
    }

}
