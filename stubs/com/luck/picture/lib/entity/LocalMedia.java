// Stand-in for PictureSelector v2 (com.github.LuckSiege.PictureSelector:picture_library): one picked file; every path getter gives the picked path.
package com.luck.picture.lib.entity;

import java.io.File;

public class LocalMedia {
    private final String path;

    public LocalMedia(String path) { this.path = path; }

    public String getPath() { return path; }

    public String getRealPath() { return path; }

    public String getAndroidQToPath() { return path; }

    public String getCompressPath() { return path; }

    /**
     * The size is measured from the file here, while the library stores it when the file is
     * picked.
     */
    public long getSize() { return new File(path).length(); }
}
