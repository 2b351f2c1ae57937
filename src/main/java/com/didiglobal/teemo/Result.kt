/*
 * Holds an immutable pairing of a Type with an integer from value, both set once at construction.
 */
package com.didiglobal.teemo

class Result {
    val from: Int
    val type: Type

    constructor(type: Type, from: Int) {
        this.type = type
        this.from = from
    }
}
