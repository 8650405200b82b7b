package com.torbebex.common.bean

class BaseEvent<T> {

    var msgType: String
        @JvmName("msgTypeValue") get
    fun getMsgType(): String = msgType

    var t: T? = null
    var msg: String? = null
    var list: List<T>? = null
    var isB: Boolean = false

    private var objs: Array<out Any?>? = null

    constructor(msgType: String) {
        this.msgType = msgType
    }

    constructor(msgType: String, msg: String?) : this(msgType) {
        this.msg = msg
    }

    constructor(msgType: String, list: List<T>?) : this(msgType) {
        this.list = list
    }

    /**
     * getObjs() then returns a one-element array whose index 0 holds the passed arguments.
     */
    constructor(msgType: String, vararg objs: Any?) : this(msgType) {
        // the whole argument array is stored as a single element
        this.objs = arrayOf(objs)
    }

    constructor(msgType: String, t: T) : this(msgType) {
        this.t = t
    }

    constructor(msgType: String, b: Boolean) : this(msgType) {
        this.isB = b
    }

    fun getObjs(): Array<out Any?>? {
        return objs
    }

    /**
     * This uses the same wrapping as the vararg constructor, so readers take index 0.
     */
    fun setObjs(vararg objs: Any?) {
        this.objs = arrayOf(objs)
    }
}

// Callers post BaseEvent("TYPE") / BaseEvent("TYPE", "msg") without a type argument (written
// against the raw Java class); these give such events an Any? payload type.
fun BaseEvent(msgType: String): BaseEvent<Any?> = BaseEvent<Any?>(msgType)

fun BaseEvent(msgType: String, msg: String?): BaseEvent<Any?> = BaseEvent<Any?>(msgType, msg)
