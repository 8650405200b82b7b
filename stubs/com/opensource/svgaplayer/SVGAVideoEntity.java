// Stand-in for SVGAPlayer (com.github.yyued:SVGAPlayer-Android): a parsed animation; here just the
// file bytes (nothing is decoded).
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    private final byte[] data;

    public SVGAVideoEntity(byte[] data) { this.data = data; }

    public byte[] getData() { return data; }
}
