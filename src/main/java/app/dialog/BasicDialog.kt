@file:JvmName("BasicDialog")

package app.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

/**
 * Alert dialog with a title, a text, an optional icon and up to two text buttons. Dismissing it
 * runs the second button's action, if there is one.
 */
@Composable
fun BasicDialog(
    confirmButton: DialogButton?,
    secondButton: DialogButton? = null,
    dialogTitle: String,
    dialogText: String,
    icon: Painter? = null,
) {
    // Tapping outside or pressing back runs the second button's listener. With no second button
    // nothing runs, and the dialog stays until the caller stops composing it.
    AlertDialog(
        onDismissRequest = { secondButton?.listener?.invoke() },
        confirmButton = {
            if (confirmButton != null) {
                // The buttons do not close the dialog themselves. The listener has to take it out
                // of composition.
                TextButton(onClick = { confirmButton.listener.invoke() }) {
                    Text(confirmButton.title)
                }
            }
        },
        dismissButton = {
            if (secondButton != null) {
                TextButton(onClick = { secondButton.listener.invoke() }) {
                    Text(secondButton.title)
                }
            }
        },
        icon = {
            if (icon != null) {
                Icon(icon, "Example Icon")
            }
        },
        title = { Text(dialogTitle) },
        text = { Text(dialogText) },
    )
}
