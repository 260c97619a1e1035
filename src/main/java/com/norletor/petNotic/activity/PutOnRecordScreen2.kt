/*
 * The ICP filing page that PutOnRecordActivity composes: a white title bar whose back arrow finishes the
 * activity (as the compiled PutOnRecordScreen's callback does), over the filing record.
 */
package com.norletor.petNotic.activity

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norletor.petNotic.R

/**
 * Draws a light-grey full-screen column with a white title bar on top and one white card below
 * that holds the filing number; the only outside state it uses is activity, which the back arrow
 * finishes.
 */
@Composable
fun PutOnRecordScreen2(activity: Activity) {
    // 0xFFF6F6F6 is an opaque ARGB colour (alpha FF), so this grey shows wherever the bar and the
    // card do not cover the screen.
    Column(Modifier.fillMaxSize().background(Color(0xFFF6F6F6))) {
        // The background comes before statusBarsPadding, so the white also fills the status-bar
        // inset while the arrow and the title sit below it.
        Box(Modifier.background(Color.White).statusBarsPadding().fillMaxWidth()) {
            // Only taps on the 24dp arrow end the activity, not taps elsewhere on the bar.
            Image(
                painter = painterResource(R.mipmap.ic_back_arrow_left),
                contentDescription = stringResource(R.string.back),
                modifier = Modifier.align(Alignment.CenterStart).padding(start = 16.dp).size(24.dp)
                    .clickable { activity.finish() }
            )
            // The title is aligned to the Box's centre on its own, so it stays in the middle of
            // the bar whatever the arrow's size.
            Text(
                text = stringResource(R.string.icp_filing),
                modifier = Modifier.align(Alignment.Center).padding(vertical = 10.dp),
                color = Color.Black,
                fontSize = 18.sp,
                fontWeight = FontWeight.Black
            )
        }
        // The first 16dp padding is applied before the background and the second after it, so the
        // white card is inset 16dp from the screen edges and its text sits 16dp inside the card.
        Text(
            text = stringResource(R.string.icp_filing_number),
            modifier = Modifier.fillMaxWidth().padding(16.dp).background(Color.White).padding(16.dp),
            color = Color(0xFF333333),
            fontSize = 15.sp
        )
    }
}
