/*
 * Defines a lazily built 24 by 24 vector icon from three closed, black-filled subpaths.
 */
package com.caldavan.tango.ui.bluetooth

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/**
 * Built once on first access, then the same ImageVector is reused.
 */
val Icons.Filled.BluetoothDisabled: ImageVector by lazy {
    // The viewport matches the 24dp size, so one path unit equals one dp.
    ImageVector.Builder(
        name = "Filled.BluetoothDisabled",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f
    ).addPath(
        pathData = PathBuilder().apply {
            // First subpath, traced: (13,5.83) to (14.88,7.71), (13.28,9.31), (14.69,10.72),
            // (17.71,7.7), (12,2), (11,2), (11,7.03), (13,9.03), then up 3.2 back to (13,5.83).
            moveTo(13.0f, 5.83f)
            lineToRelative(1.88f, 1.88f)
            lineToRelative(-1.6f, 1.6f)
            lineToRelative(1.41f, 1.41f)
            lineToRelative(3.02f, -3.02f)
            lineTo(12.0f, 2.0f)
            horizontalLineToRelative(-1.0f)
            verticalLineToRelative(5.03f)
            lineToRelative(2.0f, 2.0f)
            verticalLineToRelative(-3.2f)
            close()
            // Second subpath runs from the top-left corner pair (5.41,4) and (4,5.41) down to the
            // corner at (20,18.59).
            moveTo(5.41f, 4.0f)
            lineTo(4.0f, 5.41f)
            lineTo(10.59f, 12.0f)
            lineTo(5.0f, 17.59f)
            lineTo(6.41f, 19.0f)
            lineTo(11.0f, 14.41f)
            verticalLineTo(22.0f)
            horizontalLineToRelative(1.0f)
            // Relative steps from (12,22): +4.29,-4.29 gives (16.29,17.71), then +2.3,+2.29 gives
            // (18.59,20.0).
            lineToRelative(4.29f, -4.29f)
            lineToRelative(2.3f, 2.29f)
            lineTo(20.0f, 18.59f)
            lineTo(5.41f, 4.0f)
            close()
            // Third subpath is a triangle: (13,18.17) up 3.76 to (13,14.41), to (14.88,16.29),
            // back.
            moveTo(13.0f, 18.17f)
            verticalLineToRelative(-3.76f)
            lineToRelative(1.88f, 1.88f)
            lineTo(13.0f, 18.17f)
            close()
        }.nodes,
        pathFillType = DefaultFillType,
        name = "",
        fill = SolidColor(Color.Black),
        fillAlpha = 1.0f,
        stroke = null,
        strokeAlpha = 1.0f,
        strokeLineWidth = 1.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Bevel,
        strokeLineMiter = 1.0f
    ).build()
}
