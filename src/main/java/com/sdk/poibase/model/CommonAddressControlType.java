/*
 * Defines a serializable type with no fields. Its fixed serialVersionUID keeps saved forms
 * readable.
 */
package com.sdk.poibase.model;

import java.io.Serializable;

public class CommonAddressControlType implements Serializable {

    private static final long serialVersionUID = 1L;
}
