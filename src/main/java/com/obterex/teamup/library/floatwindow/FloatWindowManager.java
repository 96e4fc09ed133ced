/*
 * Keeps at most one overlay view in the system WindowManager, reached through the static INSTANCE.
 * binding doubles as the shown flag: creation returns early while it is set, and
 * removeAllWindowView clears it together with the listener. status outlives removal and is applied
 * to each new window. Creation does nothing without a context or the overlay permission.
 */
package com.obterex.teamup.library.floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.obterex.teamup.library.constants.ConstantsGlobal;
import com.obterex.teamup.library.databinding.MusicPlayerWindowBinding;

/**
 * The app's one floating mini window (voice room, game room, call) drawn over other apps: a tap
 * opens it again, a long press closes it. It needs the overlay permission.
 */
public class FloatWindowManager {
    private static final FloatWindowManager INSTANCE = new FloatWindowManager();

    private MusicPlayerWindowBinding binding;
    private WindowManager windowManager;
    /**
     * Kept across removals, so the next window shows the last status set.
     */
    private MusicStatus status;
    private MusicOnItemClickListener listener;
    private int style;

    public static FloatWindowManager getInstance() {
        return INSTANCE;
    }

    public boolean hasPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }

    public boolean isWindowShowing() {
        // This is true from creation until removal, whatever visibility the root view has.
        return binding != null;
    }

    public boolean isShowing() {
        return isWindowShowing();
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public int getStyle() {
        return style;
    }

    public MusicStatus getMusicStatus() {
        return status;
    }

    public void setMusicStatus(MusicStatus status) {
        updateWindowStatus(status);
    }

    public void updateWindowStatus(MusicStatus status) {
        this.status = status;
        // Without a window only the status is stored; a null status leaves the current description
        // unchanged.
        if (binding != null && status != null) {
            binding.musicWindowJuke.setContentDescription(status.getTitle());
        }
    }

    public void setOnItemClickListener(MusicOnItemClickListener listener) {
        this.listener = listener;
    }

    /** Shows the window at its default place (right edge) with the status set before. */
    public void show() {
        // -1, -1 selects the default placement in createMiniJukeBoxToWindown.
        createMiniJukeBoxToWindown(ConstantsGlobal.instance, -1, -1);
    }

    /** Adds the window at (x, y), or at its default place for -1; nothing without the permission. */
    public void createMiniJukeBoxToWindown(Context context, int x, int y) {
        // Returning early while a window exists prevents a second view from being added.
        if (binding != null || context == null || !hasPermission(context)) return;
        // The window is built from the application context, so it does not depend on any activity.
        Context app = context.getApplicationContext();
        windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        binding = MusicPlayerWindowBinding.inflate(LayoutInflater.from(app));
        // TYPE_APPLICATION_OVERLAY is used from Android O on and TYPE_PHONE before.
        // FLAG_NOT_FOCUSABLE leaves key input to the app beneath.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // If either coordinate is negative, gravity is END|CENTER_VERTICAL and negatives become 0:
        // (-1, -1) sits at the right edge, vertically centered. (40, 120) puts the top-left corner
        // at 40, 120.
        lp.gravity = x < 0 || y < 0 ? Gravity.END | Gravity.CENTER_VERTICAL : Gravity.TOP | Gravity.START;
        lp.x = Math.max(x, 0);
        lp.y = Math.max(y, 0);
        View root = binding.getRoot();
        // The listener is read at click time, so one set after creation is still used.
        root.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(v);
        });
        root.setOnLongClickListener(v -> {
            if (listener != null) listener.onCloseClick(v);
            else removeAllWindowView(v.getContext());
            return true;
        });
        windowManager.addView(root, lp);
        // Applies the stored status to the new view.
        updateWindowStatus(status);
    }

    public void onVisible() {
        // This only makes the root visible again; hide and dismiss remove the window instead.
        if (binding != null) binding.getRoot().setVisibility(View.VISIBLE);
    }

    public void hide(int style) {
        // Both hide and dismiss end in removeAllWindowView.
        removeAllWindowView(null);
    }

    public void dismiss(Object tag) {
        removeAllWindowView(null);
    }

    public void removeAllWindowView(Context context) {
        if (binding != null && windowManager != null) {
            // After removal binding is null, so isWindowShowing turns false and a new window can
            // be created.
            windowManager.removeView(binding.getRoot());
        }
        binding = null;
        listener = null;
    }
}
