/*
 * Shows the AI avatar tab: the user types a prompt, asks for avatars, then picks one from a grid
 * and confirms it. AiAvatarTab collects the avatars, selection, prompt, UI state and selected
 * index from the passed state's flows and picks what to show from UiState. The typed text is kept
 * only in local saveable state and reaches the state object only when generate is called from the
 * generate or regenerate button. StatusContent supplies the buttons for each state, AvatarGrid
 * lists the results, and LoadingIndicator fills the same space while generation runs.
 */
package me.selledex.uc.module.profile.changeAvatar

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import me.selledex.uc.R
import me.selledex.uc.model.ChangeAvatar
import me.selledex.uc.module.profile.changeAvatar.ChangeAvatarViewModel.ChangeAvatarState
import me.selledex.uc.module.profile.changeAvatar.ChangeAvatarViewModel.UiState
import me.selledex.uc.ui.component.LoadingAnimation
import me.selledex.uc.ui.component.PrimaryButton

/**
 * The avatars flow is collected with an empty list as its starting value, so the grid and field
 * height behave as "no results" until it emits; the other flows are collected without a starting
 * value and are read as the state's current values.
 */
@Composable
fun AiAvatarTab(
    viewModel: ChangeAvatarState,
    onInsufficient: () -> Unit,
){
    val focusManager = LocalFocusManager.current
    val avatars by viewModel.state.avatars.collectAsStateWithLifecycle(emptyList(), LocalLifecycleOwner.current.lifecycle)
    val selectedAvatar by viewModel.state.selectedUrl.collectAsStateWithLifecycle()
    val prompt by viewModel.state.prompt.collectAsStateWithLifecycle()
    val uiState by viewModel.state.uiState.collectAsStateWithLifecycle()
    val index by viewModel.state.selectedIndex.collectAsStateWithLifecycle()
    // The typed text is separate from the state's prompt and survives recreation through
    // rememberSaveable; it is sent out only through generate, never written back from the state.
    var promptText by rememberSaveable {mutableStateOf("")}
    // The selection is one of the listed avatars and differs from [prompt]
    val chosenAvatar = avatars.any {it.avatarUrl == selectedAvatar?.avatarUrl} && prompt != selectedAvatar?.avatarUrl
    Column(
        Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
    )
    {
        // Loading replaces the whole tab, so the description, prompt field and buttons are all
        // hidden until the state moves on.
        if (uiState == UiState.Loading) {
            LoadingAnimation(Modifier)
        } else {
            Text(
                text = stringResource(R.string.profile_edit_avatar_tab_ai_description),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                color = Color.White,
                fontSize = 16.sp,
            )
            Spacer(Modifier.height(16.dp))
            // The field is 144 dp tall while there are no avatars and shrinks to 90 dp once any
            // exist, leaving more height for the grid.
            PromptField(
                value = promptText,
                onValueChange = { promptText = it},
                elevation = if (avatars.isEmpty()) 144f else 90f,
                label = stringResource(R.string.profile_edit_avatar_tab_ai_prompt_placeholder),
            )
            Spacer(Modifier.height(16.dp))
            // Idle, Generating and Success each take weight 1f in this column, which keeps
            // StatusContent pushed to the bottom; the Loading branch draws nothing because the
            // outer if already handles it.
            when(uiState){
                UiState.Loading -> {}
                UiState.Idle -> {
                    // Tapping the empty area clears the prompt field's focus
                    Box(
                        Modifier
                            .weight(1f)
                            .fillMaxWidth()
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                            ) { focusManager.clearFocus() }
                    )
                }
                UiState.Generating -> LoadingIndicator(
                    Modifier
                        .fillMaxWidth()
                        .weight(1f)
                )
                // selectedIndex only changes the tile colours inside the grid; taps go to
                // selectAvatar, which updates selectedUrl and with it the highlighted tile.
                UiState.Success -> AvatarGrid(
                    items = avatars,
                    selectedUrl = selectedAvatar?.avatarUrl,
                    prompt = prompt,
                    selectedIndex = index,
                    onSelect = { viewModel.selectAvatar(it) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                )
            }
            // enabled only affects the Idle generate button; in Success the regenerate button is
            // always clickable and calls generate with whatever promptText holds, even if empty,
            // passing onInsufficient along unchanged.
            StatusContent(uiState,
                enabled = promptText.isNotEmpty(),
                onRetry = {
                    viewModel.generate(promptText, onInsufficient)
                },
                changed = chosenAvatar,
                onConfirm = { viewModel.confirm() },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 12.dp),
                )
        }
    }
}
/**
 * The placeholder is drawn before the text field in the same Box, so the field sits on top and
 * still gets taps; elevation is used directly as the box height in dp.
 */
@Composable
fun PromptField(
    value : String,
    onValueChange : (String) -> Unit,
    elevation : Float,
    label : String,
){
    val shape = RoundedCornerShape(12.dp)
    val backgroundColor = colorResource(id = R.color.bgSecondaryColor)
    val borderColor = colorResource(id = R.color.profile_avatar_border_gray)
    val focusManager = LocalFocusManager.current
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(elevation.dp)
            .clip(shape)
            .background(backgroundColor)
            .border(1.dp, borderColor, shape)
    ) {
        // The label shows only while the text is empty and disappears with the first typed
        // character.
        if(value.isEmpty()){
            Text(text = label,
                modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp),
                color = colorResource(id = R.color.secondaryTextColor),
                fontSize = 16.sp)
        }
        // The field allows several lines, but the Go key only clears focus to hide the keyboard;
        // it does not start generation.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 14.dp, vertical = 14.dp),
            textStyle = TextStyle(color = Color.White, fontSize = 16.sp),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Go),
            keyboardActions = KeyboardActions(onGo = { focusManager.clearFocus() }),
            singleLine = false,
            cursorBrush = SolidColor(Color.White),)
    }
}
/**
 * A 44 dp height with 22 dp corners gives a fully rounded pill; the disabled colours show while
 * the prompt is empty.
 */
@Composable
fun GenerateButton(
    enabled : Boolean,
    onClick : () -> Unit,
){
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp),
        enabled = enabled,
        shape = RoundedCornerShape(22.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor =  colorResource(id =R.color.mint_green),
            contentColor = colorResource(id = R.color.blackTextColor),
            disabledBackgroundColor = colorResource(id = R.color.bgSecondaryVariantColor),
            disabledContentColor = colorResource(id = R.color.secondaryTextColor),
        )
    ){
        Text(text = stringResource(R.string.profile_edit_avatar_tab_ai_generate))
    }
}
/**
 * The label changes with enabled as well, so a disabled button shows different text rather than
 * only a greyed look.
 */
@Composable
fun ConfirmButton(
    enabled : Boolean,
    onConfirm : () -> Unit,
){
    val label = stringResource(
        if(enabled) R.string.profile_edit_avatar_tab_ai_confirm
        else R.string.profile_edit_avatar_tab_ai_confirm_disable
    )
    PrimaryButton(
        modifier = Modifier.fillMaxWidth(),
        text = label,
        enabled = enabled,
        onClick = onConfirm,
    )
}
/**
 * selectedIndex picks the tile colours: 0 gives the female gradient with a purple border, 1 the
 * male gradient with a blue border, and any other value charcoal with a green border.
 */
@Composable
fun AvatarGrid(
    items : List<ChangeAvatar.Avatar>,
    selectedUrl : String?,
    prompt : String,
    selectedIndex : Int,
    onSelect : (ChangeAvatar.Avatar) -> Unit,
    modifier: Modifier,
){
    val selectedColorStart =
        when(selectedIndex){
            0 -> colorResource(id = R.color.avatar_custom_bg_female_gradient)
            1 -> colorResource(id = R.color.avatar_custom_bg_male_gradient)
            else -> colorResource(id = R.color.charcoal)
        }
    val selectedColorEnd = colorResource(id = R.color.bgPrimaryVariantColor)
    // Every tile shares this vertical gradient, from the index-based colour down to
    // bgPrimaryVariantColor.
    val gradient = Brush.verticalGradient(
        listOf(selectedColorStart,selectedColorEnd)
    )
    val borderBrush =
        when(selectedIndex){
            0 -> Brush.linearGradient(listOf(colorResource(id = R.color.profile_avatar_border_purple_start),
                colorResource(id = R.color.profile_avatar_border_purple_end)))
            1 -> Brush.linearGradient(listOf(colorResource(id = R.color.profile_avatar_border_blue_start),
                colorResource(id = R.color.profile_avatar_border_blue_end)))
            else -> Brush.linearGradient(listOf(colorResource(id = R.color.profile_avatar_border_green_start),
                colorResource(id = R.color.profile_avatar_border_green_end)))
        }

    // Two fixed columns with 20 dp gaps both ways; the grid takes its height from the weighted
    // modifier passed in.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 1.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalArrangement = Arrangement.spacedBy(20.dp)
    ){
        items(items){ avatar ->
            val chosen = avatar.avatarUrl == selectedUrl
            // Each tile is 100 dp with the border added only when chosen; tapping anywhere on it
            // calls onSelect with that avatar.
            Box(
                modifier = Modifier
                    .size(100.dp)
                    .background(
                        gradient,
                    )
                    .then(
                        if (chosen) Modifier.border(1.dp, borderBrush, shape = RoundedCornerShape(12.dp))
                        else Modifier
                    )
                    .clickable{onSelect(avatar)}
            ){
                // The image fills the tile and is cropped to it, so avatars of any aspect ratio
                // keep the grid even.
                AsyncImage(
                    model = avatar.avatarUrl,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            }
        }
    }
}
/**
 * Idle shows the generate button and Success shows regenerate plus confirm; Loading and Generating
 * show no buttons, so generate cannot be started again while a run is shown as in progress.
 */
@Composable
fun StatusContent(
    uiState: UiState,
    enabled : Boolean,
    onRetry: () -> Unit,
    changed :  Boolean,
    onConfirm: () -> Unit,
    modifier: Modifier,
){
    Column(modifier, verticalArrangement = Arrangement.spacedBy(12.dp)){
        when(uiState){
            UiState.Loading -> {}
            UiState.Idle -> GenerateButton(
                enabled = enabled,
                onClick = onRetry,
            )
            UiState.Generating -> {}
            UiState.Success -> {
                RetryButton(
                    onClick = onRetry,
                )
                // Confirm is enabled only when changed is true, which the tab passes as
                // chosenAvatar.
                ConfirmButton(
                    enabled = changed,
                    onConfirm = onConfirm,
                )
            }
        }
    }
}
/**
 * Same pill size and shape as GenerateButton but outlined in white on a transparent background; it
 * has no disabled state.
 */
@Composable
fun RetryButton(onClick : () -> Unit){
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp),
        shape = RoundedCornerShape(22.dp),
        border = BorderStroke(1.dp, Color.White),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = Color.Transparent,
            contentColor = Color.White
        ),
    ){
        Text(text = stringResource(R.string.profile_edit_avatar_tab_ai_regenerate))
    }
}

/**
 * The weighted spacers above and below split the leftover height evenly, centring the animation
 * and text vertically in the space given.
 */
@Composable
fun LoadingIndicator(modifier: Modifier){
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally){
        Spacer(Modifier.weight(1f))
        val composition by rememberLottieComposition(LottieCompositionSpec.Asset("anim_loading_wallet_tx.json"))
        // The composition is null while the asset is still loading or if it cannot be loaded; the
        // fallback spinner uses the same 50 dp size so the text below does not shift.
        if (composition != null) {
            LottieAnimation(
                composition = composition,
                modifier = Modifier.size(50.dp),
                iterations = LottieConstants.IterateForever,
            )
        } else {
            CircularProgressIndicator(
                modifier = Modifier
                    .size(50.dp),
                color = Color.White,
            )
        }
        Spacer(Modifier.height(8.dp))
        Text(text = stringResource(R.string.profile_edit_avatar_tab_ai_generating),
            color = Color.White,
            fontSize = 16.sp)
        Spacer(Modifier.weight(1f))
    }
}
