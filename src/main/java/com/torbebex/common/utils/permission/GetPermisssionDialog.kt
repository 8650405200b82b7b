/*
 * Builds a permission prompt dialog from the dialog_permission layout, with a message and up to
 * two buttons. Builder collects text and listeners through chained setters. create() inflates the
 * layout, fills in the message, wires or hides each button, and returns a dialog themed with
 * R.style.Dialog that holds a reference back to its builder. Each listener receives the dialog and
 * the matching DialogInterface button constant, and the click handlers set here do not dismiss the
 * dialog.
 */
package com.torbebex.common.utils.permission

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.torbebex.common.R

class GetPermisssionDialog : Dialog {
    private var builder: Builder? = null

    /**
     * The nullable context is force-unwrapped, so a null context throws NullPointerException here.
     */
    constructor(context: Context?) : super(context!!) {}

    constructor(context: Context?, themeResId: Int) : super(context!!, themeResId) {}

    fun setBuilder(builder: Builder?) {
        this.builder = builder
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Setters only store values and touch no views until create(), so they may be called in any
     * order, and a later call overwrites an earlier one.
     */
    class Builder(private val context: Context) {
        private var message: String? = null
        private var contentView: View? = null

        private var positiveButtonText: String? = null
        private var negativeButtonText: String? = null
        private var positiveButtonClickListener: DialogInterface.OnClickListener? = null
        private var negativeButtonClickListener: DialogInterface.OnClickListener? = null

        fun setContentView(v: View?): Builder {
            this.contentView = v
            return this
        }

        fun setMessage(message: String?): Builder {
            this.message = message
            return this
        }


        fun setPositiveButton(text: String?, listener: DialogInterface.OnClickListener?): Builder {
            this.positiveButtonText = text
            this.positiveButtonClickListener = listener
            return this
        }

        fun setNegativeButton(text: String?, listener: DialogInterface.OnClickListener?): Builder {
            this.negativeButtonText = text
            this.negativeButtonClickListener = listener
            return this
        }


        fun create(): GetPermisssionDialog {
            val inflater = context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // instantiate the dialog with the custom Theme
            val dialog = GetPermisssionDialog(context,
                    R.style.Dialog)
            // The layout is inflated with a null parent, so the root's layout parameters are not
            // resolved against any container before setContentView.
            val layout = inflater.inflate(R.layout.dialog_permission, null)

            // set the message
            (layout.findViewById<View>(R.id.message) as TextView).setText(message)

            // set the confirm button
            if (this.positiveButtonText != null) {
                (layout.findViewById<View>(R.id.positiveButton) as Button)
                        .setText(this.positiveButtonText)
                // A button that has text but no listener stays visible, yet no click handler is
                // set on it here.
                if (this.positiveButtonClickListener != null) {
                    layout.findViewById<View>(R.id.positiveButton)
                            .setOnClickListener {
                                // Captures dialog, so the listener gets the same instance that
                                // create() returns, with BUTTON_POSITIVE as the which argument.
                                positiveButtonClickListener!!
                                        .onClick(dialog, DialogInterface.BUTTON_POSITIVE)
                            }
                }
            } else {
                // if no confirm button just set the visibility to GONE
                layout.findViewById<View>(R.id.positiveButton).visibility = View.GONE
            }
            // set the cancel button
            if (this.negativeButtonText != null) {
                (layout.findViewById<View>(R.id.negativeButton) as Button)
                        .setText(this.negativeButtonText)
                if (this.negativeButtonClickListener != null) {
                    layout.findViewById<View>(R.id.negativeButton)
                            .setOnClickListener {
                                negativeButtonClickListener!!
                                        .onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
                            }
                }
            } else {
                // if no cancel button just set the visibility to GONE
                layout.findViewById<View>(R.id.negativeButton).visibility = View.GONE
            }
            dialog.setContentView(layout)
            // The dialog keeps the builder, so the builder and its listeners stay reachable for as
            // long as the dialog does.
            dialog.setBuilder(this)
            return dialog
        }

    }
}
