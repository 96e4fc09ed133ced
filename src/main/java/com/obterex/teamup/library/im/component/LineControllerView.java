/*
 * Turns the XML attributes of a settings row into the state of its inflated children, once, while
 * the view is built. The binding stays local to the constructor, so nothing here changes the row
 * after that.
 */
package com.obterex.teamup.library.im.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.obterex.teamup.library.R;
import com.obterex.teamup.library.databinding.LineControllerViewBinding;

/**
 * A settings row (line_controller_view): a name, a content text, and either a switch (isSwitch)
 * or a navigation arrow (canNav), with a bottom divider unless it is the last row (isBottom).
 */
public class LineControllerView extends LinearLayout {

    public LineControllerView(Context context) {
        this(context, null);
    }

    public LineControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot true adds the row's children straight into this
        // LinearLayout.
        LineControllerViewBinding binding =
                LineControllerViewBinding.inflate(LayoutInflater.from(context), this, true);
        // If name or subject is left out, its text is null. Every boolean defaults to false, so a
        // bare row shows a divider, no arrow and no switch.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LineControllerView);
        String name = a.getString(R.styleable.LineControllerView_name);
        String content = a.getString(R.styleable.LineControllerView_subject);
        boolean isBottom = a.getBoolean(R.styleable.LineControllerView_isBottom, false);
        boolean canNav = a.getBoolean(R.styleable.LineControllerView_canNav, false);
        boolean isSwitch = a.getBoolean(R.styleable.LineControllerView_isSwitch, false);
        // The values have already been copied into locals, so the array can be recycled before
        // they are applied.
        a.recycle();
        binding.name.setText(name);
        binding.content.setText(content);
        binding.bottomLine.setVisibility(isBottom ? GONE : VISIBLE);
        binding.rightArrow.setVisibility(canNav ? VISIBLE : GONE);
        binding.btnSwitch.setVisibility(isSwitch ? VISIBLE : GONE);
        // The switch shows no label of its own; only the name beside it describes it.
        binding.btnSwitch.setText("");
        // The content text and the switch never show together. The arrow is independent of both,
        // so isSwitch with canNav shows a switch and an arrow.
        binding.contentText.setVisibility(isSwitch ? GONE : VISIBLE);
    }
}
