/*
 * Stand-in for citypicker's CityConfig (com.lljjcoder citypicker is not served): how the picker
 * looks and which province, city and district it opens on. The picker here is three lists, so the
 * wheels' cyclic settings are accepted and have no effect.
 */
package com.lljjcoder.citywheel;

public class CityConfig {

    /**
     * Only PRO_CITY_DIS here, while citypicker's WheelType also offers PRO and PRO_CITY for fewer
     * wheels.
     */
    public enum WheelType {
        /** Province, city and district. */
        PRO_CITY_DIS
    }

    private final Builder builder;

    /**
     * Keeps the builder and reads it on every get, so builder calls made after build() still
     * change this config, unlike citypicker, whose constructor copies the builder's fields.
     */
    private CityConfig(Builder builder) {
        this.builder = builder;
    }

    public String getTitle() {
        return builder.title;
    }

    public int getVisibleItems() {
        return builder.visibleItems;
    }

    public String getDefaultProvinceName() {
        return builder.province;
    }

    public String getDefaultCityName() {
        return builder.city;
    }

    public String getDefaultDistrict() {
        return builder.district;
    }

    public String getLineColor() {
        return builder.lineColor;
    }

    public int getLineHeigh() {
        return builder.lineHeigh;
    }

    public Integer getCustomItemLayout() {
        return builder.customItemLayout;
    }

    public Integer getCustomItemTextViewId() {
        return builder.customItemTextViewId;
    }

    public boolean isShowGAT() {
        return builder.showGAT;
    }

    public static class Builder {
        private String title = "选择地区";
        private int visibleItems = 5;
        private String province;
        private String city;
        private String district;
        private String lineColor = "#C7C7C7";
        private int lineHeigh = 1;
        private Integer customItemLayout;
        private Integer customItemTextViewId;
        private boolean showGAT;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder visibleItemsCount(int count) {
            this.visibleItems = count;
            return this;
        }

        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder district(String district) {
            this.district = district;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            return this;
        }

        /** The picker always offers province, city and district. */
        public Builder setCityWheelType(WheelType wheelType) {
            return this;
        }

        public Builder setLineColor(String lineColor) {
            this.lineColor = lineColor;
            return this;
        }

        public Builder setLineHeigh(int lineHeigh) {
            this.lineHeigh = lineHeigh;
            return this;
        }

        public Builder setCustomItemLayout(int layout) {
            this.customItemLayout = layout;
            return this;
        }

        public Builder setCustomItemTextViewId(int id) {
            this.customItemTextViewId = id;
            return this;
        }

        /** Whether Hong Kong, Macao and Taiwan are offered. */
        public Builder setShowGAT(boolean showGAT) {
            this.showGAT = showGAT;
            return this;
        }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
