/*
 * Builds reusable top-bar chrome for screens in Material Compose, plus a Coil helper that fits a
 * remote image inside its bounds. Every bar draws a back-arrow IconButton that only calls the
 * caller's onBack, so navigation stays with the caller. Titles that come from string resource ids
 * are left out when the id is null. Colours are passed through to TopAppBar rather than read from
 * the theme.
 */
package me.selledex.uc.ui.component

import android.annotation.SuppressLint
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material.IconButton
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import androidx.compose.ui.layout.ContentScale

@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun TopBarWithBack(
    titleResId: Int?,
    onBack: () -> Unit,
    containerColor: Color = Color.Transparent,
    actions: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit
) {
    // The container colour is applied twice, as a background modifier and as the Scaffold
    // backgroundColor, so the Transparent default lets whatever is behind show through.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(containerColor, RectangleShape),
        topBar = {
            TopAppBar(
                title = { if (titleResId != null) Text(stringResource(titleResId)) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        // The AutoMirrored icon flips to point right in right-to-left layouts.
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, null)
                    }
                },
                actions = {
                    actions?.invoke()
                }
            )
        },
        backgroundColor = containerColor,
        contentColor = Color.Unspecified
    ) {
        content()
    }
}

@Composable
fun TitleTopBar(
    @StringRes titleResId: Int?, modifier: Modifier = Modifier, fontSize: TextUnit = 18.sp,
    fontFamily: FontFamily? = FontFamily.Default, onBack: () -> Unit, containerColor: Color, contentColor: Color,
    elevation: Dp, height: Dp = 56.dp, content: @Composable () -> Unit
) {
    // This TopAppBar overload takes a free-form content slot instead of title and navigation
    // slots, so the inner Row lays out the arrow, title and extras itself.
    TopAppBar(
        modifier = modifier,
        backgroundColor = containerColor,
        contentColor = contentColor,
        elevation = elevation
    ) {
        Row(
            modifier = Modifier.height(height),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onBack) {
                // The tint is set from contentColor so the arrow matches the title text colour.
                Icon(Icons.AutoMirrored.Filled.ArrowBack, null, tint = contentColor)
            }
            if (titleResId != null)
                Text(
                    text = stringResource(id = titleResId),
                    color = contentColor,
                    fontSize = fontSize,
                    fontFamily = fontFamily
                )
            // Caller content comes after the title in the same Row, so it sits directly after the
            // text with no spacer.
            content()
        }
    }
}

@Composable
fun HeaderBar(
    modifier: Modifier = Modifier, fontSize: TextUnit = 18.sp, fontFamily: FontFamily? = FontFamily.Default,
    onBack: () -> Unit, containerColor: Color = Color.White,
    contentColor: Color = Color.Unspecified, elevation: Dp = 0.dp
) {
    // The defaults give a white bar with no elevation, and only the back arrow carries visible
    // content.
    TopAppBar(
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(
                    Icons.AutoMirrored.Filled.ArrowBack, null,
                    tint = contentColor
                )
            }
        },
        title = {
            androidx.compose.material.Text(
                text = "",
                color = contentColor,
                fontSize = fontSize,
                fontFamily = fontFamily
            )
        },
        actions = {},
        backgroundColor = containerColor,
        contentColor = contentColor,
        elevation = elevation
    )
}

@Composable
fun UrlImage(modifier: Modifier, url: String) {
    // ContentScale.Fit keeps the whole image visible inside the modifier's bounds, leaving empty
    // margins when the aspect ratios differ.
    AsyncImage(
        model = url,
        contentDescription = null,
        modifier = modifier, contentScale = ContentScale.Fit
    )
}
