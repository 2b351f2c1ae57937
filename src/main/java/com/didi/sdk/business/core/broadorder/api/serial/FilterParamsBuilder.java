/*
 * Mutable FilterParams implementation with public fields. The private constructor leaves create()
 * as the way to get an instance, and create() resets it before returning. resetOf does not
 * allocate; it returns whatever the passed object's reset() returns.
 */
package com.didi.sdk.business.core.broadorder.api.serial;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 显示信息流时传播的数据类型：专门实现参数数据构造的类
 */
public class FilterParamsBuilder implements FilterParams {

    /**
     * extra, level and tag are null after reset until a setter boxes an int into them.
     */
    public Integer extra;

    public Integer tag;

    public Integer level;

    /**
     * create() runs reset(), so a new instance starts with mode TYPE_TWO (2), not this TYPE_THREE (3).
     */
    public Integer mode = FilterMode.TYPE_THREE;

    /**
     * A primitive int, so getCount() never returns null, unlike the other getters.
     */
    public int count = 0;

    private FilterParamsBuilder() {

    }

    public static FilterParams create() {
        return new FilterParamsBuilder().reset();
    }

    /**
     * @param oldParams 老的参数配置信息
     * @return 重置后的参数配置信息
     */
    public static FilterParams resetOf(FilterParams oldParams) {
        return oldParams.reset();
    }

    @Override
    public Integer getMode() {
        return mode;
    }

    @Override
    public FilterParams setMode(@FilterMode int mode) {
        this.mode = mode;
        return this;
    }

    @Override
    public Integer getLevel() {
        return level;
    }

    @Override
    public FilterParams setLevel(int level) {
        this.level = level;
        return this;
    }

    @Override
    public Integer getExtra() {
        return extra;
    }

    @Override
    public FilterParams setExtra(int extra) {
        this.extra = extra;
        return this;
    }

    @Override
    public Integer getTag() {
        return tag;
    }

    @Override
    public FilterParams setTag(int tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public Integer getCount() {
        return count;
    }

    @Override
    public FilterParams setCount(int count) {
        this.count = count;
        return this;
    }

    @Override
    public FilterParams reset() {
        // After reset: mode 2, extra, level and tag null, count 0; returning this lets create()
        // hand the object back in one expression.
        mode = FilterMode.TYPE_TWO;
        extra = null;
        level = null;
        tag = null;
        count = 0;
        return this;
    }

    /**
     * 信息流拉取渠道定义
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FilterMode {
        int TYPE_ZERO = 0;

        int TYPE_ONE = 1;

        int TYPE_TWO = 2;

        int TYPE_THREE = 3;

        int TYPE_FOUR = 4;

        int TYPE_FIVE = 5;

        int TYPE_SIX = 6;

        int TYPE_SEVEN = 7;

        int TYPE_EIGHT = 8;

        int TYPE_NINE = 9;
    }
}
