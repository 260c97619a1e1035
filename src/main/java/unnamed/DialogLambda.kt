/*
 * A three-argument callback whose kind field picks one of two bodies, each casting the six
 * captured values and the three call arguments to the types that body needs. With kind 0 it
 * handles a login result: it hides the loading dialog, closes the holder's dialog, then finishes
 * login, runs the dispatcher or does nothing more, and always shows the message as a toast. Any
 * other kind builds the Compose content of a reminder-type sheet, with a header, an optional text
 * field and a tab row, and runs it with the scope, composer and int passed in.
 */
package unnamed

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.accountservices.ui.LoginTemplateActivity
import com.ralbenex.commonbase.base.dialog.LoadDialog

/**
 * The six captured values are untyped. Their meaning depends on kind, and a wrong type only fails
 * when invoke casts it.
 */
class DialogLambda(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val quaternary: Any?,
    val quinary: Any?,
    val senary: Any?,
    val kind: Int
) : Lambda3 {

    /**
     * Always returns Unit. The casts throw ClassCastException, or NullPointerException for a null
     * non-nullable argument, when the caller passes values that do not match the chosen kind.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {

            0 -> {
                val activity = primary as Activity
                val loadDialog = secondary as LoadDialog
                val holder = tertiary as StateHolder
                val loginActivity = quaternary as LoginTemplateActivity
                val dispatcher = quinary as ActionDispatcher
                val viewModel = senary as AccountViewModel
                // With kind 0 the arguments are read as (success, message, code). A null success
                // fails here before any dialog is touched.
                val success = p1 as Boolean
                val message = p2 as String
                val code = p3 as String

                // The loading dialog is hidden first, on every outcome, before the result is
                // inspected.
                LoadingDialogUtil.dismissSafely(activity, loadDialog)
                // All three branches dismiss holder.dialog. They differ only in the follow-up
                // step: finishing login with the view model and 6, or invoking the dispatcher.
                if (success) {
                    holder.dialog?.dismiss()
                    finishLogin(loginActivity, viewModel, 6)
                } else if (code == "2201") {
                    holder.dialog?.dismiss()
                    dispatcher.invoke()
                } else {
                    holder.dialog?.dismiss()
                }
                // Runs after every branch, so the message is shown as a toast on success as well
                // as on failure.
                showToast(loginActivity, message)
            }

            else ->{
                // Every kind other than 0 lands here, and p1 to p3 are then read as the
                // ColumnScope, Composer and int of a composable call.
                val onDismiss = primary as () -> Unit
                val onConfirmType = secondary as ComposableFunction
                val onTabChange = tertiary as ComposableFunction
                val selectedIndex = quaternary as MutableIntState
                val description = quinary as MutableState<String>
                val selectedType = senary as MutableState<PetReminderType?>

                // Built afresh on each invoke. Composition reads selectedIndex, description and
                // selectedType from the captured state objects, so changes to them trigger
                // recomposition.
                val content: @Composable ColumnScope.() -> Unit = {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        // Keyed on onConfirmType, so the confirm action is rebuilt only when that
                        // function changes. It reads the shared state objects when the user
                        // confirms.
                        val onConfirm = remember(onConfirmType) {
                            ConfirmAction(onConfirmType, selectedIndex, description, selectedType)
                        }
                        ReminderTypeSheetHeader(onCancel = onDismiss, onConfirm = onConfirm as () -> Unit)
                        // The free-text field appears only while tab 0 is selected. Reading
                        // intValue here makes this block recompose when the tab changes.
                        if (selectedIndex.intValue == 0) {
                            Spacer(Modifier.height(7.dp))
                            // Remembered without a key, so one setter writing into description is
                            // kept for as long as this call site stays in composition.
                            val onValueChange = remember { StateSetterLambda(description, 5) }
                            BasicTextField(
                                value = description.value,
                                onValueChange = onValueChange as (String) -> Unit,
                                modifier = Modifier
                                    .padding(horizontal = 40.dp)
                                    .fillMaxWidth()
                                    .background(InputBackgroundColor, RoundedCornerShape(6.dp)),
                                textStyle = TextStyle(textAlign = TextAlign.Center),
                                decorationBox = StateContentLambda(description, 9)
                                    as @Composable (@Composable () -> Unit) -> Unit
                            )
                        }
                        // Keyed on onTabChange. The lambda receives the tapped index and has
                        // access to selectedIndex and selectedType to update them.
                        val onTabSelected = remember(onTabChange) {
                            TabSelectionLambda(onTabChange, selectedIndex, selectedType, 1)
                        }
                        // Arguments are positional: the list of tabs, the current index from
                        // selectedIndex, the selection callback, a 44 dp size, then colours white
                        // and transparent at the end.
                        SegmentedTabRow(
                            null,
                            reminderTypeTabs,
                            selectedIndex.intValue,
                            onTabSelected as (Int) -> Unit,
                            44.dp,
                            0,
                            null,
                            null,
                            0L,
                            0L,
                            Color.White,
                            Color.Transparent
                        )
                        // Leaves 24 dp of space below the tab row at the bottom of the sheet.
                        Spacer(Modifier.height(24.dp))
                    }
                }
                // Runs the composable content with the composer handed in by the caller.
                (content as (ColumnScope, Composer, Int) -> Unit).invoke(p1 as ColumnScope, p2 as Composer, p3 as Int)
            }
        }
        return Unit
    }
}
