/*
 * Wraps the profile description row from item_profile_desc as an MVPView whose getView returns
 * itself, exposing the edit box, current and total size labels and error text. The child
 * references are looked up only in onFinishInflate, so they are set only when the view is built by
 * inflating a layout. A view made directly with a constructor keeps null children, and every
 * getter then returns null. Callers read and change the children through the getters; this class
 * holds no text or limits of its own.
 */
package com.obterex.teamup.module.usercenter.edit.mvp.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obterex.teamup.R;
import com.obterex.teamup.base.mvp.MVPView;
import com.obterex.teamup.library.utils.UIUtil;

public class ProfileDescItemView extends LinearLayout implements MVPView {

    private EditText userDesc;
    private TextView userDescSize;
    private TextView userDescTotal;
    private TextView textError;

    public ProfileDescItemView(Context context) {
        super(context);
    }

    public ProfileDescItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        userDesc = (EditText) findViewById(R.id.user_desc);
        userDescSize = (TextView) findViewById(R.id.user_desc_size_current);
        userDescTotal = (TextView) findViewById(R.id.user_desc_size_total);
        textError = (TextView) findViewById(R.id.text_error_tips);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    public static ProfileDescItemView newInstance(ViewGroup parent) {
        // The cast throws ClassCastException unless the object UIUtil returns for this layout is a
        // ProfileDescItemView.
        return (ProfileDescItemView) UIUtil.newInstance(parent, R.layout.item_profile_desc);
    }

    public static ProfileDescItemView newInstance(Context context) {
        return (ProfileDescItemView) UIUtil.newInstance(context, R.layout.item_profile_desc);
    }

    @Override
    public View getView() {
        return this;
    }

    public EditText getUserDesc() {
        return userDesc;
    }

    public TextView getUserDescSize() {
        return userDescSize;
    }

    public TextView getUserDescSizeTotal() {
        return userDescTotal;
    }

    public TextView getTextError() {
        return textError;
    }
}
