/*
 * Builds a URL-encoded form body with JsonRequest.form and sends it through JsonRequest.send to a
 * path under baseUrl, parsing the answer as a plain BaseNetResponse. Because a body is always
 * given, both calls are POSTs, and the callback runs on the main thread.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.request

import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.order_serving.tripend.request.JsonRequest

/**
 * Sends the driver's trip-end feedback to the evaluation server: questionnaire answers and the chosen
 * satisfaction level.
 */
class QuestionSubmitter {

    fun submitQuestion(
        oid: String,
        questionId: String?,
        questionBody: String?,
        questionStage: Int,
        answerState: Int,
        answerText: String?,
        callback: NetRequestCallback<BaseNetResponse>
    ) {
        // Null values are sent empty, so a null answerText ends the body with answer_text=.
        // Numbers go as their decimal text.
        val body = JsonRequest.form(
            "oid" to oid,
            "question_id" to questionId,
            "question_body" to questionBody,
            "question_stage" to questionStage,
            "answer_state" to answerState,
            "answer_text" to answerText
        )
        JsonRequest.send("$baseUrl/question/submit", body, BaseNetResponse::class.java, callback)
    }

    fun submitSatisfaction(oid: String?, stateEvaluate: Int, callback: NetRequestCallback<BaseNetResponse>) {
        // For oid "7" and state 2 the body is oid=7&state_evaluate=2.
        val body = JsonRequest.form("oid" to oid, "state_evaluate" to stateEvaluate)
        JsonRequest.send("$baseUrl/satisfaction/submit", body, BaseNetResponse::class.java, callback)
    }

    companion object {
        /** The evaluation server, for example http://127.0.0.1:8080; the host sets it. */
        @JvmStatic
        var baseUrl: String = ""
    }
}
