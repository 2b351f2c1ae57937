/*
 * Holds only a public, mutable long id, which is zero until set.
 */
package com.didi.hawiinav.base;

/**
 * Base of the navigation models: an identifier.
 */
public class BaseModel {
    public long id;
}
