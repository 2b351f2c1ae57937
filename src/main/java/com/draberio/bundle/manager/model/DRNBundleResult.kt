package com.draberio.bundle.manager.model

import java.io.File

/**
 * The outcome of updating one bundle: the stored file on success, else the reason.
 */
data class DRNBundleResult(val bundleName: String, val version: String, val file: File?, val error: String?)
