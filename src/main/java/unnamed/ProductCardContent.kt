/*
 * Shows a product card's text as a centered column: a one-line subject, a bold title of up to two
 * lines, and a one-line subtitle. The title and subtitle go through htmlToAnnotatedString. When
 * disabled is true, the whole column is dimmed rather than hidden.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralbenex.accountservices.moudle.v2.ProductDataV2

@Composable
fun ProductCardContent(
    product: ProductDataV2,
    disabled: Boolean,
) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxSize()
            .alpha(if (disabled) 0.28f else 1f)
            .padding(horizontal = 8.dp),
    ) {
        Text(
            text = product.subject?.ifBlank { " " } ?: " ",
            color = Color(0xFF444A54),
            fontSize = 15.sp,
            maxLines = 1,
        )

        Spacer(modifier = Modifier.height(8.dp))

        // A blank converted title becomes a single space. The fixed 44dp height keeps cards
        // aligned whether the title wraps to one line or two.
        Text(
            text = product.title.htmlToAnnotatedString().ifBlank { AnnotatedString(" ") },
            color = Color(0xFF2E333B),
            fontWeight = FontWeight.Bold,
            fontSize = 19.sp,
            textAlign = TextAlign.Center,
            modifier = Modifier.height(44.dp),
            maxLines = 2,
        )

        // Unlike the subject and title, the subtitle has no blank fallback and is shown exactly as
        // converted.
        Text(
            text = product.subTitle.htmlToAnnotatedString(),
            color = Color(0xFF8B919C),
            fontSize = 11.sp,
            maxLines = 1,
        )
    }
}
