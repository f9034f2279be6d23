/*
 * Composable building blocks for a settings screen: a section title, an app bar with a back icon,
 * two kinds of tappable rows, a contact card, and an image loaded over the network. Both row types
 * share one layout: a 50dp clickable box with 18dp side insets, the label at the start, a 12dp
 * arrow at the end and a 0.5dp divider along the bottom. GlideImage keeps an ImageBitmap in
 * remembered state, starts it from a local placeholder drawable, and swaps it for the Glide result
 * when the load finishes; the swap triggers recomposition. Butler uses GlideImage for a circular
 * avatar.
 */
package com.caldavan.tango.ui.user

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.NinePatchDrawable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.caldavan.tango.R

@Composable
fun SettingItem(@StringRes id: Int, isMonserrat: Boolean = false, click: () -> Unit = {}) {
    // Because clickable comes before padding, the tap area covers the full row width, including
    // the 18dp insets on each side.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .clickable(onClick = click)
            .padding(start = 18.dp, end = 18.dp)
    ) {

        // When the flag is set, the label uses Montserrat regular; otherwise it uses the theme's
        // default font. The FontFamily is rebuilt on each recomposition of this branch.
        if (isMonserrat) {
            val montserratFamily = FontFamily(
                Font(R.font.montserrat_regular, FontWeight.Normal)
            )
            Text(
                text = stringResource(id),
                modifier = Modifier.align(Alignment.CenterStart),
                color = Color.Black,
                fontSize = 14.sp,
                fontFamily = montserratFamily
            )
        } else {
            Text(
                text = stringResource(id),
                modifier = Modifier.align(Alignment.CenterStart),
                color = Color.Black,
                fontSize = 14.sp,

                )
        }

        // The arrow is aligned inside the padded area, so it sits 18dp from the row's right edge.
        Image(
            painter = painterResource(id = R.mipmap.icon_my_personal_right_arrows),
            contentDescription = "",
            modifier = Modifier
                .size(width = 12.dp, height = 12.dp)
                .align(Alignment.CenterEnd)
        )

        // The divider also sits inside the padding, so on a 360dp-wide row it spans 360 − 36 =
        // 324dp.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .align(Alignment.BottomStart),
            color = Color(0xFFF0F0F0)
        )
    }

}

@Composable
fun Title(@StringRes id: Int) {
    Text(
        text = stringResource(id),
        modifier = Modifier.padding(start = 18.dp, top = 21.dp, bottom = 15.dp),
        color = Color.Black,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold
    )
}

@Composable
fun GlideImage(
    url: String, @DrawableRes placeHolderResourceId: Int = R.drawable.bg_placeholder,
    contentDescription: String? = "", modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null
) {
    // The context is read here because Glide and ContextCompat need it, and composition locals can
    // only be read in the composable body.
    val context = LocalContext.current

    // remember has no keys, so the placeholder state is created once when this composable enters
    // composition and is kept across recompositions.
    val drawable = remember {
        // The default placeholder is cast to NinePatchDrawable and rasterised with toBitmap. Any
        // other resource id is cast to BitmapDrawable, so a caller passing another drawable type
        // would get a ClassCastException.
        if (placeHolderResourceId == R.drawable.bg_placeholder) {
            mutableStateOf(
                (ContextCompat.getDrawable(
                    context,
                    placeHolderResourceId
                ) as NinePatchDrawable).toBitmap().asImageBitmap()
            )
        } else {
            mutableStateOf(
                (ContextCompat.getDrawable(
                    context,
                    placeHolderResourceId
                ) as BitmapDrawable).bitmap.asImageBitmap()
            )
        }
    }
    // The effect restarts whenever url changes. An empty url skips the load entirely, so the
    // placeholder stays. The coroutine only starts the Glide request and does not wait for it.
    LaunchedEffect(url) { if (url.isNotEmpty()) {
        Glide.with(context).asBitmap()
            .load(url)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap, transition: Transition<in Bitmap>?
                ) {
                    // Writing to the state value makes the Image below recompose with the
                    // downloaded bitmap in place of the placeholder.
                    drawable.value = resource.asImageBitmap()
                }
            })

    } }
    // The arguments are positional, so their order must stay bitmap, contentDescription, modifier,
    // alignment, contentScale, alpha, colorFilter to match the ImageBitmap overload of Image.
    Image(
        drawable.value,
        contentDescription,
        modifier,
        alignment,
        contentScale,
        alpha,
        colorFilter
    )
}

@Composable
fun AppBar(@StringRes id: Int, back: () -> Unit) {
    // The 44dp bar is a Box, so the back icon and the title overlap rather than sharing space side
    // by side.
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(44.dp)) {
        // clickable is applied before padding(15dp), so the back tap target is the icon plus 15dp
        // on every side.
        Image(painter = painterResource(id = R.drawable.ic_nav_btn_back_black),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.CenterStart)
                .clickable(onClick = back)
                .padding(15.dp))
        // The title is centred across the whole bar width, not in the space left beside the back
        // icon.
        Text(text = stringResource(id = id),
            modifier = Modifier.align(Alignment.Center),
            textAlign = TextAlign.Center, fontSize = 16.sp)
    }
}

@Composable
fun SettingHintItem(@StringRes id: Int, hintStr: String, isMonserrat: Boolean = false, click: () -> Unit = {}) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .clickable(onClick = click)
            .padding(start = 18.dp, end = 18.dp)
    ) {
        if (isMonserrat) {
            val montserratFamily = FontFamily(
                Font(R.font.montserrat_regular, FontWeight.Normal)
            )
            Text(
                text = stringResource(id),
                modifier = Modifier.align(Alignment.CenterStart),
                color = Color.Black,
                fontSize = 14.sp,
                fontFamily = montserratFamily,
            )
            // The hint ends 20dp from the padded edge. The arrow is 12dp wide, which leaves an 8dp
            // gap between the hint and the arrow.
            Text(
                text = hintStr,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 20.dp),
                color = colorResource(R.color.color_999999),
                fontSize = 14.sp,
                fontFamily = montserratFamily,
            )

        } else {
            Text(
                text = stringResource(id),
                modifier = Modifier.align(Alignment.CenterStart),
                color = Color.Black,
                fontSize = 14.sp,

                )
            Text(
                text = hintStr,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 20.dp),
                color = colorResource(R.color.color_999999),
                fontSize = 14.sp,
            )

        }

        Image(
            painter = painterResource(id = R.mipmap.icon_my_personal_right_arrows),
            contentDescription = "",
            modifier = Modifier
                .size(width = 12.dp, height = 12.dp)
                .align(Alignment.CenterEnd)
        )

        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .align(Alignment.BottomStart),
            color = Color(0xFFF0F0F0)
        )
    }
}

@Composable
fun Butler(url: String, name: String, desc: String, click: () -> Unit) {
    // Here padding comes before clickable, so unlike the setting rows the 18dp side insets are not
    // tappable.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(103.dp)
            .padding(start = 18.dp, end = 18.dp)
            .clickable(onClick = click)
    ) {
        // With the box at 103dp and vertical padding of 35dp and 20dp, the row gets 103 − 35 − 20
        // = 48dp of height, exactly the avatar size.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .padding(top = 35.dp, bottom = 20.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // This placeholder is not the default one, so GlideImage takes the BitmapDrawable path
            // for it. The clip comes before size, so the 48dp image is drawn as a circle.
            GlideImage(
                url = url,
                placeHolderResourceId = R.drawable.icon_default_avatar,
                contentDescription = "",
                modifier = Modifier
                    .clip(CircleShape)
                    .size(48.dp)
            )
            // The text column is centred vertically within the 48dp row, beside the avatar.
            Column(
                modifier = Modifier
                    .padding(start = 15.dp)
                    .align(alignment = Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = name,
                    modifier = Modifier.padding(bottom = 8.dp),
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
                val montserratFamily = FontFamily(
                    Font(R.font.montserrat_regular, FontWeight.Normal)
                )
                // Color(0x66000000) is ARGB black with alpha 0x66 (102/255), about 40% opacity.
                Text(
                    text = desc,
                    color = Color(0x66000000),
                    fontSize = 10.sp,
                    fontFamily = montserratFamily
                )
            }
        }
        // The phone icon is aligned to the Box, not the Row, so its vertical centre is at 51.5dp.
        // The avatar's centre is at 35 + 24 = 59dp.
        Image(
            painter = painterResource(id = R.mipmap.icon_phone),
            contentDescription = "",
            modifier = Modifier
                .size(23.dp)
                .align(alignment = Alignment.CenterEnd)
        )
    }

}
