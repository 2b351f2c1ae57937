/*
 * An immutable request built through Builder, which defaults the type to SIMPLE_GET_DATA and
 * leaves the url null until it is set; NetManager reads the package-private fields directly.
 */
package com.didi.sdk.foundation.net;

import com.didi.sdk.foundation.net.core.NetRequestType;

/**
 * A request for {@link NetManager}.
 */
public final class NetRequest {

    final NetRequestType requestType;
    final String url;

    /**
     * The values are copied, so changing the builder after build leaves requests already built
     * unchanged.
     */
    private NetRequest(Builder builder) {
        requestType = builder.requestType;
        url = builder.url;
    }

    public static final class Builder {

        private NetRequestType requestType = NetRequestType.SIMPLE_GET_DATA;
        private String url;

        public Builder setRequestType(NetRequestType requestType) {
            this.requestType = requestType;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        /** Answers are not cached here. */
        public Builder setNeedCache(boolean needCache) {
            // The argument is ignored; returning this only keeps call chains working.
            return this;
        }

        /** Requests are not cancelled by tag here. */
        public Builder setTag(Object tag) {
            // The tag is ignored as well.
            return this;
        }

        public NetRequest build() {
            return new NetRequest(this);
        }
    }
}
