/*
 * Keeps one shared list of listeners to call when an app-bar fling finishes, held through weak
 * references so registering does not keep them alive. The holder class creates the single instance
 * on first request. All list access synchronizes on the list. notifyFinished posts each live
 * listener's callback to the main thread through MainThreadUtils and drops cleared references
 * while iterating.
 */
package com.obterex.teamup.widget.behavior;

import com.obterex.teamup.library.utils.MainThreadUtils;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class AppBarLayoutFlingFinishManager {

    public interface OnFlingFinishListener {
        void onFlingFinished();
    }

    public static class InstanceHolder {
        public static final AppBarLayoutFlingFinishManager instance = new AppBarLayoutFlingFinishManager();

        private InstanceHolder() {
        }

        public static AppBarLayoutFlingFinishManager get() {
            return instance;
        }
    }

    /**
     * A listener with no other strong reference can be collected, after which it silently stops
     * being notified.
     */
    private final List<WeakReference<OnFlingFinishListener>> listeners = new LinkedList<>();

    private AppBarLayoutFlingFinishManager() {
    }

    public static AppBarLayoutFlingFinishManager getInstance() {
        return InstanceHolder.get();
    }

    /**
     * There is no duplicate check: adding the same listener twice gets it notified twice, and each
     * removeListener call removes only one entry.
     */
    public void addListener(OnFlingFinishListener listener) {
        if (listener == null) return;
        synchronized (listeners) {
            listeners.add(new WeakReference<>(listener));
        }
    }

    public void removeListener(OnFlingFinishListener listener) {
        if (listener == null) return;
        synchronized (listeners) {
            for (Iterator<WeakReference<OnFlingFinishListener>> iterator = listeners.iterator();
                 iterator.hasNext(); ) {
                OnFlingFinishListener flingFinishListener = iterator.next().get();
                if (flingFinishListener != null && flingFinishListener.equals(listener)) {
                    iterator.remove();
                    break;
                }
            }
        }
    }

    private void notifyAllAndRemoveNull() {
        synchronized (listeners) {
            for (Iterator<WeakReference<OnFlingFinishListener>> iterator = listeners.iterator();
                 iterator.hasNext(); ) {
                final OnFlingFinishListener flingFinishListener = iterator.next().get();
                if (flingFinishListener != null) {
                    // The posted lambda holds the listener strongly until it runs, and the
                    // callback runs later on the main thread rather than inside this loop.
                    MainThreadUtils.INSTANCE.post(() -> flingFinishListener.onFlingFinished());
                } else {
                    iterator.remove();
                }
            }
        }
    }

    public void notifyFinished() {
        notifyAllAndRemoveNull();
    }
}
