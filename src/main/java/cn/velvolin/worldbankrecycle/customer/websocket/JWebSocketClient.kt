/*
 * Wraps a Java-WebSocket client that logs each connection event and forwards every received text
 * message to msgListener, which WebSocketManager assigns after construction. A null serverUri
 * becomes an empty URI.
 */
package cn.velvolin.worldbankrecycle.customer.websocket

import com.torbebex.common.utils.LogUtils
import java.net.URI
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake

class JWebSocketClient(serverUri: String?) : WebSocketClient(URI.create(serverUri ?: "")) {
    var msgListener: WebSocketManager.MsgResultListener? = null;

    override fun onOpen(handshakedata: ServerHandshake?) {
        LogUtils.e("心跳JWebSocketClient", "onOpen()");
    }

    override fun onMessage(message: String?) {
        LogUtils.e("心跳JWebSocketClient", "onMessage()" + message);
        // Without a listener the message is only logged.
        msgListener?.onMessage(message);
    }

    override fun onClose(code: Int, reason: String?, remote: Boolean) {
        LogUtils.e("心跳JWebSocketClient", "onClose()" + "" + reason);
    }

    override fun onError(ex: Exception?) {
        LogUtils.e("心跳JWebSocketClient", "onError()");
        ex?.printStackTrace()
    }

}
