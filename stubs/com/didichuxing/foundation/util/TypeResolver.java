package com.didichuxing.foundation.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Stand-in for the foundation SDK's type resolver: reads the type argument of a type token, an
 * anonymous subclass such as {@code new TypeRef<List<Foo>>() {}}.
 */
public final class TypeResolver {

    private TypeResolver() {
    }

    public static Type resolve(Object typeToken) {
        Type superType = typeToken.getClass().getGenericSuperclass();
        if (!(superType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("not a type token: " + typeToken.getClass());
        }
        return ((ParameterizedType) superType).getActualTypeArguments()[0];
    }
}
