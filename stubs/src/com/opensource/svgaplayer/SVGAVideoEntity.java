/*
 * Stand-in for SVGAPlayer's SVGAVideoEntity (com.opensource.svgaplayer), which no registry
 * serves: a decoded animation; here it holds the file's name and bytes until released.
 */
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    private final String name;
    private byte[] data;

    SVGAVideoEntity(String name, byte[] data) {
        this.name = name;
        this.data = data;
    }

    void release() {
        data = null;
    }
}
