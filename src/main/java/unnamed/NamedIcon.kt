/* The SDK screens' back arrow (a placeholder square), with its content description and tint. */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.norletor.petNotic.R

@Composable
fun NamedIcon(contentDescription: String, modifier: Modifier, colorFilter: ColorFilter) {
    Image(painterResource(R.drawable.permission_ic_arrow), contentDescription, modifier, colorFilter = colorFilter)
}
