/*
 * Stand-in for Flutter's FlutterEngine (io.flutter.embedding.engine), which no registry serves:
 * the engine that would run the Dart side; here it runs nothing.
 */
package io.flutter.embedding.engine;

public class FlutterEngine {
}
