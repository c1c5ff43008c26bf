/*
 * Keeps a second, independent configuration (base URL, timeout, converter factory) in its own
 * static field, read by NetWorkFactory2, so two setups can be configured side by side. build() on
 * the Builder stores the result; getInstence() returns null before that, and each later build()
 * overwrites the stored instance.
 */
package com.example.core.network;

import retrofit2.Converter;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class NetWorkConfig2 {
    // 默认超时时间
    private static final int DEFALUT_TIMEOUT = 20000; // 20s
    private String baseUrl;
    private int timeOut;
    private JSONConvertFactory mJsonConvertFactory;
    private Converter.Factory converterFactory;


    public String getBaseUrl() {
        return baseUrl;
    }

    public int getTimeOut() {
        return timeOut;
    }

    public Converter.Factory getConverterFactory() {
        return converterFactory;
    }

    /**
     * json解析工厂
     */
    public enum JSONConvertFactory {
        STRING, GSON
    }

    private static NetWorkConfig2 mNetWorkConfig;

    public static NetWorkConfig2 getInstence() {
        return mNetWorkConfig;
    }

    public static class Builder {
        private String baseUrl;
        private int timeOut;
        private Converter.Factory converter_factory;

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setTimeOut(int timeOut) {
            this.timeOut = timeOut;
            return this;
        }

        /**
         * Switching on a null enum throws NullPointerException; skipping this call leaves
         * converter_factory null for the constructor to copy.
         */
        public Builder setNetWorkAnalysis(JSONConvertFactory json_factory) {
            switch (json_factory) {
                case STRING:
                    converter_factory = ScalarsConverterFactory.create();
                    break;

                case GSON:
                    converter_factory = ScalarsConverterFactory.create();
                    break;

                default:
                    converter_factory = ScalarsConverterFactory.create();
                    break;
            }
            return this;
        }


        public void build() {
            mNetWorkConfig = new NetWorkConfig2(this);
        }
    }

    public NetWorkConfig2(Builder builder) {
        baseUrl = builder.baseUrl;
        // An int field defaults to 0, so a Builder whose timeout was never set gets 20000 ms here;
        // nonzero values, negatives too, pass through unchanged.
        if (builder.timeOut == 0) {
            timeOut = DEFALUT_TIMEOUT;
        } else {
            timeOut = builder.timeOut;
        }
        converterFactory = builder.converter_factory;
    }
}
