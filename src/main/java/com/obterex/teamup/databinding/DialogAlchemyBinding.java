/*
 * Binds the dialog_alchemy layout, a ConstraintLayout tree with twenty-three required children.
 * These are four ImageButtons with one or two TextViews each, five ImageViews, two FrameLayouts,
 * an AnimView, a TabLayout and a ViewPager. inflate inflates the layout detached, optionally adds
 * the root to a parent, and passes it to bind. bind resolves every child in declaration order and
 * stops at the first missing one with a NullPointerException naming its id, so every public field
 * of a returned binding is non-null. Nothing here links the tabs to the pager or starts the
 * animation.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.obterex.teamup.R;
import com.google.android.material.tabs.TabLayout;
import com.tencent.qgame.animplayer.AnimView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAlchemyBinding implements ViewBinding {
    /**
     * The view bind was given, cast to ConstraintLayout; it is a separate field from clRoot, which
     * bind finds with a child lookup by id.
     */
    private final ConstraintLayout rootView;

    /**
     * buttonOne, buttonFive and buttonTen each come with two TextViews named text1 and text2,
     * bound as separate fields; the binding does not tie their text to the buttons.
     */
    public final ImageButton buttonFive;

    public final TextView buttonFiveText1;

    public final TextView buttonFiveText2;

    public final ImageButton buttonOne;

    public final TextView buttonOneText1;

    public final TextView buttonOneText2;

    /**
     * Unlike the three numbered buttons, the synthesis button has a single companion TextView.
     */
    public final ImageButton buttonSynthesis;

    public final TextView buttonSynthesisText;

    public final ImageButton buttonTen;

    public final TextView buttonTenText1;

    public final TextView buttonTenText2;

    /**
     * Separate from rootView: bind finds it with a child lookup by id, while getRoot returns the
     * view bind was given, so code that needs the outermost view should use getRoot.
     */
    public final ConstraintLayout clRoot;

    public final ImageView close;

    public final FrameLayout loading;

    /**
     * Its type comes from the animation player library imported above; bind casts the lottery_Anim
     * view to it, so declaring another class under that id throws ClassCastException.
     */
    public final AnimView lotteryAnim;

    /**
     * lotteryAnim, lotteryAnimGiftImage and lotteryAnimGiftName are bound as fields separate from
     * this container; bind checks only that they exist under the root, not how they are nested.
     */
    public final FrameLayout lotteryAnimContainer;

    public final ImageView lotteryAnimGiftImage;

    public final TextView lotteryAnimGiftName;

    public final ImageView lotteryBg;

    public final ImageView more;

    /**
     * tabLayout and viewPager are exposed independently; nothing in this class links them, so the
     * tabs do not follow the pages unless a caller connects them.
     */
    public final TabLayout tabLayout;

    public final ImageView title;

    public final ViewPager viewPager;

    /**
     * Parameter order matches both the field order and bind's lookup order. Many parameters share
     * a type, so swapping two of the same type would still compile and bind the wrong views.
     */
    private DialogAlchemyBinding(ConstraintLayout rootView,
            ImageButton buttonFive, TextView buttonFiveText1,
            TextView buttonFiveText2, ImageButton buttonOne,
            TextView buttonOneText1, TextView buttonOneText2,
            ImageButton buttonSynthesis, TextView buttonSynthesisText,
            ImageButton buttonTen, TextView buttonTenText1,
            TextView buttonTenText2, ConstraintLayout clRoot,
            ImageView close, FrameLayout loading,
            AnimView lotteryAnim, FrameLayout lotteryAnimContainer,
            ImageView lotteryAnimGiftImage, TextView lotteryAnimGiftName,
            ImageView lotteryBg, ImageView more,
            TabLayout tabLayout, ImageView title,
            ViewPager viewPager) {
        this.rootView = rootView;
        this.buttonFive = buttonFive;
        this.buttonFiveText1 = buttonFiveText1;
        this.buttonFiveText2 = buttonFiveText2;
        this.buttonOne = buttonOne;
        this.buttonOneText1 = buttonOneText1;
        this.buttonOneText2 = buttonOneText2;
        this.buttonSynthesis = buttonSynthesis;
        this.buttonSynthesisText = buttonSynthesisText;
        this.buttonTen = buttonTen;
        this.buttonTenText1 = buttonTenText1;
        this.buttonTenText2 = buttonTenText2;
        this.clRoot = clRoot;
        this.close = close;
        this.loading = loading;
        this.lotteryAnim = lotteryAnim;
        this.lotteryAnimContainer = lotteryAnimContainer;
        this.lotteryAnimGiftImage = lotteryAnimGiftImage;
        this.lotteryAnimGiftName = lotteryAnimGiftName;
        this.lotteryBg = lotteryBg;
        this.more = more;
        this.tabLayout = tabLayout;
        this.title = title;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogAlchemyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogAlchemyBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the inflated layout as the returned view; with true, inflate
        // would return parent and bind would search parent for these ids.
        View root = inflater.inflate(R.layout.dialog_alchemy, parent, false);
        // A true attachToParent with a null parent throws at addView, so the one-argument overload
        // always passes false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogAlchemyBinding bind(View rootView) {
        // Any missing child view breaks out to the error below, reporting its id.
        int id;
        missingId: {
            id = R.id.button_five;
            ImageButton buttonFive = ViewBindings.findChildViewById(rootView, id);
            if (buttonFive == null) {
                break missingId;
            }

            id = R.id.button_five_text1;
            TextView buttonFiveText1 = ViewBindings.findChildViewById(rootView, id);
            if (buttonFiveText1 == null) {
                break missingId;
            }

            id = R.id.button_five_text2;
            TextView buttonFiveText2 = ViewBindings.findChildViewById(rootView, id);
            if (buttonFiveText2 == null) {
                break missingId;
            }

            id = R.id.button_one;
            ImageButton buttonOne = ViewBindings.findChildViewById(rootView, id);
            if (buttonOne == null) {
                break missingId;
            }

            id = R.id.button_one_text1;
            TextView buttonOneText1 = ViewBindings.findChildViewById(rootView, id);
            if (buttonOneText1 == null) {
                break missingId;
            }

            id = R.id.button_one_text2;
            TextView buttonOneText2 = ViewBindings.findChildViewById(rootView, id);
            if (buttonOneText2 == null) {
                break missingId;
            }

            id = R.id.button_synthesis;
            ImageButton buttonSynthesis = ViewBindings.findChildViewById(rootView, id);
            if (buttonSynthesis == null) {
                break missingId;
            }

            id = R.id.button_synthesis_text;
            TextView buttonSynthesisText = ViewBindings.findChildViewById(rootView, id);
            if (buttonSynthesisText == null) {
                break missingId;
            }

            id = R.id.button_ten;
            ImageButton buttonTen = ViewBindings.findChildViewById(rootView, id);
            if (buttonTen == null) {
                break missingId;
            }

            id = R.id.button_ten_text1;
            TextView buttonTenText1 = ViewBindings.findChildViewById(rootView, id);
            if (buttonTenText1 == null) {
                break missingId;
            }

            id = R.id.button_ten_text2;
            TextView buttonTenText2 = ViewBindings.findChildViewById(rootView, id);
            if (buttonTenText2 == null) {
                break missingId;
            }

            id = R.id.clRoot;
            ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
            if (clRoot == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.loading;
            FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            // R.id names are case-sensitive, so this reference must match the lottery_Anim
            // spelling exactly, including its capital A.
            id = R.id.lottery_Anim;
            AnimView lotteryAnim = ViewBindings.findChildViewById(rootView, id);
            if (lotteryAnim == null) {
                break missingId;
            }

            id = R.id.lottery_anim_container;
            FrameLayout lotteryAnimContainer = ViewBindings.findChildViewById(rootView, id);
            if (lotteryAnimContainer == null) {
                break missingId;
            }

            id = R.id.lottery_anim_gift_image;
            ImageView lotteryAnimGiftImage = ViewBindings.findChildViewById(rootView, id);
            if (lotteryAnimGiftImage == null) {
                break missingId;
            }

            id = R.id.lottery_anim_gift_name;
            TextView lotteryAnimGiftName = ViewBindings.findChildViewById(rootView, id);
            if (lotteryAnimGiftName == null) {
                break missingId;
            }

            id = R.id.lottery_bg;
            ImageView lotteryBg = ViewBindings.findChildViewById(rootView, id);
            if (lotteryBg == null) {
                break missingId;
            }

            id = R.id.more;
            ImageView more = ViewBindings.findChildViewById(rootView, id);
            if (more == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.title;
            ImageView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all twenty-three lookups returned non-null; the root cast still
            // throws ClassCastException if the view given to bind is not a ConstraintLayout.
            return new DialogAlchemyBinding((ConstraintLayout) rootView, buttonFive,
                    buttonFiveText1, buttonFiveText2, buttonOne, buttonOneText1, buttonOneText2,
                    buttonSynthesis, buttonSynthesisText, buttonTen, buttonTenText1, buttonTenText2,
                    clRoot, close, loading, lotteryAnim, lotteryAnimContainer, lotteryAnimGiftImage,
                    lotteryAnimGiftName, lotteryBg, more, tabLayout, title, viewPager);
        }
        // id still holds the id that failed, so the error names exactly one view. For example, if
        // the eleven button views and clRoot are found but close is absent, the message names
        // close, and the ten later ids from loading through viewPager are never tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
