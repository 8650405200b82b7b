// Stand-in for Matisse (com.zhihu.android:matisse): compile-only; MatissePhotoUtils, its one user, is never called.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.Collections;
import java.util.List;

public final class Matisse {
    private final Activity activity;

    private Matisse(Activity activity) { this.activity = activity; }

    public static Matisse from(Activity activity) { return new Matisse(activity); }

    public SelectionCreator choose(java.util.Set<MimeType> mimeTypes) { return new SelectionCreator(); }

    /**
     * Always empty here; Matisse reads the chosen Uris from the result intent.
     */
    public static List<Uri> obtainResult(Intent data) { return Collections.emptyList(); }
}
