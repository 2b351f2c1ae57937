/*
 * Shows the trip-end evaluation area of an order: a title, a row of option views and a link to
 * details. It has two paths. In the questionnaire path, refreshQuestionEvaluateView renders one
 * question at a time, sends a tapped answer through QuestionSubmitter and then moves on to the
 * next question. In the satisfaction path, refreshEvaluateView and refreshEvaluateDetailEntrance
 * show the options or the detail link. Both dialogs end by calling refreshEvaluateData, which
 * fetches the trip detail again and redraws. initGlobalData must run with a non-null activity and
 * order id before any tap, because the click handlers use both with !!.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.LoadingServiceProvider
import com.didi.sdk.business.api.ToastServiceProvider
import com.didi.sdk.business.view.DialogShowManager
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.FastClickUtil
import com.didi.sdk.tools.utils.TextUtil
import com.didi.sdk.tools.widgets.KfTextView
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.ToastUtil
import com.peltelin.driver.order_serving.serving.model.NTripDetailResponse
import com.peltelin.driver.order_serving.tripend.component.evaluate.request.QuestionSubmitter
import com.peltelin.driver.order_serving.tripend.component.evaluate.interfaces.SubCommitListener
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.ContentEvaluate
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.EvaluateInfo
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackQuestionnaire
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackSatisfaction
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.EvaluateContentView
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.EvaluateDialogFragment
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.SatisfactionDialogFragment
import com.peltelin.driver.order_serving.tripend.request.TripDetailRequester

/**
 * 评价组件
 */
class EvaluateComponent : ConstraintLayout {
    /**
     * Read when the detail link is tapped, not when the link is set up, so a later
     * refreshEvaluateData that replaces it changes what the next tap opens.
     */
    private var feedbackSatisfaction: FeedbackSatisfaction? = null
    private var mOid: String? = null
    /**
     * Turned into the two flags of the trip detail request: scene 1 gives (false, false), scene 3
     * gives (true, true), and any other value such as 0 gives (true, false).
     */
    private var mScene: Int = 0
    private var mTravelId: String? = null
    private var mActivity: FragmentActivity? = null



    /**
     * Every constructor calls initGlobalView, so the lateinit views are set however the component
     * is created.
     */
    constructor(context: Context) : super(context) {
        initGlobalView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initGlobalView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initGlobalView()
    }

    private lateinit var mRootView: View
    private lateinit var mTvEvaluateTitle: KfTextView
    private lateinit var mContentContainer: LinearLayout
    private lateinit var mDetailEntrance : KfTextView

    /**
     * 初始化当前view
     */
    private fun initGlobalView() {
        // With attachToRoot set to true, inflate returns this component, so the lookups below
        // search the inflated layout inside it.
        mRootView = LayoutInflater.from(context).inflate(
            R.layout.hh_main_view_component_evaluate, this, true
        )
        mTvEvaluateTitle = mRootView.findViewById(R.id.component_tv_evaluate_title)
        mContentContainer = mRootView.findViewById(R.id.component_container_evaluate_content)
        mDetailEntrance = mRootView.findViewById(R.id.component_tv_toDetail)
    }


    /**
     * 初始化当前view所需要的数据
     */
    fun initGlobalData(activity: FragmentActivity?, oid: String?, scene: Int, travelId: String) {
        mActivity = activity
        mOid = oid
        mTravelId = travelId
        mScene = scene
    }

    /**
     * 刷新问卷评价内容
     * [isAutoRun]是否是自动刷新
     */
    fun refreshQuestionEvaluateView(isAutoRun: Boolean, questionnaireList: List<FeedbackQuestionnaire>, index: Int) {
        // This is where recursion stops: the auto-advance step and the index + 1 redraw after a
        // successful submit both end here once they pass the last question.
        if (index >= questionnaireList.size) {
            return
        }
        val questionnaire = questionnaireList[index]
        mTvEvaluateTitle.text = questionnaire.questionBody

        // 判断问题回答状态，未回答：0；已回答：1
        val questionAnswerStatus = questionnaire.questionAnswerStatus

        // Clears the previous question's options so that each call shows only one question.
        if (mContentContainer.childCount > 0) {
            mContentContainer.removeAllViews()
        }
        for (item in questionnaire.answerList) {
            // A null entry ends the loop, so answers after it are not shown.
            if (item == null) {
                break
            }
            //判断对应的answer状况，选择：1，未选择：0
            if (questionAnswerStatus == item.answerIsChosen) {
                val contentView = EvaluateContentView(mContentContainer.context)
                // A width of 0 with weight 1 makes the options share the row equally.
                contentView.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f)
                contentView.setOid(mOid)
                contentView.setQuestion(questionAnswerStatus, item.answerState, item.answerText, questionnaire.questionId)
                contentView.setContentText(item.answerText)

                //如果该问题已解决，禁用选项
                if (questionAnswerStatus == 1) {
                    contentView.isEnabled = false
                    mContentContainer.addView(contentView)
                    if (isAutoRun) {
                        refreshQuestionEvaluateView(true, questionnaireList, index + 1)
                    }
                    continue
                }
                contentView.isEnabled = true
                contentView.setOnClickListener {
                    if (FastClickUtil.isFastClick()) {
                        return@setOnClickListener
                    }
                    val submitter = QuestionSubmitter()
                    submitter.submitQuestion(mOid!!, questionnaire.questionId, questionnaire.questionBody, questionnaire.questionStage, item.answerState, item.answerText, object : NetRequestCallback<BaseNetResponse> {
                        // On success the answer and the question are marked answered locally. The
                        // question is redrawn with only its chosen answer, disabled, and then the
                        // next index is drawn over it. If that index is past the end, the answered
                        // state stays on screen.
                        override fun onReceiveResponse(url: String?, response: BaseNetResponse?) {
                            //请求成功
                            item.answerIsChosen = 1
                            questionnaire.questionAnswerStatus = 1
                            refreshQuestionEvaluateView(false, questionnaireList, index)
                            refreshQuestionEvaluateView(false, questionnaireList, index + 1)
                        }

                        // The local state is left unchanged, so the options stay tappable and the
                        // user can try again.
                        override fun onReceiveError(url: String?, response: BaseNetResponse?) {
                            ToastServiceProvider.getInstance().showToast("fail to upload feedback question data")
                        }
                    })
                }
                mContentContainer.addView(contentView)
            }
        }
    }

    /**
     * 刷新评价跳转详情的view
     */
    fun refreshEvaluateDetailEntrance(evaluateInfo: EvaluateInfo) {
        // Stored in the field because the click handler below reads it at tap time.
        feedbackSatisfaction = evaluateInfo.feedbackSatisfaction

        // The link is shown only when there is change text and satisfaction data; otherwise it is
        // hidden and has no listener set here.
        if (!TextUtil.isEmpty(evaluateInfo.feedbackChangeText) && feedbackSatisfaction != null) {
            mDetailEntrance.visibility = View.VISIBLE
            mDetailEntrance.text = evaluateInfo.feedbackChangeText
            mDetailEntrance.setOnClickListener {
                if (FastClickUtil.isFastClick()) {
                    return@setOnClickListener
                }
                // An empty satisfaction title makes the tap do nothing.
                if (!TextUtil.isEmpty(feedbackSatisfaction?.titleEvaluate)) {
                    // If the user has not replied, the satisfaction dialog opens, and submitting
                    // it reloads the evaluation data.
                    if (feedbackSatisfaction != null && feedbackSatisfaction?.isReplied == 0) {
                        val dialog =
                            SatisfactionDialogFragment()
                        val bundle = Bundle()
                        bundle.putSerializable("data_feedbackSatisfaction", feedbackSatisfaction)
                        bundle.putString("order_id", mOid)
                        dialog.arguments = bundle
                        dialog.setSubCommitListener(object :
                            SubCommitListener {
                            //满意度提交
                            override fun onSubmitCommit() {
                                // 再次获取详情接口
                                refreshEvaluateData()
                            }
                        })
                        DialogShowManager.getInstance().showDialog(mActivity!!.supportFragmentManager, dialog, 0)
                    } else {
                        // If the user has replied, the first entry whose isChosen equals 1 is
                        // used, with index 0 as the fallback. Any other isReplied value does
                        // nothing.
                        if (feedbackSatisfaction != null && feedbackSatisfaction?.isReplied== 1) {
                            var detailEvaluate = feedbackSatisfaction!!.contentEvaluateCollection[0]
                            detailEvaluate = feedbackSatisfaction!!.contentEvaluateCollection.firstOrNull {
                                it.isChosen == feedbackSatisfaction!!.isReplied
                            } ?: detailEvaluate
                            showEvaluateDialog(feedbackSatisfaction!!.isReplied, detailEvaluate)
                        }
                    }
                }
            }
        } else {
            mDetailEntrance.visibility = View.GONE
        }
    }

    /**
     * 刷新视图数据
     */
    fun refreshEvaluateView(feedbackSatisfaction: FeedbackSatisfaction) {
        // Draws the satisfaction options; the detail link text and visibility are also changed
        // inside the loop.
        mTvEvaluateTitle.text = feedbackSatisfaction.titleEvaluate

        if (mContentContainer.childCount > 0) {
            mContentContainer.removeAllViews()
        }
        feedbackSatisfaction.contentEvaluateCollection.forEach { evaluateItem ->
            if (evaluateItem != null && evaluateItem.isChosen == feedbackSatisfaction.isReplied) {
                val contentView = EvaluateContentView(mContentContainer.context)
                contentView.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f)

                // Before a reply, each item shows its icon text and opens the evaluation dialog
                // when tapped, and the detail link is hidden.
                if (feedbackSatisfaction.isReplied == 0) {
                    contentView.setStateIcon(evaluateItem.stateEvaluate, evaluateItem.iconUnchoseUrl)
                    contentView.setContentText(evaluateItem.iconText)
                    contentView.setTextColorRes(R.color.color_333333)
                    contentView.setOnClickListener {
                        if (FastClickUtil.isFastClick()) {
                            return@setOnClickListener
                        }
                        showEvaluateDialog(feedbackSatisfaction.isReplied, evaluateItem)
                        EvaluateTracker.trackItemClick(evaluateItem.stateEvaluate)
                    }
                    mDetailEntrance.visibility = View.GONE
                } else {
                    // After a reply, the item shows its explanation, in one color for state 3 and
                    // another for every other state. The detail link is pointed at this item; if
                    // several items match, the last one's listener wins.
                    contentView.setStateIcon(evaluateItem.stateEvaluate, evaluateItem.iconUnchoseUrl)
                    contentView.setContentText(evaluateItem.explainText)
                    contentView.setTextColorRes(if (evaluateItem.stateEvaluate == 3) R.color.color_FA6528 else R.color.color_FE2D21)
                    mDetailEntrance.setText(R.string.hh_main_review_evaluate_detail)
                    mDetailEntrance.setOnClickListener {
                        if (FastClickUtil.isFastClick()) {
                            return@setOnClickListener
                        }
                        showEvaluateDialog(feedbackSatisfaction.isReplied, evaluateItem)
                        ToastUtil.showToast(mActivity!!.resources.getString(R.string.hh_main_review_evaluate_detail))
                    }
                    mDetailEntrance.visibility = View.VISIBLE
                }
                mContentContainer.addView(contentView)
            }
        }
    }

    /**
     * 弹出评价对话框
     */
    private fun showEvaluateDialog(isEvaluate: Int, content: ContentEvaluate) {
        // The dialog receives the reply flag, the chosen item and the order id as its arguments.
        val bundle = Bundle()
        bundle.putInt("is_evaluated", isEvaluate)
        bundle.putSerializable("data_evaluate", content)
        bundle.putString("order_id", mOid)
        val dialog = EvaluateDialogFragment()
        dialog.arguments = bundle
        // Any dismissal, not only a submit, fetches the detail again and redraws.
        dialog.setOnDismissCallback {
            // 再次获取详情接口
            refreshEvaluateData()
        }
        DialogShowManager.getInstance().showDialog(mActivity!!.supportFragmentManager, dialog, 0)
    }

    /**
     * @info 重新刷新评价页面
     */
    fun refreshEvaluateData() {
        // Without an order id nothing is requested and the view keeps its current content.
        if (TextUtil.isEmpty(mOid)) {
            return
        }
        // Both callbacks dismiss this loading indicator.
        LoadingServiceProvider.getInstance().showLoading(mActivity)
        TripDetailRequester().requestTripDetail(mOid!!, mTravelId, mScene != 1, mScene == 3, object :
            NetRequestCallback<NTripDetailResponse> {
            override fun onReceiveResponse(url: String?, response: NTripDetailResponse?) {
                LoadingServiceProvider.getInstance().dismissLoading()
                val evaluateInfo = response?.data?.evaluateInfo
                if (evaluateInfo != null) {
                    // When a questionnaire list is present, only the satisfaction field is updated
                    // and nothing is redrawn. Otherwise the satisfaction view is rebuilt; the
                    // detail entrance is not set up again here.
                    if (!evaluateInfo.feedbackQuestionnaireList.isNullOrEmpty()) {
                        feedbackSatisfaction = evaluateInfo.feedbackSatisfaction
                    } else {
                        refreshEvaluateView(evaluateInfo.feedbackSatisfaction)
                    }
                }
            }

            // On error only the loading indicator is removed, and the previous content stays on
            // screen.
            override fun onReceiveError(url: String?, response: BaseNetResponse) {
                LoadingServiceProvider.getInstance().dismissLoading()
            }
        })

    }
}
