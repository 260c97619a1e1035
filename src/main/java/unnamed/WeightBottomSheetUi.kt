/*
 * Draws a modal bottom sheet where the user picks grams or kilograms for pet weight, then confirms
 * or cancels. It reads a PetWeightViewModel from the LocalPetWeightModel composition local and
 * keeps the pending choice in local state seeded from isGram(). That choice is written back
 * through saveByType only when the right-hand action is tapped. noRippleClickable supplies tap
 * handling without a ripple for the overlay, the header actions and the unit options.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norletor.petNotic.R
import com.norletor.petNotic.fragment.weight.PetWeightViewModel

/**
 * 底部弹出试图
 */
@Composable
fun BottomSheet(onDismiss: () -> Unit) {
    // A PetWeightViewModel must be provided through LocalPetWeightModel higher up. The default
    // value is Unit, so without a provider this cast throws ClassCastException.
    val viewModel = LocalPetWeightModel.current as PetWeightViewModel
    // true means grams and false means kilograms. remember has no key, so isGram() seeds the value
    // only on first composition; later taps change this draft without touching the view model
    // until it is saved.
    var isCompostViewShow by remember {
        mutableStateOf(viewModel.isGram)
    }
    // Full-screen dim layer. The empty click handler consumes taps, so content underneath cannot
    // be clicked while the sheet is shown.
    Box(modifier = Modifier
        .fillMaxSize()
        .background(Color(0x66000000))
        .noRippleClickable(onClick = {})) {

        // Aligned to the bottom with only the top corners rounded, so the panel sits on the
        // screen's lower edge.
        Column(modifier = Modifier
            .align(Alignment.BottomCenter)
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp))) {

            //  取消 单位 完成
            Box(modifier = Modifier
                .padding(top = 14.dp)
                .fillMaxWidth()
            ) {
                Text(text = stringResource(id = R.string.string_f_2),
                    color = Color(0xFF999999),
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = 16.dp)
                        .noRippleClickable {
                            // The left action closes the sheet through the view model and discards
                            // the draft unit choice.
                            viewModel.hideBottomSheet()
                        },
                )

                Text(text = stringResource(id = R.string.string_g_7),
                    color = Color(0xFF333333),
                    fontSize = 14.sp,
                    modifier = Modifier.align(Alignment.Center),
                )

                Text(text = stringResource(id = R.string.string_g_8),
                    color = Color(0xFF2942FF),
                    fontSize = 14.sp,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 20.dp)
                        .noRippleClickable {
                            // The right action calls the caller's onDismiss first and then saves
                            // the draft: saveByType(true) for grams, saveByType(false) for
                            // kilograms.
                            onDismiss()
                            viewModel.saveByType(isCompostViewShow)
                        }
                )
            }
            // 单位

            Column(modifier = Modifier
                .fillMaxWidth()
                .height(300.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally) {
                // The selected option is dark and bold, the other grey at normal weight. Both
                // variables are reused for the second label with the conditions reversed.
                var currentColor = if (isCompostViewShow) Color(0xFF333333) else Color(0xFF999999)
                var fontWeight: FontWeight? = if (isCompostViewShow) FontWeight.Bold else null
                Text(text = "克/g",
                    color = currentColor,
                    fontWeight = fontWeight,
                    fontSize = 14.sp,
                    modifier = Modifier.noRippleClickable {
                        // Changes only local state; recomposition then swaps the two labels'
                        // colors and weights.
                        isCompostViewShow = true
                    })
                Spacer(modifier = Modifier.height(10.dp))
                currentColor = if (isCompostViewShow) Color(0xFF999999) else Color(0xFF333333)
                fontWeight = if (isCompostViewShow) null else FontWeight.Bold
                Text(text = "千克/kg",
                    color = currentColor,
                    fontWeight = fontWeight,
                    fontSize = 14.sp,
                    modifier = Modifier.noRippleClickable {
                        isCompostViewShow = false
                    })
            }
        }
    }
}

/**
 * composed gives each call site its own remembered MutableInteractionSource. indication = null
 * removes the ripple while keeping clickable's tap handling.
 */
fun Modifier.noRippleClickable(onClick : () -> Unit): Modifier = composed {
    this.then(clickable(indication = null,
        interactionSource = remember { MutableInteractionSource() }) {
        onClick.invoke()
    }
    )
}

/**
 * Holds the weight view model typed as Any. The default lambda yields Unit, which the cast in
 * BottomSheet rejects.
 */
val LocalPetWeightModel = compositionLocalOf<Any> { }
