package com.kf.universal.base.contract.callback;

import java.util.HashMap;

/**
 * Header请求头参数
 */
public interface HeaderProvider {
    /**
     * 获取Header参数
     */
    HashMap<String, String> getHeaders();
}
