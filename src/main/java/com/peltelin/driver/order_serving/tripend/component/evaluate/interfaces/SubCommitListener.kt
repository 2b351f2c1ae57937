/*
 * SatisfactionDialogFragment calls onSubmitCommit after a successful submit, just before it
 * closes.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.interfaces

/**
 * Told when a satisfaction level was submitted.
 */
interface SubCommitListener {
    fun onSubmitCommit()
}
