/*
 * Defines a serializable type with no fields beyond its fixed serialVersionUID.
 */
package com.sdk.poibase.model.poi;

import java.io.Serializable;

public class StationInfo implements Serializable {

    private static final long serialVersionUID = 1L;
}
