/*
 * The reminder branch (kind 1) of the merged FragmentActionTask, which also serves the pet deletion and the
 * news search and is not in the build: the edit form's title-bar button (shown only when editing, as the
 * record forms' delete) deletes the fragment's reminder, then its calendar entry (scheduleReminder ->
 * TypeUtils.scheduleAlarm), tells auxDao and closes the form.
 */
package unnamed

import com.norletor.petNotic.base.BaseFragment
import com.norletor.petNotic.fragment.remind.AddRemindFragment

class RemindWriteTask(private val fragment: AddRemindFragment) : DebouncedClickListener2() {

    override fun onDebouncedClick() {
        val remind = fragment.remind
        if (remind != null) {
            fragment.remindDao.delete(remind)
            fragment.scheduleReminder(remind)
        }
        fragment.auxDao?.onComplete()
        BaseFragment.removeFragment(fragment.requireActivity().supportFragmentManager, fragment)
    }
}
