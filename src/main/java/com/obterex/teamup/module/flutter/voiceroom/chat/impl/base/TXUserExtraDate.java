/*
 * Serializable holder for a user's extra decoration data: a bubble box with corner, static and
 * animated URLs, plus title and pendant resources that each carry a URL and a time. Plain getters
 * and setters read and write package-private fields with no checks.
 */
package com.obterex.teamup.module.flutter.voiceroom.chat.impl.base;

import java.io.Serializable;

public class TXUserExtraDate implements Serializable {

    /**
     * Non-static inner class: each Resource keeps a reference to the TXUserExtraDate that made it,
     * must be built as outer.new Resource(), and serializing it also writes that outer object.
     */
    public class Resource implements Serializable {
        String url;
        long time;

        public long getTime() {
            return time;
        }

        public String getUrl() {
            return url;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Also an inner class, so the same rules apply: it needs an enclosing TXUserExtraDate instance
     * and drags that instance along when serialized.
     */
    public class BullbleBox implements Serializable {
        String corner;
        String staticUrl;
        String url;

        public String getCorner() {
            return corner;
        }

        public String getStaticUrl() {
            return staticUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setCorner(String corner) {
            this.corner = corner;
        }

        public void setStaticUrl(String staticUrl) {
            this.staticUrl = staticUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public String toString() {
            return "BullbleBox{" +
                    "corner='" + corner + '\'' +
                    ", staticUrl='" + staticUrl + '\'' +
                    ", url='" + url + '\'' +
                    '}';
        }
    }

    BullbleBox BUBBLE_BOX;

    Resource TITLE;
    Resource PENDANT;

    public BullbleBox getBUBBLE_BOX() {
        return BUBBLE_BOX;
    }

    public Resource getPENDANT() {
        return PENDANT;
    }

    public Resource getTITLE() {
        return TITLE;
    }

    public void setBUBBLE_BOX(BullbleBox BUBBLE_BOX) {
        this.BUBBLE_BOX = BUBBLE_BOX;
    }

    public void setPENDANT(Resource PENDANT) {
        this.PENDANT = PENDANT;
    }

    public void setTITLE(Resource TITLE) {
        this.TITLE = TITLE;
    }

    @Override
    public String toString() {
        return "TXUserExtraDate{" +
                "BUBBLE_BOX=" + BUBBLE_BOX +
                '}';
    }
}
