/*
 * The protected constructor allows only subclasses, and a subclass is what keeps T in its generic
 * superclass.
 */
package com.didi.sdk.business.api.service;

/**
 * Type token: an anonymous subclass such as {@code new TypeRef<Foo>() {}} keeps its type argument
 * at run time.
 */
public abstract class TypeRef<T> {

    protected TypeRef() {
    }
}
