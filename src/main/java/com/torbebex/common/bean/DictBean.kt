package com.torbebex.common.bean

/**
 * One choice in the type-picker dialogs: its text and whether it is checked.
 */
data class DictBean(var text: String = "", var isChecked: Boolean = false)
