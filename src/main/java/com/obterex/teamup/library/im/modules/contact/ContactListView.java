/*
 * Inflates contact_list into this vertical layout and connects the index bar to the hint. Pressing
 * a letter shows that letter in the hint, and ending the touch hides it again. The member list
 * gets a vertical linear layout manager here, but no adapter is set in this class.
 */
package com.obterex.teamup.library.im.modules.contact;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obterex.teamup.library.databinding.ContactListBinding;
import com.obterex.teamup.library.im.component.indexlib.IndexBar.widget.IndexBar;

/**
 * A contact list (contact_list): the contacts with their count, the letter strip beside them and
 * the letter hint shown while it is touched.
 */
public class ContactListView extends LinearLayout {

    public ContactListView(Context context) {
        this(context, null);
    }

    public ContactListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        ContactListBinding binding =
                ContactListBinding.inflate(LayoutInflater.from(context), this, true);
        // The hint starts hidden, so it only appears while the index bar is touched.
        binding.contactTvSideBarHint.setVisibility(GONE);
        binding.contactMemberList.setLayoutManager(new LinearLayoutManager(context));
        binding.contactIndexBar.setOnIndexPressedListener(new IndexBar.OnIndexPressedListener() {
            @Override
            public void onIndexPressed(int index, String text) {
                // The text is set before the hint is shown, so the previous letter never appears.
                binding.contactTvSideBarHint.setText(text);
                binding.contactTvSideBarHint.setVisibility(VISIBLE);
            }

            @Override
            public void onMotionEventEnd() {
                // Called when the touch ends, whatever letter was last pressed.
                binding.contactTvSideBarHint.setVisibility(GONE);
            }
        });
    }
}
