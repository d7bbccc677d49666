/*
 * Shows a full-width membership purchase dialog and the pieces that build its plan picker and
 * benefit carousel. SubscriptionDialog reads plans from the view model's iapSubscription LiveData
 * and drives the purchase from its interactionState flow. Its effects start the store connection
 * on entry, pass each new error to purchaseError, and react to each new purchase id by either
 * consuming the purchase or closing. They clear the shared state when the dialog leaves.
 * SubscriptionDialogBody owns the selected plan index: SubscriptionPlanRow draws one animated
 * SubscriptionPlanCard per plan, each card shows its text through SubscriptionPriceText, and taps
 * flow back up through onSelectPlan.
 */
@file:JvmName("SubscriptionComposeDialogKt")

package me.selledex.uc.module.subscription.normal

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import me.selledex.uc.R
import me.selledex.uc.model.IapSubscription
import me.selledex.uc.ui.component.mintGreenButton

/**
 * Decides review mode by comparing the remote config long "android_review_version" with the
 * installed version code. For example, a remote value of 250 with version code 250 gives true, and
 * version code 251 gives false. It then passes that flag, the two resolved strings, the plan
 * state, the terms flag and the busy state into the dialog content.
 */
@Composable
fun SubscriptionDialog(
    viewModel: SubscriptionViewModel,
    onDismiss: () -> Unit,
    onSuccess: () -> Unit,
) {
    val context = LocalContext.current
    val firebaseRemoteConfig = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance()
    // When the key has no fetched or default value, getLong yields 0, so review mode stays off
    // unless a value is set.
    val reviewVersion = firebaseRemoteConfig.getLong("android_review_version")
    // If the package lookup throws NameNotFoundException, the fixed fallback below is compared
    // instead.
    val currentVersion = try {
        androidx.core.content.pm.PackageInfoCompat.getLongVersionCode(
            context.packageManager.getPackageInfo(context.packageName, 0)
        )
    } catch (e: android.content.pm.PackageManager.NameNotFoundException) {
        1_08_1L
    }
    val isAppStoreReview = reviewVersion == currentVersion

    val IAP_PRODUCT_ID = stringResource(R.string.membership_purchase_page_text_term_of_use)
    val termsUrl = stringResource(R.string.membership_purchase_page_text_privacy_policy)
    val subscriptionLiveData = viewModel.iapSubscription
    // Starts from an empty list until the LiveData emits, so the first frames see no plans.
    val plansState = subscriptionLiveData.observeAsState(initial = listOf())
    // Raised by the restore link; shows the membership terms dialog until it is closed.
    val termsAcceptedState = remember { mutableStateOf(false) }
    // On while a purchase runs, up to the end of consumeSubscriptionProductJob.
    val interactionState = viewModel.interactionState.collectAsState()
    // Remembered so the same derived state object survives recomposition. Reading busyState.value
    // inside a collector therefore always sees the latest isLoading rather than a value captured
    // earlier.
    val busyState = remember { derivedStateOf { interactionState.value.isLoading } }

    // Because filterNotNull runs before distinctUntilChanged, a null between two equal errors does
    // not reset the comparison. For example, error A, then null, then A again reaches
    // purchaseError only once while this dialog stays composed.
    LaunchedEffect(Unit) {
        viewModel.interactionState
            .map { it.error }
            .filterNotNull()
            .distinctUntilChanged()
            .collect { error ->
                viewModel.purchaseError(error)
            }
    }

    // Reads busyState at the moment each new purchase id arrives, not when the effect starts. When
    // it is false the dialog closes without consuming the purchase.
    LaunchedEffect(Unit) {
        // The same ordering applies here: a purchase id equal to the last non-null one is ignored
        // even if the state was null in between.
        viewModel.interactionState
            .map { it.purchaseUnitId }
            .filterNotNull()
            .distinctUntilChanged()
            .collect { _ ->
                if (busyState.value) {
                    // Hands the view model a block that calls didPurchaseSuccessful with this
                    // dialog's context and onSuccess. When that block runs is decided inside
                    // consumeSubscriptionProductJob.
                    viewModel.consumeSubscriptionProductJob {
                        didPurchaseSuccessful(context = context, done = onSuccess)
                    }
                } else {
                    // A purchase id that arrives while isLoading is false is treated as nothing to
                    // consume.
                    onDismiss()
                }
            }
    }

    // Connects the store when the dialog enters composition, as SubscriptionDialogFragment does on
    // resume, so the plans load and a purchase can launch. Clears the shared interaction state
    // when the dialog leaves composition, so a later dialog does not start from the error or
    // purchase id left by this one.
    DisposableEffect(Unit) {
        viewModel.inputs.onResume.accept(Unit)
        onDispose { viewModel.clearInteractionState() }
    }

    // Back closes the dialog but a tap outside does not. The platform default width is off so the
    // content can span the screen. The content is the compiled content lambda
    // SubscriptionScreenContent; a composable lambda is a Function2 of composer and change flags.
    @Suppress("UNCHECKED_CAST")
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        ),
        content = SubscriptionScreenContent(
            isAppStoreReview,
            context,
            IAP_PRODUCT_ID,
            termsUrl,
            plansState,
            viewModel,
            onDismiss,
            termsAcceptedState,
            busyState
        ) as @Composable () -> Unit
    )
}

/**
 * Lays out the carousel, the plan row, the disclaimer, the three links, the subscribe button and
 * the close button in a rounded column. The plan selection lives in this composable's own
 * remembered state, so it resets to its starting value whenever the body leaves composition.
 */
@Composable
fun SubscriptionDialogBody(
    plans: List<IapSubscription>,
    enabled: Boolean,
    onClickedTermsLink: () -> Unit,
    onClickedPrivacyLink: () -> Unit,
    onClickedRestoreSubscriptionLink: () -> Unit,
    onClickedSubscription: (Int) -> Unit,
    onDismiss: () -> Unit
) {
    // Starts on the second plan. With a one-plan list, index 1 is out of range, so no subscribe
    // button shows until the user taps plan 0.
    var selectedIndex by remember { mutableIntStateOf(1) }

    plans.isEmpty()

    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(colorResource(R.color.bgSecondaryColor)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SubscriptionDialogDescriptionSection()
        Spacer(Modifier.height(16.dp))
        // Receives the current index and writes taps back through onSelectPlan. That recomposes
        // this body with the new selectedIndex, which also changes the price shown on the button
        // below.
        SubscriptionPlanRow(
            plans,
            enabled,
            selectedIndex,
            onSelectPlan = { selectedIndex = it }
        )

        Text(
            text = stringResource(R.string.membership_purchase_page_text_disclaimer),
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .padding(top = 20.dp),
            style = TextStyle(
                color = colorResource(R.color.subscription_dialog_disclaimer_text_gray),
                fontSize = 10.sp,
                textAlign = TextAlign.Center
            )
        )

        // Terms, privacy and restore links separated by thin vertical lines
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TextButton(onClick = onClickedTermsLink) {
                Text(stringResource(R.string.membership_purchase_page_text_term_of_use))
            }
            Box(
                Modifier
                    .width(0.7.dp)
                    .height(16.dp)
                    .padding(top = 2.5.dp)
                    .background(Color.White)
            )
            TextButton(onClick = onClickedPrivacyLink) {
                Text(stringResource(R.string.membership_purchase_page_text_privacy_policy))
            }
            Box(
                Modifier
                    .width(0.7.dp)
                    .height(16.dp)
                    .padding(top = 2.5.dp)
                    .background(Color.White)
            )
            TextButton(onClick = onClickedRestoreSubscriptionLink) {
                Text(stringResource(R.string.membership_purchase_page_text_restore_subscription))
            }
        }

        Spacer(Modifier.height(16.dp))
        // Guards the list read. With an empty list (while the row shows its spinner), or a
        // selectedIndex at or past the end, the subscribe button is left out.
        if (selectedIndex < plans.size) {
            val subscription = plans[selectedIndex]
            val period = subscription.period.toInt()
            // The period is used both as the plural quantity and as the first format argument. For
            // example, a period of "12" picks the plural form for 12 and formats 12 and the store
            // price into it. The period must be a whole-number string, since toInt throws
            // NumberFormatException otherwise.
            val quantityString = LocalResources.current.getQuantityString(
                R.plurals.membership_purchase_page_button_subscribe_show_price,
                period,
                subscription.period.toInt(),
                subscription.storePrice.toString()
            )
            // The click reports the index selected at the time of the tap, not a captured plan
            // object.
            mintGreenButton(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 50.dp),
                null,
                0.dp,
                37.5.dp,
                quantityString,
                true
            ) { onClickedSubscription(selectedIndex) }
        }

        Spacer(Modifier.height(10.dp))
        TextButton(
            onClick = onDismiss,
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .padding(horizontal = 50.dp)
        ) {
            Text(stringResource(R.string.membership_purchase_page_button_close))
        }
        Spacer(Modifier.height(10.dp))
    }
}

/**
 * Runs a benefit carousel: a pager of title and description pages, an icon above it that follows
 * the current page, and one dot per page. Two effects cooperate through lastInteractionTimeMillis.
 * One stamps the time whenever a scroll starts, and the other advances a page every 2 seconds only
 * if no scroll began within that window.
 */
@Composable
fun SubscriptionDialogDescriptionSection() {
    // Indexed by pagerState.currentPage, so this list must have at least as many entries as
    // descriptions, in the same order, or the icon lookup throws for the later pages.
    val icons: List<Int> = remember {
        listOf(
            R.drawable.ic_subscription_dialog_ai_pick_offer_8,
            2131231984,
            2131231987,
            2131231986,
            2131231981,
            2131231985,
            2131231982,
            2131231983
        )
    }

    // Each inner list is read as [title, description] by index 0 and 1 in the pager, and its size
    // sets the page count.
    val descriptions: List<List<Int>> = remember {
        listOf(
            listOf(
                R.string.membership_purchase_page_text_title_ai_pick_offer_8,
                R.string.membership_purchase_page_text_description_ai_pick_offer_8
            ),
            listOf(
                R.string.membership_purchase_page_text_title_read_status_offer_7,
                R.string.membership_purchase_page_text_description_read_status_offer_7
            ),
            listOf(
                R.string.membership_purchase_page_text_title_unlock_free_offer_1,
                R.string.membership_purchase_page_text_description_unlock_free_offer_1
            ),
            listOf(
                R.string.membership_purchase_page_text_title_unlimit_like_offer_2,
                R.string.membership_purchase_page_text_description_unlimit_like_offer_2
            ),
            listOf(
                R.string.membership_purchase_page_text_title_double_daily_check_in_offer_3,
                R.string.membership_purchase_page_text_description_double_daily_check_in_offer_3
            ),
            listOf(
                R.string.membership_purchase_page_text_title_triple_daily_free_dm_offer_4,
                R.string.membership_purchase_page_text_description_triple_daily_free_dm_offer_4
            ),
            listOf(
                R.string.membership_purchase_page_text_title_default_roobie_offer_5,
                R.string.membership_purchase_page_text_description_default_roobie_offer_5
            ),
            listOf(
                R.string.membership_purchase_page_text_title_no_ad_offer_6,
                R.string.membership_purchase_page_text_description_no_ad_offer_6
            )
        )
    }

    val pagerState = rememberPagerState(pageCount = { descriptions.size })
    // Starts at 0, so the first check always sees a gap far larger than the interval.
    val lastInteractionTimeMillis = remember { mutableLongStateOf(0) }

    // snapshotFlow emits only when isScrollInProgress changes, so the time is stamped once at the
    // start of each scroll. animateScrollToPage also sets isScrollInProgress, so the auto scroll
    // below stamps it too. The next check still passes because the gap then equals the animation
    // time plus the full 2000 ms delay.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.isScrollInProgress }
            .collect { scrolling ->
                if (scrolling) {
                    lastInteractionTimeMillis.longValue = System.currentTimeMillis()
                }
            }
    }

    // Waits one interval before the first move, then checks once per interval. For example, a
    // swipe starting at t=5000 followed by a check at t=6500 sees a gap of 1500 and skips. The
    // check at t=8500 sees 3500 and advances. The loop ends when the effect's coroutine is
    // cancelled as the section leaves composition.
    LaunchedEffect(Unit) {
        val scrollIntervalMillis = 2000L
        delay(scrollIntervalMillis)

        while (isActive) {
            val currentTime = System.currentTimeMillis()
            val timeSinceLastScroll = currentTime - lastInteractionTimeMillis.longValue
            // Auto-scroll only when the user has not swiped for more than 2 seconds
            val shouldAutoScroll =
                timeSinceLastScroll > scrollIntervalMillis && !pagerState.isScrollInProgress
            if (shouldAutoScroll) {
                // Wraps around. With 8 pages, page 7 goes to (7 + 1) % 8 = 0.
                val nextPage = (pagerState.currentPage + 1) % descriptions.size
                pagerState.animateScrollToPage(nextPage)
            }
            delay(scrollIntervalMillis)
        }
    }

    Box(
        Modifier.fillMaxWidth()
    ) {
        Image(
            painterResource(R.drawable.ic_subscription_dialog_banner),
            null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )

        Column(
            Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Follows currentPage, so the icon switches partway through a swipe rather than when
            // it settles.
            Image(
                painterResource(icons[pagerState.currentPage]),
                null,
                modifier = Modifier.padding(top = 30.dp)
            )

            Box(Modifier.fillMaxWidth()) {
                // Pages are keyed by their index, and the pager shares pagerState with both
                // effects and the dots.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(70.dp)
                        .padding(horizontal = 50.dp),
                    userScrollEnabled = true,
                    key = { it }
                ) { pageIndex ->
                    Column(
                        Modifier.fillMaxSize()
                    ) {
                        Text(
                            stringResource(descriptions[pageIndex][0]),
                        )
                        Text(
                            stringResource(descriptions[pageIndex][1]),
                        )
                    }
                }
            }

            Spacer(Modifier.height(10.dp))

            // One dot per page, with the current page in mint green. The spacer goes only between
            // dots, so 8 dots get 7 gaps.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val dotSize = 6.dp

                val pageCount = descriptions.size

                for (i in 0 until pageCount) {
                    val dotColorRes =
                        if (pagerState.currentPage == i) R.color.mint_green else R.color.white_0_6

                    Box(
                        modifier = Modifier
                            .size(dotSize)
                            .clip(CircleShape)
                            .background(colorResource(dotColorRes))
                    )

                    if (i < pageCount - 1) {
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                }
            }
        }
    }
}

/**
 * Draws one plan card. A selected card gets a gradient outline and may add a title badge across
 * its top edge and a discount band near its bottom. An unselected card is a filled gray rounded
 * box. strokeColor doubles as the text colour passed to SubscriptionPriceText.
 */
@Composable
fun SubscriptionPlanCard(
    subscription: IapSubscription,
    selected: Boolean,
    enabled: Boolean
) {
    val strokeColor = if (selected)
        colorResource(R.color.mint_green)
    else
        Color.White

    val gradientBrush = if (selected)
        listOf(
            colorResource(R.color.subscription_dialog_green),
            colorResource(R.color.subscription_dialog_blue),
        )
    else
        listOf(
            colorResource(R.color.subscription_dialog_plan_bg_gray),
            colorResource(R.color.subscription_dialog_plan_bg_gray),
        )

    // The 10 dp top padding leaves room for the badge, which is shifted up by the same 10 dp so it
    // sits across the card's top edge.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 10.dp),
        contentAlignment = Alignment.TopCenter
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(12.dp))
                .drawBehind {
                    // The outline is centred on the card's edge and drawn after the rounded clip,
                    // so the outer half of the 3 dp stroke is clipped away.
                    val cornerRadius = CornerRadius(12.dp.toPx())
                    if (selected) {
                        drawRoundRect(
                            brush = Brush.horizontalGradient(gradientBrush),
                            cornerRadius = cornerRadius,
                            style = Stroke(width = 3.dp.toPx())
                        )
                    } else {
                        drawRoundRect(
                            brush = Brush.horizontalGradient(gradientBrush),
                            cornerRadius = cornerRadius
                        )
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            SubscriptionPriceText(
                subscription = subscription,
                selected = selected,
                enabled = enabled,
                backgroundColor = strokeColor
            )
        }

        if (selected) {
            // Needs both selection and a non-empty title_2. Unselected cards never show the badge,
            // even when the plan has one.
            if (!subscription.title_2.isNullOrEmpty()) {
                Box(
                    Modifier
                        .offset(y = (-10).dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(
                            Brush.linearGradient(
                                listOf(
                                    colorResource(R.color.subscription_dialog_green),
                                    colorResource(R.color.subscription_dialog_blue),
                                ),
                                start = Offset(Float.POSITIVE_INFINITY, 0f),
                                end = Offset(0f, Float.POSITIVE_INFINITY)
                            )
                        )
                        .padding(horizontal = 10.dp, vertical = 3.dp)
                ) {
                    Text(
                        subscription.title_2 ?: "",
                        style = TextStyle(
                            color = Color.White,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Bold
                        )
                    )
                }
            }
        }

        if (selected) {
            // The band appears only on the selected card, and only when discount is non-empty.
            if (!subscription.discount.isNullOrEmpty()) {
                Column(Modifier.align(Alignment.BottomCenter)) {
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .background(
                                Brush.horizontalGradient(
                                    listOf(
                                        colorResource(R.color.subscription_gradient_orange_start),
                                        colorResource(R.color.subscription_bg_color),
                                        colorResource(R.color.subscription_gradient_orange_end),
                                    )
                                )
                            )
                            .padding(vertical = 2.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // discount must be a whole-number string, since toInt throws
                        // NumberFormatException otherwise. String.format formats with the default
                        // locale.
                        Text(
                            String.format(stringResource(R.string.membership_purchase_page_text_tag_discount),subscription.discount.toInt()),
                            style = TextStyle(
                                color = Color.White,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Medium
                            )
                        )
                    }
                    // Lifts the band 22 dp above the card's bottom edge.
                    Spacer(Modifier.height(22.dp))
                }
            }
        }
    }
}

/**
 * Shows the plan period and price in the given colour. When enabled is true, it shows a bold
 * period and the total store price. When enabled is false, it shows a medium-weight period with
 * the "in total" label, the monthly price followed by a white slash, and the "average" label.
 */
@Composable
fun SubscriptionPriceText(
    subscription: IapSubscription,
    selected: Boolean,
    enabled: Boolean,
    backgroundColor: Color
) {
    Column(
        Modifier
            .fillMaxSize()
            .padding(8.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (enabled) {
            Text(
                subscription.period,
                style = TextStyle(color = backgroundColor, fontSize = 30.sp, fontWeight = FontWeight.Bold)
            )
        } else {
            Text(
                subscription.period,
                style = TextStyle(color = backgroundColor, fontSize = 30.sp, fontWeight = FontWeight.Medium)
            )
            Text(
                stringResource(R.string.membership_purchase_page_text_month_in_total),
                style = TextStyle(color = backgroundColor, fontSize = 13.sp)
            )
        }
        Spacer(Modifier.height(16.dp))
        if (enabled) {
            Text(
                buildAnnotatedString {
                    withStyle(SpanStyle(color = backgroundColor)) {
                        append("${subscription.storePrice} ")
                    }
                },
                style = TextStyle(fontSize = 13.sp)
            )
        } else {
            Column(Modifier, horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    buildAnnotatedString {
                        withStyle(SpanStyle(color = backgroundColor)) {
                            append("${subscription.monthlyPrice} ")
                        }
                        withStyle(SpanStyle(color = Color.White)) {
                            append("/")
                        }
                    },
                    style = TextStyle(fontSize = 13.sp)
                )
                Text(
                    stringResource(R.string.membership_purchase_page_text_month_in_average),
                    style = TextStyle(color = colorResource(R.color.primaryTextColor), fontSize = 11.sp)
                )
            }
        }

        // These 34 dp of extra bottom space push the centred text upward, and they are added under
        // the same two conditions that make the card draw its discount band. That keeps the band
        // from covering the price.
        if (selected) {
            if (!subscription.discount.isNullOrEmpty()) {
                Spacer(Modifier.height(14.dp))
                Spacer(Modifier.height(20.dp))
            }
        }
    }
}

/**
 * Shows a spinner in a box the same 192 dp tall as the row while the list is empty and returns
 * early, so the layout keeps its height once the plans arrive.
 */
@Composable
fun SubscriptionPlanRow(
    plans: List<IapSubscription>,
    enabled: Boolean,
    selectedIndex: Int,
    onSelectPlan: (Int) -> Unit,
) {
    if (plans.isEmpty()) {
        Box(Modifier.fillMaxWidth().height(192.dp), Alignment.Center) {
            CircularProgressIndicator(color = Color.White)
        }
        return
    }

    // Both width and height use the same 150 ms tween, so a card grows in both directions together
    // when the selection moves.
    val weightAnimationSpec = tween<Float>(durationMillis = 150)
    val heightAnimationSpec = tween<Dp>(durationMillis = 150)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp)
            .height(192.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp - 1.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        plans.forEachIndexed { index, plan ->
            val isSelected = index == selectedIndex
            // Weights are relative. With three plans, the selected card gets 0.419 / (0.419 + 2 ×
            // 0.290), which is about 42% of the free width, and each other card about 29%.
            val weight by animateFloatAsState(
                if (isSelected) 0.41935483f else 0.29032257f,
                animationSpec = weightAnimationSpec,
                label = "planWeight"
            )
            // The selected card fills the row's 192 dp height. The others are 150 dp tall and
            // centred vertically by the row alignment.
            val height by animateDpAsState(
                if (isSelected) 192.dp else 150.dp,
                animationSpec = heightAnimationSpec,
                label = "planHeight"
            )

            // indication is null, so tapping a card shows no ripple. Each card gets its own
            // remembered interaction source, kept by its position in the loop.
            Box(modifier = Modifier
                .weight(weight)
                .height(height)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { onSelectPlan(index) }
                )
            ) {
                SubscriptionPlanCard(plan, isSelected, enabled)
            }
        }
    }
}
