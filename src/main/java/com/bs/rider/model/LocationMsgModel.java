/*
 * Carries one outgoing location report: two int codes and a content object holding latitude,
 * longitude and user id as text.
 */
package com.bs.rider.model;

/**
 * Location message sent on the WebSocket (main 2, sub 3), serialised with Gson.
 */
public class LocationMsgModel {

    /**
     * With no getters, Gson reads these private fields directly, so each field name is its JSON
     * key.
     */
    private int main;
    private int sub;
    private ContentBean content;

    public void setMain(int main) {
        this.main = main;
    }

    public void setSub(int sub) {
        this.sub = sub;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {

        private String lat;
        private String lng;
        private String uid;

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
