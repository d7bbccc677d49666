/*
 * Draws the modal's 56 dp top bar. The left slot holds a back arrow when the screen can pop, or a
 * question mark otherwise. The middle shows the title, or the logo when the title is null, and the
 * right slot holds a close icon. Any action left out falls back to TopBarDefaults, whose handlers
 * are shared objects created once.
 */
package com.valtatix.appkit.ui.components.internal

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valtatix.appkit.ui.components.internal.commons.BackArrowIcon
import com.valtatix.appkit.ui.components.internal.commons.CloseIcon
import com.valtatix.appkit.ui.components.internal.commons.QuestionMarkIcon
import com.valtatix.appkit.ui.components.internal.commons.asAction
import com.valtatix.appkit.ui.components.internal.commons.asComposable
import com.valtatix.appkit.ui.theme.AppKitTheme

/** The modal's top bar: back (or help), the screen's title, close. */
@Composable
fun AppKitTopBar(
    title: String?,
    canPopUp: Boolean,
    onBackPressed: () -> Unit = TopBarDefaults.onBack,
    onCloseClick: () -> Unit = TopBarDefaults.onClose,
    onQuestionMarkClick: () -> Unit = TopBarDefaults.onQuestionMark,
) {
    // The row is 56 dp high with 16 dp of horizontal padding, and its children are centred
    // vertically.
    Row(Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        // Both side boxes take weight 1f, so they split the space left after the title equally.
        // This keeps the title centred whatever the icon widths are.
        Box(Modifier.weight(1f)) {
            // When canPopUp is false, the left slot shows a QuestionMarkIcon padded by 2 dp inside
            // its box.
            if (canPopUp) BackArrowIcon(onClick = onBackPressed) else Box(Modifier.padding(2.dp)) { QuestionMarkIcon() }
        }
        // A null title selects the logo slot from TopBarDefaults. A non-null title, even an empty
        // one, is drawn as 16 sp semibold text.
        if (title != null) Text(title, color = AppKitTheme.colors.foreground, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        else TopBarDefaults.logo()
        // The close icon is aligned to the end of the right-hand box.
        Box(Modifier.weight(1f), contentAlignment = Alignment.CenterEnd) { CloseIcon(onClick = onCloseClick) }
    }
}

/**
 * Each default action is a supplier object that returns Unit, cast to () -> Unit, so an omitted
 * handler does nothing when clicked. The logo is TopBarLogoContent cast to a composable slot. All
 * four are built once when the object is first used and are then shared by every bar.
 */
object TopBarDefaults {
    val onBack = TopBarBackSupplier().asAction()
    val onClose = TopBarCloseSupplier().asAction()
    val onQuestionMark = TopBarQuestionMarkSupplier().asAction()
    val logo = TopBarLogoContent().asComposable()
}
