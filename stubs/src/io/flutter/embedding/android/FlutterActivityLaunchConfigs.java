/*
 * Stand-in for Flutter's FlutterActivityLaunchConfigs (io.flutter.embedding.android), which no
 * registry serves: whether a Flutter page's background is opaque or transparent.
 */
package io.flutter.embedding.android;

public class FlutterActivityLaunchConfigs {
    public enum BackgroundMode { opaque, transparent }
}
