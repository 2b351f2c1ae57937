/*
 * Builds its view from the fragment arguments and draws the level in an EvaluateContentView.
 * is_evaluated decides whether the explain text shows and whether the button closes the dialog or
 * submits the level through QuestionSubmitter. A successful submit dismisses the dialog, and every
 * dismissal, whether by button, back or submit, runs the callback from onDismiss.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.didi.sdk.business.api.ToastServiceProvider
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.widgets.KfTextView
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.ContentEvaluate
import com.peltelin.driver.order_serving.tripend.component.evaluate.request.QuestionSubmitter

/**
 * Shows one satisfaction level ("data_evaluate") of the order ("order_id"). Before the trip was
 * evaluated ("is_evaluated" 0) the driver submits that level here; afterwards the dialog shows what
 * was chosen and why. Dismissing it calls the dismiss callback.
 */
class EvaluateDialogFragment : DialogFragment() {
    private var onDismissCallback: (() -> Unit)? = null

    fun setOnDismissCallback(callback: () -> Unit) {
        onDismissCallback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.hh_main_dialog_evaluate, container, false)
        // requireArguments throws when the fragment has no arguments, and the cast below needs
        // data_evaluate to be present.
        val args = requireArguments()
        // A missing is_evaluated reads as 0, so the dialog then offers to submit.
        val evaluated = args.getInt("is_evaluated") == 1
        val content = args.getSerializable("data_evaluate") as ContentEvaluate
        val item = root.findViewById<EvaluateContentView>(R.id.dialog_evaluate_item)
        item.setStateIcon(content.stateEvaluate, content.iconUnchoseUrl)
        item.setContentText(content.iconText)
        item.isSelected = evaluated
        val explain = root.findViewById<KfTextView>(R.id.dialog_tv_evaluate_explain)
        explain.text = content.explainText
        explain.visibility = if (evaluated) View.VISIBLE else View.GONE
        val button = root.findViewById<KfTextView>(R.id.dialog_tv_evaluate_button)
        button.setText(if (evaluated) R.string.hh_evaluate_close else R.string.hh_evaluate_submit)
        button.setOnClickListener {
            // The order id is read at click time. A missing order_id passes null, which the form
            // sends as an empty oid.
            if (evaluated) dismiss() else submit(args.getString("order_id"), content.stateEvaluate)
        }
        return root
    }

    private fun submit(oid: String?, stateEvaluate: Int) {
        // Resolved before the request, because the answer may arrive after the fragment is
        // detached, when getString would throw.
        val failed = getString(R.string.hh_evaluate_submit_failed)
        QuestionSubmitter().submitSatisfaction(oid, stateEvaluate, object : NetRequestCallback<BaseNetResponse> {
            override fun onReceiveResponse(url: String?, response: BaseNetResponse?) {
                // Unlike dismiss, dismissAllowingStateLoss does not throw when the answer comes
                // after the activity has saved its state.
                dismissAllowingStateLoss()
            }

            override fun onReceiveError(url: String?, response: BaseNetResponse?) {
                // On failure the dialog stays open, so the driver can tap submit again.
                ToastServiceProvider.getInstance().showToast(failed)
            }
        })
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }
}
