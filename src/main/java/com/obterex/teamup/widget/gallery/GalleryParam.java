/*
 * Carries the settings for opening an image gallery: the full-size and thumbnail path lists, the
 * index to start at, edit flags, a ViewGroup and a transition RequestListener from the gestures
 * library. Values are set on the nested Builder through chained calls, and build() copies them
 * field by field into a new GalleryParam. The constructor is private, so build() is the only way
 * to create one. Lists, the view and the listener are copied as references, so later changes to a
 * list given to the builder show through in the built object.
 */
package com.obterex.teamup.widget.gallery;

import android.view.ViewGroup;

import java.util.List;

import com.alexvasilkov.gestures.transition.ViewsTransitionAnimator;

public final class GalleryParam {
    public static final String BUNDLE_KEY_IMAGE_PATH_LIST = "image_path_list";

    /**
     * Holds the same list object the builder was given; null when imagePathList() was never
     * called.
     */
    public List<String> imagePathList;
    public List<String> thumbPathList;
    public String userName;
    public String fromViewPosition;
    /**
     * Defaults to 0 when startIndex() is never called; nothing here checks it against the size of
     * either path list.
     */
    public int startIndex;
    public boolean editMode;
    public ViewGroup view;
    /**
     * Set through the builder's editIconVisible(), not a method of the same name.
     */
    public boolean isEditIconVisible;

    public ViewsTransitionAnimator.RequestListener<Integer> requestListener;

    private GalleryParam(Builder builder) {
        imagePathList = builder.imagePathList;
        thumbPathList = builder.thumbPathList;
        startIndex = builder.startIndex;
        userName = builder.userName;
        fromViewPosition = builder.fromViewPosition;
        requestListener = builder.requestListener;
        editMode = builder.editMode;
        view = builder.view;
        isEditIconVisible = builder.isEditIconVisible;
    }

    public static final class Builder {
        private List<String> imagePathList;
        private List<String> thumbPathList;
        private String userName;
        private String fromViewPosition;
        private int startIndex;
        private boolean editMode;
        private boolean isEditIconVisible;
        private ViewGroup view;

        private ViewsTransitionAnimator.RequestListener<Integer> requestListener;

        public Builder() {
        }

        public Builder imagePathList(List<String> imagePathList) {
            this.imagePathList = imagePathList;
            return this;
        }

        public Builder thumbPathList(List<String> thumbPathList) {
            this.thumbPathList = thumbPathList;
            return this;
        }

        public Builder userName(String userName) {
            this.userName = userName;
            return this;
        }

        public Builder fromViewPosition(String fromViewPosition) {
            this.fromViewPosition = fromViewPosition;
            return this;
        }

        public Builder requestListener(ViewsTransitionAnimator.RequestListener<Integer> requestListener) {
            this.requestListener = requestListener;
            return this;
        }

        public Builder startIndex(int startIndex) {
            this.startIndex = startIndex;
            return this;
        }

        public Builder editMode(boolean editMode) {
            this.editMode = editMode;
            return this;
        }

        public Builder view(ViewGroup view) {
            this.view = view;
            return this;
        }

        public Builder editIconVisible(boolean editIconVisible) {
            isEditIconVisible = editIconVisible;
            return this;
        }

        /**
         * Each call creates a new GalleryParam, so one Builder can build several objects that
         * share the same list, view and listener references.
         */
        public GalleryParam build() {
            return new GalleryParam(this);
        }
    }

}
