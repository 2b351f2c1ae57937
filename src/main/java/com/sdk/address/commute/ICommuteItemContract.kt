/*
 * Holds ICommuteActivity, an empty marker interface that commute containers take as their host.
 */
package com.sdk.address.commute

interface ICommuteItemContract {
    interface ICommuteActivity
}
