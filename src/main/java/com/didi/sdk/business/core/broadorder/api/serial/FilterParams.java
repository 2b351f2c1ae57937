/*
 * Configuration contract for filter parameters: mode, level, extra, tag and count, each with a
 * setter returning the same object for chaining, and reset() to restore defaults. Getters return
 * Integer, so an unset value can be null. STATE_ONE_ALT has the same value as STATE_ONE, so both
 * compare equal to 1.
 */
package com.didi.sdk.business.core.broadorder.api.serial;

/**
 * 显示信息流时传播的数据类型：参数通用定义
 */
public interface FilterParams {

    int STATE_NONE = 0;

    int STATE_ONE = 1;

    int STATE_ONE_ALT = 1;

    int STATE_TWO = 2;

    int STATE_THREE = 3;

    int STATE_FOUR = 4;

    int STATE_FIVE = 5;

    int STATE_SIX = 6;

    int CODE_PENDING = 1001;
    int CODE_ACCEPTED = 1002;
    int CODE_CANCELLED = 1003;
    int CODE_EXPIRED = 1004;

    int LEVEL_TWO = 2;


    Integer getMode();

    /**
     * @return 配置信息本身
     */
    FilterParams setMode(@FilterParamsBuilder.FilterMode int mode);

    Integer getLevel();

    /**
     * @return 配置信息本身
     */
    FilterParams setLevel(int level);

    Integer getExtra();

    /**
     * @return 配置信息本身
     */
    FilterParams setExtra(int extra);

    Integer getTag();

    /**
     * @return 配置信息本身
     */
    FilterParams setTag(int tag);

    Integer getCount();

    /**
     * @return 配置信息本身
     */
    FilterParams setCount(int count);

    FilterParams reset();
}
