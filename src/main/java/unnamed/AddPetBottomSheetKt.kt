/*
 * Builds a dimmed, full-screen bottom sheet where a pet category and subcategory are chosen with a
 * wheel or typed by hand. Every piece reads and writes the shared view model from
 * LocalAddPetViewModel. AddPeBottomSheet stacks the top bar, the edit box and a picker. The
 * petType value decides whether the edit box and the picker work on the category or on the
 * subcategory. The left bar label switches back to category mode, and wheel moves go to loadIndex
 * or loadIndex2.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.norletor.petNotic.R

/**
 * The sheet is dismissed only through onDismiss, which the top bar's right label calls; taps on
 * the dimmed area go to an empty click handler and close nothing.
 */
@Composable
// Create a container for the bottom sheet: 创建底部容器
fun AddPeBottomSheet(onDismiss: () -> Unit) {
    // Reading petType.value here makes the sheet recompose and swap pickers whenever the mode
    // changes.
    val model =LocalAddPetViewModel.current
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.4f)) // Reduce opacity. 降低透明度
            // Swallow clicks on the dimmed background
            .noRippleClickable({ }),
        contentAlignment = Alignment.TopStart
    ) {
        //  The actual content container of the bottom sheet
        // 底部弹窗实际内容容器
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            //  Top Toolbar 顶部工具栏
            PetTopBar(onClose = onDismiss)

            // Pet Edit box:宠物编辑框
            PetEditBox();

            // Sliding bar(Main type) 底部滑动条--主类型
            if (model.petType.value==PetEditMode.Type){
                // In Type mode the wheel lists categories; in any other mode PetTypeBox2 lists the
                // subcategories of the selected category.
                PetTypeBox();
            }else{
                PetTypeBox2();
            }
        }
    }
}

/**
 * Shows the string for the current mode and writes each edit back to that same field, so the text
 * and the wheel share one value.
 */
@Composable
fun PetEditBox(){
    val model =LocalAddPetViewModel.current

    Spacer(Modifier.height(20.dp))
    // The box background is the lighter grey when editing is disabled and the darker grey when
    // enabled.
    Box(
        modifier = Modifier
            .padding(horizontal = 36.dp, vertical = 12.dp)
            .fillMaxWidth()
            .background(
                color = if(!model.isEnabled.value) Color(0xFFFCFCFC)else Color(0xFFF6F6F6),
                shape = RoundedCornerShape(6.dp)
            )
            .padding( horizontal = 16.dp, vertical = 12.dp) ,
        contentAlignment = Alignment.TopStart
    ) {
        // No local copy of the text is kept: switching petType switches which stored string is
        // shown.
        val textValue = if(model.petType.value==PetEditMode.Type){
            model.selectedCategory.value
        }else{
            model.selectedSubcategory.value
        }

        // Below SDK 27 no focus tracking is added, so the field keeps focus after the keyboard
        // closes.
        var textModifier: Modifier = Modifier.fillMaxWidth()
        // Clear focus once the soft keyboard is dismissed
        if (Build.VERSION.SDK_INT >= 27) {
            // keyboardAppearedSinceFocused stops focus being cleared on the layout passes between
            // gaining focus and the keyboard showing. For example: focus gained sets it false, a
            // layout with the keyboard still hidden does nothing, the keyboard appearing sets it
            // true, and the next layout with the keyboard hidden clears focus.
            var isFocused by remember { mutableStateOf(false) }
            var keyboardAppearedSinceFocused by remember { mutableStateOf(false) }
            val focusManager: FocusManager = LocalFocusManager.current
            val view: View = LocalView.current
            // Keyed on view so the listener is registered again if the host view changes, and
            // removed on dispose so it never outlives this composable.
            DisposableEffect(view) {
                val listener = ViewTreeObserver.OnGlobalLayoutListener {
                    // Runs on every global layout of the view tree; missing root insets count as
                    // keyboard hidden.
                    val keyboardVisible = ViewCompat.getRootWindowInsets(view)
                        ?.isVisible(WindowInsetsCompat.Type.ime()) == true
                    if (keyboardVisible) {
                        keyboardAppearedSinceFocused = true
                    } else if (keyboardAppearedSinceFocused && isFocused) {
                        focusManager.clearFocus()
                    }
                }
                view.viewTreeObserver.addOnGlobalLayoutListener(listener)
                onDispose {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
                }
            }
            // Acts only on real focus transitions, and each new focus resets the flag so the
            // keyboard must show again before focus can be cleared.
            textModifier = textModifier.onFocusChanged {
                if (isFocused != it.isFocused) {
                    isFocused = it.isFocused
                    if (it.isFocused) {
                        keyboardAppearedSinceFocused = false
                    }
                }
            }
        }

        // The decorationBox draws only the inner field, with no border or placeholder. The mode is
        // checked when each edit happens, so the edit goes to the field for the current mode.
        BasicTextField(
            value = textValue,
            onValueChange = { text ->
                if(model.petType.value==PetEditMode.Type){
                    model.selectedCategory.value = text
                }else{
                    model.selectedSubcategory.value = text
                }
            },
            modifier = textModifier,
            enabled = model.isEnabled.value,
            textStyle = TextStyle(textAlign = TextAlign.Center),
            singleLine = true,
            decorationBox = { innerTextField ->
                innerTextField()
            }
        )
    }

}

/**
 * The default title is resolved from resources during composition, so it is localized.
 */
@Composable
fun PetTopBar(title:String=stringResource(R.string.string_a_6), onClose: () -> Unit){
    val model =LocalAddPetViewModel.current
    Box(
        modifier = Modifier
            .padding(top = 14.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart, propagateMinConstraints = false

    ) {
        // The left label only moves the mode to Type, and is a no-op when already in Type mode.
        Text(text =stringResource(R.string.string_f_2) ,
            color = Color(0xFF999999),
            fontSize = 14.sp,
            fontWeight = FontWeight(700),
            modifier = Modifier.align(Alignment.CenterStart)
                .padding(start = 16.dp)
                .noRippleClickable({
                    if(model.petType.value== PetEditMode.Type){
                        return@noRippleClickable;
                    }else{
                        //Modify your type
                        model.petType.value= PetEditMode.Type;
                    }

                               })

        )

        Text(text =title ,
            color = Color(0xFF333333),
            fontSize = 14.sp,
            modifier = Modifier.align(Alignment.Center)
        )

        // The right label is the sheet's only close action; AddPeBottomSheet passes its onDismiss
        // here.
        Text(text =stringResource(R.string.string_g_8) ,
            color = Color(0xFF2943FF),
            fontSize = 14.sp,
            fontWeight = FontWeight(700),
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 16.dp).noRippleClickable({
                    onClose()
                })
        )
    }
}

/**
 * Wheel of top-level categories, whose selection changes go to loadIndex.
 */
@Composable
fun PetTypeBox(){
    val model =LocalAddPetViewModel.current


    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(200.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // For example, with three categories a stored index of -1 or 3 shows item 0, while 2 shows
        // the last.
        wheelPicker(
            modifier = Modifier,
            items = model.categories,
            // Fall back to the first item when the stored index is out of range
            initialIndex = model.selectedCategoryIndex.intValue
                .takeIf { it >= 0 && it < model.categories.size } ?: 0,
            onItemSelected = { index ->
                model.loadIndex(index);
            }
        )
    }
}

@Composable
fun PetTypeBox2(){
    // The subcategory list is looked up directly with selectedCategoryIndex, so that index must
    // already be in range of subcategories before this mode is shown.
    val model =LocalAddPetViewModel.current
    //Get the second-level data list of the currently selected first-level data 获取当前被选中的一级数据的二级数据列表
    val currentSubcategories = model.subcategories[
            model.selectedCategoryIndex.intValue]

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(200.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The clamp is against the current subcategory list. For example, an index of 4 left from
        // a category with six entries shows item 0 when the new category has two.
        wheelPicker(
            modifier = Modifier,
            items = currentSubcategories,
            // Fall back to the first item when the stored index is out of range
            initialIndex = model.selectedSubcategoryIndex.intValue
                .takeIf { it >= 0 && it < currentSubcategories.size } ?: 0,
            onItemSelected = { index ->
                model.loadIndex2(index);
            }
        )
    }
}
