// Stand-in for PictureSelector v2 (com.github.LuckSiege.PictureSelector:picture_library): the picker options; only maxSelectNum affects the (test-set) result.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.engine.ImageEngine;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelectionModel {
    private final PictureSelector selector;
    private int maxSelectNum = 9;

    PictureSelectionModel(PictureSelector selector) { this.selector = selector; }

    /**
     * Like every option setter here except maxSelectNum, this ignores its argument, while the
     * library uses each one to set up the picker screen.
     */
    public PictureSelectionModel theme(int themeStyleId) { return this; }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) { this.maxSelectNum = maxSelectNum; return this; }

    public PictureSelectionModel isWeChatStyle(boolean isWeChatStyle) { return this; }

    public PictureSelectionModel imageEngine(ImageEngine engine) { return this; }

    public PictureSelectionModel isCompress(boolean isCompress) { return this; }

    public PictureSelectionModel compressQuality(int quality) { return this; }

    public PictureSelectionModel isCamera(boolean isCamera) { return this; }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) { return this; }

    public void forResult(final int requestCode) {
        final Activity activity = selector.getActivity();
        List<String> paths = PictureSelector.getResultPaths();
        final int resultCode;
        final Intent data;
        if (paths == null) {
            resultCode = Activity.RESULT_CANCELED;
            data = null;
        } else {
            resultCode = Activity.RESULT_OK;
            data = new Intent().putStringArrayListExtra(PictureSelector.EXTRA_RESULT_PATHS,
                    new ArrayList<>(paths.subList(0, Math.min(paths.size(), maxSelectNum))));
        }
        // This calls onActivityResult directly, while the library starts its picker activity for a
        // result.
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                m.setAccessible(true);
                m.invoke(activity, requestCode, resultCode, data);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        });
    }
}
