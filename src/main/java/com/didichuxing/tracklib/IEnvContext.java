/*
 * Supplies the Kop gateway URL and the Kop header map, both chosen by the host.
 */
package com.didichuxing.tracklib;

import java.util.Map;

/** The gateway environment the host points the tracker at. */
public interface IEnvContext {
    String getUrlKop();

    Map<String, String> getKopHeaders();
}
