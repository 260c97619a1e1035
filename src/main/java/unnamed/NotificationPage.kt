/*
 * Draws a white rounded card with a title and a four-column grid of icon-and-label cells, one for
 * each NotificationFunction entry in declaration order; a tap on a cell runs its MenuItemType's
 * NotificationActionHandler. FunctionItem renders a single cell and holds no state.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norletor.petNotic.R
import com.norletor.petNotic.ui.notifications.NotificationActionHandler

@Composable
fun NotificationPage() {
    val context = LocalContext.current
    // remember keeps the same list across recompositions, so the entries are copied once while
    // this page stays in composition.
    val items = remember { NotificationFunction.entries.toList() }

    // The horizontal padding comes before background, so it acts as a 16dp margin outside the
    // card. The vertical padding after background lies inside the white area. Together with the
    // title's own top padding, this places the title 32dp below the card edge.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .background(
                color = Color.White,
                shape = RoundedCornerShape(15.dp)
            )
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.more_services),
            modifier = Modifier.padding(start = 16.dp, top = 16.dp),
            color = Color.Black,
            fontSize = 16.sp,
            fontWeight = FontWeight.Black
        )
        Spacer(modifier = Modifier.height(30.dp))
        // Four fixed columns split the width equally. With ten entries, for example, there are
        // three rows, and the last row holds two cells. Rows are 14dp apart, and the cells are
        // spread evenly across each row.
        LazyVerticalGrid(
            columns = GridCells.Fixed(4),
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(14.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {

            items(items) { entry ->
                FunctionItem(
                    modifier = Modifier.clickable { NotificationActionHandler(MenuItemType.entries[entry.ordinal], context)() },
                    item = entry,
                )
            }
        }
    }
}

@Composable
fun FunctionItem(modifier: Modifier, item: NotificationFunction) {
    Column(modifier=modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally) {
        // The icon is fixed at 24dp and sits 16dp above the label because of the column's spacing.
        Image(
            painter = painterResource(id = item.iconRes),
            contentDescription = "",
            modifier = Modifier.size(24.dp)
        )
        // A label wider than 100dp wraps onto more lines and stays centred under the icon.
        Text(
            text = item.label,
            modifier = Modifier.widthIn(max = 100.dp),
            color = Color(0xFF333333),
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
        )
    }
}
