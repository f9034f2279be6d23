/*
 * Stand-in for FlutterBoost's FlutterBoostDelegate (com.idlefish.flutterboost), which no registry
 * serves: the app's handler for opening native and Flutter pages.
 */
package com.idlefish.flutterboost;

public interface FlutterBoostDelegate {
    void pushNativeRoute(FlutterBoostRouteOptions options);

    void pushFlutterRoute(FlutterBoostRouteOptions options);
}
