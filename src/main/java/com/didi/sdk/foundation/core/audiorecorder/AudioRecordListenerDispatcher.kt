/*
 * Receives events from the recorder, the uploader and the business managers for login, online
 * state, order serving and TTS, and fans each one out to its own set of outside listeners. Most
 * handlers first act on the shared recorder or eventReporter from AudioRecordContext, then notify
 * listeners, so listeners run after that side effect. doInit subscribes this object to the
 * managers returned by the supplier lambdas, and deInit undoes it. Every listener set is a lazily
 * created concurrent set, and each dispatch iterates over an ArrayList snapshot of it.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.audiorecorder.helper.AudioUploader.UploadListener
import com.didi.sdk.audiorecorder.helper.recorder.AudioRecorder
import com.didi.sdk.audiorecorder.helper.recorder.AudioRecorder.DurationChangedListener
import com.didi.sdk.audiorecorder.model.RecordResult
import com.didi.sdk.foundation.core.audiorecorder.AudioRecordContext.eventReporter
import com.didi.sdk.foundation.core.audiorecorder.AudioRecordContext.logger
import com.didi.sdk.foundation.core.audiorecorder.AudioRecordContext.recorder
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager.OnlineStateChangedListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.BizOrder
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.OrderOrStateChangedListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.TravelServingStateChangedListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager.LoginStateChangedListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.TtsService
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.TtsService.TtsListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener.SimpleRecord
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * @desc: 全部监听的分发器
 */
internal class AudioRecordListenerDispatcher(private val _acquirePassportManager: () -> BizPassportManager?,
                                             private val _acquireOnlineStateManager: () -> BizOnlineStateManager?,
                                             private val _acquireOrderServingManager: () -> BizOrderServingManager?,
                                             private val _acquireTtsService: () -> TtsService?) : UploadListener,
        AudioRecorder.RecordListener, AudioRecorder.OnErrorListener, DurationChangedListener,
        BizOrderServingManager.OrderOrStateChangedListener, BizOrderServingManager.TravelServingStateChangedListener,
        BizOnlineStateManager.OnlineStateChangedListener, LoginStateChangedListener,
        TtsService.TtsListener {

    // ======延迟初始化监听的容器， 确保只有在实际使用本SDK的某个功能时，才去初始化其相关监听的容器======

    private val recordStateListeners: MutableSet<AudioRecordStateListener> by lazy { Collections.newSetFromMap(ConcurrentHashMap<AudioRecordStateListener, Boolean>()) }
    /**
     * Filled by registerRecordErrorListener and read only by onError; the lazy delegate creates
     * the set on first access, which may be a dispatch that finds it empty.
     */
    private val recordErrorListeners: MutableSet<AudioRecordErrorListener> by lazy { Collections.newSetFromMap(ConcurrentHashMap<AudioRecordErrorListener, Boolean>()) }
    /**
     * Read on every onTimeTick, so this set is touched far more often than the others.
     */
    private val recordDurationListeners: MutableSet<AudioRecordDurationListener> by lazy { Collections.newSetFromMap(ConcurrentHashMap<AudioRecordDurationListener, Boolean>()) }
    /**
     * Notified only by notifyMicPermissionGranted and notifyMicPermissionDenied, which outside
     * callers invoke, not any recorder callback.
     */
    private val micPermissionListeners: MutableSet<MicPermissionCheckCallback> by lazy { Collections.newSetFromMap(ConcurrentHashMap<MicPermissionCheckCallback, Boolean>()) }

    /**
     * Listeners here receive SimpleRecord copies built by convert2Simple, never the RecordResult
     * itself.
     */
    private val audioUploadListeners: MutableSet<AudioRecordUploadListener> by lazy { Collections.newSetFromMap(ConcurrentHashMap<AudioRecordUploadListener, Boolean>()) }

    /**
     * These five sets match the manager callbacks this dispatcher subscribes to in doInit, so
     * outside code registers here instead of directly on the managers.
     */
    private val loginStateListeners: MutableSet<LoginStateChangedListener> by lazy { Collections.newSetFromMap(ConcurrentHashMap<LoginStateChangedListener, Boolean>()) }
    private val onlineStateListeners: MutableSet<OnlineStateChangedListener> by lazy { Collections.newSetFromMap(ConcurrentHashMap<OnlineStateChangedListener, Boolean>()) }
    private val servingStateListeners: MutableSet<TravelServingStateChangedListener> by lazy { Collections.newSetFromMap(ConcurrentHashMap<TravelServingStateChangedListener, Boolean>()) }
    private val orderOrStateListeners: MutableSet<OrderOrStateChangedListener> by lazy { Collections.newSetFromMap(ConcurrentHashMap<OrderOrStateChangedListener, Boolean>()) }
    private val ttsListeners: MutableSet<TtsListener> by lazy { Collections.newSetFromMap(ConcurrentHashMap<TtsListener, Boolean>()) }

    /**
     * Each supplier runs at call time; a null result skips that registration silently. The order
     * serving manager is fetched twice, once per listener type it takes.
     */
    fun doInit() {
        _acquirePassportManager()?.registerLoginStateChangedListener(this)
        _acquireOnlineStateManager()?.registerOnlineStateChangedListener(this)
        _acquireOrderServingManager()?.registerTravelServingStateChangedListener(this)
        _acquireOrderServingManager()?.registerOrderOrStateChangeListener(this)
        _acquireTtsService()?.registerTtsListener(this)
    }

    /**
     * The suppliers run again here, so unregistration targets whatever instance they return now.
     * If one returns a different instance than during doInit, the earlier instance keeps its
     * reference to this dispatcher.
     */
    fun deInit() {
        _acquirePassportManager()?.unregisterLoginStateChangedListener(this)
        _acquireOnlineStateManager()?.unregisterOnlineStateChangedListener(this)
        _acquireOrderServingManager()?.unregisterTravelServingStateChangedListener(this)
        _acquireOrderServingManager()?.unregisterOrderOrStateChangeListener(this)
        _acquireTtsService()?.unregisterTtsListener(this)
    }

    /**
     * Backed by a ConcurrentHashMap key set, so registering the same listener twice keeps one
     * entry, and a single unregister removes it.
     */
    fun registerRecordStateListener(listener: AudioRecordStateListener) {
        logger.info("AudioRecordListenerDispatcher -> 注册录音状态监听：$listener")
        recordStateListeners.add(listener)
    }

    /**
     * Removing a listener that was never added leaves the set unchanged.
     */
    fun unregisterRecordStateListener(listener: AudioRecordStateListener) {
        logger.info("AudioRecordListenerDispatcher -> 反注册录音状态监听：$listener")
        recordStateListeners.remove(listener)
    }

    /**
     * The timer starts before any listener hears of the start. The ArrayList copy fixes who is
     * notified: if listener A unregisters B inside its callback, B still gets this
     * onAudioRecordStart.
     */
    override fun onStart() {
        logger.info("AudioRecordListenerDispatcher -> 分发录音状态变化事件：已开始录音")
        recorder.startTimer()
        ArrayList(recordStateListeners).forEach { it.onAudioRecordStart() }
    }

    /**
     * Restarts the timer exactly as onStart does; only the listener method differs.
     */
    override fun onResume() {
        logger.info("AudioRecordListenerDispatcher -> 分发录音状态变化事件：已继续开始录音")
        recorder.startTimer()
        ArrayList(recordStateListeners).forEach { it.onAudioRecordResume() }
    }

    /**
     * Pause and stop both call pauseTimer; this class never resets the timer.
     */
    override fun onPause() {
        logger.info("AudioRecordListenerDispatcher -> 分发录音状态变化事件：已暂停录音")
        recorder.pauseTimer()
        ArrayList(recordStateListeners).forEach { it.onAudioRecordPause() }
    }

    /**
     * Same timer call as onPause, followed by onAudioRecordStop on each listener.
     */
    override fun onStop() {
        logger.info("AudioRecordListenerDispatcher -> 分发录音状态变化事件：已停止录音")
        recorder.pauseTimer()
        ArrayList(recordStateListeners).forEach { it.onAudioRecordStop() }
    }

    fun registerRecordErrorListener(listener: AudioRecordErrorListener) {
        logger.info("AudioRecordListenerDispatcher -> 注册录音启动报错监听：$listener")
        recordErrorListeners.add(listener)
    }

    fun unregisterRecordErrorListener(listener: AudioRecordErrorListener) {
        logger.info("AudioRecordListenerDispatcher -> 反注册录音启动报错监听：$listener")
        recordErrorListeners.remove(listener)
    }

    /**
     * An error pauses the timer like pause and stop do, then passes errCode unchanged to every
     * error listener.
     */
    override fun onError(errCode: Int) {
        logger.info("AudioRecordListenerDispatcher -> 分发录音启动报错事件：$errCode")
        recorder.pauseTimer()
        ArrayList(recordErrorListeners).forEach { it.onError(errCode) }
    }

    fun registerRecordDurationListener(listener: AudioRecordDurationListener) {
        logger.info("AudioRecordListenerDispatcher -> 注册录音时长监听：$listener")
        recordDurationListeners.add(listener)
    }

    fun unregisterRecordDurationListener(listener: AudioRecordDurationListener) {
        logger.info("AudioRecordListenerDispatcher -> 反注册录音时长监听：$listener")
        recordDurationListeners.remove(listener)
    }

    /**
     * Not logged, since it fires per tick; duration is forwarded unchanged.
     */
    override fun onTimeTick(duration: Int) {
        ArrayList(recordDurationListeners).forEach { it.onTimeTick(duration) }
    }

    fun registerMicPermissionGrantListener(listener: MicPermissionCheckCallback) {
        logger.info("AudioRecordListenerDispatcher -> 注册麦克风授权状态变化监听：$listener")
        micPermissionListeners.add(listener)
    }

    fun unregisterMicPermissionGrantListener(listener: MicPermissionCheckCallback) {
        logger.info("AudioRecordListenerDispatcher -> 反注册麦克风授权状态变化监听：$listener")
        micPermissionListeners.remove(listener)
    }

    /**
     * Activates the recorder, reports the grant, then notifies listeners, in that order.
     */
    fun notifyMicPermissionGranted() {
        logger.info("AudioRecordListenerDispatcher -> 分发麦克风权限已授予事件")
        recorder.activate()
        eventReporter.reportMicPermission(true)
        ArrayList(micPermissionListeners).forEach { it.onPermissionGranted() }
    }

    /**
     * Mirror of the grant path: deactivate, report false, then onPermissionDenied on each
     * listener.
     */
    fun notifyMicPermissionDenied() {
        logger.info("AudioRecordListenerDispatcher -> 分发麦克风权限已禁止事件")
        recorder.deactivate()
        eventReporter.reportMicPermission(false)
        ArrayList(micPermissionListeners).forEach { it.onPermissionDenied() }
    }

    /**
     * Shares the upload listener set with onSuccess and onFail, which are the only readers.
     */
    fun registerAudioUploadListener(listener: AudioRecordUploadListener) {
        logger.info("AudioRecordListenerDispatcher -> 注册录音上传结果监听：$listener")
        audioUploadListeners.add(listener)
    }

    fun unregisterAudioUploadListener(listener: AudioRecordUploadListener) {
        logger.info("AudioRecordListenerDispatcher -> 反注册录音上传结果监听：$listener")
        audioUploadListeners.remove(listener)
    }

    /**
     * The result is reported to eventReporter before any listener sees it.
     */
    override fun onSuccess(recordResult: RecordResult) {
        logger.info("AudioRecordListenerDispatcher -> 录音上传成功：$recordResult")
        eventReporter.reportUploadSuccess(recordResult)
        ArrayList(audioUploadListeners).forEach { it.onSuccess(convert2Simple(recordResult)) }
    }

    /**
     * throwable may be null and reaches both the reporter and the listeners as is, alongside
     * errNo.
     */
    override fun onFail(recordResult: RecordResult, errNo: Int, throwable: Throwable?) {
        logger.info("AudioRecordListenerDispatcher -> 录音上传失败：errNo = $errNo, $recordResult")
        eventReporter.reportUploadFail(recordResult, errNo, throwable)
        ArrayList(audioUploadListeners).forEach { it.onFail(convert2Simple(recordResult), errNo, throwable) }
    }

    /**
     * Copies seven fields. The loops call this once per listener, so each listener gets its own
     * SimpleRecord instance.
     */
    private fun convert2Simple(result: RecordResult): SimpleRecord {
        return SimpleRecord(result.recordId, result.filePath, result.fileName,
                result.duration, result.startTime, result.endTime,
                result.extraInfo)
    }

    /**
     * Listeners here hear about login changes only through onLoginStateChanged below, after the
     * recorder has been told.
     */
    fun registerLoginStateChangedListener(listener: LoginStateChangedListener) {
        logger.info("AudioRecordListenerDispatcher -> 注册登录状态变化监听：$listener")
        loginStateListeners.add(listener)
    }

    fun unregisterLoginStateChangedListener(listener: LoginStateChangedListener) {
        logger.info("AudioRecordListenerDispatcher -> 反注册登录状态变化监听：$listener")
        loginStateListeners.remove(listener)
    }

    /**
     * isLogin picks onLogin or onLogout on the recorder. The report and the listeners follow, so a
     * listener already sees the recorder in the new login state.
     */
    override fun onLoginStateChanged(isLogin: Boolean) {
        logger.info("AudioRecordListenerDispatcher -> ${if (isLogin) "已登录" else "已登出"}")
        if (isLogin) {
            recorder.onLogin()
        } else {
            recorder.onLogout()
        }
        eventReporter.reportLoginState(isLogin)
        ArrayList(loginStateListeners).forEach { it.onLoginStateChanged(isLogin) }
    }

    /**
     * Feeds onOnlineStateChanged, which also drives recorder activation.
     */
    fun registerOnlineStateChangedListener(listener: OnlineStateChangedListener) {
        logger.info("AudioRecordListenerDispatcher -> 注册出收车状态变化监听：$listener")
        onlineStateListeners.add(listener)
    }

    fun unregisterOnlineStateChangedListener(listener: OnlineStateChangedListener) {
        logger.info("AudioRecordListenerDispatcher -> 反注册出收车状态变化监听：$listener")
        onlineStateListeners.remove(listener)
    }

    /**
     * Only isOnline chooses between activate and deactivate. triggeredBySetOnline changes just the
     * log wording and is passed on; for example isOnline false with triggeredBySetOnline true
     * still only deactivates.
     */
    override fun onOnlineStateChanged(isOnline: Boolean, triggeredBySetOnline: Boolean) {
        logger.info("AudioRecordListenerDispatcher -> ${if (triggeredBySetOnline) "手动" else "被动"}${if (isOnline) "出车" else "收车"}成功")
        if (isOnline) {
            recorder.activate()
        } else {
            recorder.deactivate()
        }
        eventReporter.reportOnlineState(isOnline, triggeredBySetOnline)
        ArrayList(onlineStateListeners).forEach { it.onOnlineStateChanged(isOnline, triggeredBySetOnline) }
    }

    /**
     * Listeners here get travel begin and end after the recorder's travel state has been switched.
     */
    fun registerTravelServingStateChangedListener(listener: TravelServingStateChangedListener) {
        logger.info("AudioRecordListenerDispatcher -> 注册订单状态变化监听：$listener")
        servingStateListeners.add(listener)
    }

    fun unregisterTravelServingStateChangedListener(listener: TravelServingStateChangedListener) {
        logger.info("AudioRecordListenerDispatcher -> 反注册订单状态变化监听：$listener")
        servingStateListeners.remove(listener)
    }

    /**
     * recorder.startTravel runs before the listeners are notified.
     */
    override fun onTravelBegin() {
        logger.info("AudioRecordListenerDispatcher -> 行程开始服务")
        recorder.startTravel()
        ArrayList(servingStateListeners).forEach { it.onTravelBegin() }
    }

    /**
     * order may be null and goes only to the listeners; recorder.stopTravel takes no argument.
     */
    override fun onTravelEnd(order: BizOrder?) {
        logger.info("AudioRecordListenerDispatcher -> 行程停止服务")
        recorder.stopTravel()
        ArrayList(servingStateListeners).forEach { it.onTravelEnd(order) }
    }

    /**
     * Fed solely by onOrderOrStateChanged, which adds no recorder or reporter step.
     */
    fun registerOrderOrStateChangeListener(listener: OrderOrStateChangedListener) {
        logger.info("AudioRecordListenerDispatcher -> 注册订单或其状态变化监听：$listener")
        orderOrStateListeners.add(listener)
    }

    fun unregisterOrderOrStateChangeListener(listener: OrderOrStateChangedListener) {
        logger.info("AudioRecordListenerDispatcher -> 反注册订单或其状态变化监听：$listener")
        orderOrStateListeners.remove(listener)
    }

    /**
     * The only manager callback here with no recorder or eventReporter call; it just logs
     * order.describe() and forwards the same order.
     */
    override fun onOrderOrStateChanged(order: BizOrder) {
        logger.info("AudioRecordListenerDispatcher -> 订单或其状态已变化：${order.describe()}")
        ArrayList(orderOrStateListeners).forEach { it.onOrderOrStateChanged(order) }
    }

    /**
     * TTS listeners are notified without logging, unlike most other sets.
     */
    fun registerTtsListener(listener: TtsListener) {
        logger.info("AudioRecordListenerDispatcher -> 注册TTS播报监听：$listener")
        ttsListeners.add(listener)
    }

    fun unregisterTtsListener(listener: TtsListener) {
        logger.info("AudioRecordListenerDispatcher -> 反注册TTS播报监听：$listener")
        ttsListeners.remove(listener)
    }

    /**
     * No logging and no recorder call. The same ttsData reference, possibly null, and len go to
     * every listener unchanged, so any listener that modifies the array affects those notified
     * after it.
     */
    override fun onTtsStart(taskId: Int, ttsData: ByteArray?, len: Int) {
        ArrayList(ttsListeners).forEach { it.onTtsStart(taskId, ttsData, len) }
    }

    /**
     * Forwards only taskId; listeners must pair it with the taskId from onTtsStart themselves.
     */
    override fun onTtsStop(taskId: Int) {
        ArrayList(ttsListeners).forEach { it.onTtsStop(taskId) }
    }
}
