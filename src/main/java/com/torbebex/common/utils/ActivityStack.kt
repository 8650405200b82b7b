/*
 * Tracks open activities in two separate structures: a Stack that add fills and the finish methods
 * drain, and a key map whose insertion order is kept in a Vector so that addMap can cap it. The
 * two structures never touch each other, so an activity added with add is not seen by removeMap,
 * and the reverse. getInstance hands out one shared instance.
 */
package com.torbebex.common.utils

import android.app.Activity
import android.content.Context
import java.util.HashMap
import java.util.Stack
import java.util.Vector

class ActivityStack {
    private val activityStack: Stack<Activity?> = Stack<Activity?>()
    private val activityMap: MutableMap<String, Activity> = HashMap(5)
    private val vector: Vector<String> = Vector<String>()

    /**
     * 获取activityStack
     * @return
     */
    fun getActivityStack(): Stack<Activity?> {
        return activityStack
    }

    /**
     * 移除某个Activity
     * @param activity
     */
    fun remove(activity: Activity?) {
        if (activityStack != null && activityStack.size > 0) {
            if (activity != null) {
                activityStack.remove(activity)
                activity.finish()
            }
        }
    }

    /**
     * 添加单个Activity
     * @param activity
     */
    fun add(activity: Activity?) {
        activityStack.add(activity)
    }

    /**
     * 添加单个Activity到MAP
     * @param key
     * @param activity
     */
    fun addMap(key: String, activity: Activity) {
        // With keys [A, B] already held, addMap("C") appends C and then removes A, finishing its
        // activity, so at most two keyed activities stay open.
        if (vector!!.size >= 2) { // Activity集合元素大于等于2的时候开始删除
            vector.add(key)
            activityMap!![key] = activity
            val firstElement = vector.firstElement()
            removeMap(firstElement) // 删除最前面的那个(及移除Map和Vecort)
        } else {
            vector.add(key)
            activityMap!![key] = activity
        }
    }

    /**
     * 获取Vector中最后一个Activity的key
     * @return
     */
    fun getLastElement(): String {
        var lastElement = ""
        // An empty Vector yields "" instead of throwing from lastElement.
        lastElement = if (vector!!.size == 0) "" else vector.lastElement()
        return lastElement
    }

    /**
     * 通过key删除Map和Vector集合里的Activity
     * @param key
     */
    fun removeMap(key: String) {
        vector.remove(key)
        val activity = activityMap!![key] // 从集合中取出Activity
        if (activity != null) {
            // An activity that is already finishing is only dropped from the map, so finish is not
            // called on it a second time.
            if (activity.isFinishing) {
                activityMap!!.remove(key)
            } else {
                activity.finish()
                activityMap!!.remove(key)
            }
        }
    }

    /**
     * 删除Map最顶层的那个Activity
     */
    fun removeTopMap() {
        if (vector!!.size == 0) {
            return
        }
        removeMap(vector.lastElement())
    }

    /**
     * 获取当前的Activity（堆栈中最后一个压入的）
     * @return
     */
    fun getLastActivity(): Activity? {
        // Throws NoSuchElementException when the stack is empty.
        return activityStack!!.lastElement() // 获取堆栈的顶部Activity
    }

    /**
     * 结束指定的Activity
     */
    fun finishActivity(activity: Activity?) {
        if (activity != null) {
            activityStack.remove(activity)
            activity.finish()
        }
    }

    /**
     * 结束所有Activity
     */
    fun finishAllActivity() {
        try {
            var i = 0
            // Entries are finished by index and removed all at once by clear after the loop,
            // instead of one by one inside it.
            val size = activityStack.size
            while (i < size) {
                if (null != activityStack.get(i)) {
                    activityStack.get(i)!!.finish()
                }
                i++
            }
            activityStack.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 退出应用程序
     */
    fun appExit() {
        try {
            finishAllActivity()
            System.exit(0) //退出程序
            android.os.Process.killProcess(android.os.Process.myPid()) // 杀死进程
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取堆栈size
     * @return
     */
    fun getSize(): Int {
        return activityStack.size
    }

    /**
     * 关闭到某个Activity
     */
    fun finishToOneActivity(cls: Class<*>) {
        // Finishes activities from the top until one whose class is exactly cls is on top, at most
        // size times. With [Main, A, B] and Main, it finishes B, then A, and leaves Main. If cls
        // is absent, every activity is finished.
        val size = activityStack.size
        if (size > 0) {
            var i = 0
            do {
                i++
                if (activityStack.lastElement()!!.javaClass === cls) // 等于这个就不再删除
                {
                    break
                } else {
                    finishActivity(getLastActivity()) // 删除不等于cls的所有Activity, 及cls所在页面上抽的Activity
                }
            } while (i < size)
        }
    }

    fun getSafeActivity(): Context? {
        // Returns the bottom entry of the stack, the first one added, and throws on an empty
        // stack.
        return activityStack.firstElement()
    }

    companion object {
        private var instance: ActivityStack? = null

        /**
         * Created on the first call; this check is not synchronized.
         */
        fun getInstance(): ActivityStack {
            if (instance == null) {
                instance = ActivityStack()
            }
            return instance!!
        }
    }
}
