/*
 * Holds a delivery-area result: fence latitude and longitude, an in-fence int, tip text, a
 * location list, and fences as a list of Double lists. Most fields are public and also have
 * accessors, except fence_lat and fence_lon, which are private and reachable only through their
 * accessors.
 */
package com.bs.rider.model;

import java.io.Serializable;
import java.util.List;

public class RiderDeliveryAreaInfoVO extends BaseVO {
    public DeliveryArea data;

    public DeliveryArea getData() {
        return data;
    }

    public void setData(DeliveryArea data) {
        this.data = data;
    }

    public static class DeliveryArea implements Serializable {

        /**
         * Primitive doubles read 0.0 when unset, so an unset value and a real 0.0 coordinate look
         * the same.
         */
        private double fence_lat;
        private double fence_lon;
        public int inFence;
        public String tips;
        public List<Double> location;
        /**
         * Each inner list holds Doubles; this class neither checks inner list lengths nor converts
         * the values.
         */
        public List<List<Double>> fences;

        public double getFence_lat() {
            return fence_lat;
        }

        public void setFence_lat(double fence_lat) {
            this.fence_lat = fence_lat;
        }

        public double getFence_lon() {
            return fence_lon;
        }

        public void setFence_lon(double fence_lon) {
            this.fence_lon = fence_lon;
        }

        public List<Double> getLocation() {
            return location;
        }

        public void setLocation(List<Double> location) {
            this.location = location;
        }

        public int getInFence() {
            return inFence;
        }

        public void setInFence(int inFence) {
            this.inFence = inFence;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public List<List<Double>> getFences() {
            return fences;
        }

        public void setFences(List<List<Double>> fences) {
            this.fences = fences;
        }
    }
}
