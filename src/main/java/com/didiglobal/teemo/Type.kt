/*
 * Three IP stack kinds: IPv4 only, IPv6 only, or both.
 */
package com.didiglobal.teemo

/**
 * The IP stack a network offers.
 */
enum class Type {
    IPv4,
    IPv6,
    Dual
}
