/*
 * The add-reminder sheets' closing callbacks (AddRemindLambda): kind 0, the type sheet's cancel, hides it
 * (datePickerVisible); kind 1, after the repeat sheet's confirm, hides that one (timePickerVisible).
 */
package unnamed

import com.norletor.petNotic.fragment.remind.AddRemindFragment

class Function0Lambda(private val fragment: AddRemindFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            fragment.datePickerVisible.value = false
        } else {
            fragment.timePickerVisible.value = false
        }
    }
}
