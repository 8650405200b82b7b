// Stand-in for PictureSelector v2 (com.github.LuckSiege.PictureSelector:picture_library): entry point. No picker screen exists: forResult(code) answers the
// activity's onActivityResult on the next main-loop turn, with RESULT_OK and the paths a test set through
// setResultPaths(..), or RESULT_CANCELED and no data when none are set.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    static final String EXTRA_RESULT_PATHS = "extra_result_media_paths";
    private static List<String> resultPaths;

    private final Activity activity;

    private PictureSelector(Activity activity) { this.activity = activity; }

    public static PictureSelector create(Activity activity) { return new PictureSelector(activity); }

    /** The files the next pickers "select"; null makes them cancel. */
    public static void setResultPaths(List<String> paths) {
        resultPaths = paths == null ? null : new ArrayList<>(paths);
    }

    static List<String> getResultPaths() { return resultPaths; }

    Activity getActivity() { return activity; }

    /**
     * chooseMode is ignored here, while the library limits the gallery to that media type.
     */
    public PictureSelectionModel openGallery(int chooseMode) { return new PictureSelectionModel(this); }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        ArrayList<String> paths = data == null ? null : data.getStringArrayListExtra(EXTRA_RESULT_PATHS);
        if (paths != null) for (String path : paths) result.add(new LocalMedia(path));
        return result;
    }
}
