/*
 * Sets up an activity that passes two lazily created view models to WalletManagerScreen as its
 * Compose content.
 *
 * Builds the black-themed wallet manager screen in Compose. WalletManagerScreen sets the system
 * bar colour and a top bar whose back arrow finishes the hosting activity, then passes the
 * scaffold padding, both view models and the activity to WalletManagerContent. The content
 * observes the connected address. While that address is empty, a connect button either opens the
 * AppKit bottom sheet or asks the view model to sign a message for an existing session. Once it is
 * non-empty, OutlinedTextBox shows the shortened address, and its disconnect icon opens a
 * confirmation dialog before calling the view model. A refresh button at the bottom is always
 * shown and starts the citizen view model's NFT verification.
 */
package me.selledex.uc.module.walletmanager

import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.valtatix.appkit.client.AppKit
import com.valtatix.appkit.client.models.Session
import com.valtatix.appkit.ui.components.internal.AppKitComponent
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.truncateMiddleWithEllipsis
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.module.profile.citizenverify.CitizenViewModel

/**
 * Hosts the wallet manager screen.
 */
class WalletManagerActivity : LocalizationActivity() {
	/**
	 * The concrete ViewModel class is built, but only the declared Type reaches the screen.
	 */
	private val walletManagerViewModel: WalletManagerViewModel.Type by viewModels<WalletManagerViewModel.ViewModel>()
	private val citizenViewModel: CitizenViewModel.Type by viewModels<CitizenViewModel.ViewModel>()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContent {
			WalletManagerScreen(walletManagerViewModel, citizenViewModel)
		}
	}
}

@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterialApi::class)
@Composable
fun WalletManagerScreen(
    walletManagerViewModel: WalletManagerViewModel.Type,
    citizenViewModel: CitizenViewModel.Type,
) {

    val systemUiController = rememberSystemUiController()

    // This runs on every recomposition, so the status and navigation bars are painted black each
    // time, matching the scaffold and top bar colours.
    systemUiController.setSystemBarsColor(Color.Black)

    // The cast needs the screen to be hosted in a ComponentActivity, and any other Context would
    // throw here. The activity is kept so the back icon can call finish() and so the content can
    // log analytics with it.
    val context = LocalContext.current as ComponentActivity

    Scaffold(
        topBar = {
            CenterAlignedTopAppBar(
                title = {
                    Text(stringResource(R.string.wallet_manager_top_title))
                },
                navigationIcon = {
                    IconButton(onClick = { context.finish() }) {
                        Icon(
                            painterResource(R.drawable.ic_arrow_left),
                            contentDescription = "Back",
                            tint = Color.White
                        )
                    }
                },
                colors = with(TopAppBarDefaults) {
                    topAppBarColors(
                        containerColor = Color.Black,
                        titleContentColor = Color.White,
                    )
                },
            )
        },
        containerColor = Color.Black
    ) { paddingValues ->
        WalletManagerContent(
            paddingValues,
            walletManagerViewModel,
            context,
            citizenViewModel
        )
    }
}

/**
 * Renders the body inside a modal bottom sheet layout, so the AppKit sheet slides over the whole
 * column rather than pushing it aside.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun WalletManagerContent(
    paddingValues: PaddingValues,
    walletManagerViewModel: WalletManagerViewModel.Type,
    context: Context,
    citizenViewModel: CitizenViewModel.Type,
) {
    // The empty-string start value is the "not connected" marker tested below. The first frame
    // therefore shows the connect button until the LiveData emits an address.
    val connectedAddress by walletManagerViewModel.outputs.connectedAddress.observeAsState("")
    val lightButtonColor = colorResource(R.color.lightButton)

    // The sheet starts hidden, and skipHalfExpanded makes show() jump straight to full expansion
    // instead of stopping halfway.
    val modalSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    // show() and hide() are suspend functions, so the click and close callbacks launch them in
    // this composition-scoped coroutine scope instead of calling them directly.
    val coroutineScope = rememberCoroutineScope()

    ModalBottomSheetLayout(
        sheetContent = {
            AppKitComponent(false) {
                // The callback given to the AppKit component hides the sheet again, returning the
                // user to the wallet screen.
                coroutineScope.launch { modalSheetState.hide() }
            }
        },
        sheetState = modalSheetState
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(horizontal = 20.dp)
                .background(Color.Black),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            Spacer(Modifier.height(24.dp))
            // Other wallet text
            Text(
                text = stringResource(R.string.wallet_manager_text_other_wallet),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Start),
                color = Color.White,
                fontSize = 16.sp,
            )

            Spacer(Modifier.height(10.dp))

            // Other wallet text description
            WalletDescriptionText()

            Spacer(Modifier.height(20.dp))



            // A non-empty address replaces the connect button with the address box, so exactly one
            // of the two is on screen at a time.
            if (connectedAddress.isNotEmpty()) {
                OutlinedTextBox(connectedAddress, walletManagerViewModel)
            } else {
                // Connect wallet button
                Button(
                    onClick = {
                        if (AppKit.session == null) {
                            // The analytics event is logged only on the path that opens the sheet,
                            // not when an existing session is reused.
                            Analytics.Builder().logEvent(
                                context,
                                "wallet_manager_connect_button_clicked"
                            )
                            coroutineScope.launch { modalSheetState.show() }
                        } else {
                            // With a session already present, no sheet is shown. The account
                            // address, which may be null, and the session's wallet metadata name
                            // go straight to the view model's signMessage.
                            walletManagerViewModel.inputs.signMessage(
                                AppKit.account?.address,
                                (AppKit.session as Session.WalletConnectSession).metaData?.name
                            )
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp),
                    shape = RoundedCornerShape(42.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = lightButtonColor
                    ),
                    border = BorderStroke(0.dp, lightButtonColor),
                ) {
                    Text(
                        stringResource(R.string.wallet_manager_top_connect_wallet_btn_text),
                        color = Color.White,
                        fontSize = 16.sp
                    )
                }
            }

            // The weighted spacer takes all leftover height, pinning the note text and refresh
            // button to the bottom of the column.
            Spacer(Modifier.weight(1f))

            // Note text
            Text(
                text = stringResource(R.string.wallet_manager_text_note),
                color = Color.White,
                fontSize = 14.sp,
            )

            // The refresh button sits outside the connection branch, so it appears whether or not
            // a wallet is linked.
            RefreshButton(
                lightButtonColor,
                context,
                citizenViewModel
            )
        }
    }
}

/**
 * Shows the localized description text and turns the first occurrence of a fixed word into a
 * tappable link that opens a download page in the browser.
 */
@Composable
fun WalletDescriptionText() {
    val context = LocalContext.current
    val fullText = stringResource(R.string.wallet_manager_text_other_wallet_description)
    val linkText = "MetaMask"
    val linkColor = colorResource(R.color.tag_text)

    // Định nghĩa tag cho click
    val linkTag = "MetaMask"

    val annotatedString = buildAnnotatedString {
        // indexOf finds only the first match and returns -1 when the localized text lacks the
        // word. For example, if the word starts at index 4, the styled and annotated range runs
        // from 4 to 12, with the end exclusive, since the word has eight characters.
        val start = fullText.indexOf(linkText)
        val end = start + linkText.length

        append(fullText)
        // When the word is absent, start is -1, so no span or annotation is added; the text then
        // renders plain and no tap opens anything.
        if (start != -1 && end != -1) {
            addStyle(
                style = SpanStyle(color = linkColor),
                start = start,
                end = end
            )
            // The annotation marks the word's range so the click handler can tell link taps from
            // taps elsewhere in the paragraph.
            addStringAnnotation(
                tag = linkTag,
                annotation = linkText,
                start = start,
                end = end
            )
        }
    }

    // onClick receives the character offset of the tap. Querying annotations with start and end
    // both at that offset returns only those covering that character, so taps outside the word do
    // nothing.
    ClickableText(
        text = annotatedString,
        modifier = Modifier.padding(top = 8.dp),
        style = TextStyle(color = Color.White, fontSize = 14.sp),
        onClick = { offset ->
            annotatedString.getStringAnnotations(tag = linkTag, start = offset, end = offset)
                .firstOrNull()?.let {
                    // The URL is read from string resources only at tap time and passed to
                    // IntentUtils to open a browser.
                    val url = context.getString(R.string.url_download_metamask_android)
                    IntentUtils.openUrl(context, url)
                }


        }
    )
}


/**
 * Full-width rounded button that logs a refresh event, then asks the citizen view model to
 * re-verify all NFT items. It takes the shared button colour and context from its caller.
 */
@Composable
fun RefreshButton(
    lightButtonColor: Color,
    context: Context,
    citizenViewModel: CitizenViewModel.Type,
) {
    Button(
        onClick = {
            Analytics.Builder().logEvent(context, "wallet_manager_refresh_button_clicked")
            citizenViewModel.inputs.verifyItemsAllNft()
        },
        colors = ButtonDefaults.buttonColors(
            containerColor = lightButtonColor
        ),
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp)
            .height(44.dp),
        shape = RoundedCornerShape(42.dp),
    ) {
        Text(
            stringResource(R.string.common_text_refresh),
            color = Color.White,
            fontSize = 16.sp
        )
    }
}


/**
 * Shows the connected address in a bordered box with a disconnect icon. The dialog's visibility
 * lives in remembered local state, so it resets to hidden whenever this box leaves composition,
 * such as after the address becomes empty.
 */
@Composable
fun OutlinedTextBox(
    text: String,
    viewModel: WalletManagerViewModel.Type
) {
    val borderColor = colorResource(R.color.deep_sea_blue)
    var showDisconnectDialog by remember { mutableStateOf(false) }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .border(1.dp, borderColor, RoundedCornerShape(10.dp))
            .background(Color.Black)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight makes the address fill the row's free width, keeping the icon at the
            // right edge. The truncateMiddleWithEllipsis extension, called with 5, shortens the
            // address for display.
            Text(
                text = text.truncateMiddleWithEllipsis(5),
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 14.dp, vertical = 12.dp),
                color = Color.White.copy(alpha = 0.7f),
                fontSize = 16.sp
            )

            // clickable comes before padding in the chain, so the horizontal padding is part of
            // the tap area around the icon.
            Icon(
                painter = painterResource(id = R.drawable.ic_disconnect_wallet),
                contentDescription = "Disconnect Wallet",
                modifier = Modifier
                    .clickable { showDisconnectDialog = true }
                    .padding(horizontal = 8.dp),
                tint = Color.White
            )
        }
    }

    // Both paths close the dialog. Confirm hides it first and then calls disconnectWallet on the
    // view model; dismiss only hides it.
    if (showDisconnectDialog) {
        DisconnectWalletDialog(
            onDismiss = { showDisconnectDialog = false },
            onConfirm = {
                showDisconnectDialog = false
                viewModel.inputs.disconnectWallet()
            }
        )
    }
}

/**
 * Stateless confirmation dialog: it renders a title, description and two buttons, and the caller
 * owns visibility through the two callbacks.
 */
@Composable
fun DisconnectWalletDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    // onDismissRequest fires on back press or a tap outside the dialog, and it calls the same
    // handler as the Cancel button.
    Dialog(onDismissRequest = onDismiss) {
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(14.dp))
                .background(colorResource(R.color.bgSecondaryColor))
                .padding(horizontal = 20.dp, vertical = 24.dp)
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.dialog_text_title_disconnect_wallet),
                    color = Color.White,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.height(10.dp))

                Text(
                    text = stringResource(R.string.dialog_text_description_disconnect_wallet),
                    color = Color.White,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 18.sp
                )

                Spacer(modifier = Modifier.height(24.dp))

                // Both buttons carry weight 1f, and with the 12 dp gap from spacedBy they split
                // the row width equally.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // The confirm action is labelled with the shared "next" string and is wired to
                    // onConfirm, which performs the disconnect in OutlinedTextBox.
                    Button(
                        onClick = onConfirm,
                        modifier = Modifier
                            .weight(1f),
                        shape = RoundedCornerShape(50),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = colorResource(R.color.lightButton),
                            contentColor = Color.White
                        )
                    ) {
                        Text(
                            text = stringResource(R.string.common_text_next),
                            fontSize = 16.sp,
                        )
                    }
                    // The cancel button is outlined and transparent so it reads as the secondary
                    // choice next to the filled confirm button.
                    OutlinedButton(
                        onClick = onDismiss,
                        modifier = Modifier
                            .weight(1f),
                        shape = RoundedCornerShape(50),
                        colors = ButtonDefaults.outlinedButtonColors(
                            containerColor = Color.Transparent,
                            contentColor = Color.White
                        ),
                        border = BorderStroke(2.dp, colorResource(R.color.lightButton))
                    ) {
                        Text(
                            text = stringResource(R.string.common_text_cancel),
                            fontSize = 16.sp,
                            color = Color.White
                        )
                    }
                }
            }
        }
    }
}
