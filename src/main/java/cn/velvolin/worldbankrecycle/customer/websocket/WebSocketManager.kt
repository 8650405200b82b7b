package cn.velvolin.worldbankrecycle.customer.websocket

import android.os.Handler
import android.text.TextUtils
import cn.velvolin.worldbankrecycle.customer.AppConfig
import cn.velvolin.worldbankrecycle.customer.bean.MsgOpenBean
import com.torbebex.common.bean.BaseEvent
import com.torbebex.common.http.ApiHost
import com.torbebex.common.http.gson.GsonHelper
import com.torbebex.common.utils.LogUtils
import org.greenrobot.eventbus.EventBus
import org.java_websocket.enums.ReadyState

/**
 * @类名称: WebSocketManager
 * @类描述:    WebSocketManager 长链接心跳包
 **/
class WebSocketManager {

    /**
     * WebSocket
     */
    var mSocketClient: JWebSocketClient? = null
    var msgListener: MsgResultListener? = null
    var mHandler: Handler = Handler();
    private val HEART_BEAT_RATE: Long = 10 * 1000   //每隔10秒进行一次对长连接的心跳检测

    /**
     * 开启重复任务
     */
    private val heartBeatRunnable = object : Runnable {
        // Every HEART_BEAT_RATE it creates a missing client or reconnects a closed one, then
        // reschedules itself. It keeps running until closeConnect clears the handler.
        override fun run() {
            if (mSocketClient == null) {
                //重连
                LogUtils.e("心跳包检测websocket连接状态重新连接", "");
                mSocketClient = null
                initWebSocket()
            } else {
                if (mSocketClient?.isClosed()!!) {
                    LogUtils.e("心跳包检测websocket连接状态1", mSocketClient?.isOpen.toString() + "/")
                    reconnectWs();
                } else {
                    LogUtils.e("心跳包检测websocket连接状态2", mSocketClient?.isOpen.toString() + "/")
                }
            }
            // Reposted on every pass, including after a reconnect attempt started above.
            mHandler.postDelayed(this, HEART_BEAT_RATE)
        }
    }

    /**
     * Each call replaces mSocketClient with a new client. Each non-empty message is parsed into
     * AppConfig.getMsgOpenBean() before "SUC_MSG_OPEN" is posted, so subscribers read the bean from
     * AppConfig.
     */
    fun initWebSocket() {
        val url = socketUrl()
        LogUtils.e("心跳-Url: $url")
        mSocketClient = JWebSocketClient(url)
        msgListener = object : MsgResultListener {
            override fun onMessage(msg: String?) {
                if (!TextUtils.isEmpty(msg)) {
                    AppConfig.setMsgOpenBean(GsonHelper.FromJson(msg, MsgOpenBean::class.java))
                    EventBus.getDefault().post(BaseEvent("SUC_MSG_OPEN"))
                }

            }
        }
        mSocketClient?.msgListener = msgListener;
        mSocketClient?.setConnectionLostTimeout(30 * 1000)

        // connectBlocking waits for the handshake to finish or fail, so it runs on its own thread
        // rather than the caller's.
        Thread({
            try {
                mSocketClient?.connectBlocking();
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }).start()
    }

    fun closeConnect() {
        try {
            if (mSocketClient != null) {
                mSocketClient?.close();
            }
            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Cleared even if close throws, so the next onStart builds a fresh client.
            mSocketClient = null;
        }
    }

    private fun reconnectWs() {
        if (!AppConfig.isLogin()) {
            return;
        }
        // The heartbeat stays scheduled: run() or onStart posts the next one.
        Thread(object : Runnable {
            override fun run() {
                try {
                    //重连
                    LogUtils.e("开启重连", "");
                    // Reading the field once keeps one client for the state check and the
                    // reconnect, even if mSocketClient is replaced meanwhile.
                    val socketClient = mSocketClient
                    if (socketClient != null && (socketClient.readyState == ReadyState.CLOSING
                                || socketClient.readyState == ReadyState.CLOSED)) {
                        socketClient.reconnectBlocking();
                    }
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }

        }).start()
    }

    /**
     * Does nothing when logged out or before the profile gives the user's id. Otherwise the first
     * heartbeat runs 10 s later, and the client is created or reconnected right away.
     */
    fun onStart() {
        if (!AppConfig.isLogin() || AppConfig.getUserId().isEmpty()) {
            return;
        }
        // A socket named for another user is replaced, and one heartbeat chain stays.
        if (mSocketClient != null && mSocketClient!!.uri.toString() != socketUrl()) closeConnect()
        mHandler.removeCallbacks(heartBeatRunnable)
        mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);
        if (mSocketClient == null) {
            initWebSocket();
        } else {
            if (!mSocketClient!!.isOpen()) {
                reconnectWs();
            }
        }

    }

    /** The address names the logged-in user, whose delivery results the backend sends on it. */
    private fun socketUrl() = ApiHost.API_SOCKET + "/" + AppConfig.getUserId()

    interface MsgResultListener {
        fun onMessage(msg: String?)
    }
}
