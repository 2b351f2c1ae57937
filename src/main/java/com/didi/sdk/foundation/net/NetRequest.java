package com.didi.sdk.foundation.net;

import com.didi.sdk.foundation.net.core.NetRequestType;

/**
 * A request for {@link NetManager}.
 */
public final class NetRequest {

    final NetRequestType requestType;
    final String url;
    final boolean needCache;
    final Object tag;

    private NetRequest(Builder builder) {
        requestType = builder.requestType;
        url = builder.url;
        needCache = builder.needCache;
        tag = builder.tag;
    }

    public static final class Builder {

        private NetRequestType requestType = NetRequestType.SIMPLE_GET_DATA;
        private String url;
        private boolean needCache;
        private Object tag;

        public Builder setRequestType(NetRequestType requestType) {
            this.requestType = requestType;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setNeedCache(boolean needCache) {
            this.needCache = needCache;
            return this;
        }

        public Builder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public NetRequest build() {
            return new NetRequest(this);
        }
    }
}
