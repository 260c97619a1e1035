/*
 * Edits a pet reminder; in edit mode its title-bar button deletes it. initView binds the layout, mounts Compose content
 * next to two MutableState flags for date and time picker visibility, and attaches index-tagged
 * listeners to each clickable view. initData relies on binding already being set: it loads the
 * DAOs and, in editable mode, splits the stored time into a date and a clock time and fills both
 * widgets and fields. The fields pet, type, dateText, timeText, state and notes carry the form's
 * values, and state is used as an index into repeatOptions. scheduleReminder turns a reminder's
 * stored time into epoch milliseconds and passes it, with a label made of the pet name and the
 * type, to TypeUtils.scheduleAlarm, which removes that calendar entry (the row is deleted first).
 */
package com.norletor.petNotic.fragment.remind

import android.util.Log
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import com.bumptech.glide.Glide
import com.norletor.petNotic.App
import com.norletor.petNotic.R
import com.norletor.petNotic.base.BaseFragment
import com.norletor.petNotic.bean.PetBean
import com.norletor.petNotic.bean.RemindBean
import com.norletor.petNotic.databinding.FragmentAddRemindBinding
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import unnamed.AddRemindClickListener
import unnamed.AddRemindLambda
import unnamed.AppLogger
import unnamed.CompletionCallback
import unnamed.DatabaseManager
import unnamed.HandlerHolder
import unnamed.PdsRegistry
import unnamed.RemindWriteTask
import unnamed.TypeUtils

class AddRemindFragment(val readOnly: Boolean, val remind: RemindBean?) : BaseFragment<FragmentAddRemindBinding>() {
    var auxDao: CompletionCallback? = null
    lateinit var remindDao: HandlerHolder
    lateinit var petdao: PdsRegistry

    @JvmField var pet: PetBean? = null
    @JvmField var type: String = ""
    var timeText: String = ""
    @JvmField var dateText: String = ""
    /**
     * Stays -1 until a reminder is loaded. A loaded state indexes repeatOptions, so it must be 0
     * to 3.
     */
    @JvmField var state: Int = -1
    var notes: String = ""

    /**
     * Compose snapshot state: writing value makes any composable that read it recompose.
     */
    @JvmField val datePickerVisible: MutableState<Boolean> = mutableStateOf(false)

    @JvmField val timePickerVisible: MutableState<Boolean> = mutableStateOf(false)

    @JvmField var repeatText: String = ""

    /** 构建 add_remind_12~14 文本列表，结果未使用 */
    init {
        arrayListOf(
            App.instance.getString(R.string.add_remind_12),
            App.instance.getString(R.string.add_remind_13),
            App.instance.getString(R.string.add_remind_14))
    }

    /** 重复选项 */
    val repeatOptions: ArrayList<String> = arrayListOf(
        App.instance.getString(R.string.add_remind_8),
        App.instance.getString(R.string.add_remind_9),
        App.instance.getString(R.string.add_remind_10),
        App.instance.getString(R.string.add_remind_11))

    @JvmField var pendingState: Int = 0

    @JvmField var pendingRepeat: Int = 0


    override fun getLayoutId(): Int {
        return R.layout.fragment_add_remind
    }

    override fun initData() {
        remindDao = DatabaseManager.getInstance().remindDao()
        petdao = DatabaseManager.getInstance().petDao()

        Log.e("sdf", "initDsadsadasata: 111" + readOnly + "  " + (remind == null))

        if (this.readOnly) {
            binding.titleBar.morebt.visibility = View.INVISIBLE
        } else {
            binding.titleBar.morebt.visibility = View.VISIBLE

            this.remind?.let {
                val pet = petdao.findById(it.mid)

                if (pet != null) {
                    Glide.with(requireContext()).load(pet.petHead).into(binding.imageView)

                    // The stored time is a date and a clock time joined by one space, in the
                    // "yyyy-MM-dd HH:mm" shape that scheduleReminder parses. Index 0 is the date
                    // and index 1 the clock time, so the code needs at least two parts.
                    val timeArray = it.time.split(" ")

                    binding.typeTextView.text = it.type
                    binding.startTimeTextView.text = timeArray[0]
                    binding.remindTimeTextView.text = timeArray[1]
                    // State 2 shows the add_remind_10 string; state -1 or any value above 3 is out
                    // of range for this list.
                    binding.replaceTextView.text = this.repeatOptions[it.state]
                    binding.remarksEditText.setText(it.notes)

                    this.pet = pet
                    this.type = it.type
                    this.timeText = timeArray[1]
                    this.dateText = timeArray[0]
                    this.state = it.state
                    this.notes = it.notes
                }
            }
        }
    }

    override fun initView() {

        binding.titleBar.title.text = getString(R.string.add_reminder)
        binding.titleBar.morebt.visibility = View.INVISIBLE
        AppLogger.config.enabled = false

        // The content lambda is AddRemindLambda bound to this fragment, wrapped so that setContent
        // accepts it as a composable.
        binding.composeView.setContent(
            composableLambdaInstance(-850459759, true, AddRemindLambda(this, 2)) as @Composable () -> Unit
        )

        binding.titleBar.returnbt.setOnClickListener(AddRemindClickListener(this, 0))

        binding.imageView.setOnClickListener(AddRemindClickListener(this, 1))

        // Unlike the other views, the right button gets the write task (FragmentActionTask kind 1)
        // rather than an AddRemindClickListener.
        binding.titleBar.morebt.setOnClickListener(RemindWriteTask(this))

        binding.typeLayout.setOnClickListener(AddRemindClickListener(this, 2))

        binding.startTimeLayout.setOnClickListener(AddRemindClickListener(this, 3))

        binding.remindTimeLayout.setOnClickListener(AddRemindClickListener(this, 4))

        binding.replaceLayout.setOnClickListener(AddRemindClickListener(this, 5))

        binding.cardView.setOnClickListener(AddRemindClickListener(this, 6))
    }

    /**
     * Splits remind.time, rejoins the date and the clock time, parses the result to a Date and
     * then removes the calendar entry at that instant. The label is built from the pet name and
     * remind.type.
     */
    fun scheduleReminder(remind: RemindBean) {
        val arrList = remind.time.split(" ")

        var petName: String? = null
        val pet = petdao.findById(remind.mid)
        // The two split parts are rejoined with exactly one space, so the text matches the
        // "yyyy-MM-dd HH:mm" pattern below.
        val tema = arrList[0] + " " + arrList[1]
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val date = try {
            SimpleDateFormat("yyyy-MM-dd HH:mm").parse(tema)
        } catch (e: ParseException) {
            null
        }
        // Formatting and then reparsing with the same pattern gives a Date at whole-minute
        // precision, read in the device's default time zone.
        val todayDate = format.format(date)
        var dateTem: Date? = null
        try {
            dateTem = format.parse(todayDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // getTime gives milliseconds since the epoch, which is the trigger time handed to
        // scheduleAlarm.
        val todayMillisecond = dateTem!!.time

        // If no pet matches remind.mid, petName stays null and is passed as the first part of the
        // label.
        if (pet != null) {
            petName = pet.petName
        }
        TypeUtils.scheduleAlarm(getContext(),
            petName + " " + remind.type,
            todayMillisecond)
    }
}
