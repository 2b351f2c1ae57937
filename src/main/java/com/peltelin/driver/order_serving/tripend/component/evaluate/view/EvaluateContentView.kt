/*
 * A vertical, centered LinearLayout that inflates its icon and text children into itself.
 * setStateIcon and setContentText fill it, and isSelected marks it as chosen. setQuestion records
 * which question and answer state it stands for, and setOid records the order. The oid, questionId
 * and answerState can be changed only through setOid and setQuestion.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.didi.sdk.tools.widgets.KfTextView
import com.didi.sdk.tools.widgets.NetImageView
import com.peltelin.driver.R

/**
 * One option of the evaluation component: a questionnaire answer or a satisfaction level, drawn as
 * an optional state icon above its text.
 */
class EvaluateContentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val mIcon: NetImageView
    private val mText: KfTextView

    /** The order, the question and the answer state that this option stands for. */
    var oid: String? = null
        private set
    var questionId: String? = null
        private set
    var answerState: Int = 0
        private set

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        setBackgroundResource(R.drawable.hh_evaluate_item_bg)
        // Eight density-independent pixels in device pixels, truncated; on a screen of density 1.5
        // this gives 12.
        val padding = (8 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        // With attachToRoot true the layout's children are added to this view, so the findViewById
        // calls below must come after this line.
        LayoutInflater.from(context).inflate(R.layout.hh_main_view_evaluate_content, this, true)
        mIcon = findViewById(R.id.evaluate_content_icon)
        mText = findViewById(R.id.evaluate_content_text)
    }

    fun setOid(oid: String?) {
        this.oid = oid
    }

    /** An answer of an answered question (status 1) is drawn as the chosen one. */
    fun setQuestion(questionAnswerStatus: Int, answerState: Int, answerText: String?, questionId: String?) {
        this.questionId = questionId
        this.answerState = answerState
        // Only status 1 marks the view selected. Any other status clears a selection made earlier.
        isSelected = questionAnswerStatus == 1
    }

    fun setContentText(text: String?) {
        mText.text = text
    }

    /**
     * Shows the icon of satisfaction state 1 to 3; other states show none. The remote icon at
     * [iconUrl] is not fetched: a bundled icon per state stands in for it.
     */
    fun setStateIcon(stateEvaluate: Int, iconUrl: String?) {
        // For example, state 2 shows the second bundled icon, while state 0 or 4 maps to 0.
        val icon = when (stateEvaluate) {
            1 -> R.drawable.hh_evaluate_state_1
            2 -> R.drawable.hh_evaluate_state_2
            3 -> R.drawable.hh_evaluate_state_3
            else -> 0
        }
        // Resource id 0 clears the image, and GONE then takes the icon out of the layout, so it
        // leaves no empty space above the text.
        mIcon.setImageResource(icon)
        mIcon.visibility = if (icon == 0) View.GONE else View.VISIBLE
    }

    fun setTextColorRes(colorRes: Int) {
        mText.setTextColor(ContextCompat.getColor(context, colorRes))
    }
}
