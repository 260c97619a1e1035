/*
 * A bottom dialog (dialog_pettype) listing options to choose one: a tap marks an option, confirm hands the
 * marked one (the first when none was tapped) to the OnChooseListener the caller puts in tag, through onSelect
 * and then onConfirm, and closes; cancel only closes. It shows itself as soon as it is built.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.norletor.petNotic.R
import com.norletor.petNotic.databinding.DialogPettypeBinding

class ListChooseDialog(context: Context, title: String, private val items: ArrayList<String>) :
    Dialog(context, R.style.custom_dialog_style) {

    interface OnChooseListener {
        fun onSelect(dateString: String?)
        fun onConfirm(dateString: String)
    }

    var tag: Any? = null
    var selected: String? = items.firstOrNull()
    private val binding = DialogPettypeBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        binding.root.findViewById<TextView>(R.id.title)!!.text = title
        val list = binding.root.findViewById<LinearLayout>(R.id.list)!!
        for (item in items) {
            val option = TextView(context)
            option.text = item
            option.gravity = Gravity.CENTER
            option.textSize = 16f
            option.setPadding(0, 24, 0, 24)
            option.setOnClickListener {
                selected = item
                mark(list)
            }
            list.addView(option, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        mark(list)
        binding.root.findViewById<TextView>(R.id.textView26)!!.setOnClickListener { dismiss() }
        binding.root.findViewById<TextView>(R.id.textView27)!!.setOnClickListener {
            val listener = tag as? OnChooseListener
            val choice = selected
            dismiss()
            if (listener != null && choice != null) {
                listener.onSelect(choice)
                listener.onConfirm(choice)
            }
        }
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        show()
    }

    /** The marked option in the theme colour, the others in black. */
    private fun mark(list: LinearLayout) {
        for (i in 0 until list.childCount) {
            val option = list.getChildAt(i) as TextView
            option.setTextColor(ContextCompat.getColor(context, if (option.text == selected) R.color.theme_dark else R.color.black))
        }
    }
}
