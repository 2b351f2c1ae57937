package com.draberio.bundle.manager.model

/**
 * The bundle server's answer: code 0 on success, with the bundle to use in [data].
 */
data class BundleResponse(val code: Int, val data: BundleInfo?)
