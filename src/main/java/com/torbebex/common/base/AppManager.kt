/*
 * Process-wide singleton, reached through AppManagerHolder.getInstance(). It keeps the open
 * activities in a Stack in the order they were added, so the last element is the newest.
 */
package com.torbebex.common.base

import android.app.Activity
import java.util.Stack

/**
 * Stack of the open activities: BaseMvpActivity adds itself on create and removes itself on
 * destroy; finishAllActivity closes them all.
 */
class AppManager private constructor() {

    private val activityStack = Stack<Activity>()

    /**
     * Kotlin creates the object, and so the single AppManager, on the holder's first access.
     */
    object AppManagerHolder {
        private val instance = AppManager()

        @JvmStatic
        fun getInstance(): AppManager = instance
    }

    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    /** Removes the activity from the stack (it is already finishing) and finishes it if not. */
    fun finishAcitivity(activity: Activity) {
        activityStack.remove(activity)
        if (!activity.isFinishing) activity.finish()
    }

    /**
     * Returns the most recently added activity still held, or null when the stack is empty.
     */
    fun currentActivity(): Activity? = if (activityStack.isEmpty()) null else activityStack.lastElement()

    fun finishAllActivity() {
        // Iterates over a snapshot, so removals made while finishing cannot disturb the loop.
        // Activities already finishing are skipped, and the stack is cleared afterwards in every
        // case.
        ArrayList(activityStack).forEach { if (!it.isFinishing) it.finish() }
        activityStack.clear()
    }
}
