/*
 * Wraps a Context in a private property and declares no other members.
 */
package com.torbebex.common.dao

import android.content.Context

class GreenDaoManager(private val mContext: Context)
