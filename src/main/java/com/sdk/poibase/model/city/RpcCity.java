/*
 * Defines a serializable type with no fields beyond its fixed serialVersionUID.
 */
package com.sdk.poibase.model.city;

import java.io.Serializable;

public class RpcCity implements Serializable {

    private static final long serialVersionUID = 1L;
}
