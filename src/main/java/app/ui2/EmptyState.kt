/*
 * Lays out a full-screen empty state whose column fills the available space and centres its
 * children both ways. It shows an icon, a title and a dimmer subtitle, each looked up from a
 * resource id the caller passes.
 */
@file:JvmName("EmptyStateKt")

package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * Centred column with an icon, a title and a subtitle.
 */
@Composable
fun EmptyState(imageResId: Int, titleResId: Int, subtitleResId: Int) {
    Column(
        modifier = Modifier.fillMaxSize().padding(12.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon is fixed at 72 by 72 dp whatever the drawable's own size.
        Image(painterResource(imageResId), "", Modifier.width(72.dp).height(72.dp))
        // The 8 dp gaps here and below the title separate the three parts evenly.
        Spacer(Modifier.height(8.dp))
        // The title is cut with an ellipsis after two lines. The subtitle sets no maxLines, so it
        // can wrap over as many lines as the space allows.
        Text(
            text = stringResource(titleResId),
            color = MaterialTheme.colorScheme.onBackground,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.titleLarge,
        )
        Spacer(Modifier.height(8.dp))
        // The subtitle uses the title colour at 0.54 alpha.
        Text(
            text = stringResource(subtitleResId),
            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.54f),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}
