/*
 * Stand-in for SVGAPlayer's SVGAParser (com.opensource.svgaplayer), which no registry serves:
 * reads an animation file from the app's assets and hands the entity to the completion on the
 * main looper, or reports an error when the asset can't be read.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private static final SVGAParser SHARED = new SVGAParser();
    private final Handler main = new Handler(Looper.getMainLooper());
    private Context context;

    public static SVGAParser shareParser() {
        return SHARED;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        SVGAVideoEntity entity = null;
        if (context != null) {
            try (InputStream in = context.getAssets().open(name)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                entity = new SVGAVideoEntity(name, out.toByteArray());
            } catch (IOException e) {
                entity = null;
            }
        }
        final SVGAVideoEntity result = entity;
        main.post(() -> {
            if (callback == null) return;
            if (result != null) callback.onComplete(result);
            else callback.onError();
        });
    }
}
