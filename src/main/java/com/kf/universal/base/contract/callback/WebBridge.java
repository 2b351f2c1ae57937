/*
 * Callback that receives a WebPage to attach itself to.
 */
package com.kf.universal.base.contract.callback;

import com.kf.universal.base.web.WebPage;

public interface WebBridge {
    void attach(WebPage webPage);
}
