/*
 * Names one bundle version, as BundleResponse carries it for the bundle to use.
 */
package com.draberio.bundle.manager.model

data class BundleInfo(val bundleName: String, val version: String)
