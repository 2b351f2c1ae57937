/*
 * Adds one EvaluateContentView per satisfaction level to the container and keeps submit disabled
 * until one is tapped. The tapped level is kept in chosen. Submit sends that level through
 * QuestionSubmitter. Success tells the SubCommitListener and dismisses the dialog. Failure shows a
 * toast and keeps both the dialog and the choice for another try.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.didi.sdk.business.api.ToastServiceProvider
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.widgets.KfTextView
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.tripend.component.evaluate.interfaces.SubCommitListener
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.ContentEvaluate
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackSatisfaction
import com.peltelin.driver.order_serving.tripend.component.evaluate.request.QuestionSubmitter

/**
 * Offers the satisfaction levels ("data_feedbackSatisfaction") of the order ("order_id"); the driver
 * picks one and submits it, which tells the listener and closes the dialog.
 */
class SatisfactionDialogFragment : DialogFragment() {
    private var subCommitListener: SubCommitListener? = null
    private var chosen: ContentEvaluate? = null

    fun setSubCommitListener(listener: SubCommitListener) {
        subCommitListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.hh_main_dialog_satisfaction, container, false)
        val args = requireArguments()
        val satisfaction = args.getSerializable("data_feedbackSatisfaction") as FeedbackSatisfaction
        root.findViewById<KfTextView>(R.id.dialog_tv_satisfaction_title).text = satisfaction.titleEvaluate
        val submit = root.findViewById<KfTextView>(R.id.dialog_tv_satisfaction_submit)
        // Stays disabled until a level is tapped, so a working submit button always has a level to
        // send.
        submit.isEnabled = false
        submit.setOnClickListener { submit(args.getString("order_id")) }
        val items = root.findViewById<LinearLayout>(R.id.dialog_container_satisfaction)
        // The list must be non-null. An empty list leaves nothing to choose, so submit stays
        // disabled.
        for (content in satisfaction.contentEvaluateCollection) {
            val item = EvaluateContentView(items.context)
            // Width 0 with weight 1 gives each item an equal share of the container's width, so
            // three levels take a third each.
            item.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f)
            item.setStateIcon(content.stateEvaluate, content.iconUnchoseUrl)
            item.setContentText(content.iconText)
            item.setOnClickListener {
                // Compares by identity, so exactly the tapped item is selected and all others are
                // cleared.
                for (i in 0 until items.childCount) {
                    items.getChildAt(i).isSelected = items.getChildAt(i) === item
                }
                chosen = content
                submit.isEnabled = true
            }
            items.addView(item)
        }
        return root
    }

    private fun submit(oid: String?) {
        val content = chosen ?: return
        // Read before the request, because the answer may come back after this fragment is
        // detached, when getString would throw.
        val failed = getString(R.string.hh_evaluate_submit_failed)
        QuestionSubmitter().submitSatisfaction(oid, content.stateEvaluate, object : NetRequestCallback<BaseNetResponse> {
            override fun onReceiveResponse(url: String?, response: BaseNetResponse?) {
                // The listener hears of the commit before the dialog closes.
                subCommitListener?.onSubmitCommit()
                dismissAllowingStateLoss()
            }

            override fun onReceiveError(url: String?, response: BaseNetResponse?) {
                ToastServiceProvider.getInstance().showToast(failed)
            }
        })
    }
}
