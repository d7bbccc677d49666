package me.selledex.uc.module.instantMatch.filter

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import me.selledex.uc.R
import me.selledex.uc.model.GenderOptions
import me.selledex.uc.model.MatchFilterOptions
import me.selledex.uc.ui.component.mintGreenButton

// The bodies of the content lambdas FilterOptionsContent and FilterOptionsListContent. They stand
// in Kotlin because Java cannot call Compose's value-class functions (Dp, Color, TextUnit).

/**
 * The filter dialog's surface: 44dp in from the sides, at least 200dp wide, on bgSecondaryColor.
 */
@Composable
fun FilterOptionsSurface(content: @Composable () -> Unit) {
    Surface(
        modifier = Modifier.padding(horizontal = 44.dp).widthIn(min = 200.dp),
        shape = RoundedCornerShape(8.dp),
        color = colorResource(R.color.bgSecondaryColor),
        elevation = 0.dp,
        content = content
    )
}

/**
 * Title, description, one clickable row per option with its price, the wallet balance row, and
 * the cancel and confirm buttons. selectedIndexState holds the chosen row's index.
 */
@Composable
fun FilterOptionsList(
    options: List<GenderOptions>,
    selectedIndexState: MutableIntState,
    filterOptions: MatchFilterOptions,
    onDismiss: () -> Unit,
    onSelect: (Int) -> Unit
) {
    val textColor = colorResource(R.color.primaryButtonTextColor)
    // Reused as the title's top offset and as the button row's side offsets.
    val horizontalPadding = 24.dp
    // Reused for the top of the options list, the bottom of the wallet row and of the button row.
    val sectionPadding = 20.dp
    val smallPadding = 8.dp
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = stringResource(R.string.instant_match_filter_title),
            modifier = Modifier.fillMaxWidth().padding(top = horizontalPadding),
            color = textColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h6
        )
        Text(
            text = stringResource(R.string.dialog_text_instant_chat_filter_description),
            modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
            color = textColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.subtitle1
        )
        Column(
            Modifier
                .padding(top = sectionPadding)
                .verticalScroll(rememberScrollState())
                .padding(start = 38.dp, end = 46.dp)
        ) {
            // Rows follow list order, and a row's position is its selection index.
            options.forEachIndexed { index, option ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .clickable(onClick = remember(index) { SelectOptionAction(selectedIndexState, index) }),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // At most one row is marked; a value outside 0..size-1 marks none.
                    RadioButton(
                        selected = selectedIndexState.intValue == index,
                        onClick = null,
                        enabled = false,
                        colors = RadioButtonDefaults.colors(
                            selectedColor = colorResource(R.color.wallet_fb_bottom_color),
                            unselectedColor = textColor
                        )
                    )
                    Text(
                        text = option.text ?: "",
                        modifier = Modifier.weight(1f),
                        color = textColor,
                        fontSize = 14.sp
                    )
                    Image(painterResource(R.drawable.ic_roobie_12), null, Modifier.size(12.dp))
                    Spacer(Modifier.width(6.dp))
                    // A zero price shows text_newbie_free_sticker instead of a number.
                    val coinsText = if (option.uCoins == 0) {
                        stringResource(R.string.text_newbie_free_sticker)
                    } else {
                        option.uCoins.toString()
                    }
                    Text(text = coinsText, color = textColor, fontSize = 14.sp)
                }
            }
        }
        val walletIconSize = 16.dp
        Row(
            modifier = Modifier.padding(top = smallPadding, bottom = sectionPadding),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painterResource(R.drawable.ic_wallet_coin), null, Modifier.size(walletIconSize))
            Spacer(Modifier.width(10.dp))
            // The default locale's grouping separator, e.g. 12345 is "12,345" in English.
            val formattedCoins = String.format("%,d", filterOptions.userUCoins)
            Text(
                text = stringResource(R.string.dialog_text_instant_chat_filter_wallet) + ": " + formattedCoins,
                color = textColor,
                style = MaterialTheme.typography.caption
            )
        }
        val buttonHeight = 36.dp
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = horizontalPadding, end = horizontalPadding, bottom = sectionPadding),
            // walletIconSize (16) is also the gap between the two buttons.
            horizontalArrangement = Arrangement.spacedBy(walletIconSize)
        ) {
            OutlinedButton(
                onClick = onDismiss,
                modifier = Modifier.weight(1f).defaultMinSize(minHeight = buttonHeight),
                // 18 is half of buttonHeight (36).
                shape = RoundedCornerShape(18.dp),
                border = BorderStroke(2.dp, colorResource(R.color.primaryLightColor)),
                colors = ButtonDefaults.outlinedButtonColors(
                    backgroundColor = Color.Transparent,
                    contentColor = textColor
                ),
                contentPadding = PaddingValues(start = smallPadding, top = 0.dp, end = smallPadding, bottom = 0.dp)
            ) {
                CancelButtonContent()
            }
            // Keyed only on onSelect; the action reads the state's current int when it runs.
            mintGreenButton(
                modifier = Modifier.weight(1f),
                height = buttonHeight,
                label = stringResource(R.string.dialog_button_instant_chat_filter_confirm),
                // False for an empty option list.
                enabled = options.isNotEmpty(),
                onClick = remember(onSelect) { IntValueAction(onSelect, selectedIndexState) }
            )
        }
    }
}
