package com.didiglobal.teemo.ipstack

/**
 * Handed to the resolver when it is initialised; hosts extend it to follow the IP stack.
 */
open class StackListener
