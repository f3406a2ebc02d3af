/*
 * The builder only collects settings in fields. build() hands the builder itself to a
 * FrameworkDialog, and the view is made from those fields in onCreateView. Setters called after
 * build() but before the view exists still take effect, except cancelable, which is copied at
 * build(). Every button tap goes to the listener and then dismisses the dialog.
 */
package z6

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import e7.ButtonAction
import e7.DialogStyle
import g7.ClickListener

/**
 * A dialog of a title, a coloured headline, a message with links, an optional box to tick and two
 * buttons. A tap on a button is reported to onButton, then the dialog closes. With
 * `checkbox(finish = true, ...)` the positive button works only while the box is ticked.
 */
class DialogBuilder private constructor(private val title: String) {
    /**
     * Shown with LinkMovementMethod, so clickable spans in it respond to taps.
     */
    private var message: CharSequence = ""
    private var cancelable = true
    /**
     * Null keeps the platform button look; when set, only its background's colour is used, with
     * white text.
     */
    private var positiveStyle: DialogStyle? = null
    private var positiveText = ""
    private var negativeText = ""
    /**
     * Null leaves out the headline row entirely.
     */
    private var headline: String? = null
    /**
     * A colour resource id, not a colour. It is resolved only when headline is set, and headline()
     * always sets both together, so the default 0 is never resolved.
     */
    @ColorRes
    private var headlineColor = 0
    /**
     * Null means no checkbox; otherwise this is the box's initial ticked state.
     */
    private var checkboxChecked: Boolean? = null
    /**
     * When true, the positive button's enabled state follows the box.
     */
    private var checkboxFinish = false
    /**
     * With no listener, a tap only dismisses.
     */
    private var listener: ClickListener<ButtonAction>? = null

    fun message(message: CharSequence) = apply { this.message = message }
    fun cancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }
    fun positiveStyle(style: DialogStyle) = apply { positiveStyle = style }
    fun positiveText(text: String) = apply { positiveText = text }
    fun negativeText(text: String) = apply { negativeText = text }

    fun headline(text: String, @ColorRes color: Int) = apply {
        headline = text
        headlineColor = color
    }

    /**
     * Calling this is what adds the box; finish = false shows the box without gating the button.
     */
    fun checkbox(finish: Boolean, checked: Boolean) = apply {
        checkboxFinish = finish
        checkboxChecked = checked
    }

    fun onButton(listener: ClickListener<ButtonAction>) = apply { this.listener = listener }

    /**
     * The fragment keeps a reference to this builder rather than a copy, so the view reflects the
     * field values at creation time.
     */
    fun build(): DialogFragment = FrameworkDialog().also {
        it.builder = this
        it.isCancelable = cancelable
    }

    private fun createView(context: Context, dialog: DialogFragment): View {
        // Converts 20 dp to pixels, e.g. 60 px at density 3.0.
        val padding = (20 * context.resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            setBackgroundColor(Color.WHITE)
        }
        root.addView(TextView(context).apply {
            text = title
            textSize = 18f
            gravity = Gravity.CENTER
            // Keeps the current typeface family and adds bold.
            setTypeface(typeface, Typeface.BOLD)
        })
        headline?.let {
            root.addView(TextView(context).apply {
                text = it
                textSize = 16f
                setTextColor(ContextCompat.getColor(context, headlineColor))
            })
        }
        root.addView(TextView(context).apply {
            text = message
            movementMethod = LinkMovementMethod.getInstance()
        })
        // Made before the checkbox so the box's listener can enable it, but added to the button
        // row last so it sits on the right.
        val positive = button(context, positiveText, ButtonAction.POSITIVE, dialog)
        positiveStyle?.let {
            // Only the style's background colour is taken; the text is forced to white for
            // contrast.
            positive.setBackgroundColor(it.background.color)
            positive.setTextColor(Color.WHITE)
        }
        checkboxChecked?.let { checked ->
            val box = CheckBox(context).apply {
                text = "我已阅读并同意"
                isChecked = checked
            }
            if (checkboxFinish) {
                // Example: checkbox(true, false) starts the positive button disabled. A disabled
                // button gets no clicks, so onButton(POSITIVE) cannot fire until the box is
                // ticked.
                positive.isEnabled = checked
                box.setOnCheckedChangeListener { _, isChecked -> positive.isEnabled = isChecked }
            }
            root.addView(box)
        }
        root.addView(LinearLayout(context).apply {
            // Both buttons get zero width and weight 1, so they split the row equally, with
            // negative on the left.
            addView(button(context, negativeText, ButtonAction.NEGATIVE, dialog), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(positive, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        })
        return root
    }

    private fun button(context: Context, label: String, action: ButtonAction, dialog: DialogFragment) =
        Button(context).apply {
            text = label
            // The listener is told before dismiss is called, and the dismissal happens even when
            // no listener is set.
            setOnClickListener {
                listener?.onClick(action)
                dialog.dismiss()
            }
        }

    /**
     * Public with a no-argument constructor so the fragment manager can recreate it; the builder
     * reference is not part of the saved state.
     */
    class FrameworkDialog : DialogFragment() {
        internal var builder: DialogBuilder? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Removes the title bar; theme 0 keeps the default dialog theme.
            setStyle(STYLE_NO_TITLE, 0)
            // Recreated by the system without its builder: nothing to show.
            if (builder == null) dismissAllowingStateLoss()
        }

        /**
         * Returns no view when the builder is missing, while the dismissal started in onCreate
         * runs.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            builder?.createView(requireContext(), this)
    }

    companion object {
        /**
         * The only way to create a builder, since the constructor is private; the title cannot
         * change afterwards.
         */
        fun builder(title: String) = DialogBuilder(title)
    }
}
