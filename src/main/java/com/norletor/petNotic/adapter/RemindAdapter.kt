/*
 * Binds reminder rows. Each item is cast to RemindBean, and its mid looks up the pet for its name.
 * The row shows the switch state, the second space-separated part of the time text, a state label
 * and the notes.
 */
package com.norletor.petNotic.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norletor.petNotic.R
import com.norletor.petNotic.bean.RemindBean
import java.util.ArrayList
import java.util.regex.Pattern
import unnamed.PdsRegistry
import unnamed.DatabaseManager

 class RemindAdapter(context: Context?) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_remind, null) {
    val petRepository: PdsRegistry = DatabaseManager.getInstance().petDao()
    /**
     * The labels are resolved once at construction. objectBean.state indexes them directly, so it
     * must be 0 to 3.
     */
    val stateLabels = arrayOf(
        context!!.getString(R.string.add_remind_8),
        context!!.getString(R.string.add_remind_9),
        context!!.getString(R.string.add_remind_10),
        context!!.getString(R.string.add_remind_11),
    )

    override fun convert(helper: BaseViewHolder, item: Any) {
        val objectBean = item as RemindBean
        val bt_switch = helper.getView<ImageView>(R.id.bt_switch)
        val tx_name = helper.getView<TextView>(R.id.tx_name)
        val tx_time = helper.getView<TextView>(R.id.tx_time)
        val tx_state = helper.getView<TextView>(R.id.tx_state)
        val tx_event = helper.getView<TextView>(R.id.tx_event)
        val tx_leave = helper.getView<TextView>(R.id.tx_leave)

        val bean = petRepository.getPetById(objectBean.mid)

        bt_switch.setSelected(objectBean.switchbt)
        // Pet name and reminder type joined by a space.
        tx_name.setText(bean?.petName + " " + objectBean.type)


        //分割
        val times = objectBean.time
        val input: CharSequence = times
        // 用于分割的正则表达式
        var pattern = " "
        // 判断要分割的字符串中是否包含指定分隔符，包含的话就采取分割字符串，否则将原字符串转换为只有一个数据的数组
        var p = Pattern.compile(pattern)
        var m = p.matcher(input)
        // Splits on single spaces as String.split does. Text with no space becomes a one-element
        // list; otherwise each space ends a part. For example, "a b" gives ["a","b"] and "a  b"
        // gives ["a","","b"].
        val list: List<String> = if (!m.find()) {
            listOf(input.toString())
        } else {
            val list = ArrayList<String>(10)
            var index = 0
            do {
                list.add(input.subSequence(index, m.start()).toString())
                index = m.end()
            } while (m.find())
            list.add(input.subSequence(index, input.length).toString())
            list
        }
        // 检查结尾是否有空字符串，如果有，就去掉

        val batchs = list.dropLastWhile { it.isEmpty() }
        // Only trailing empty parts are dropped, so time needs at least one space. With a double
        // space, index 1 is "".
        tx_time.setText(batchs[1])

        tx_state.setText(stateLabels[objectBean.state])

        tx_event.setText(objectBean.notes)

        // Cleared on every bind so a recycled row never keeps older text.
        tx_leave.setText(
            ""
        )
    }


}
